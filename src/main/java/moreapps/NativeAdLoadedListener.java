/*
 * Binds a loaded native ad into its slot. The headline, body and icon views are found by id and
 * then filled or hidden. The ad is then attached to the view, and the slot is marked loaded and
 * shown.
 */
package moreapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.findmoreapps.apps.MoreAppAdapter;
import com.gardadex.myipaddress.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

// Fills a native ad slot with the loaded ad and shows it; each loaded ad asks for the next slot.
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
  public final MoreAppAdapter adapter;
  public final String adUnitId;
  public final int position;
  public final int adCount;
  public final NativeAdView adView;

  public NativeAdLoadedListener(MoreAppAdapter adapter, String adUnitId, int position, int adCount, NativeAdView adView) {
    this.adapter = adapter;
    this.adUnitId = adUnitId;
    this.position = position;
    this.adCount = adCount;
    this.adView = adView;
  }

  @Override
  public void onNativeAdLoaded(NativeAd ad) {
    // Called before the lifecycle check, so the chain continues even if this ad is dropped;
    // position 3 with adCount 0 requests loadNativeAd(15, 1).
    adapter.loadNativeAd(position + 12, adCount + 1);

    // Binding to a finishing or recreating activity is skipped, and destroy frees the ad.
    if (adapter.activity.isDestroyed() || adapter.activity.isFinishing() || adapter.activity.isChangingConfigurations()) {
      ad.destroy();
      return;
    }

    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
    if (ad.getBody() == null) {
      // INVISIBLE keeps the body's space, while a missing icon uses GONE and frees its space.
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      adView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) adView.getBodyView()).setText(ad.getBody());
    }
    if (ad.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
      adView.getIconView().setVisibility(View.VISIBLE);
    }
    adView.setNativeAd(ad);

    // Both changes happen under the adapter's lock, so other code synchronized on the adapter sees
    // them together.
    synchronized (adapter) {
      adapter.adLoadedFlags.put(position, true);
      adView.setVisibility(View.VISIBLE);
    }
  }
}
