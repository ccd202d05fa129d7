/*
 * Supplies two fixed history tabs, IPv4 at position 0 and IPv6 at 1, from one array of fragments
 * that also hands out each tab's list adapter.
 */
package com.gardadex.myipaddress.history;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gardadex.myipaddress.R;

// The history's tabs: IPv4, then IPv6.
public final class IpAddrHistoryPagerAdapter extends FragmentPagerAdapter {
  public final Context context;
  /**
   * Created once per pager adapter, so getItem hands back the same instance for a position each
   * time.
   */
  public final IpAddrHistoryBaseFragment[] fragments = {new Ipv4AddrHistoryFragment(), new Ipv6AddrHistoryFragment()};

  public IpAddrHistoryPagerAdapter(Context context, FragmentManager fragmentManager) {
    // Only the visible tab's fragment is resumed; the other stays at most started.
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.context = context;
  }

  // the list adapter of tab i
  public IpAddrHistoryAdapter getTabAdapter(int i) {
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
