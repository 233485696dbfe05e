/*
 * Binds SendBroadcastMessageActivity's toolbar, title and details fields and send button by id.
 * Clicks on the button go to btnSendClick through ButterKnife's DebouncingOnClickListener, which
 * ignores repeat clicks that arrive in quick succession.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class SendBroadcastMessageActivity_ViewBinding implements Unbinder {

  public SendBroadcastMessageActivity_ViewBinding(final SendBroadcastMessageActivity target, View source) {
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
      target.etDetails = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'etDetails'", EditText.class);
    // The button is looked up untyped because the same view serves both as the field and as the
    // click target; the description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'btnSendClick'");
      target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              // target is final so that the listener can capture it and call the bound method on
              // each click.
              target.btnSendClick(v);
          }
      });
  }

    @Override
    public void unbind() {

    }
}
