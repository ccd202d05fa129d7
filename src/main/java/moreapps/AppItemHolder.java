/*
 * Holds a more-apps row: the row view and its icon and name views, looked up once when the holder
 * is made.
 */
package moreapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.myipaddress.R;

public class AppItemHolder extends RecyclerView.ViewHolder {
  public final ImageView icon;
  public final TextView title;
  public final View container;

  public AppItemHolder(View view) {
    super(view);
    container = view;
    icon = view.findViewById(R.id.iv_app_icon);
    title = view.findViewById(R.id.tv_app_name);
  }
}
