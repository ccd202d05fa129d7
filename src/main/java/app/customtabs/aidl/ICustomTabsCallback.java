/*
 * Callback type whose binder newSession sends to the remote service.
 */
package app.customtabs.aidl;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
}
