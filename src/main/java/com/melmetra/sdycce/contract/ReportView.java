/*
 * View contract that receives a Status after a password change, and plain text messages.
 */
package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.interfaces.BaseView;
import com.melmetra.sdycce.model.vo.Status;

public interface ReportView extends BaseView {

    void showPasswordChanged(Status status);

    void showMessage(String message);

}
