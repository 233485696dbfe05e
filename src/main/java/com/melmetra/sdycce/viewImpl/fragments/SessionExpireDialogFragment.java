/*
 * Presents a session-expired dialog that cannot be cancelled and offers two actions, each of which
 * starts another activity and finishes the host activity. onCreateView inflates the layout, blocks
 * closing by back press or outside touch, and registers the dialog itself as the click listener
 * for both actions. onClick then picks the target activity by the clicked view's id.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.viewImpl.activities.LoginActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;

public class SessionExpireDialogFragment extends DialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_session, null);
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // The title feature is requested here, before the returned view becomes the dialog's
        // content, because requestWindowFeature must come before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView tvLogin = view.findViewById(R.id.tv_login);
        TextView tvClose = view.findViewById(R.id.tv_close);
        tvLogin.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_close:
                intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                break;
            case R.id.tv_login:
                intent = new Intent(getActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            // Clicks from any other view return here, so no activity starts and the host is not
            // finished.
            default:
                return;
        }
        startActivity(intent);
        getActivity().finish();
    }
}
