package com.common.findmoreapps.apps;

import android.view.View;

import apputil.MoreAppsUtils;

import moreapps.AppItem;

// The click on a row of the more apps list: opens that app's store page.
public final class MoreAppClickListener implements View.OnClickListener {
  /**
   * Kept for its context, which opens the store page.
   */
  public final MoreAppAdapter adapter;
  public final AppItem item;

  public MoreAppClickListener(MoreAppAdapter adapter, AppItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // Falls back to the web page when no store app can open it.
    MoreAppsUtils.openStorePage(adapter.context, item.packageName);
  }
}
