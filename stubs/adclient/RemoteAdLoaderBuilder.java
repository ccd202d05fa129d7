// Stand-in for the Google Mobile Ads SDK (not served): the ad service's side of a loader's builder.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbes;

public class RemoteAdLoaderBuilder {
    public zzbes nativeAdOptions;

    /** Sets the native ad options. */
    public void zzo(zzbes options) throws RemoteException {
        nativeAdOptions = options;
    }
}
