package com.gardadex.myipaddress.history.ipaddr;

// A row of the address actions sheet: its text.
public class ChooserItem {
  /**
   * The text shown on the row.
   */
  public final String text;

  public ChooserItem(String text) {
    this.text = text;
  }
}
