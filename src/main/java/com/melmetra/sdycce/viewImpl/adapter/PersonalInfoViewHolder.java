/*
 * Holds the key and value labels of a personal information row, looked up once when the row view
 * is created so PersonalInfoAdapter can fill them on each bind.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
    protected TextView keyText;
    protected TextView valueText;

    public PersonalInfoViewHolder(View itemView) {
        super(itemView);

        keyText = (TextView) itemView.findViewById(R.id.tv_key);
        valueText = (TextView) itemView.findViewById(R.id.tv_value);
    }

}
