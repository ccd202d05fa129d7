package h9;

import android.graphics.drawable.Drawable;

// The title row of the sheet: an icon and the address.
public final class d_2 extends b_2 {
  public final Drawable b;

  public d_2(Drawable drawable, String text) {
    super(text);
    this.b = drawable;
  }
}
