/*
 * Runs the chosen action for the sheet's address by choice id, then closes the sheet whatever the
 * id was.
 */
package com.gardadex.myipaddress.history.ipaddr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gardadex.myipaddress.history.db.IpAddress;

// The click on an action of the sheet: Copy, Share or Remove the address.
public final class ChoiceClickListener implements View.OnClickListener {
  public final IpAddrInfoChooserAdapter adapter;
  public final ChoiceItem choice;

  public ChoiceClickListener(IpAddrInfoChooserAdapter adapter, ChoiceItem choice) {
    this.adapter = adapter;
    this.choice = choice;
  }

  @Override
  public void onClick(View view) {
    IpAddress ipAddress = adapter.ipAddress;
    switch (choice.id) {
      case 1:
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The address is both the clip's label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(ipAddress.address, ipAddress.address));
        break;
      case 2:
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ipAddress.address);
        // The choice's text titles the system chooser.
        adapter.context.startActivity(Intent.createChooser(send, choice.text));
        break;
      case 3:
        // The delete runs on the database's query executor, off the main thread; the table change
        // then invalidates the paged history, so the row disappears from the list.
        adapter.database.getQueryExecutor().execute(() -> adapter.database.getIpAddrDao().delete(ipAddress));
        break;
      default:
        break;
    }
    adapter.dialog.dismiss();
  }
}
