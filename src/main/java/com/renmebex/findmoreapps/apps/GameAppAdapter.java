/*
 * Restricts the app list to games. loadApps takes the list t0.T returns for the platform and
 * copies into a new list, in order, only the entries whose category is GameApp. MoreAppAdapter's
 * constructor calls loadApps and then sorts the result.
 */
package com.renmebex.findmoreapps.apps;

import android.content.Context;

import d.y.t0;

import e.apps.more.list.AppItem;

import java.util.ArrayList;
import java.util.List;

public class GameAppAdapter extends MoreAppAdapter {

	@Override
	public List<AppItem> loadApps(int platform) {
		List<AppItem> loadedApps = t0.T(context, platform);
		List<AppItem> filteredApps = new ArrayList<>();

		for (AppItem app : (ArrayList<AppItem>) loadedApps) {
			if (app.category == AppItem.Category.GameApp) {
				filteredApps.add(app);
			}
		}

		return filteredApps;
	}

	public GameAppAdapter(Context context, int platform, boolean showNativeAds, String adUnitId_primary, String adUnitId_secondary) {
		super(context, platform, showNativeAds, adUnitId_primary, adUnitId_secondary);
	}
}
