package h7;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.gardadex.myipaddress.history.IpAddrHistoryBaseFragment;
import com.gardadex.myipaddress.history.db.IpAddress;

// Submits each page of the history to the fragment's adapter (case 19 of its group).
public final class a_2 implements Observer<PagingData<IpAddress>> {
  public final IpAddrHistoryBaseFragment fragment;
  public final int kind;

  public a_2(IpAddrHistoryBaseFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override
  public void onChanged(PagingData<IpAddress> pagingData) {
    fragment.adapter.submitData(fragment.getViewLifecycleOwner().getLifecycle(), pagingData);
  }
}
