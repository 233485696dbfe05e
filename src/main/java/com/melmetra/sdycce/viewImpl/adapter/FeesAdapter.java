/*
 * Shows each fee record as a card holding its own nested vertical list. A PersonalInfoAdapter over
 * that record's detail list draws the nested rows. The outer adapter only maps positions to
 * records and attaches the inner list.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.FeesDetail;

import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesDetailViewHolder> {

    /**
     * Assigned once at construction; the reference cannot be replaced later.
     */
    private final List<FeesDetail> feesList;
    private Context context;

    public FeesAdapter(Context context, List<FeesDetail> feesList) {
        this.context = context;
        this.feesList = feesList;
    }

    @Override
    public int getItemCount() {
        return feesList == null ? 0 : feesList.size();
    }

    @Override
    public void onBindViewHolder(FeesDetailViewHolder holder, int position) {

        FeesDetail currentFeesDetail = feesList.get(position);
        // A new inner adapter and LinearLayoutManager are created on every bind, replacing
        // whatever the recycled card showed before.
        PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(context, currentFeesDetail.getDetailList());
        holder.rvFeesDetail.setLayoutManager(new LinearLayoutManager(context));
        holder.rvFeesDetail.setAdapter(personalInfoAdapter);
    }

    @Override
    public FeesDetailViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_fees_list, parent, false);

        return new FeesDetailViewHolder(itemView);
    }
}
