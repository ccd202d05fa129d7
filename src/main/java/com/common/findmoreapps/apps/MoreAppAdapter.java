/*
 * Shows a RecyclerView list that mixes app entries with up to four native ad slots, and requests
 * ads for those slots. The constructor takes entries from the subclass's loadApps and sorts them.
 * When ads are on, it inserts a NativeAdView before each run of eleven apps, then starts the
 * request for position 0. Items holds both kinds, and getItemViewType tells them apart by class.
 * onBindViewHolder either fills an AppItemHolder or moves the stored ad view into the holder's
 * container. adLoadedFlags, reset under the adapter's lock in loadNativeAd, decides each slot's
 * visibility, and onDestroy releases each ad view's delegate.
 */
package com.common.findmoreapps.apps;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbes;
import com.google.android.gms.internal.ads.zzbfh;
import com.gardadex.myipaddress.R;

import adclient.AdVideoOptionsParcel;
import adclient.RemoteAdLoaderBuilder;

import moreapps.AppItem;
import moreapps.AppItemHolder;
import moreapps.NativeAdEventListener;
import moreapps.NativeAdLoadedListener;

import adlog.AdLogger;

import ads.AdRequestFactory;

import java.util.ArrayList;
import java.util.Collections;

import adloader.AdLoaderBuilder;
import adloader.AdVideoOptions;
import adloader.AdVideoOptionsBuilder;

public abstract class MoreAppAdapter extends AdmobListBaseAdapter {
    private static final String TAG = "MoreAppAdapter";

    public final String primaryAdUnitId;
    public final String secondaryAdUnitId;
    /**
     * Caps the number of ad slots. With the stride of 12 used in the constructor, all four slots
     * need at least 34 apps.
     */
    private final int maxAds = 4;
    public final int category;

    @Override public final int getItemCount() {
        return items.size();
    }

    // 1: app item, 0: native ad
    @Override public final int getItemViewType(int i) {
        // Anything that is not a NativeAdView counts as an app row, so each AppItem gets type 1.
        return (!(items.get(i) instanceof NativeAdView)) ? 1 : 0;
    }

