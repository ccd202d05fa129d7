package com.gardadex.myipaddress.history.ipaddr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.myipaddress.R;

// Holds a row of the sheet: the row, its icon and its text.
public final class ChooserItemHolder extends RecyclerView.ViewHolder {
  public final View row;
  public final ImageView icon;
  public final TextView text;

  public ChooserItemHolder(View view) {
    super(view);
    row = view;
    // Found once here so binding does not search the row again.
    icon = view.findViewById(R.id.icon);
    text = view.findViewById(R.id.text);
  }
}
