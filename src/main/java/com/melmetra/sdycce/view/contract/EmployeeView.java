package com.melmetra.sdycce.view.contract;

import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;

/**
 * View of the salary slip screen, driven by presenter.impl.EmployeePresenter.
 */
public interface EmployeeView {

    void showProgress();

    void hideProgress();

    void showMessage(Status status);

    void onPaySlipLoaded(Employee employee);

    void onSessionExpired();
}
