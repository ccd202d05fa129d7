/*
 * Pushes each new PagingData into the fragment's list adapter.
 */
package com.gardadex.myipaddress.history;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.gardadex.myipaddress.history.db.IpAddress;

// Submits each page of the history to the fragment's adapter.
public final class IpAddrPagingDataObserver implements Observer<PagingData<IpAddress>> {
  public final IpAddrHistoryBaseFragment fragment;

  public IpAddrPagingDataObserver(IpAddrHistoryBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(PagingData<IpAddress> pagingData) {
    // Tying submission to the view's lifecycle stops it when the view is destroyed; the fragment
    // needs both its adapter and a view when a value arrives.
    fragment.adapter.submitData(fragment.getViewLifecycleOwner().getLifecycle(), pagingData);
  }
}
