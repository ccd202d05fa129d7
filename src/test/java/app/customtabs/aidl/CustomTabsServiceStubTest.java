/*
 * Robolectric test that the stub's asInterface wraps a service binder in a proxy whose calls reach
 * the service.
 */
package app.customtabs.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import customtabs.CustomTabsServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceStubTest {

  @Test
  public void proxyCallsTheServiceOverTheBinder() throws Exception {
    CustomTabsServiceBinder service = new CustomTabsServiceBinder();
    // The cast fails the test unless asInterface returns the proxy type for this binder.
    CustomTabsServiceProxy proxy = (CustomTabsServiceProxy) CustomTabsServiceStub.asInterface(service);
    Binder callback = new Binder();

    assertTrue(proxy.warmup(7L));
    assertTrue(proxy.newSession(() -> callback));
    assertEquals(7L, service.warmupFlags);
    // assertSame checks that the service got the very binder the session lambda returned.
    assertSame(callback, service.sessionCallback);
  }
}
