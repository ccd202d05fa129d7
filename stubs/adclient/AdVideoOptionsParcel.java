// Stand-in for the Google Mobile Ads SDK (not served): the video options as sent to the ad service.
package adclient;

import adloader.AdVideoOptions;

public class AdVideoOptionsParcel {
    public final boolean startMuted;

    public AdVideoOptionsParcel(AdVideoOptions options) {
        startMuted = options.startMuted;
    }
}
