/*
 * Shows a sorted app list with native ad slots mixed in. The constructor fills items from
 * loadApps, sorts them, inserts pre-inflated NativeAdView placeholders when ads are enabled, and
 * starts a chain of ad loads at position 0. Each loaded ad requests the slot twelve positions
 * later, alternating the two ad unit ids. Binding moves the stored ad view into the recycled
 * holder, and the slot stays hidden until its ad has loaded. When the ON_DESTROY event named in
 * its annotation arrives, the delegate of each ad view is torn down.
 */
package com.renmebex.findmoreapps.apps;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.p.f_2;
import d.p.s;
import d.y.t0;

import e.apps.more.R;
import e.apps.more.list.AppClickListener;
import e.apps.more.list.AppItem;
import e.ads.base.tracking.AdPaidEventListener;
import e.d.b.b.a.c0.a.q3;
import e.d.b.b.a.e_2;
import e.d.b.b.a.l;
import e.d.b.b.a.u;

import java.util.Collections;
import java.util.List;

public abstract class MoreAppAdapter extends AdmobListBaseAdapter {

	public final int platform;
	public final boolean showNativeAds;
	public final String primaryAdUnitId;
	public final String secondaryAdUnitId;

	public abstract List<AppItem> loadApps(int platform);

	/**
	 * Holds the icon, name and root view of an app row; the root view takes the click listener.
	 */
	public static class AppViewHolder extends RecyclerView.ViewHolder {
		public ImageView icon;
		public TextView nameView;
		public View container;

		public AppViewHolder(View itemView) {
			super(itemView);

			container = itemView;
			icon = (ImageView) itemView.findViewById(R.id.iv_app_icon);
			nameView = (TextView) itemView.findViewById(R.id.tv_app_name);
		}
	}

	public MoreAppAdapter(final Context context, final int platform, final boolean showNativeAds, final String adUnitId_primary, String adUnitId_secondary) {
		super(context);

		// A native ad slot is placed at every twelfth position, at most four of them.
		final int AD_ITEM_INTERVAL = 12;

		this.platform    = platform;
		this.showNativeAds    = showNativeAds;
		this.primaryAdUnitId    = adUnitId_primary;
		this.secondaryAdUnitId    = adUnitId_secondary;

		synchronized (this) {
			items.clear();

			// loadApps runs here, before any subclass constructor body, so overrides must not rely
			// on subclass fields.
			List<AppItem> filteredApps = this.loadApps(this.platform);

			// Sorts the returned list in place by AppItem's natural order.
			Collections.sort(filteredApps);

			items.addAll(filteredApps);

			if (this.showNativeAds) {
				// Each insert shifts the later apps right, so slots land at 0, 12, 24 and 36 with
				// eleven apps between them. The bound is checked against the growing size: 30 apps
				// give ads at 0, 12 and 24 (36 is not below 33), and an empty list gets none.
				for (int i = 0, j = 0; i < items.size() - 0 && j < 4; i += AD_ITEM_INTERVAL, j++) {
					NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.more_app_list_native_ad_item, null);
					items.add(i + 0, nativeAdView);
				}
			}

			// Starts the chain at the first slot with count 0, so the primary unit id is used
			// first.
			loadAds(0, 0);
		}

		m.b();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 marks an ad slot and 1 an app row; onCreateViewHolder treats any type other than
		// 1 as an ad.
		if (items.get(position) instanceof NativeAdView) {
			return 0;
		}

