/*
 * Fills the inherited recyclerView with a DevAppAdapter, passing on the platform, ad flag and both
 * native ad unit ids in the adapter's own argument order.
 */
package com.common.findmoreapps;

import com.common.findmoreapps.apps.DevAppAdapter;

public class DevAppFragment extends MoreAppFragment {
  @Override
  public final void loadApps(String evenNativeAdUnitId, int platform, String oddNativeAdUnitId, boolean adEnabled) {
    recyclerView.setAdapter(new DevAppAdapter(getContext(), platform, adEnabled, evenNativeAdUnitId, oddNativeAdUnitId));
  }
}
