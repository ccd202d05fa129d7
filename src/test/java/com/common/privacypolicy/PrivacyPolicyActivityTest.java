/*
 * Checks that the privacy policy screen loads its bundled HTML asset into its WebView. It also
 * checks that the screen shows a banner only when the launching intent turns ads on.
 */
package com.common.privacypolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.gardadex.myipaddress.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

  /**
   * Builds the activity with setup(), which runs create, start and resume; the ad switch is the
   * only extra that differs between the tests.
   */
  private static PrivacyPolicyActivity open(boolean adEnabled) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class)
        .putExtra("app", 2001).putExtra("ad_enabled", adEnabled).putExtra("banner_ad_unit_id", "banner-unit");
    return Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
  }

  @Test
  public void showsTheBundledPolicyWithoutBanner() throws Exception {
    PrivacyPolicyActivity activity = open(false);
    assertEquals("file:///android_asset/privacy_policy_gardadex_ad_app.html",
        shadowOf(activity.webView).getLastLoadedUrl());
    // Opening the asset proves that the loaded URL names a file that really ships in assets,
    // because open throws IOException when the file is missing.
    activity.getAssets().open("privacy_policy_gardadex_ad_app.html").close();
    // With ads off, the container is hidden rather than left empty.
    assertEquals(View.GONE, activity.findViewById(R.id.ad_container).getVisibility());
  }

  @Test
  public void asksForTheBannerWhenAdsAreOn() {
    ViewGroup adContainer = open(true).findViewById(R.id.ad_container);
    assertEquals(View.VISIBLE, adContainer.getVisibility());
    // The banner must be the container's first child, or the cast fails the test.
    AdView banner = (AdView) adContainer.getChildAt(0);
    assertEquals("banner-unit", banner.adUnitId);
    // A non-null request shows that loadAd was called on the banner.
    assertNotNull(banner.request);
  }
}
