/*
 * Shows an app update notice with a message and a what's-new list, and reports the user's choice
 * to a StatusListener. A caller passes the update data and the listener through showUpdate.
 * onCreateView then binds the views, fills them from that data through populateUpdateInfo and
 * wires both buttons to onClick, which closes the dialog and reports a status. The status sent by
 * the second button depends on whether the update is forced.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AppUpdate;
import com.melmetra.sdycce.model.vo.UpdateStatus;
import com.melmetra.sdycce.viewImpl.adapter.WhatsNewAdapter;

import java.util.List;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_update_message)
    TextView tvUpdateMessage;
    @BindView(R.id.lv_whats_new)
    ListView lvWhatsNew;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_update_cancel)
    TextView tvUpdateCancel;
    private StatusListener listener;
    private AppUpdate appUpdate;
    private UpdateStatus dismissStatus;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (appUpdate == null) {
            // Rebuilt by the framework, after a rotation for one: the update and listener that
            // showUpdate gave are gone, so the dialog closes. Signing in again shows it anew.
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_update_available, null);
        ButterKnife.bind(this, view);
        // The back press cannot close the dialog, which leaves the two buttons as the way out.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so no window background shows around the layout's own
        // drawing.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        tvUpdate.setOnClickListener(this);
        tvUpdateCancel.setOnClickListener(this);
        populateUpdateInfo();
        MyApplication.getInstance().trackScreenView("Update Dialog");
        return view;
    }


    private void populateUpdateInfo() {
        try {
            tvUpdateMessage.setText(appUpdate.getMessage());

            List<String> whatsNewList = appUpdate.getWhatsNewList();
            WhatsNewAdapter adapter = new WhatsNewAdapter(getActivity(), whatsNewList);
            lvWhatsNew.setAdapter(adapter);
            // For example, a forced update labels the second button Close and reports CLOSE; an
            // optional one labels it Cancel and reports CANCEL.
            if (appUpdate.isForceUpdate()) {
                dismissStatus = UpdateStatus.CLOSE;
                tvUpdateCancel.setText("Close");
            } else {
                tvUpdateCancel.setText("Cancel");
                dismissStatus = UpdateStatus.CANCEL;
            }
        } catch (IllegalStateException e) {
            System.out.println("EMM: " + e);
        }
    }

    /**
     * listener and appUpdate are stored after show. They are read only in onCreateView and onClick.
     */
    public void showUpdate(FragmentManager manager, AppUpdate appUpdate, StatusListener listener) {
        // show commits a fragment transaction instead of creating the view at once, so the fields
        // set on the next lines are in place by the time onCreateView runs.
        show(manager, "update");
        this.listener = listener;
        this.appUpdate = appUpdate;
    }

    @Override
    public void onClick(View v) {
        // Every click calls dismiss first and then reports one status: UPDATE for tv_update, or the
        // dismiss status chosen in populateUpdateInfo for the other button.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_update:
                this.listener.onStatusSelected(UpdateStatus.UPDATE);
                break;
            case R.id.tv_update_cancel:
                this.listener.onStatusSelected(this.dismissStatus);
                break;
        }
    }

    /**
     * Supplied through showUpdate and called from onClick after each button press.
     */
    public interface StatusListener {
        void onStatusSelected(UpdateStatus updateStatus);
    }
}
