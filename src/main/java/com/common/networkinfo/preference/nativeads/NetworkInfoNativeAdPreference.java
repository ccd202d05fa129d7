/*
 * A plain preference that carries a public adsEnabled flag beside the context constructor.
 */
package com.common.networkinfo.preference.nativeads;

import android.content.Context;

import androidx.preference.Preference;

public class NetworkInfoNativeAdPreference extends Preference {
    public boolean adsEnabled;

    public NetworkInfoNativeAdPreference(Context context) {
        super(context);
    }
}
