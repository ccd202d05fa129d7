package base;

import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.gardadex.myipaddress.R;
import com.google.android.gms.ads.AdRequest;

/**
 * Banner activity with an up arrow in its action bar.
 */
public class BaseBannerActivity extends BaseAdActivity {
  // the banner area
  public ViewGroup adContainer;

  // sets up the action bar
  public void setupActionBar() {
    ActionBar actionBar = getSupportActionBar();
    // There is no action bar when the theme has none, so the up arrow is skipped.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  // finds the banner area and gives the banner its ad unit id
  public void setupBanner(String adUnitId) {
    adContainer = findViewById(R.id.ad_container);
    // Set here so the id is ready before loadBanner makes the banner.
    setAdUnitId(adUnitId);
  }

  // loads the banner
  public void loadBanner(AdRequest request) {
    setAdRequest(request);
  }
}
