// Stand-in for the Google Mobile Ads SDK (not served): the native ad options as sent to the ad service.
// Of them, only the video options are kept: the stand-in never fills.
package com.google.android.gms.internal.ads;

import adclient.AdVideoOptionsParcel;

public class zzbes {
    public final AdVideoOptionsParcel videoOptions;

    public zzbes(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, AdVideoOptionsParcel videoOptions, boolean customMuteThisAdRequested,
            int mediaAspectRatio, int swipeGestureDirection, boolean tapsAllowed, int swipeToClick) {
        this.videoOptions = videoOptions;
    }
}
