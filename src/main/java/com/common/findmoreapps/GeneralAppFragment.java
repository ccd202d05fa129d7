/*
 * Installs a GeneralAppAdapter on the inherited recyclerView from loadApps' arguments;
 * recyclerView must be set before loadApps runs.
 */
package com.common.findmoreapps;

import com.common.findmoreapps.apps.GeneralAppAdapter;

public class GeneralAppFragment extends MoreAppFragment {
  @Override
  public final void loadApps(String evenNativeAdUnitId, int platform, String oddNativeAdUnitId, boolean adEnabled) {
    recyclerView.setAdapter(new GeneralAppAdapter(getContext(), platform, adEnabled, evenNativeAdUnitId, oddNativeAdUnitId));
  }
}
