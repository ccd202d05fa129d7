package com.gardadex.myipaddress.history;

import android.content.Context;

import androidx.lifecycle.a1_2;

import g9.d_2;

public class Ipv4AddrHistoryFragment extends IpAddrHistoryBaseFragment {

    @Override
    public final int getIpVersion() {
        return 4;
    }

    @Override
    public final d_2 createAdapter(Context context) {
        if (adapter == null) {
            adapter = new d_2(context, new a1_2());
        }
        return adapter;
    }
}
