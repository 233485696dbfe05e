/*
 * Binds MessageFragment's fabContact and rvReciveMessage fields by looking up their ids under the
 * given root view. findRequiredViewAsType fails if an id is missing or the view has another type,
 * and names the field in its message. unbind() leaves both fields set.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmetra.sdycce.R;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    target.fabContact = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fab_contact, "field 'fabContact'", FloatingActionButton.class);
    target.rvReciveMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_recive_msg, "field 'rvReciveMessage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
