package networkui;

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
        // the System Info app's store page
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.renmebex.systeminfo")));
    }
}
