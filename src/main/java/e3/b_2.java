package e3;

import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import base.BaseAdActivity;

import com.gardadex.myipaddress.R;
import com.google.android.gms.ads.AdRequest;

public class b_2 extends BaseAdActivity {
  // the banner area
  public ViewGroup b0;

  // sets up the action bar
  public void r() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  public void s(String adUnitId) {
    b0 = (ViewGroup) findViewById(R.id.ad_container);
    setAdUnitId(adUnitId);
  }

  // loads the banner
  public void t(AdRequest request) {
    setAdRequest(request);
  }
}
