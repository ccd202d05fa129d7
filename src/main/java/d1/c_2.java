package d1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import g9.f_2;
import g9.h_2;

// Makes the history's view model with its DAO.
public final class c_2 implements ViewModelProvider.Factory {
  public final f_2 dao;

  public c_2(f_2 dao) {
    this.dao = dao;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new h_2(dao);
  }
}
