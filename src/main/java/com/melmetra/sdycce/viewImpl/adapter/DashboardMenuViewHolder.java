/*
 * Holds the icon and name views of one dashboard tile, looked up once when the holder is created
 * so DashboardMenuAdapter can fill them on each bind.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

public class DashboardMenuViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the adapter in the same package can set these views directly.
     */
    ImageView iconView;
    TextView nameView;
    public DashboardMenuViewHolder(View view) {
        super(view);
        this.iconView = (ImageView)view.findViewById(R.id.iv_icon);
        this.nameView = (TextView)view.findViewById(R.id.tv_menu_name);

    }
}
