package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melmetra.sdycce.R;

/**
 * Progress dialog whose dismiss and show overrides catch errors, so callers can use them without guarding
 * each call.
 */
public class ProgressDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }

    /**
     * Only NullPointerException and IllegalStateException are caught; any other exception still
     * reaches the caller.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Every exception from super.show is caught and only printed, so the caller never sees a
     * failure.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
