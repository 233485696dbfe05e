/*
 * Lists Session entries as cards labelled with the session and semester names, and passes the
 * tapped Session to SessionClickListener.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.callback.item.SessionClickListener;
import com.melmetra.sdycce.model.vo.Session;

import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.SessionViewHolder> {
    private List<Session> sessions;
    private SessionClickListener listener;

    public SessionAdapter(List<Session> sessions, SessionClickListener listener) {
        this.sessions = sessions;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return (null == sessions) ? 0 : sessions.size();
    }

    @Override
    public void onBindViewHolder(SessionViewHolder holder, int position) {
        final Session session = sessions.get(position);
        // The label joins the two names with " Sem : ": session "Winter" and semester "III" give
        // "Winter Sem : III". A null part prints as "null".
        holder.nameView.setText(session.getSessionName()+" Sem : "+session.getSemesterName());

        // The listener is replaced on every bind, so a recycled card reports the session it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null, or this tap throws NullPointerException.
                listener.onSessionClick(session);
            }
        });
    }

    @Override
    public SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_session_list, parent, false);
        parent.getContext();
        return new SessionViewHolder(view);
    }

    /**
     * Inner holder whose name view is looked up once at creation.
     */
    class SessionViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public SessionViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_session_name);

        }


    }
}
