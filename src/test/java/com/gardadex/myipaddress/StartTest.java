/*
 * Runs the app from its launcher against the local my-IP servers and checks that the main screen's
 * network list fills in. The intent the launcher starts is used to build MainActivity by hand. The
 * looper is then pumped until both address rows have summaries.
 */
package com.gardadex.myipaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.common.ad.cmp.CmpMainActivity;
import com.common.networkinfo.NetworkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher gathers consent and opens the main screen, whose rows it prints. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherOpensMainScreen() throws Exception {
    // Sets the server URL system properties before any activity starts, so the app's lookups go to
    // the local servers.
    TestServers.start();
    CmpMainActivity launcher = Robolectric.buildActivity(CmpMainActivity.class).setup().get();
    // Robolectric only records a started activity and does not launch it, so the intent is read
    // back and MainActivity is built from it below.
    Intent next = shadowOf(launcher).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // The list must be a NetworkFragment placed in the content view, or the cast fails.
    NetworkFragment fragment = (NetworkFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    PreferenceScreen screen = fragment.getPreferenceScreen();
    // idleUntil pumps the main looper for at most 200 rounds of 50 ms and returns even if the rows
    // never fill, so it does not fail here itself.
    TestServers.idleUntil(() -> TestServers.summary(screen, "IPv4") != null && TestServers.summary(screen, "IPv6") != null);

    System.out.println(main.getSupportActionBar().getTitle());
    for (int i = 0; i < screen.getPreferenceCount(); i++) {
      Preference pref = screen.getPreference(i);
      System.out.println("  " + pref.getTitle() + ": " + pref.getSummary());
    }
    // Only the row count is asserted; the printed summaries are not checked.
    assertTrue(screen.getPreferenceCount() > 10);
  }
}
