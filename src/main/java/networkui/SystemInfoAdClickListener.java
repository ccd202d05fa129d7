package networkui;

import android.view.View;

import apputil.MoreAppsUtils;

import com.common.networkinfo.NetworkFragment;

public final class SystemInfoAdClickListener implements View.OnClickListener {
    public final NetworkFragment fragment;
    public final int kind;

    public SystemInfoAdClickListener(NetworkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // the System Info app's store page
        MoreAppsUtils.openStorePage(fragment.requireContext(), "com.renmebex.systeminfo");
    }
}
