package com.melmetra.sdycce.callback.item;

import com.melmetra.sdycce.model.vo.Session;

/**
 * Callback for a tap on a session row
 */
public interface SessionClickListener {

    void onSessionClick(Session session);
}
