package c9;

public final class a_2 {
  public static void d() {
  }
}
