package g9;

import androidx.lifecycle.ViewModel;

// The history's view model: holds the DAO.
public final class h_2 extends ViewModel {
  public final f_2 dao;

  public h_2(f_2 dao) {
    this.dao = dao;
  }
}
