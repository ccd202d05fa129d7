/*
 * Builds a more-apps adapter whose list holds only the general apps of a category, fetched through
 * MoreAppsUtils; construction is passed unchanged to MoreAppAdapter.
 */
package com.common.findmoreapps.apps;

import android.content.Context;

import moreapps.AppItem;
import moreapps.AppType;

import java.util.ArrayList;

import apputil.MoreAppsUtils;

public class GeneralAppAdapter extends MoreAppAdapter {

    @Override public final ArrayList<AppItem> loadApps(int category) {
        ArrayList<AppItem> allApps = MoreAppsUtils.getApps(context, category);
        ArrayList<AppItem> apps = new ArrayList();
        for(AppItem appVo : allApps){
            // Kept items stay in the order getApps returned them, and when nothing matches, an
            // empty list is returned.
            if(appVo.type == AppType.GeneralApp){
                apps.add(appVo);
            }
        }
        return apps;
    }

    public GeneralAppAdapter(Context context, int category, boolean showNativeAd, String adunitId, String adunitId2) {
        super(context, category, showNativeAd, adunitId, adunitId2);
    }
}
