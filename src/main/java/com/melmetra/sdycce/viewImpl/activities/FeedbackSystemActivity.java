/*
 * Feedback form: the user rates with a smiley, picks a category with radio buttons, writes a
 * message and sends it through a FeedbackPresenter. onCreate binds the views, builds the presenter
 * and reads the stored user once. It then shows a progress dialog and resets the smiley to 3, and
 * after 250 ms hides the dialog and forces the rating back to 3. The send handler checks only that
 * the message is non-empty, then passes the user number, rating and type as strings. The presenter
 * answers through the FeedbackView2 callbacks, which show toasts or clear the message.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hsalf.smileyrating.SmileyRating;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.view.user.FeedbackView2;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserFeedback;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.FeedbackCallback;
import com.melmetra.sdycce.presenter.impl.FeedbackPresenter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.util.List;

public class FeedbackSystemActivity extends AppCompatActivity implements
    FeedbackView2 {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.smile_rating)
  SmileyRating smileRating;

  @BindView(R.id.rb_bug)
  RadioButton rbBug;

  @BindView(R.id.rb_suggestions)
  RadioButton rbSuggestions;

  @BindView(R.id.rb_other)
  RadioButton rbOther;

  @BindView(R.id.edt_message)
  EditText edtMessage;

  FeedbackCallback presenter;
  /**
   * Stays 0 until a smiley is picked or the delayed reset in onCreate sets it to 3.
   */
  int rating = 0;
  UserInformationDao userDao;
  UserInfo userInfo;
  private ProgressDialogFragment progressFragment;

  @OnClick(R.id.btn_send)
  protected void onButtonClick() {

    // Only an empty field is rejected; whitespace-only text still passes. On rejection the error
    // appears inline and nothing is sent.
    if (edtMessage.getText().toString().length() == 0) {
      edtMessage.setError("Not empty");
    } else {
      // Numbers go out as decimal strings: rating 4 with the Suggestions button checked sends "4"
      // and "2".
      presenter.submitFeedback(userInfo.getUaNo(), rating + "", edtMessage.getText().toString(),
          getSelectedType() + "");
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback_system);
    ButterKnife.bind(this);
    presenter = new FeedbackPresenter(this);
    userDao = new UserInformationDao();
    // Read once here; onButtonClick dereferences it, so sending depends on this returning a user.
    userInfo = userDao.getUserInfo();

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setTitle("Feedback");
    }
    progressFragment = new ProgressDialogFragment();

    smileRating.setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
      @Override
      public void onSmileySelected(SmileyRating.Type smiley) {
        if (SmileyRating.Type.GREAT == smiley) {
          // User selected great (the happy smiley)
          Log.d("TAG", "Wow, the user gave high rating");
        }
        // The stored value is whatever the library's getRating gives for the chosen smiley, not a
        // value computed here.
        rating = smiley.getRating();
        Log.i("TAG", rating + "");
      }
    });

    showProgress();
    smileRating.resetSmiley();
    smileRating.setRating(3);

    // A no-argument Handler posts to this thread's looper, so the reset runs on the UI thread. The
    // field is set to 3 directly so that it matches the displayed smiley whether or not setRating
    // fired the listener.
    new Handler().postDelayed(new Runnable() {
      public void run() {

        hideProgress();
        rating = 3;
        smileRating.setRating(3);
      }
    }, 250);

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the toolbar home arrow closes the screen; every other item is left to the superclass.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }

  // 1 = bug, 2 = suggestion, 3 = other
  public int getSelectedType() {
    // Buttons are checked in order, bug then suggestion; if neither is checked, including when
    // nothing at all is selected, the result is 3.
    int type = 3;

    if (rbBug.isChecked()) {
      type = 1;
    } else if (rbSuggestions.isChecked()) {
      type = 2;
    } else {
      type = 3;
    }
    return type;
  }

  @Override
  public void showProgress() {
    // Dismiss before show so a second call does not add the same dialog again. A failed dismiss is
    // only printed, while a failed show is reported to the application's tracker.
    try {

      if (progressFragment != null) {
        progressFragment.dismiss();
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    if (progressFragment != null) {
      try {
        progressFragment.show(getSupportFragmentManager(),
            "progress");
      } catch (Exception e) {
        MyApplication.getInstance().trackException(e);
        MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Feedbackk Progress");
      }
    }
  }

  @Override
  public void hideProgress() {
    if (progressFragment != null) {
      progressFragment.dismiss();
    }
  }

  @Override
  public void showStatus(Status status) {
    Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();

  }

  @Override
  public void showNoData() {

  }

  @Override
  public void showFeedbackSent(String message) {
    // Only the message is cleared on success; the rating and the selected type stay as they were
    // for a further send.
    edtMessage.setText("");
    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showFeedbackList(List<UserFeedback> feedback) {

  }

}
