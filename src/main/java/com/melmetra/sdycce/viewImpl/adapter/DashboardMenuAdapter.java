/*
 * Renders DashboardMenu entries as tiles with an icon and a name, and reports a tap to
 * DashboardMenuListener as the menu's id. Icons are resolved as drawable resources through the
 * Context passed in.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.callback.DashboardMenuListener;
import com.melmetra.sdycce.model.vo.DashboardMenu;

import java.util.List;

public class DashboardMenuAdapter extends RecyclerView.Adapter<DashboardMenuViewHolder> {
    Context context;
    List<DashboardMenu> menus;
    DashboardMenuListener listener;
    public DashboardMenuAdapter(Context context, List<DashboardMenu> menus, DashboardMenuListener listener) {
        this.context = context;
        this.menus = menus;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // Unlike the null-tolerant adapters, this needs a non-null menus list, because size() is
        // called directly.
        return menus.size();
    }

    @Override
    public void onBindViewHolder(DashboardMenuViewHolder holder, final int position) {
        holder.nameView.setText(menus.get(position).getMenuName());
        // getIcon() is treated as a drawable resource id and resolved through the stored context's
        // resources.
        holder.iconView.setImageDrawable(context.getResources().getDrawable(menus.get(position).getIcon()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is the one captured at bind time and the list is read again at click
                // time, so the id comes from whichever entry sits at that index when the tile is
                // tapped.
                listener.onMenuItemClick(menus.get(position).getId());
            }
        });
    }

    @Override
    public DashboardMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dashboard_view, parent, false);
        return new DashboardMenuViewHolder(view);
    }
}
