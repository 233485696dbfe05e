package com.melmetra.sdycce.viewImpl.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog that tells the user an action failed. The tag given to show is used as its title.
 */
public class ErrorDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getTag())
                .setMessage("Something went wrong. Please try again.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
