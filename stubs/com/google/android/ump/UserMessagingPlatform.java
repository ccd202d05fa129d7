// Stand-in for Google's User Messaging Platform SDK (not served): consent needs no form here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // no form is required: dismissed at once without an error
        listener.onConsentFormDismissed(null);
    }
}
