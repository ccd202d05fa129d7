// Stand-in for the Google Mobile Ads SDK (not served): builds a native ad loader (AdLoader.Builder).
package adloader;

import android.content.Context;

import adclient.RemoteAdLoaderBuilder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final RemoteAdLoaderBuilder remoteBuilder = new RemoteAdLoaderBuilder();
    public NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    public AdListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder setNativeAdLoadedListener(NativeAd.OnNativeAdLoadedListener listener) {
        nativeAdLoadedListener = listener;
        return this;
    }

    public AdLoaderBuilder setAdListener(AdListener listener) {
        adListener = listener;
        return this;
    }

    /**
     * Keeps only the ad listener, so in this stub the native-ad-loaded listener never receives
     * ads, unlike the SDK's builder.
     */
    public AdLoader build() {
        return new AdLoader(adListener);
    }
}
