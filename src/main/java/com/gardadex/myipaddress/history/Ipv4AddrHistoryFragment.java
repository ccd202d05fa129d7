/*
 * Supplies the IPv4 tab: version 4 for its paging source and a single list adapter reused whenever
 * the view is recreated.
 */
package com.gardadex.myipaddress.history;

import android.content.Context;

public class Ipv4AddrHistoryFragment extends IpAddrHistoryBaseFragment {

    @Override
    public final int getIpVersion() {
        return 4;
    }

    @Override
    public final IpAddrHistoryAdapter createAdapter(Context context) {
        if (adapter == null) {
            adapter = new IpAddrHistoryAdapter(context, new IpAddrDiffCallback());
        }
        return adapter;
    }
}
