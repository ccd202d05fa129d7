// Stand-in for the Google Mobile Ads SDK (not served): the view that shows a native ad's assets.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbfh;

public class NativeAdView extends FrameLayout {
    /** The ad service's side of this view, once an ad is shown. */
    public zzbfh delegate;
    public View headlineView;
    public View bodyView;
    public View iconView;
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    /**
     * Only stores the ad, unlike the SDK, which also tracks its impressions.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
