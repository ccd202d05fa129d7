package com.gardadex.myipaddress;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import myipservice.MyIpServer;

/** The my-IP stand-in servers on 127.0.0.1 and ::1, which the app is pointed at once per run. */
public final class TestServers {
  private static HttpServer ipv4;
  private static HttpServer ipv6;

  /**
   * Port 0 makes the system pick free ports. The null check keeps later calls on the running
   * servers, so every test in the run sees the same URLs.
   */
  public static synchronized void start() throws Exception {
    if (ipv4 == null) {
      ipv4 = MyIpServer.start("127.0.0.1", 0);
      ipv6 = MyIpServer.start("::1", 0);
      System.setProperty("myip.ipv4.url", MyIpServer.url(ipv4));
      System.setProperty("myip.ipv6.url", MyIpServer.url(ipv6));
    }
  }

  public interface Work {
    void run() throws Exception;
  }

  /** Runs the given work with both servers down, then starts them again at the same addresses. */
  public static synchronized void whileDown(Work work) throws Exception {
    // Makes sure the servers exist before their addresses are read.
    start();
    InetSocketAddress v4 = ipv4.getAddress();
    InetSocketAddress v6 = ipv6.getAddress();
    ipv4.stop(0);
    ipv6.stop(0);
    try {
      work.run();
    } finally {
      // Same host and port, so the URLs already set in the system properties stay valid. If the
      // port was taken meanwhile, the start throws.
      ipv4 = MyIpServer.start(v4.getAddress().getHostAddress(), v4.getPort());
      ipv6 = MyIpServer.start(v6.getAddress().getHostAddress(), v6.getPort());
    }
  }

  /** The summary of the screen's row with the given title. */
  public static String summary(PreferenceScreen screen, String title) {
    for (int i = 0; i < screen.getPreferenceCount(); i++) {
      Preference pref = screen.getPreference(i);
      if (title.contentEquals(pref.getTitle())) {
        return pref.getSummary() == null ? null : pref.getSummary().toString();
      }
    }
    // An unknown title fails at once, rather than reading as "no summary yet", which idleUntil
    // would wait out.
    throw new AssertionError("no row " + title);
  }

  /** Runs the main looper until the condition holds, for at most ten seconds. */
  public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    // 200 rounds of 50 ms make the ten seconds. A condition still false then is no error; the
    // caller's asserts decide.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    // Idles at least once, even when the condition held from the start; tapFirstRow relies on
    // this.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
