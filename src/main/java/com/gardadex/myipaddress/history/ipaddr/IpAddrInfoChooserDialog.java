/*
 * A bottom sheet that lists actions for one stored IP address and shows an adaptive banner under
 * the list. The address and ad unit id arrive through the two-argument constructor and are saved
 * to and restored from the instance-state bundle, because a recreated fragment is built with the
 * no-argument constructor. onAttach records the host context, which onCreateView passes to
 * IpAddrInfoChooserAdapter; onCreateView then sets up the list and loads the banner. onDestroyView
 * undoes the adapter's lifecycle registration and destroys the ad view.
 */
package com.gardadex.myipaddress.history.ipaddr;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gardadex.myipaddress.R;
import com.gardadex.myipaddress.history.db.IpAddress;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.AdRequestFactory;

public class IpAddrInfoChooserDialog extends BottomSheetDialogFragment {
    public View rootView;
    public IpAddrInfoChooserAdapter adapter;

    public IpAddress ipAddress;
    public String bannerAdUnitId;

    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Set in onAttach, which runs before onCreateView, so it is available when the adapter is
     * built.
     */
    public Context hostContext;

    public RecyclerView recyclerView;

    public IpAddrInfoChooserDialog(IpAddress ipAddress, String bannerAdUnitId) {
        super();
        this.ipAddress = ipAddress;
        this.bannerAdUnitId = bannerAdUnitId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This applies only on recreation; a first creation keeps the values passed to the
        // constructor.
        if (savedInstanceState != null) {
            ipAddress = savedInstanceState.getParcelable("IP_ADDRESS");
            bannerAdUnitId = savedInstanceState.getString("BANNER_AD_UNIT_ID");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ip_addr_info_chooser_dialog, container, false);

        adapter = new IpAddrInfoChooserAdapter(hostContext, ipAddress, this);

        adContainer = rootView.findViewById(R.id.ad_container);

        recyclerView = rootView.findViewById(R.id.ip_addr_info_chooser_recycler_view);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);

        adView = new AdView(getContext());
        adView.setAdUnitId(bannerAdUnitId);
        adContainer.addView(adView);

        // determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Ad width in dp is the screen width in pixels divided by density, truncated: 1080 px at
        // density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);

        // The adaptive banner height is chosen for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);

        adView.setAdSize(adSize);

        adView.setAdListener(new ChooserBannerListener(this));

        adView.loadAd(AdRequestFactory.create());

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // This balances the observer registration made in the adapter's constructor. The ad view
        // is destroyed before the view hierarchy is torn down.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(adapter);
        adView.destroy();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // These keys must match the ones read back in onCreate.
        savedInstanceState.putParcelable("IP_ADDRESS", ipAddress);
        savedInstanceState.putString("BANNER_AD_UNIT_ID", bannerAdUnitId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        hostContext = getContext();
    }

    /**
     * The framework uses this when restoring the fragment; the fields are then filled from the
     * saved bundle in onCreate.
     */
    public IpAddrInfoChooserDialog() {
    }
}
