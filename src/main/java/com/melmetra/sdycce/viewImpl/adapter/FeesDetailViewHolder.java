/*
 * Holds the nested RecyclerView of a fee card, so FeesAdapter in this package can attach an inner
 * adapter to it.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

public class FeesDetailViewHolder extends RecyclerView.ViewHolder {

    protected RecyclerView rvFeesDetail;

    public FeesDetailViewHolder(View itemView) {
        super(itemView);

        rvFeesDetail = itemView.findViewById(R.id.rv_fees_detail);
    }
}
