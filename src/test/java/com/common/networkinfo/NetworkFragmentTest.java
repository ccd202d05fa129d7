/*
 * Robolectric tests of the network info screen in MainActivity: both addresses and the Wi-Fi state
 * show, the first row opens a store page with a web fallback, that row survives recreation, and
 * failed address calls leave the rest of the screen in place.
 */
package com.common.networkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.myipaddress.MainActivity;
import com.gardadex.myipaddress.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NetworkFragmentTest {

  private static NetworkFragment open() {
    return shown(Robolectric.buildActivity(MainActivity.class).setup().get());
  }

  private static NetworkFragment shown(MainActivity main) {
    assertEquals("Network info", main.getSupportActionBar().getTitle());
    // The fragment is looked up as the content view's fragment; the title check runs first on each
    // launch.
    return (NetworkFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  @Test
  public void showsWifiRowsAndBothAddresses() throws Exception {
    TestServers.start();
    NetworkFragment fragment = open();
    PreferenceScreen screen = fragment.getPreferenceScreen();
    // The address calls finish asynchronously, so the test idles until both summaries are set.
    TestServers.idleUntil(() -> TestServers.summary(screen, "IPv4") != null && TestServers.summary(screen, "IPv6") != null);
    assertEquals("127.0.0.1", TestServers.summary(screen, "IPv4"));
    assertEquals("::1", TestServers.summary(screen, "IPv6"));
    assertEquals("System Info", screen.getPreference(0).getTitle());

    RecyclerView list = fragment.getListView();
    // Laying out the list creates view holders so row 0 can be clicked.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertEquals("market://details?id=com.renmebex.systeminfo",
        shadowOf(fragment.requireActivity()).getNextStartedActivity().getDataString());
    // with no store app the store's web page is opened
    String web = "https://play.google.com/store/apps/details?id=com.renmebex.systeminfo";
    // Only the web URI resolves, so the market intent throws ActivityNotFoundException and the
    // click falls back to the web page.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertEquals(web, shadowOf(fragment.requireActivity()).getNextStartedActivity().getDataString());
    assertEquals("Enabled", TestServers.summary(screen, "Wi-Fi state"));
  }

  @Test
  public void keepsTheAdRowWhenRecreated() throws Exception {
    TestServers.start();
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    // Recreation rebuilds the fragment; row 0 must still be the promotion row.
    main.recreate();
    assertEquals("System Info", shown(main.get()).getPreferenceScreen().getPreference(0).getTitle());
  }

  @Test
  public void failedAddressCallsLeaveTheOtherRows() throws Exception {
    TestServers.whileDown(() -> {
      PreferenceScreen screen = open().getPreferenceScreen();
      // The real sleep lets the failing calls finish off the main thread; idling the main looper
      // then delivers their callbacks.
      Thread.sleep(1000);
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(TestServers.summary(screen, "IPv4"));
      assertNull(TestServers.summary(screen, "IPv6"));
      // With both summaries null, all 13 rows must still be there.
      assertEquals(13, screen.getPreferenceCount());
    });
  }
}
