/*
 * Adds banner ads and up navigation to the base activity: the banner view is built lazily on the
 * first ad request, and the toolbar's up arrow routes through onUpNavigation.
 */
package base;

import android.view.ViewGroup;

import com.gardadex.myipaddress.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BaseAdActivity extends BaseActivity {
  public String adUnitId;
  public AdView adView;

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  // puts a banner with the ad unit id in the ad container, once, and loads it
  public void setAdRequest(AdRequest request) {
    if (adView == null) {
      adView = new AdView(this);
      // The unit id is read only here, so setAdUnitId must come before the first setAdRequest;
      // later changes never reach this view.
      adView.setAdUnitId(adUnitId);
      adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp));
      ((ViewGroup) findViewById(R.id.ad_container)).addView(adView);
    }
    adView.loadAd(request);
  }

  /**
   * By default up navigation just finishes; a subclass may override it.
   */
  public void onUpNavigation() {
    finish();
  }

  @Override
  public boolean onSupportNavigateUp() {
    onUpNavigation();
    return true;
  }
}
