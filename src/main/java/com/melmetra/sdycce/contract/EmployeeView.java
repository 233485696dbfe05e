/*
 * View contract that receives one Employee to display and, separately, a Status result.
 */
package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.interfaces.BaseView;
import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;

public interface EmployeeView extends BaseView {

    void showEmployee(Employee employee);

    void showStatus(Status status);
}
