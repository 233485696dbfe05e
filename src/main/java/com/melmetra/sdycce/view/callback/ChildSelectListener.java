/*
 * Single callback that hands over the UserInfo of the selected child.
 */
package com.melmetra.sdycce.view.callback;

import com.melmetra.sdycce.model.vo.UserInfo;

public interface ChildSelectListener {

    void onChildSelected(UserInfo userInfo);
}
