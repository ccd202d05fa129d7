package base;

import android.view.ViewGroup;

import com.gardadex.myipaddress.R;
import com.google.android.gms.ads.AdRequest;

import x3.i_2;
import x3.j_2;

public class BaseAdActivity extends BaseActivity {
  public String adUnitId;
  public j_2 adView;

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  // puts a banner with the ad unit id in the ad container, once, and loads it
  public void setAdRequest(AdRequest request) {
    if (adView == null) {
      adView = new j_2(this);
      adView.setAdUnitId(adUnitId);
      adView.setAdSize(i_2.a(this, getResources().getConfiguration().screenWidthDp));
      ((ViewGroup) findViewById(R.id.ad_container)).addView(adView);
    }
    adView.a(request);
  }

  public void onUpNavigation() {
    finish();
  }

  @Override
  public boolean onSupportNavigateUp() {
    onUpNavigation();
    return true;
  }
}
