// Stand-in for the Google Mobile Ads SDK (not served): loads native ads. It never fills: a load reports
// the failure to the listener.
package com.google.android.gms.ads;

public class AdLoader {
    public final AdListener adListener;

    public AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
        }
    }
}
