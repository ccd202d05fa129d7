package com.gardadex.myipaddress.history;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Hears the load states of tab 0 or 1; once its first refresh is done the banner may show.
public final class IpAddrHistoryLoadStateListener implements Function1<CombinedLoadStates, Unit> {
  public final IpAddrHistoryActivity activity;
  public final int tab;

  public IpAddrHistoryLoadStateListener(IpAddrHistoryActivity activity, int tab) {
    this.activity = activity;
    this.tab = tab;
  }

  @Override
  public Unit invoke(CombinedLoadStates states) {
    // Reads the source's refresh; NotLoading can come many times, and setting the flag again is
    // harmless.
    if (states.getSource().getRefresh() instanceof LoadState.NotLoading) {
      (tab == 0 ? activity.firstLoadDone : activity.secondLoadDone).set(true);
      // Asked after every such state, so the activity decides from both flags.
      activity.updateBannerVisibility();
    }
    return Unit.INSTANCE;
  }
}
