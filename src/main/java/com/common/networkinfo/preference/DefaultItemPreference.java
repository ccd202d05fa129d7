/*
 * A plain preference with only the context constructor and no behaviour of its own.
 */
package com.common.networkinfo.preference;

import android.content.Context;

import androidx.preference.Preference;

public class DefaultItemPreference extends Preference {
    public DefaultItemPreference(Context context) {
        super(context);
    }
}
