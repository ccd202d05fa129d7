package h9;

// An action of the sheet: its id (1 Copy, 2 Share, 3 Remove), icon and text.
public final class c_2 extends b_2 {
  public final int b;
  public final int c;

  public c_2(int id, int icon, String text) {
    super(text);
    this.b = id;
    this.c = icon;
  }
}
