package com.melmetra.sdycce.interfaces.adapter;

import com.melmetra.sdycce.model.vo.MessageUserInfo;

/**
 * Callback for a tap on a message user row and for its check box
 */
public interface MessageClickListener {

    void onUserClicked(MessageUserInfo userInfo);

    void onUserChecked(MessageUserInfo userInfo);

    void onUserUnchecked(MessageUserInfo userInfo);
}
