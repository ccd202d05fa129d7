package com.common.findmoreapps.apps;

import moreapps.AppItem;
import moreapps.AppType;

import java.util.ArrayList;

import apputil.MoreAppsUtils;

public class GeneralAppAdapter extends MoreAppAdapter {

    @Override public final ArrayList<AppItem> loadApps(int category) {
        ArrayList<AppItem> allApps = MoreAppsUtils.getApps(context, category);
        ArrayList<AppItem> apps = new ArrayList();
        for(AppItem appVo : allApps){
            if(appVo.type == AppType.GeneralApp){
                apps.add(appVo);
            }
        }
        return apps;
    }

    protected GeneralAppAdapter() {
        super(null, 0, false, null, null);
    }
}
