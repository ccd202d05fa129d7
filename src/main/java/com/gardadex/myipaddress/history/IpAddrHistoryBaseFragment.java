package com.gardadex.myipaddress.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.t_2;

import b0.a_2;

import com.common.commonlib.base.CommonFragment;
import com.gardadex.myipaddress.R;
import com.gardadex.myipaddress.history.db.IpAddressDatabase;

import d1.c_2;

import e.x0_2;

import fa.n0_2;

import g9.d_2;
import g9.f_2;
import g9.g_2;
import g9.h_2;

import j2.o_2;

import k.b_2;

import m9.i_2;

public abstract class IpAddrHistoryBaseFragment extends CommonFragment {
    public View rootView;
    public d_2 adapter;

    public RecyclerView recyclerView;

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            args.getInt("position");
        }
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ip_addr_history, container, false);
        adapter = createAdapter(u0);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        t_2 dividerItemDecoration = new t_2(u0);
        dividerItemDecoration.d(a_2.b(u0, R.drawable.divider));
        recyclerView.i(dividerItemDecoration);
        
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(1);
        llm.c1(1);
        recyclerView.setLayoutManager(llm);

        m_2 itemAnimator = new m_2();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);

        IpAddressDatabase database = IpAddressDatabase.getInstance(u0);
        h_2 viewmodel = (h_2) new f_2(this, new c_2(database.getIpAddrDao())).m(h_2.class);
        fa.f_2 result = (fa.f_2) new x0_2(
            new o_2(),
            new g_2(viewmodel, getIpVersion())
        ).z;

        // Converts the paging flow to LiveData; a state flow's current value is published right away.
        androidx.lifecycle.m_2 collectBlock = new androidx.lifecycle.m_2(result, null);
        l0_2 immResultLiveData = new androidx.lifecycle.h_2(i_2.z, 5000L, collectBlock);
        if (result instanceof n0_2) {
            boolean onMainThread = b_2.j().k();
            Object value = ((n0_2) result).getValue();
            if (onMainThread) {
                immResultLiveData.i(value);
            } else {
                immResultLiveData.h(value);
            }
        }
        d1_2 lo = o0;
        if (lo == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner" +
                    " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        immResultLiveData.d(lo, new h7.a_2(this, 19));

        adapter.z.b();

        return rootView;
    }

    public abstract int getIpVersion();

    public abstract d_2 createAdapter(Context context);
}
