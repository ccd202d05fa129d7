package h9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.myipaddress.R;

// Holds a row of the sheet: the row, its icon and its text.
public final class a_2 extends RecyclerView.ViewHolder {
  public final View u;
  public final ImageView v;
  public final TextView w;

  public a_2(View view) {
    super(view);
    u = view;
    v = (ImageView) view.findViewById(R.id.icon);
    w = (TextView) view.findViewById(R.id.text);
  }
}
