/*
 * Base preference screen that, on create, caches resources and the host BaseActivity and asks that
 * host to set up its views. On view creation it paints the background and sets a thin divider
 * sized to screen density. onCreate must run before onCreateView, because the latter reads the
 * cached resources and activity.
 */
package com.common.commonlib.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceFragmentCompat;

import base.BaseActivity;

import com.gardadex.myipaddress.R;

public class CommonPreferenceFragment extends PreferenceFragmentCompat {
  public BaseActivity activity;
  public Context context;
  public Resources resources;

  public CommonPreferenceFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    resources = getResources();
    LayoutInflater.from(getActivity());
    activity = (BaseActivity) getActivity();
    // Casting to BaseActivity fails if the host is another activity type.
    activity.setupViews();
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    view.setBackgroundColor(resources.getColor(R.color.common_bg_color));

    int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;
    // Divider height is density (dpi / 160) times 0.4, truncated. At 480 dpi, 3 × 0.4 = 1.2 gives
    // 1 px; at 160 dpi it gives 0.
    int dividerHeight = (int) (((float) densityDpi / 160.0f) * 1.0f * 0.4f);
    setDividerHeight(dividerHeight);

    return view;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }
}
