package networkui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
        // the System Info app's store page, or its web page when no store app is there
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.renmebex.systeminfo")));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.renmebex.systeminfo")));
        }
    }
}
