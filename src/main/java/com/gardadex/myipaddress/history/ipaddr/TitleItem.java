package com.gardadex.myipaddress.history.ipaddr;

import android.graphics.drawable.Drawable;

// The title row of the sheet: an icon and the address.
public final class TitleItem extends ChooserItem {
  /**
   * A drawable, where ChoiceItem holds a resource id.
   */
  public final Drawable icon;

  public TitleItem(Drawable drawable, String text) {
    super(text);
    this.icon = drawable;
  }
}
