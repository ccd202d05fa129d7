/*
 * Hosts a two-tab history screen of stored IP addresses and shows a banner only after a tab has
 * loaded. onCreate wires the ViewPager to the tab strip through IpAddrHistoryPagerAdapter, sets
 * the toolbar title and the banner slot, then attaches an IpAddrHistoryLoadStateListener, tagged 0
 * or 1, to each tab's list adapter. The two atomic flags and bannerShown are the state that
 * updateBannerVisibility reads.
 */
package com.gardadex.myipaddress.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gardadex.myipaddress.R;

import base.BaseBannerActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdRequestFactory;

public class IpAddrHistoryActivity extends BaseBannerActivity {
    public Toolbar toolbar;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public IpAddrHistoryPagerAdapter pagerAdapter;

    public static final int INITIAL_TAB_INDEX = 0;

    public boolean bannerShown = false;

    public final AtomicBoolean firstLoadDone = new AtomicBoolean(false);
    public final AtomicBoolean secondLoadDone = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_addr_history);

        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        setSupportActionBar(toolbar);

        pagerAdapter = new IpAddrHistoryPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        setupActionBar();

        final String bannerAdUnitId = getString(R.string.admob_ad_unit_ip_addr_history_banner_id);

        setupBanner(bannerAdUnitId);

        // This must come after the pager adapter is built, since each listener's target is fetched
        // from it by tab position.
        pagerAdapter.getTabAdapter(0).addLoadStateListener(new IpAddrHistoryLoadStateListener(this, 0));

        pagerAdapter.getTabAdapter(1).addLoadStateListener(new IpAddrHistoryLoadStateListener(this, 1));
    }

    @Override
    public final void setupActionBar() {
        super.setupActionBar();
        String title = getString(R.string.ip_addr_hist);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            actionBar.setTitle(title);
        }
    }

    /**
     * Loads the banner at most once: the first call made while bannerShown is false and either
     * flag is true loads it and sets bannerShown. Otherwise the container is hidden unless the
     * banner was already loaded and a flag is still true. For example, bannerShown true with both
     * flags false hides it again.
     */
    public final void updateBannerVisibility() {
        if (!bannerShown && (firstLoadDone.get() | secondLoadDone.get())) {
            loadBanner(AdRequestFactory.create());
            bannerShown = true;
        } else {
            if (!(bannerShown && (firstLoadDone.get() | secondLoadDone.get()))) {
                adContainer.setVisibility(View.GONE);
            }
        }
    }
}
