/*
 * Builds the history view model around the given DAO.
 */
package com.gardadex.myipaddress.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gardadex.myipaddress.history.db.IpAddressDao;

// Makes the history's view model with its DAO.
public final class IpAddrHistoryViewModelFactory implements ViewModelProvider.Factory {
  public final IpAddressDao dao;

  public IpAddrHistoryViewModelFactory(IpAddressDao dao) {
    this.dao = dao;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // modelClass is not checked: the result is always an IpAddrHistoryViewModel, so asking for any
    // other class fails at the caller's cast.
    return (T) new IpAddrHistoryViewModel(dao);
  }
}
