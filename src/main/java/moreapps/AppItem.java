/*
 * Holds one listed app in final fields that the constructor sets once.
 */
package moreapps;

// An app of the catalogue; apps sort by name.
public class AppItem implements Comparable<AppItem> {
  public final String packageName;
  public final String name;
  public final int iconResId;
  public final AppType type;

  public AppItem(String packageName, String name, int iconResId, AppType type) {
    this.packageName = packageName;
    this.name = name;
    this.iconResId = iconResId;
    this.type = type;
  }

  @Override
  public int compareTo(AppItem other) {
    // Case-insensitive, so "alpha" sorts before "Beta"; a null name on either side throws
    // NullPointerException.
    return name.compareToIgnoreCase(other.name);
  }
}
