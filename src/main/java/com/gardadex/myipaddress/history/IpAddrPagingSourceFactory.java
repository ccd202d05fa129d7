/*
 * Pager factory that asks the DAO for a fresh source of one IP version each time it is called.
 */
package com.gardadex.myipaddress.history;

import androidx.paging.PagingSource;

import com.gardadex.myipaddress.history.db.IpAddress;

import kotlin.jvm.functions.Function0;

// Gives the pager a new source of the addresses of one version.
public final class IpAddrPagingSourceFactory implements Function0<PagingSource<Integer, IpAddress>> {
  public final IpAddrHistoryViewModel viewModel;
  public final int version;

  public IpAddrPagingSourceFactory(IpAddrHistoryViewModel viewModel, int version) {
    this.viewModel = viewModel;
    this.version = version;
  }

  @Override
  public PagingSource<Integer, IpAddress> invoke() {
    // A new source per call matters: once the DAO's source is invalidated by a table change, the
    // pager calls this again.
    return viewModel.dao.getIpAddresses(version);
  }
}
