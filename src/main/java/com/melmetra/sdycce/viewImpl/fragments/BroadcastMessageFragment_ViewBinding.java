/*
 * Finds the contact button and message list of a BroadcastMessageFragment by id in the given view
 * and stores them in its fields; each lookup throws if its id is missing or names another view
 * type.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmetra.sdycce.R;

public class BroadcastMessageFragment_ViewBinding implements Unbinder {
  public BroadcastMessageFragment_ViewBinding(BroadcastMessageFragment target, View source) {
    target.fabContact = Utils.findRequiredViewAsType(source,
        R.id.fab_contact, "field 'fabContact'", FloatingActionButton.class);
    target.rvReciveMessage = Utils.findRequiredViewAsType(source,
        R.id.rv_recive_msg, "field 'rvReciveMessage'", RecyclerView.class);
  }

  /**
   * Nothing is released here; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
