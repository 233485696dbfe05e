/*
 * Non-cancellable dialog that lists academic sessions read through SessionDao in a spinner,
 * preselects the session name last saved in preferences, and on Proceed hands the chosen session
 * number to the listener. onCreate binds the views and then calls loadSessions, which builds the
 * name-to-number map that onClick later reads. If no sessions come back, the map stays null and
 * Proceed only dismisses the dialog. The spinner shows session names, and the map converts the
 * chosen name back into its number.
 */
package com.melmetra.sdycce.viewImpl;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.PrefKey;
import com.melmetra.sdycce.util.SessionType;
import com.melmetra.sdycce.model.Dao.SessionDao;
import com.melmetra.sdycce.model.vo.Session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * SessionDialog to select a session from the available
 * academic sessions.
 * Saves the selected session in preferences.
 */
public class SessionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    @BindView(R.id.sp_session)
    Spinner spiSession;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.tv_session_name)
    TextView tvSessionName;

    /**
     * Keyed by session name in insertion order, so the spinner follows the DAO's order. A
     * duplicate name appears once and keeps the last number put for it.
     */
    private LinkedHashMap<String, String> sessionMap;
    private SessionSelectListener listener;
    private SharedPreferences preferences;

    public SessionDialog(Context context, SessionSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // All reads and writes in this dialog use the preferences file named by
        // KEY_USER_ATTENDANCE.
        preferences = context.getSharedPreferences(PrefKey.KEY_USER_ATTENDANCE.getKey(), Context.MODE_PRIVATE);
    }

    private void loadSessions(List<Session> sessions) {
        if (sessions != null) {
            sessionMap = new LinkedHashMap<>();
            for (Session session : sessions) {
                sessionMap.put(session.getSessionName(), session.getSessionNo());
            }
            String selected = preferences.getString(PrefKey.USER_SESSION_KEY.getKey(), "");
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.style_listview,
                    new ArrayList<>(sessionMap.keySet()));
            spiSession.setAdapter(adapter);
            // The saved name is matched against the spinner labels to find which position to
            // preselect.
            spiSession.setSelection(adapter.getPosition(preferences.getString(PrefKey.USER_SESSION_KEY.getKey(), "")));
        }
    }


    /**
     * Handles the proceed click: passes the selected session no. to the
     * listener and stores the selected session in preferences.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_proceed:
                // Nothing is reported or saved when there is no map or no selected item, but the
                // dialog still closes below.
                if (sessionMap != null && spiSession.getSelectedItem() != null) {
                    listener.onSessionSelected(sessionMap.get(spiSession.getSelectedItem()));
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(PrefKey.USER_SESSION_KEY.getKey(), spiSession.getSelectedItem().toString());
                    editor.putString(PrefKey.KEY_USER_SESSION.getKey(), sessionMap.get(spiSession.getSelectedItem()));
                    // The editor applies clear() before the puts, whatever the call order, so
                    // after apply the file holds only these two session entries.
                    editor.clear();
                    editor.apply();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_all_session);
        ButterKnife.bind(this);
        // Back and outside touches cannot close the dialog, so Proceed is the only way out.
        setCancelable(false);
        String userSession = preferences.getString(PrefKey.USER_SESSION_KEY.getKey(), "");


        // With no saved session name a prompt is shown, otherwise the saved name is shown.
        if(userSession.equals(""))
        {
            tvSessionName.setText("Please Select Session");
        }
        else
        {
            tvSessionName.setText("Current Selected Session - "+userSession);
        }

        btnProceed = (Button) findViewById(R.id.btn_proceed);
        btnProceed.setOnClickListener(this);

        SessionDao dao = new SessionDao();
        // The sessions are read synchronously while the dialog is created.
        List<Session> sessions = dao.getSession(SessionType.ACADEMIC);

        if (sessions != null) {
            loadSessions(sessions);
        }
    }

    /**
     * Receives the session number taken from the map, not the displayed name.
     */
    public interface SessionSelectListener {
        void onSessionSelected(String sessionNo);
    }

}
