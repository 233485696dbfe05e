package com.melmetra.sdycce.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a SectionedAdapter: a header row followed by getItemCount() item rows, each
 * kind inflated from its own layout.
 */
public abstract class SectionItem {

    private final int headerLayoutId;
    private final int itemLayoutId;

    public SectionItem(int headerLayoutId, int itemLayoutId) {
        this.headerLayoutId = headerLayoutId;
        this.itemLayoutId = itemLayoutId;
    }

    public int getHeaderLayoutId() {
        return headerLayoutId;
    }

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder createHeaderHolder(View view);

    public abstract RecyclerView.ViewHolder createItemHolder(View view);

    public abstract void bindHeader(RecyclerView.ViewHolder holder);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);
}
