/*
 * Tests the IP history screen: its IPv4 and IPv6 tabs read from the database, its banner, and the
 * sheet a row opens with copy, share and remove actions. Helpers read each tab's paged items, lay
 * out a RecyclerView so its rows exist, and tap the first row to get the sheet. Database writes
 * and paging finish asynchronously, so the tests poll with idleUntil instead of asserting at once.
 */
package com.gardadex.myipaddress.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.myipaddress.MainActivity;
import com.gardadex.myipaddress.TestServers;
import com.gardadex.myipaddress.history.db.IpAddressDatabase;
import com.gardadex.myipaddress.history.ipaddr.IpAddrInfoChooserDialog;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.gardadex.myipaddress.history.db.IpAddress;

@RunWith(RobolectricTestRunner.class)
public class IpAddrHistoryActivityTest {

  @Before
  public void freshDatabase() {
    // Clears the cached database instance before each test so that it is not carried over from an
    // earlier test.
    IpAddressDatabase.INSTANCE = null;
  }

  /**
   * Reads what the tab's paging adapter holds right now, so the list is empty until the first page
   * has loaded; tab 0 holds IPv4 addresses and tab 1 holds IPv6.
   */
  private static List<String> addresses(IpAddrHistoryActivity activity, int tab) {
    List<String> addresses = new ArrayList<>();
    for (IpAddress item : activity.pagerAdapter.getTabAdapter(tab).snapshot().getItems()) {
      addresses.add(item.address);
    }
    return addresses;
  }

  /**
   * A RecyclerView makes no view holders until it is measured and laid out. If the position is not
   * bound, findViewHolderForAdapterPosition gives null and reading itemView throws.
   */
  private static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * The click shows the sheet through a fragment transaction. With a condition that is true at
   * once, idleUntil skips its loop and idles once, which commits the transaction before the lookup
   * by tag.
   */
  private static IpAddrInfoChooserDialog tapFirstRow(IpAddrHistoryActivity activity) throws Exception {
    row(activity.pagerAdapter.fragments[0].recyclerView, 0).performClick();
    TestServers.idleUntil(() -> true);
    return (IpAddrInfoChooserDialog) activity.getSupportFragmentManager().findFragmentByTag("ip_addr_info_chooser");
  }

  @Test
  public void listsTheAddressesTheMainScreenReceived() throws Exception {
    // The servers must be up before MainActivity runs, because the addresses it receives are what
    // the history lists.
    TestServers.start();
    Robolectric.buildActivity(MainActivity.class).setup();
    IpAddrHistoryActivity history = Robolectric.buildActivity(IpAddrHistoryActivity.class).setup().get();
    // The servers reply with the caller's own address, so the tabs should hold the loopback
    // addresses.
    TestServers.idleUntil(() -> !addresses(history, 0).isEmpty() && !addresses(history, 1).isEmpty());

    assertEquals(List.of("127.0.0.1"), addresses(history, 0));
    assertEquals(List.of("::1"), addresses(history, 1));
    assertEquals("IPv6", history.pagerAdapter.getPageTitle(1));
    assertTrue(history.adContainer.getChildAt(0) instanceof AdView);
  }

  @Test
  public void rowActionsCopyShareAndRemoveTheAddress() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    IpAddressDatabase database = IpAddressDatabase.getInstance(app);
    // Room rejects queries on the main thread unless that is allowed, so the insert goes through
    // the database's own query executor.
    database.getQueryExecutor().execute(() -> database.getIpAddrDao().insert(new IpAddress("127.0.0.1", 4, 1000L)));
    IpAddrHistoryActivity history = Robolectric.buildActivity(IpAddrHistoryActivity.class).setup().get();
    TestServers.idleUntil(() -> addresses(history, 0).contains("127.0.0.1"));
    // The baseline is taken after the screen is up, so the final check compares only the observers
    // that the sheets added.
    LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    int observers = process.getObserverCount();

    IpAddrInfoChooserDialog sheet = tapFirstRow(history);
    // The first item of the sheet shows the address itself; items 1, 2 and 3 copy, share and
    // remove it, as the clicks below rely on.
    assertEquals("127.0.0.1", sheet.adapter.items.get(0).text);
    row(sheet.recyclerView, 1).performClick();
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("127.0.0.1", clipboard.getPrimaryClip().getItemAt(0).getText());

    // A new sheet is opened for each action because the previous sheet has been closed.
    row(tapFirstRow(history).recyclerView, 2).performClick();
    // Sharing goes through a chooser, so the shared text sits in the intent wrapped under
    // EXTRA_INTENT.
    Intent chooser = shadowOf(history).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("127.0.0.1", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

    row(tapFirstRow(history).recyclerView, 3).performClick();
    // Removal is asynchronous, so the test waits until the paged list drops the row.
    TestServers.idleUntil(() -> addresses(history, 0).isEmpty());
    assertFalse(addresses(history, 0).contains("127.0.0.1"));
    // the closed sheets' adapters are no longer observers of the process
    assertEquals(observers, process.getObserverCount());
  }
}
