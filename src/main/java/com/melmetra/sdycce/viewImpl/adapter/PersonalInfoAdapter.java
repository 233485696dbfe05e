/*
 * Shows key–value rows of personal information, one Data item per row. The value is shown as
 * given, except for a key equal to "cgpa" in any case: there the value "0.000000" is shown as "-".
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.Data;

import java.util.List;

public class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoViewHolder> {

    /**
     * Fixed at construction; getItemCount treats null as an empty list.
     */
    private final List<Data> items;

    public PersonalInfoAdapter(Context context, List<Data> item) {
        this.items = item;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(PersonalInfoViewHolder holder, int position) {
        final Data data = items.get(position);
        if (data.getKey().equalsIgnoreCase("cgpa")) {
            holder.keyText.setText(data.getKey());
            // Only this exact text is replaced, so "0.0" or "0" is still shown as it is.
            holder.valueText.setText(data.getValue().equals("0.000000") ? "-" : data.getValue());
        }else {
            holder.keyText.setText(data.getKey());
            holder.valueText.setText(data.getValue());
        }
    }

    @Override
    public PersonalInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycler_list_personal_info, parent, false);
        return new PersonalInfoViewHolder(view);
    }
}
