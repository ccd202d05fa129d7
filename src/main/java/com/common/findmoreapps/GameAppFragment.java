/*
 * Shows game apps by installing a GameAppAdapter on the inherited recyclerView. It reorders
 * loadApps' arguments so platform and adEnabled come before the even and odd ad unit ids.
 */
package com.common.findmoreapps;

import com.common.findmoreapps.apps.GameAppAdapter;

public class GameAppFragment extends MoreAppFragment {
  public GameAppFragment() {
  }

  @Override
  public final void loadApps(String evenNativeAdUnitId, int platform, String oddNativeAdUnitId, boolean adEnabled) {
    recyclerView.setAdapter(new GameAppAdapter(getContext(), platform, adEnabled, evenNativeAdUnitId, oddNativeAdUnitId));
  }
}
