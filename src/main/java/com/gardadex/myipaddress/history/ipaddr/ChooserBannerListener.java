package com.gardadex.myipaddress.history.ipaddr;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// The sheet's banner listener: a banner that did not load leaves no room.
public final class ChooserBannerListener extends AdListener {
  public final IpAddrInfoChooserDialog dialog;

  public ChooserBannerListener(IpAddrInfoChooserDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    // GONE, not INVISIBLE, so the container takes no room.
    dialog.adContainer.setVisibility(View.GONE);
  }
}
