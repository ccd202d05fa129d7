/*
 * Robolectric test of the tabbed more-apps screen. It checks the tab titles and each tab's
 * catalogue rows for platform 1, that a row click opens the store page and falls back to the web
 * page, that closing the screen releases its process lifecycle observers, and that with ads on a
 * hidden native ad row comes first. A missing platform extra must fail at launch.
 */
package com.common.findmoreapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.common.findmoreapps.apps.MoreAppAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moreapps.AppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TabbedMoreAppActivityTest {

  private static TabbedMoreAppActivity open(Intent intent) {
    // setup drives the activity through create, start, resume and visible.
    return Robolectric.buildActivity(TabbedMoreAppActivity.class, intent).setup().get();
  }

  private static Intent platform1() {
    return new Intent(RuntimeEnvironment.getApplication(), TabbedMoreAppActivity.class).putExtra("platform", 1);
  }

  // the list of the tab, once shown
  private static RecyclerView shownList(TabbedMoreAppActivity activity, int tab) {
    activity.viewPager.setCurrentItem(tab);
    // Idling the main looper lets the pager create and attach the tab's fragment before it is
    // looked up.
    shadowOf(activity.getMainLooper()).idle();
    Fragment fragment = activity.getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + activity.viewPager.getId() + ":" + tab);
    return ((MoreAppFragment) fragment).recyclerView;
  }

  private static List<String> names(RecyclerView list) {
    List<String> names = new ArrayList<>();
    for (Object item : ((MoreAppAdapter) list.getAdapter()).items) {
      // Entries that are not AppItems are native ad views, reported as "ad".
      names.add(item instanceof AppItem ? ((AppItem) item).name : "ad");
    }
    return names;
  }

  @Test
  public void listsTheCatalogueByTabAndOpensStorePages() {
    LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    // Counted before launch so the last check can compare the count after destroy.
    int observers = process.getObserverCount();
    ActivityController<TabbedMoreAppActivity> controller = Robolectric.buildActivity(TabbedMoreAppActivity.class, platform1()).setup();
    TabbedMoreAppActivity activity = controller.get();
    assertEquals("General", activity.tabLayout.getTabAt(0).getText());
    assertEquals("Dev", activity.tabLayout.getTabAt(1).getText());
    assertEquals("Game", activity.tabLayout.getTabAt(2).getText());
    // Tabs 2 and 1 are opened before 0 and have no apps for this platform.
    assertEquals(Arrays.asList(), names(shownList(activity, 2)));
    assertEquals(Arrays.asList(), names(shownList(activity, 1)));
    RecyclerView general = shownList(activity, 0);
    assertEquals(Arrays.asList("My IP Address", "System Info"), names(general));

    // Without a measure and layout no view holders exist, and findViewHolderForAdapterPosition
    // returns null.
    general.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    general.layout(0, 0, 480, 800);
    general.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.renmebex.systeminfo", store.getDataString());
    // with no store app the store's web page is opened
    String web = "https://play.google.com/store/apps/details?id=com.renmebex.systeminfo";
    // With activity checking on, a started intent that nothing resolves throws
    // ActivityNotFoundException; registering only the web URI makes the market intent fail and the
    // fallback succeed.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
    general.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());

    activity.onSupportNavigateUp();
    assertTrue(activity.isFinishing());
    // the closed screen's list adapters are no longer observers of the process
    controller.destroy();
    assertEquals(observers, process.getObserverCount());

    // Six native ad unit ids are passed; the adapter takes the first as its primary.
    ArrayList<String> ids = new ArrayList<>(Arrays.asList("n1", "n2", "n3", "n4", "n5", "n6"));
    TabbedMoreAppActivity withAds = open(platform1().putExtra("ad_enabled", true).putStringArrayListExtra("native_ad_unit_id_list", ids));
    MoreAppAdapter generalWithAds = (MoreAppAdapter) shownList(withAds, 0).getAdapter();
    assertEquals(Arrays.asList("ad", "My IP Address", "System Info"), names(shownList(withAds, 0)));
    // The ad row is placed first and starts hidden.
    assertEquals(View.GONE, ((NativeAdView) generalWithAds.items.get(0)).getVisibility());
    assertEquals("n1", generalWithAds.primaryAdUnitId);
  }

  @Test(expected = IllegalArgumentException.class)
  public void refusesToStartWithoutPlatform() {
    open(new Intent(RuntimeEnvironment.getApplication(), TabbedMoreAppActivity.class));
  }
}
