/*
 * Builds an ad request with nothing set on its builder.
 */
package ads;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static AdRequest create() {
        return new AdRequest.Builder().build();
    }
}