    /**
     * Positions index items directly, so ad slots take positions just like apps do.
     */
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int viewPosition) {
        if(getItemViewType(viewPosition) == 1){
            // 앱 목록 항목
            final AppItem appVo = (AppItem)items.get(viewPosition);
            final AppItemHolder appItemHolder = (AppItemHolder)viewHolder;
            appItemHolder.icon.setImageResource(appVo.iconResId);
            appItemHolder.title.setText(appVo.name);
            final View.OnClickListener listener = new MoreAppClickListener(this, appVo);
            appItemHolder.container.setOnClickListener(listener);
        } else {
            // 네이티브 광고 항목
            NativeAdView adView = ((NativeAdView)items.get(viewPosition));
            synchronized(this){
                // A slot stays GONE until its flag is true. The read is locked because
                // loadNativeAd writes the same flags under the same lock.
                adView.setVisibility(adLoadedFlags.get(viewPosition) ? View.VISIBLE : View.GONE);
            }
            
            final NativeAdViewHolder adHolder = (NativeAdViewHolder)viewHolder;
            ViewGroup parent = (ViewGroup)adHolder.itemView;

            if(parent.getChildCount() > 0){
                // A recycled holder may still show another slot's ad view, so its container is
                // emptied first.
                parent.removeAllViews();
            }
            
            // An Android view can have only one parent, and addView throws if adView is still
            // attached to another holder's container, so it is detached first.
            if(adView.getParent() != null){
                ((ViewGroup)adView.getParent()).removeView(adView);
            }

            parent.addView(adView); 
        }
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if(viewType == 1){
            // Type 1 gets the app row layout. Any other type gets an ad container whose content
            // onBindViewHolder replaces.
            final View view = inflater.inflate(R.layout.more_app_list_item, parent, false);
            viewHolder = new AppItemHolder(view);
        } else {
            final View view = inflater.inflate(R.layout.more_app_list_native_ad_item, parent, false);
            viewHolder = new NativeAdViewHolder(view);
        }
        return viewHolder;
    }

    public MoreAppAdapter(Context context, int category, boolean showNativeAd, String adunitId, String adunitId2){
        super(context);
        this.category = category;
        this.primaryAdUnitId = adunitId;
        this.secondaryAdUnitId = adunitId2;
        synchronized(this){
            items.clear();
            // This virtual call happens during base construction. Overrides can use the context
            // set by super, but not their own fields.
            ArrayList<AppItem> apps = this.loadApps(category);
            // Sorting uses AppItem's natural order and happens before ads go in, so ad slots never
            // take part in it.
            Collections.sort(apps);
            items.addAll(apps);

            if(showNativeAd){
                // 일정 갯수 이후에 앱 목록과 앱 목록 사이에 네이티브 광고가 나타나도록.
                for(int index = 0, adCount = 0; index < items.size() && adCount < maxAds; index += 12, adCount++){
                    View adView = inflater.inflate(R.layout.more_app_list_native_ad_item, null);
                    items.add(index, (NativeAdView)adView);
                }
            }
            // Only position 0 is requested here. Without ads, position 0 holds an app, so the call
            // returns at once.
            loadNativeAd(0, 0);
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing unless startPosition is in range and holds a NativeAdView. adCount picks the ad
     * unit and goes to NativeAdLoadedListener together with the position and the view.
     */
    public final void loadNativeAd(final int startPosition, final int adCount){
        if(startPosition >= items.size()){
            return;
        }

        Object obj = items.get(startPosition);

        if(!(obj instanceof NativeAdView)){
            return;
        }

        NativeAdView adView = ((NativeAdView)obj);
        synchronized(this){
            // Marks the slot as not loaded and hides it while the request runs, so an earlier ad
            // does not stay visible.
            adLoadedFlags.put(startPosition, false);
            adView.setVisibility(View.GONE);
        }
        
        // Even counts use the primary unit and odd counts the secondary. So 0 and 2 get primary,
        // and 1 and 3 get secondary.
        final boolean flag = (adCount % 2) == 0;
        final String adunitId = (flag) ? primaryAdUnitId : secondaryAdUnitId;

        AdLoaderBuilder builder = new AdLoaderBuilder(context, adunitId);
        builder.setNativeAdLoadedListener(new NativeAdLoadedListener(this, adunitId, startPosition, adCount, adView));

        // native ad options: video starts muted
        AdVideoOptionsBuilder videoOptionsBuilder = new AdVideoOptionsBuilder();
        videoOptionsBuilder.startMuted = true;
        AdVideoOptions videoOptions = new AdVideoOptions(videoOptionsBuilder);
        try {
            RemoteAdLoaderBuilder remoteBuilder = builder.remoteBuilder;
            AdVideoOptionsParcel videoOptionsParcel = new AdVideoOptionsParcel(videoOptions);
            // If this throws RemoteException, only a warning is logged, and the request below
            // still runs without these options.
            remoteBuilder.zzo(new zzbes(4, false, -1, false, 1, videoOptionsParcel, true, 0, 0, false, 0));
        } catch(RemoteException e){
            AdLogger.warn("Failed to specify native ad options", e);
        }
        builder.setAdListener(new NativeAdEventListener(this, adView));

        // Nothing comes back here. Results go to the loaded listener and the event listener
        // registered above.
        builder.build().loadAd(AdRequestFactory.create());
    }
        
    /**
     * Runs only if this adapter is added as an observer of a lifecycle. For each ad item whose
     * delegate is set, it calls zzc. A RemoteException on one item is logged and the loop moves on
     * to the next.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        Log.d(TAG, "onDestroy");
        for(Object obj : items){
            if(obj instanceof NativeAdView){
                zzbfh adView = ((NativeAdView)obj).delegate;
                if(adView == null){
                    continue;
                }
                try {
                    adView.zzc();
                } catch(RemoteException e){
                    AdLogger.error("Unable to destroy native ad view", e);
                }
            }
        }
    }

    /**
     * Called once, from the constructor, inside its synchronized block. The list it returns is
     * sorted in place, so it must be mutable.
     */
    public abstract ArrayList<AppItem> loadApps(int category);
}
