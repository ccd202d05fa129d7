/*
 * A preference whose whole row runs adClickListener when it is tapped.
 */
package com.common.networkinfo.preference;

import android.content.Context;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class SystemInfoAdPreference extends Preference {
    public View.OnClickListener adClickListener;

    public SystemInfoAdPreference(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The listener is set again on each bind, so a listener assigned before binding takes
        // effect, and a null one clears the handler.
        holder.itemView.setOnClickListener(adClickListener);
    }
}
