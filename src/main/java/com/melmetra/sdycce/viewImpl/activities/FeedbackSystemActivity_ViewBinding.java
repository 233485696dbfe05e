/*
 * Copies FeedbackSystemActivity's six view fields from the root view by resource id and routes
 * clicks on the send button to its onButtonClick. Lookups are required and type-checked, so a
 * missing or wrong-typed view fails at bind time.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hsalf.smileyrating.SmileyRating;
import com.melmetra.sdycce.R;

public class FeedbackSystemActivity_ViewBinding implements Unbinder {
  /**
   * target is final because the anonymous click listener below captures it.
   */
  public FeedbackSystemActivity_ViewBinding(final FeedbackSystemActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.smileRating = Utils.findRequiredViewAsType(source, R.id.smile_rating, "field 'smileRating'", SmileyRating.class);
    target.rbBug = Utils.findRequiredViewAsType(source, R.id.rb_bug, "field 'rbBug'", RadioButton.class);
    target.rbSuggestions = Utils.findRequiredViewAsType(source, R.id.rb_suggestions, "field 'rbSuggestions'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
    View view;
    // The send button has no field, so it is looked up as a plain View just to attach the
    // listener. Butter Knife's debouncing listener drops further clicks until the current one has
    // been handled, so a double tap triggers one send.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
