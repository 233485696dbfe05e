/*
 * View contract that receives FeesPaid data to display and a Status result.
 */
package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.interfaces.BaseView;
import com.melmetra.sdycce.model.vo.FeesPaid;
import com.melmetra.sdycce.model.vo.Status;

public interface FeesView extends BaseView {

    void showFeesPaid(FeesPaid feesPaid);

    void showStatus(Status status);
}
