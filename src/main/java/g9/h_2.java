package g9;

import androidx.lifecycle.ViewModel;
import com.gardadex.myipaddress.history.db.IpAddressDao;

// The history's view model: holds the DAO.
public final class h_2 extends ViewModel {
  public final IpAddressDao dao;

  public h_2(IpAddressDao dao) {
    this.dao = dao;
  }
}
