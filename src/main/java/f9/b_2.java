package f9;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gardadex.myipaddress.R;
import com.gardadex.myipaddress.history.IpAddrHistoryBaseFragment;
import com.gardadex.myipaddress.history.Ipv4AddrHistoryFragment;
import com.gardadex.myipaddress.history.Ipv6AddrHistoryFragment;

import g9.d_2;

// The history's tabs: IPv4, then IPv6.
public final class b_2 extends FragmentPagerAdapter {
  public final Context context;
  public final IpAddrHistoryBaseFragment[] fragments = {new Ipv4AddrHistoryFragment(), new Ipv6AddrHistoryFragment()};

  public b_2(Context context, FragmentManager fragmentManager) {
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.context = context;
  }

  // the list adapter of tab i
  public d_2 g(int i) {
    return fragments[i].createAdapter(context);
  }

  @Override
  public Fragment getItem(int position) {
    return fragments[position];
  }

  @Override
  public int getCount() {
    return fragments.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return context.getString(position == 0 ? R.string.ipv4_notranslate : R.string.ipv6_notranslate);
  }
}
