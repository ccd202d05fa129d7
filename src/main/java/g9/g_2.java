package g9;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;
import com.gardadex.myipaddress.history.db.IpAddress;

// Gives the pager a new source of the addresses of one version.
public final class g_2 implements Function0<PagingSource<Integer, IpAddress>> {
  public final h_2 viewModel;
  public final int version;

  public g_2(h_2 viewModel, int version) {
    this.viewModel = viewModel;
    this.version = version;
  }

  @Override
  public PagingSource<Integer, IpAddress> invoke() {
    return viewModel.dao.getIpAddresses(version);
  }
}
