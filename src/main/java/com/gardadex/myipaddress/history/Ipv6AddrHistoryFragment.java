/*
 * Supplies the IPv6 tab: version 6 for its paging source and a single list adapter reused whenever
 * the view is recreated.
 */
package com.gardadex.myipaddress.history;

import android.content.Context;

public class Ipv6AddrHistoryFragment extends IpAddrHistoryBaseFragment {

    @Override
    public final int getIpVersion() {
        return 6;
    }

    @Override
    public final IpAddrHistoryAdapter createAdapter(Context context) {
        if (adapter == null) {
            adapter = new IpAddrHistoryAdapter(context, new IpAddrDiffCallback());
        }
        return adapter;
    }
}
