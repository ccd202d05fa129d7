package com.common.networkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.preference.PreferenceScreen;

import com.gardadex.myipaddress.MainActivity;
import com.gardadex.myipaddress.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkFragmentTest {

  private static PreferenceScreen open() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("Network info", main.getSupportActionBar().getTitle());
    return ((NetworkFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content)).getPreferenceScreen();
  }

  @Test
  public void showsWifiRowsAndBothAddresses() throws Exception {
    TestServers.start();
    PreferenceScreen screen = open();
    TestServers.idleUntil(() -> TestServers.summary(screen, "IPv4") != null && TestServers.summary(screen, "IPv6") != null);
    assertEquals("127.0.0.1", TestServers.summary(screen, "IPv4"));
    assertEquals("::1", TestServers.summary(screen, "IPv6"));
    assertEquals("System Info", screen.getPreference(0).getTitle());
    assertEquals("Enabled", TestServers.summary(screen, "Wi-Fi state"));
  }

  @Test
  public void failedAddressCallsLeaveTheOtherRows() throws Exception {
    TestServers.whileDown(() -> {
      PreferenceScreen screen = open();
      Thread.sleep(1000);
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(TestServers.summary(screen, "IPv4"));
      assertNull(TestServers.summary(screen, "IPv6"));
      assertEquals(13, screen.getPreferenceCount());
    });
  }
}
