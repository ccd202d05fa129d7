package g9;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gardadex.myipaddress.history.ipaddr.IpAddrInfoChooserAdapter;

import h9.c_2;
import com.gardadex.myipaddress.history.db.IpAddress;

// The click on an action of the sheet (case 1 of its group): Copy, Share or Remove the address.
public final class b_2 implements View.OnClickListener {
  public final IpAddrInfoChooserAdapter adapter;
  public final c_2 choice;
  public final int kind;

  public b_2(IpAddrInfoChooserAdapter adapter, c_2 choice, int kind) {
    this.adapter = adapter;
    this.choice = choice;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    IpAddress ipAddress = adapter.ipAddress;
    switch (choice.b) {
      case 1:
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(ipAddress.address, ipAddress.address));
        break;
      case 2:
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ipAddress.address);
        adapter.context.startActivity(Intent.createChooser(send, choice.a));
        break;
      case 3:
        adapter.database.getQueryExecutor().execute(() -> adapter.database.getIpAddrDao().delete(ipAddress));
        break;
      default:
        break;
    }
    adapter.dialog.dismiss();
  }
}
