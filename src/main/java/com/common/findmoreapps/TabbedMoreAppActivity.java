/*
 * Activity that shows app lists in tabs backed by a ViewPager. onCreate requires a platform extra,
 * then, only if ad_enabled is true, reads an optional banner ad unit id and a list of native ad
 * unit ids. These values go into an AppPagerAdapter, and the TabLayout is bound to the pager. Up
 * navigation behaves like back.
 */
package com.common.findmoreapps;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gardadex.myipaddress.R;

import ads.AdRequestFactory;

import base.BaseAdActivity;

import moreapps.AppPagerAdapter;

import java.util.ArrayList;

public class TabbedMoreAppActivity extends BaseAdActivity {
  public ViewPager viewPager;
  public int platform;
  public ArrayList<String> nativeAdUnitIds;
  public TabLayout tabLayout;
  public boolean adEnabled = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tabbed_more_app);
    Intent startedIntent = getIntent();
    // The explicit key check is needed because getIntExtra would silently fall back to 1 when the
    // extra is absent.
    if (startedIntent.getExtras() == null || !startedIntent.getExtras().containsKey("platform")) {
      throw new IllegalArgumentException("Platform should be passed as a param.");
    }
    platform = startedIntent.getIntExtra("platform", 1);

    if (startedIntent.getExtras() != null && startedIntent.getExtras().getBoolean("ad_enabled", false)) {
      adEnabled = true;
      if (startedIntent.getExtras() != null && startedIntent.getExtras().containsKey("ad_unit_id")) {
        String adUnitId = startedIntent.getExtras().getString("ad_unit_id");
        // An empty or null id leaves the banner ad unit and request unset.
        if (!TextUtils.isEmpty(adUnitId)) {
          setAdUnitId(adUnitId);
          setAdRequest(AdRequestFactory.create());
        }
      }

      if (startedIntent.getExtras() != null && startedIntent.getExtras().containsKey("native_ad_unit_id_list")) {
        ArrayList<String> list = startedIntent.getExtras().getStringArrayList("native_ad_unit_id_list");
        // Only a list of exactly six ids is kept; any other size leaves nativeAdUnitIds null, and
        // that null reaches the pager adapter.
        if (list.size() == 6) {
          nativeAdUnitIds = startedIntent.getExtras().getStringArrayList("native_ad_unit_id_list");
        }
      }
    }

    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);

    viewPager = findViewById(R.id.view_pager);

    tabLayout = findViewById(R.id.tabs);

    AppPagerAdapter appPagerAdapter = new AppPagerAdapter(this, getSupportFragmentManager(), platform, adEnabled, nativeAdUnitIds);
    viewPager.setAdapter(appPagerAdapter);
    // Called after the adapter is attached so the tabs are built from the adapter's pages.
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public final void onUpNavigation() {
    onBackPressed();
  }
}
