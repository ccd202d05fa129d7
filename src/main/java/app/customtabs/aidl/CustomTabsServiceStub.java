/*
 * Turns a binder into an ICustomTabsService: null gives null, a same-process object registered
 * under the descriptor is returned as is, and any other binder is wrapped in a
 * CustomTabsServiceProxy.
 */
package app.customtabs.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceStub extends Binder implements ICustomTabsService {
	
  public static ICustomTabsService asInterface(IBinder binder) {
    if (binder == null) return null;
      IInterface iInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
      if (iInterface != null && iInterface instanceof ICustomTabsService) { return (ICustomTabsService) iInterface; }
    return new CustomTabsServiceProxy(binder);
  }
}
