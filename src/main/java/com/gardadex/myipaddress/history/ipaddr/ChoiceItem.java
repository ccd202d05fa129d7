package com.gardadex.myipaddress.history.ipaddr;

// An action of the sheet: its id (1 Copy, 2 Share, 3 Remove), icon and text.
public final class ChoiceItem extends ChooserItem {
  /**
   * Only 1, 2 and 3 make a click do anything.
   */
  public final int id;
  public final int iconResId;

  public ChoiceItem(int id, int iconResId, String text) {
    super(text);
    this.id = id;
    this.iconResId = iconResId;
  }
}
