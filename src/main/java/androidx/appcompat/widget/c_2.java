package androidx.appcompat.widget;

import android.view.View;

import com.common.findmoreapps.apps.MoreAppAdapter;

import apputil.MoreAppsUtils;

import moreapps.AppItem;

// The click on a row of the more apps list (case 2 of its group): opens that app's store page.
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
    MoreAppsUtils.openStorePage(adapter.context, item.packageName);
  }
}