		return 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType != 1) {
			View view = layoutInflater.inflate(R.layout.more_app_list_native_ad_item, parent, false);
			return new AdmobListBaseAdapter.NativeAdViewHolder(view);
		} else {
			View view = layoutInflater.inflate(R.layout.more_app_list_item, parent, false);
			return new AppViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (items.get(position) instanceof NativeAdView) {
			NativeAdView adView = (NativeAdView) items.get(position);

			synchronized (this) {
				adView.setVisibility((visibilityMap.get(position)) ? View.VISIBLE : View.GONE);
			}

			AdmobListBaseAdapter.NativeAdViewHolder nativeAdsHolder = (AdmobListBaseAdapter.NativeAdViewHolder) holder;

			ViewGroup adContainer = (ViewGroup) nativeAdsHolder.itemView;

			// The holder may still hold another position's ad view, and a view can have only one
			// parent, so the ad view is detached from any current parent before it is added here.
			if (adContainer.getChildCount() > 0) {
				adContainer.removeAllViews();
			}

			if (adView.getParent() != null) {
				((ViewGroup) adView.getParent()).removeView(adView);
			}

			adContainer.addView(adView);
		} else {
			final AppItem app = (AppItem) items.get(position);
			final AppViewHolder appHolder = (AppViewHolder) holder;

			appHolder.icon.setImageResource(app.iconResId);
			appHolder.nameView.setText(app.name);

			appHolder.container.setOnClickListener(new AppClickListener(this, app));
		}
	}

	@Override
	public void loadAds(final int position, final int adsCount) {
		// A position past the end, or one not holding an ad view, ends the chain.
		if (position >= items.size()) {
			return;
		}

		Object item = items.get(position);

		if (!(item instanceof NativeAdView)) {
			return;
		}

		final NativeAdView adView = (NativeAdView) item;

		// The slot is hidden and flagged as not loaded before the request, so a bind in the
		// meantime shows nothing.
		synchronized (this) {
			visibilityMap.put(position, false);
			adView.setVisibility(View.GONE);
		}

		// Ad units alternate between the primary and the secondary id.
		String admobAdUnitId = (adsCount % 2 == 0) ? this.primaryAdUnitId : this.secondaryAdUnitId;

		final e_2.a builder = new e_2.a(context, admobAdUnitId);

		builder.b(new e.d.b.b.a.f0.b.c_2() {

			@Override
			public void onNativeAdLoaded(e.d.b.b.a.f0.b ad) {
				ad.setOnPaidEventListener(new AdPaidEventListener(FirebaseAnalytics.getInstance(MoreAppAdapter.this.context), admobAdUnitId));

				// Each loaded ad starts loading the next slot.
				loadAds(position + 12, adsCount + 1);

				// The next slot is requested before this check, so the chain goes on even when
				// this ad is discarded because the activity is going away.
				if (MoreAppAdapter.this.activity.isDestroyed() ||
					MoreAppAdapter.this.activity.isFinishing() ||
					MoreAppAdapter.this.activity.isChangingConfigurations()) {
					ad.destroy();
					return;
				}

				buildNativeAdView(ad, adView);

				synchronized (this) {
					MoreAppAdapter.this.visibilityMap.put(position, true);
					adView.setVisibility(View.VISIBLE);
				}
			}
		});

		u.a videoOptionsBuilder = new u.a();
		videoOptionsBuilder.a = true;
		u videoOptions = new u(videoOptionsBuilder);

		try {
			builder.b.zzo(new zzbls(4, false, -1, false, 1, new q3(videoOptions), true, 0));
		} catch (RemoteException ex) {
			zzcgp.zzk("Failed to specify native ad options", ex);
		}

		builder.c(new e.d.b.b.a.c_2() {

			@Override
			public void onAdFailedToLoad(l errorCode) {
				// A failed slot stays hidden, and since this does not call loadAds, no later slot
				// is requested.
				adView.setVisibility(View.GONE);
			}
		});

		e_2 adLoader = builder.a();

		e.d.b.b.a.f_2 adRequest = t0.S();

		adLoader.a(adRequest);
	}

	private void buildNativeAdView(e.d.b.b.a.f0.b ad, NativeAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));

		((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

		// A missing body keeps its space with INVISIBLE, while a missing icon collapses with GONE.
		if (ad.getBody() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(ad.getBody());
		}

		if (ad.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(ad);
	}

	@s(f_2.a.ON_DESTROY)
	public void onDestroy() {
		Log.d("MoreAppAdapter", "onDestroy");
		// Ad views with a null delegate are skipped, and a RemoteException from one is logged so
		// the rest are still torn down.
		for (Object item : items) {
			if (item instanceof NativeAdView) {
				zzbmi delegate = ((NativeAdView) item).n;
				if (delegate != null) {
					try {
						delegate.zzc();
					} catch (RemoteException ex) {
						zzcgp.zzh("Unable to destroy native ad view", ex);
					}
				}
			}
		}
	}
}
