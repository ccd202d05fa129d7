package apputil;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.gardadex.myipaddress.R;

import java.util.ArrayList;

import moreapps.AppItem;
import moreapps.AppType;

import org.xmlpull.v1.XmlPullParser;

public final class MoreAppsUtils {
  private MoreAppsUtils() {
  }

  // the maker's apps, from the bundled catalogue res/xml/more_apps.xml
  public static ArrayList<AppItem> getApps(Context context, int platform) {
    ArrayList<AppItem> apps = new ArrayList<>();
    try (XmlResourceParser parser = context.getResources().getXml(R.xml.more_apps)) {
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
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
