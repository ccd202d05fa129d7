package d1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gardadex.myipaddress.history.db.IpAddressDao;
import g9.h_2;

// Makes the history's view model with its DAO.
public final class c_2 implements ViewModelProvider.Factory {
  public final IpAddressDao dao;

  public c_2(IpAddressDao dao) {
    this.dao = dao;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new h_2(dao);
  }
}
