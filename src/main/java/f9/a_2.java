package f9;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.gardadex.myipaddress.history.IpAddrHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Hears the load states of tab 0 or 1; once its first refresh is done the banner may show.
public final class a_2 implements Function1<CombinedLoadStates, Unit> {
  public final IpAddrHistoryActivity activity;
  public final int tab;

  public a_2(IpAddrHistoryActivity activity, int tab) {
    this.activity = activity;
    this.tab = tab;
  }

  @Override
  public Unit invoke(CombinedLoadStates states) {
    if (states.getSource().getRefresh() instanceof LoadState.NotLoading) {
      (tab == 0 ? activity.firstLoadDone : activity.secondLoadDone).set(true);
      activity.updateBannerVisibility();
    }
    return Unit.INSTANCE;
  }
}
