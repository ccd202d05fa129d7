/*
 * Base fragment that shows a vertical, divider-separated list of apps and leaves filling it to
 * subclasses. The static factory picks a concrete subclass from the AppType and packs platform, ad
 * flag and the two native ad unit ids into the argument Bundle. onCreate reads them back into
 * public fields, then onCreateView builds the RecyclerView and hands those fields to loadApps.
 * When the view is torn down, the list's adapter is unregistered from the process lifecycle.
 */
package com.common.findmoreapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.findmoreapps.apps.AdmobListBaseAdapter;
import com.gardadex.myipaddress.R;

import moreapps.AppType;

public abstract class MoreAppFragment extends Fragment {

  /**
   * Bundle keys shared by newInstance and onCreate, so both sides must use these same constants.
   */
  private static final String PLATFORM = "platform";
  private static final String IS_AD_ENABLED = "isAdEnabled";
  private static final String EVEN_NATIVE_AD_UNIT_ID = "evenNativeAdUnitId";
  private static final String ODD_NATIVE_AD_UNIT_ID = "oddNativeAdUnitId";
  private static final String APP_TYPE = "appType";
  /**
   * Filled from the arguments in onCreate, so they hold defaults until then and are valid by the
   * time onCreateView calls loadApps.
   */
  public int platform;
  public boolean adEnabled;
  public String evenNativeAdUnitId;
  public String oddNativeAdUnitId;
  public View view;
  public RecyclerView recyclerView;

  /**
   * Maps GeneralApp, DevApp and GameApp to their matching subclass; the arguments are attached
   * before returning so they survive fragment recreation.
   */
  public static MoreAppFragment newInstance(int platform, boolean adEnabled, String evenNativeAdUnitId, String oddNativeAdUnitId, AppType appType) {

    MoreAppFragment fragment;
    if (appType == AppType.GeneralApp) {
      fragment = new GeneralAppFragment();
    } else if (appType == AppType.DevApp) {
      fragment = new DevAppFragment();
    } else if (appType == AppType.GameApp) {
      fragment = new GameAppFragment();
    } else {
      fragment = null;
    }
    Bundle args = new Bundle();
    args.putInt(PLATFORM, platform);
    args.putBoolean(IS_AD_ENABLED, adEnabled);
    args.putString(EVEN_NATIVE_AD_UNIT_ID, evenNativeAdUnitId);
    args.putString(ODD_NATIVE_AD_UNIT_ID, oddNativeAdUnitId);
    args.putSerializable(APP_TYPE, appType);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // A missing key yields platform 1, ads off and null unit ids.
      platform = getArguments().getInt(PLATFORM, 1);
      adEnabled = getArguments().getBoolean(IS_AD_ENABLED, false);
      evenNativeAdUnitId = getArguments().getString(EVEN_NATIVE_AD_UNIT_ID, null);
      oddNativeAdUnitId = getArguments().getString(ODD_NATIVE_AD_UNIT_ID, null);
      AppType appType = (AppType) getArguments().getSerializable(APP_TYPE);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    view = inflater.inflate(R.layout.fragment_more_app, container, false);
    recyclerView = view.findViewById(R.id.recyclerview);
    DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
    recyclerView.addItemDecoration(itemDecorator);

    // use this setting to improve performance if you know that changes
    // in content do not change the layout size of the RecyclerView
    recyclerView.setHasFixedSize(true);

    // use a linear layout manager
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);

    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // Runs after the layout manager, decoration and animator are set, so the subclass only has to
    // supply data and an adapter.
    loadApps(evenNativeAdUnitId, platform, oddNativeAdUnitId, adEnabled);

    return view;
  }

  @Override
  public void onDestroyView() {
    // The cast requires loadApps to have installed an AdmobListBaseAdapter; removing it here,
    // before the view goes away, stops the process-wide lifecycle from keeping the adapter
    // registered.
    ProcessLifecycleOwner.get().getLifecycle().removeObserver((AdmobListBaseAdapter) recyclerView.getAdapter());
    super.onDestroyView();
  }

  /**
   * Subclasses populate recyclerView here; the adapter they set must be an AdmobListBaseAdapter
   * for onDestroyView's cast to hold.
   */
  public abstract void loadApps(String evenNativeAdUnitId, int platform, String oddNativeAdUnitId, boolean adEnabled);
}
