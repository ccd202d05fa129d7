/*
 * Feeds the action list in the IP address bottom sheet: one header row showing the app icon and
 * the address, then copy, share and remove choices. getItemViewType maps each row to view type 0
 * for the header or 1 for a choice, and that type drives both the inflated layout and the binding.
 * Each choice row gets a ChoiceClickListener that carries this adapter and the chosen item. The
 * constructor registers the adapter with the process lifecycle, and IpAddrInfoChooserDialog
 * removes it in onDestroyView, so the two must stay paired.
 */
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
import com.gardadex.myipaddress.history.db.IpAddress;
import com.gardadex.myipaddress.history.db.IpAddressDatabase;

import java.util.ArrayList;

public class IpAddrInfoChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final Context context;
    public final IpAddrInfoChooserDialog dialog;
    public final LayoutInflater inflater;
    public final IpAddressDatabase database;

    /**
     * After construction, position 0 holds the TitleItem and positions 1 to 3 hold the ChoiceItems
     * with ids 1, 2 and 3.
     */
    public final ArrayList<ChooserItem> items = new ArrayList<>();

    public IpAddress ipAddress;

    public IpAddrInfoChooserAdapter(Context context, IpAddress ipAddress, IpAddrInfoChooserDialog dialog) {
        super();
        this.context = context;
        this.dialog = dialog;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context.getPackageManager();

        database = IpAddressDatabase.getInstance(context);

        // A placeholder header goes in first so the choices land at positions 1 to 3; it is
        // replaced once the address is stored.
        items.add(0, new TitleItem(null, ""));
        items.add(new ChoiceItem(1, R.drawable.baseline_copy,
                context.getString(R.string.copy)));
        items.add(new ChoiceItem(2, R.drawable.baseline_share,
                context.getString(R.string.share)));
        items.add(new ChoiceItem(3, R.drawable.delete_detail_thin,
                context.getString(R.string.remove)));

        this.ipAddress = ipAddress;
        // ipAddress must not be null here, because its address is read for the header text.
        items.set(0, new TitleItem(context.getDrawable(R.mipmap.ic_launcher), ipAddress.address));

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // determines which view holder type is used for the item
    @Override
    public final int getItemViewType(int position) {
        ChooserItem item = items.get(position);
        return (item instanceof TitleItem) ? 0 : 1;
    }

    /**
     * This method is responsible for binding the data to view holder items
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both view types share ChooserItemHolder, so the cast holds for either layout.
        int viewType = getItemViewType(position);
        ChooserItem item = items.get(position);
        ChooserItemHolder h = (ChooserItemHolder) holder;
        h.text.setText(item.text);
        // The header gets a drawable and no click listener. Returning here leaves taps on it
        // without effect, since header holders never receive one.
        if (viewType == 0) {
            h.icon.setImageDrawable(((TitleItem) item).icon);
            return;
        }

        ChoiceItem choice = (ChoiceItem) item;
        h.icon.setImageResource(choice.iconResId);
        // A new listener is attached on every bind, replacing the one left from any item this
        // holder showed before.
        h.row.setOnClickListener(
                new ChoiceClickListener(this, choice));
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
            return new ChooserItemHolder(_view);
        }

        _view = inflater.inflate(R.layout.ip_addr_info_chooser_title_item, parent, false);
        return new ChooserItemHolder(_view);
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
