/*
 * Service type that the proxy implements and the stub's asInterface returns.
 */
package app.customtabs.aidl;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {
}
