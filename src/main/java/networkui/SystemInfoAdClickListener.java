/*
 * Click handler for a promotion row that opens one fixed package's store page from the fragment.
 */
package networkui;

import android.view.View;

import apputil.MoreAppsUtils;

import com.common.networkinfo.NetworkFragment;

public final class SystemInfoAdClickListener implements View.OnClickListener {
    public final NetworkFragment fragment;

    public SystemInfoAdClickListener(NetworkFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * requireContext throws if the fragment is no longer attached when the click arrives.
     */
    @Override
    public void onClick(View view) {
        // the System Info app's store page
        MoreAppsUtils.openStorePage(fragment.requireContext(), "com.renmebex.systeminfo");
    }
}
