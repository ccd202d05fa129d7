// Stand-in for the Google Mobile Ads SDK (not served): hears how an ad load went.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
