/*
 * Reads a required platform and optional ad settings from the launching intent, then fills a
 * tabbed pager through an AppPagerAdapter that gets the platform, ad flag and native ad id list. A
 * banner ad unit id and request are set only when ads are enabled and the id is non-empty. Up
 * navigation just goes back.
 */
package com.renmebex.findmoreapps;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.gardadex.myipaddress.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;

import ads.AdRequestFactory;

import base.BaseAdActivity;

import moreapps.AppPagerAdapter;

import java.util.List;

public class TabbedMoreAppActivity extends BaseAdActivity {

	public int platform;
	public ViewPager viewPager;
	public TabLayout tabLayout;
	public boolean adEnabled;
	public List<String> nativeAdUnitIds;

	public TabbedMoreAppActivity() {
		adEnabled = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tabbed_more_app);

		Intent intent = getIntent();

		// Creation fails fast when no extras exist or the platform key is absent.
		if (intent.getExtras() == null || !intent.getExtras().containsKey("platform")) {
			throw new IllegalArgumentException("Platform should be passed as a param.");
		}

		platform = intent.getIntExtra("platform", 1);

		boolean isAdsEnabled = false;

		if (intent.getExtras() != null && intent.getExtras().getBoolean("ad_enabled", false)) {
			isAdsEnabled = true;
			adEnabled = isAdsEnabled;
		}

		if (isAdsEnabled) {
			if (intent.getExtras() != null) {
				String adUnitId;
				if (intent.getExtras().containsKey("ad_unit_id")) {
					adUnitId = intent.getExtras().getString("ad_unit_id");
					if (!TextUtils.isEmpty(adUnitId)) {
						setAdUnitId(adUnitId);
						AdRequest adRequest = AdRequestFactory.create();
						setAdRequest(adRequest);
					}
				}

				if (intent.getExtras().containsKey("native_ad_unit_id_list")) {
					// The native list is kept only when it holds exactly six ids; otherwise
					// nativeAdUnitIds stays null when handed to the adapter.
					if (intent.getExtras().getStringArrayList("native_ad_unit_id_list").size() == 6) {
						nativeAdUnitIds = intent.getExtras().getStringArrayList("native_ad_unit_id_list");
					}
				}
			}
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		viewPager = findViewById(R.id.view_pager);
		tabLayout = findViewById(R.id.tabs);
		AppPagerAdapter adapter = new AppPagerAdapter
			(this, getSupportFragmentManager(), platform, adEnabled, nativeAdUnitIds);

		viewPager.setAdapter(adapter);

		// Must follow setAdapter so the tabs are built from the attached adapter's pages.
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();

		return true;
	}

}
