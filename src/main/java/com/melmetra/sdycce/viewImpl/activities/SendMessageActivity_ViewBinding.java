/*
 * Assigns SendMessageActivity's toolbar, message list, send icon and input field by id. No click
 * is wired here, because the activity registers itself as the send icon's listener in onCreate
 * after binding.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class SendMessageActivity_ViewBinding implements Unbinder {

  public SendMessageActivity_ViewBinding(SendMessageActivity target, View source) {
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
      target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
      target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
  }

    @Override
    public void unbind() {

    }
}
