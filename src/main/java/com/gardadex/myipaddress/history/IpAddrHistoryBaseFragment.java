/*
 * Base for the IP history tabs: it builds a divided, vertical RecyclerView and feeds it a paged
 * stream of stored IP addresses. onCreateView gets the adapter from the subclass, opens the shared
 * database, obtains an IpAddrHistoryViewModel scoped to this fragment, and builds a Pager whose
 * source factory receives that view model and getIpVersion(). The paging Flow is turned into
 * LiveData, and each emission goes to an IpAddrPagingDataObserver that is given this fragment.
 */
package com.gardadex.myipaddress.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.commonlib.base.CommonFragment;
import com.gardadex.myipaddress.R;
import com.gardadex.myipaddress.history.db.IpAddress;
import com.gardadex.myipaddress.history.db.IpAddressDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public abstract class IpAddrHistoryBaseFragment extends CommonFragment {
    public View rootView;
    public IpAddrHistoryAdapter adapter;

    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            args.getInt("position");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ip_addr_history, container, false);
        // context is inherited from CommonFragment; the subclasses return their existing adapter
        // if one was already built.
        adapter = createAdapter(context);

        recyclerView = rootView.findViewById(R.id.recycler_view);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);

        IpAddressDatabase database = IpAddressDatabase.getInstance(context);
        // Scoping the provider to this fragment gives each tab its own view model instance.
        IpAddrHistoryViewModel viewmodel = new ViewModelProvider(this, new IpAddrHistoryViewModelFactory(database.getIpAddrDao())).get(IpAddrHistoryViewModel.class);
        // Pages hold 20 rows, and the source factory is given this tab's IP version, 4 or 6.
        Flow<PagingData<IpAddress>> result = new Pager<>(
            new PagingConfig(20),
            new IpAddrPagingSourceFactory(viewmodel, getIpVersion())
        ).getFlow();

        // Converts the paging flow to LiveData.
        LiveData<PagingData<IpAddress>> immResultLiveData = FlowLiveDataConversions.asLiveData(result, EmptyCoroutineContext.INSTANCE, 5000L);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, even
        // if the fragment itself lives on. The 5000 ms timeout keeps the upstream flow running for
        // five seconds after the last observer leaves, so a quick view recreation picks up the
        // same stream.
        immResultLiveData.observe(getViewLifecycleOwner(), new IpAddrPagingDataObserver(this));

        adapter.notifyDataSetChanged();

        return rootView;
    }

    public abstract int getIpVersion();

    public abstract IpAddrHistoryAdapter createAdapter(Context context);
}
