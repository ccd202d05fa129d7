/*
 * Lets the paging diff tell moved or unchanged history rows from changed ones.
 */
package com.gardadex.myipaddress.history;

import androidx.recyclerview.widget.DiffUtil;

import com.gardadex.myipaddress.history.db.IpAddress;

// Tells the history list which rows stand for the same address.
public final class IpAddrDiffCallback extends DiffUtil.ItemCallback<IpAddress> {
  /**
   * Address and version together pick out a row, matching the table's primary key.
   */
  @Override
  public boolean areItemsTheSame(IpAddress oldItem, IpAddress newItem) {
    return oldItem.address.equals(newItem.address) && oldItem.version == newItem.version;
  }

  @Override
  public boolean areContentsTheSame(IpAddress oldItem, IpAddress newItem) {
    // Also comparing time means a re-seen address with a newer time counts as changed and is
    // rebound.
    return areItemsTheSame(oldItem, newItem) && oldItem.time == newItem.time;
  }
}
