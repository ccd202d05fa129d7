// Stand-in for the Google Mobile Ads SDK (not served): builds the video options of an ad.
package adloader;

public class AdVideoOptionsBuilder {
    public boolean startMuted;
}
