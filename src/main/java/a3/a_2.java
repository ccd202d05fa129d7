package a3;

import android.view.View;

import com.gardadex.myipaddress.history.ipaddr.IpAddrInfoChooserDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// The sheet's banner listener (case 4 of its group): a banner that did not load leaves no room.
public final class a_2 extends AdListener {
  public final IpAddrInfoChooserDialog dialog;
  public final int kind;

  public a_2(IpAddrInfoChooserDialog dialog, int kind) {
    this.dialog = dialog;
    this.kind = kind;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    dialog.adContainer.setVisibility(View.GONE);
  }
}
