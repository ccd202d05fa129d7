// Stand-in for the Google Mobile Ads SDK (not served): the banner view (AdView). It never fills:
// a load reports the failure to its listener.
package x3;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public i_2 adSize;
    public AdListener adListener;
    public AdRequest request;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(i_2 adSize) {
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
    public void a(AdRequest request) {
        this.request = request;
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
        }
    }
}
