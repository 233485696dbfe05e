package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.melmetra.sdycce.R;

import java.util.List;

/**
 * One text row per entry of an update's what's-new list.
 */
public class WhatsNewAdapter extends ArrayAdapter<String> {

    public WhatsNewAdapter(Context context, List<String> whatsNewList) {
        super(context, R.layout.style_listview, whatsNewList);
    }
}
