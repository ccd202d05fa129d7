package com.gardadex.myipaddress.history.ipaddr;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.t_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gardadex.myipaddress.R;

import g9.a_2;

import n7.g_2;

import x3.i_2;
import x3.j_2;

public class IpAddrInfoChooserDialog extends BottomSheetDialogFragment {
    public View rootView;
    public IpAddrInfoChooserAdapter adapter;

    public a_2 ipAddress;
    public String bannerAdUnitId;

    public FrameLayout adContainer;
    public j_2 adView;

    public Context hostContext;

    public RecyclerView recyclerView;

    public IpAddrInfoChooserDialog(a_2 ipAddress, String bannerAdUnitId) {
        super();
        this.ipAddress = ipAddress;
        this.bannerAdUnitId = bannerAdUnitId;
    }

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        if (savedInstanceState != null) {
            ipAddress = (a_2) savedInstanceState.getParcelable("IP_ADDRESS");
            bannerAdUnitId = savedInstanceState.getString("BANNER_AD_UNIT_ID");
        }
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ip_addr_info_chooser_dialog, container, false);

        adapter = new IpAddrInfoChooserAdapter(hostContext, ipAddress, this);

        adContainer = (FrameLayout) rootView.findViewById(R.id.ad_container);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.ip_addr_info_chooser_recycler_view);

        t_2 dividerItemDecoration = new t_2(l());
        dividerItemDecoration.d(b0.a_2.b(l(), R.drawable.divider));
        recyclerView.i(dividerItemDecoration);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(1);
        llm.c1(1);
        recyclerView.setLayoutManager(llm);

        m_2 itemAnimator = new m_2();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);

        synchronized (c9.a_2.class) {
        }
        adView = new j_2(l());
        adView.setAdUnitId(bannerAdUnitId);
        adContainer.addView(adView);

        // determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = j().getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        i_2 adSize = i_2.a(l(), adWidth);

        adView.setAdSize(adSize);

        adView.setAdListener(new a3.a_2(this, 4));

        adView.a(g_2.m());

        return rootView;
    }

    @Override
    public final void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);

        savedInstanceState.putParcelable("IP_ADDRESS", ipAddress);
        savedInstanceState.putString("BANNER_AD_UNIT_ID", bannerAdUnitId);
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        hostContext = l();
    }

    public IpAddrInfoChooserDialog() {
    }
}
