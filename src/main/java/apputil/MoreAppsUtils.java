/*
 * Opens a package's store listing and reads the bundled app catalogue into list items.
 * openStorePage tries the market: scheme first and falls back to the https store page only when no
 * activity takes it. getApps walks the XML once from start to end, turning each app element into
 * an AppItem in document order.
 */
package apputil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import com.gardadex.myipaddress.R;

import java.util.ArrayList;

import moreapps.AppItem;
import moreapps.AppType;

import org.xmlpull.v1.XmlPullParser;

public final class MoreAppsUtils {
  private MoreAppsUtils() {
  }

  // the app's store page, or its web page when no store app is there
  public static void openStorePage(Context context, String packageName) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException e) {
      // Reached only on ActivityNotFoundException; if this intent also finds no activity, that
      // exception goes to the caller.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
  }

  // the maker's apps, from the bundled catalogue res/xml/more_apps.xml
  public static ArrayList<AppItem> getApps(Context context, int platform) {
    ArrayList<AppItem> apps = new ArrayList<>();
    try (XmlResourceParser parser = context.getResources().getXml(R.xml.more_apps)) {
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        // Only app start tags become items; other tags and text are skipped. A type attribute that
        // is missing or names no AppType constant makes valueOf throw, and the catch turns that
        // into an IllegalStateException.
        if (event == XmlPullParser.START_TAG && "app".equals(parser.getName())) {
          apps.add(new AppItem(parser.getAttributeValue(null, "package"), parser.getAttributeValue(null, "name"),
              parser.getAttributeResourceValue(null, "icon", 0), AppType.valueOf(parser.getAttributeValue(null, "type"))));
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("Unreadable app catalogue", e);
    }
    return apps;
  }
}
