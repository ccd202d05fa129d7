package androidx.lifecycle;

import androidx.recyclerview.widget.DiffUtil;

import g9.a_2;

// Tells the history list which rows stand for the same address.
public final class a1_2 extends DiffUtil.ItemCallback<a_2> {
  @Override
  public boolean areItemsTheSame(a_2 oldItem, a_2 newItem) {
    return oldItem.A.equals(newItem.A) && oldItem.version == newItem.version;
  }

  @Override
  public boolean areContentsTheSame(a_2 oldItem, a_2 newItem) {
    return areItemsTheSame(oldItem, newItem) && oldItem.time == newItem.time;
  }
}
