/*
 * Supplies a pager with three MoreAppFragment tabs. The position picks the AppType, the title
 * string and two native ad unit ids, while platform and adEnabled pass to every tab unchanged.
 */
package moreapps;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.common.findmoreapps.MoreAppFragment;
import com.gardadex.myipaddress.R;

import java.util.List;

// The tabs General, Dev and Game; each gets a pair of the six native ad unit ids, if there are any.
public class AppPagerAdapter extends FragmentPagerAdapter {
  /**
   * Both arrays are indexed by tab position and must keep the same length.
   */
  private static final AppType[] TYPES = {AppType.GeneralApp, AppType.DevApp, AppType.GameApp};
  private static final int[] TITLES = {R.string.more_apps_general, R.string.more_apps_dev, R.string.more_apps_game};

  public final Context context;
  public final int platform;
  public final boolean adEnabled;
  public final List<String> nativeAdUnitIds;

  public AppPagerAdapter(Context context, FragmentManager fragmentManager, int platform, boolean adEnabled, List<String> nativeAdUnitIds) {
    // Only the tab on screen is resumed, and the off-screen tabs stay started.
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.context = context;
    this.platform = platform;
    this.adEnabled = adEnabled;
    this.nativeAdUnitIds = nativeAdUnitIds;
  }

  @Override
  public Fragment getItem(int position) {
    // Tab p takes entries 2p and 2p+1, so Game at position 2 takes entries 4 and 5. A non-null
    // list shorter than six entries throws on get.
    String evenId = nativeAdUnitIds == null ? null : nativeAdUnitIds.get(position * 2);
    String oddId = nativeAdUnitIds == null ? null : nativeAdUnitIds.get(position * 2 + 1);
    return MoreAppFragment.newInstance(platform, adEnabled, evenId, oddId, TYPES[position]);
  }

  @Override
  public int getCount() {
    return TYPES.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return context.getString(TITLES[position]);
  }
}
