package com.gardadex.myipaddress.history;

import androidx.lifecycle.ViewModel;

import com.gardadex.myipaddress.history.db.IpAddressDao;

// The history's view model: holds the DAO.
public final class IpAddrHistoryViewModel extends ViewModel {
  /**
   * A view model outlives recreation, so the DAO is kept across it.
   */
  public final IpAddressDao dao;

  public IpAddrHistoryViewModel(IpAddressDao dao) {
    this.dao = dao;
  }
}
