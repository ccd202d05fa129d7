// Stand-in for the Google Mobile Ads SDK (not served): the banner view. It never fills:
// a load reports the failure to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Releases the ad: the listener is no longer called. */
    public void destroy() {
        adListener = null;
    }

    /** Loads an ad. */
    public void loadAd(AdRequest request) {
        this.request = request;
        // Fails at once and synchronously, unlike the SDK, which reports later.
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
        }
    }
}
