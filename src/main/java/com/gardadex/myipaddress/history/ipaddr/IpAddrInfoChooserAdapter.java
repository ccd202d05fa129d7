package com.gardadex.myipaddress.history.ipaddr;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.myipaddress.R;
import com.gardadex.myipaddress.history.db.IpAddressDatabase;

import com.gardadex.myipaddress.history.db.IpAddress;

import h9.b_2;
import h9.c_2;
import h9.d_2;

import java.util.ArrayList;

public class IpAddrInfoChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final Context context;
    public final IpAddrInfoChooserDialog dialog;
    public final LayoutInflater inflater;
    public final IpAddressDatabase database;

    public final ArrayList<b_2> items = new ArrayList<>();

    public IpAddress ipAddress;

    public IpAddrInfoChooserAdapter(Context context, IpAddress ipAddress, IpAddrInfoChooserDialog dialog) {
        super();
        this.context = context;
        this.dialog = dialog;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context.getPackageManager();

        database = IpAddressDatabase.getInstance(context);

        items.add(0, new d_2(null, ""));
        items.add(new c_2(1, R.drawable.baseline_copy,
                context.getString(R.string.copy)));
        items.add(new c_2(2, R.drawable.baseline_share,
                context.getString(R.string.share)));
        items.add(new c_2(3, R.drawable.delete_detail_thin,
                context.getString(R.string.remove)));

        this.ipAddress = ipAddress;
        items.set(0, new d_2(context.getDrawable(R.mipmap.ic_launcher), ipAddress.address));

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // determines which view holder type is used for the item
    @Override
    public final int getItemViewType(int position) {
        b_2 item = items.get(position);
        return (item instanceof d_2) ? 0 : 1;
    }

    /**
     * This method is responsible for binding the data to view holder items
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        b_2 item = items.get(position);
        h9.a_2 h = (h9.a_2) holder;
        h.w.setText(item.a);
        if (viewType == 0) {
            h.v.setImageDrawable(((d_2) item).b);
            return;
        }

        c_2 choice = (c_2) item;
        h.v.setImageResource(choice.c);
        h.u.setOnClickListener(
                new g9.b_2(this, choice, 1));
    }

    /**
     * This method is responsible of inflating the view holder layout
     * will be used to inflate the layout according to the param "viewType".
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View _view;
        if (viewType != 0) {
            _view = inflater.inflate(R.layout.ip_addr_info_chooser_item, parent, false);
            return new h9.a_2(_view);
        }

        _view = inflater.inflate(R.layout.ip_addr_info_chooser_title_item, parent, false);
        return new h9.a_2(_view);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
