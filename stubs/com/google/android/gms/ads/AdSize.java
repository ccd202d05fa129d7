// Stand-in for the Google Mobile Ads SDK (not served): a banner's size.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 high, unlike the SDK, which sizes by the screen.
        return new AdSize(width, 50);
    }
}
