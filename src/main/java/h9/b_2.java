package h9;

// A row of the address actions sheet: its text.
public class b_2 {
  public final String a;

  public b_2(String a) {
    this.a = a;
  }
}
