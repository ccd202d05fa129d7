/*
 * Binds paged history rows: onCreateViewHolder inflates a plain row, onBindViewHolder fills in the
 * address and a date-time formatted from the millisecond time, and sets a click that builds an
 * IpAddrInfoChooserDialog from the address and the history banner's ad unit id string.
 */
package com.gardadex.myipaddress.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.myipaddress.R;
import com.gardadex.myipaddress.history.db.IpAddress;
import com.gardadex.myipaddress.history.ipaddr.IpAddrInfoChooserDialog;

import java.text.DateFormat;
import java.util.Date;

// The history list: each row shows an address and when it was seen; a tap opens its actions.
public final class IpAddrHistoryAdapter extends PagingDataAdapter<IpAddress, RecyclerView.ViewHolder> {
  public final Context context;

  public IpAddrHistoryAdapter(Context context, IpAddrDiffCallback diffCallback) {
    super(diffCallback);
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.ip_addr_history_item, parent, false);
    // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; the row's
    // views are looked up again on each bind.
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    IpAddress ipAddress = getItem(position);
    // getItem returns null for a placeholder that is not yet loaded; the row is then left as it
    // is.
    if (ipAddress == null) {
      return;
    }
    ((TextView) holder.itemView.findViewById(R.id.ip_addr)).setText(ipAddress.address);
    ((TextView) holder.itemView.findViewById(R.id.seen_time))
        .setText(DateFormat.getDateTimeInstance().format(new Date(ipAddress.time)));
    // The context must be a FragmentActivity, since the sheet is shown with that activity's
    // fragment manager.
    holder.itemView.setOnClickListener(view ->
        new IpAddrInfoChooserDialog(ipAddress, context.getString(R.string.admob_ad_unit_ip_addr_history_banner_id))
            .show(((FragmentActivity) context).getSupportFragmentManager(), "ip_addr_info_chooser"));
  }
}
