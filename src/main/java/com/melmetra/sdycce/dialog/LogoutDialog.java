/*
 * Builds and shows a Yes/No logout prompt as soon as the object is constructed, so creating it is
 * all a caller does. On Yes it opens the login screen, finishes the calling activity, then clears
 * the stored session and user information.
 */
package com.melmetra.sdycce.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.viewImpl.activities.LoginActivity;

public class LogoutDialog extends AlertDialog {
    public LogoutDialog(final Context context) {
        super(context);
        // The visible dialog is the one this builder creates, not this instance, which
        // super(context) only initialises.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Log out");
        builder.setMessage("Do you want to Log out ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context, LoginActivity.class);
                // The context must be an Activity, because the next line casts it; any other
                // Context throws ClassCastException there.
                context.startActivity(intent);
                ((Activity) context).finish();
                new UserSession().clearUserInfo();
                new UserInformationDao().clearUserInformation();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This dismisses the LogoutDialog instance itself, which is never shown; the
                // builder's dialog closes on any button press anyway.
                dismiss();
            }
        });
        builder.show();
    }
}
