/*
 * Ad listener tied to one ad view and its MoreAppAdapter. Only load failure is overridden, and
 * other events keep AdListener's defaults.
 */
package moreapps;

import android.view.View;

import com.common.findmoreapps.apps.MoreAppAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

// A native ad slot whose ad did not load stays hidden.
public class NativeAdEventListener extends AdListener {
  public final MoreAppAdapter adapter;
  public final NativeAdView adView;

  public NativeAdEventListener(MoreAppAdapter adapter, NativeAdView adView) {
    this.adapter = adapter;
    this.adView = adView;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    // GONE rather than INVISIBLE, so the failed slot takes up no space.
    adView.setVisibility(View.GONE);
  }
}
