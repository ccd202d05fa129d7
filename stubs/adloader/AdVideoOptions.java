// Stand-in for the Google Mobile Ads SDK (not served): the video options of an ad.
package adloader;

public class AdVideoOptions {
    public final boolean startMuted;

    public AdVideoOptions(AdVideoOptionsBuilder builder) {
        startMuted = builder.startMuted;
    }
}
