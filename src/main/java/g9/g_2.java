package g9;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;

// Gives the pager a new source of the addresses of one version.
public final class g_2 implements Function0<PagingSource<Integer, a_2>> {
  public final h_2 viewModel;
  public final int version;

  public g_2(h_2 viewModel, int version) {
    this.viewModel = viewModel;
    this.version = version;
  }

  @Override
  public PagingSource<Integer, a_2> invoke() {
    return viewModel.dao.getIpAddresses(version);
  }
}
