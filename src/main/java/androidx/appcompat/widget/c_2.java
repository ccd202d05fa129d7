package androidx.appcompat.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.common.findmoreapps.apps.MoreAppAdapter;

import moreapps.AppItem;

// The click on a row of the more apps list (case 2 of its group): opens that app's store page,
// or its web page when no store app is there.
public final class c_2 implements View.OnClickListener {
  public final MoreAppAdapter adapter;
  public final int kind;
  public final AppItem item;

  public c_2(MoreAppAdapter adapter, int kind, AppItem item) {
    this.adapter = adapter;
    this.kind = kind;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    try {
      adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.packageName)));
    } catch (ActivityNotFoundException e) {
      adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.packageName)));
    }
  }
}
