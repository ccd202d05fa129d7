/*
 * Shows a bundled HTML privacy policy in a WebView, with an optional banner below it. The
 * launching Intent decides everything: "app" picks which asset page to load, "ad_enabled" decides
 * whether a banner loads on each resume, and "banner_ad_unit_id" is handed to the base class's
 * banner setup.
 */
package com.common.privacypolicy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gardadex.myipaddress.R;

import base.BaseBannerActivity;

import ads.AdRequestFactory;

public class PrivacyPolicyActivity extends BaseBannerActivity {
    public WebView webView;

    public boolean adEnabled;

    public int appType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        Intent intent = getIntent();

        adEnabled = intent.getBooleanExtra("ad_enabled", false);

        String bannerAdUnitId = intent.getStringExtra("banner_ad_unit_id");

        // A missing "app" extra gives -1, which matches no case in the switch below.
        appType = intent.getIntExtra("app", -1);

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        String html = null;
        switch (appType) {
            case 1001:
                html = "privacy_policy_arumcomms_ad_app.html";
                break;
            case 1002:
                html = "privacy_policy_arumcomms_commercial_app.html";
                break;
            case 2001:
                html = "privacy_policy_gardadex_ad_app.html";
                break;
        }
        webView.loadUrl("file:///android_asset/" + html);

        // The banner slot is set up once here, but the ad itself is loaded in onResume.
        setupActionBar();

        setupBanner(bannerAdUnitId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When ads are off, the container is hidden on every resume instead of loading an ad.
        if (adEnabled) {
            loadBanner(AdRequestFactory.create());
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
