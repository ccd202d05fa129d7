// Stand-in for the Google Mobile Ads SDK (not served): the ad service's side of a native ad view.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbfh {
    /** Destroys the native ad view. */
    void zzc() throws RemoteException;
}
