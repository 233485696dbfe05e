/*
 * View contract that receives a list of Data items and plain text messages.
 */
package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.interfaces.BaseView;
import com.melmetra.sdycce.model.vo.Data;

import java.util.List;

public interface DataListView extends BaseView {

    void showDataList(List<Data> leaveBalance);

    void showMessage(String message);
}
