/*
 * Sends a notice, with an optional file, and loads the filter data used to pick recipients,
 * through NoticeServiceImpl. Both request methods read the stored user info map and show an error
 * dialog instead of calling the service when it is null. The service reports to this presenter,
 * and each callback checks the view for null before it hides progress and passes on the filter
 * data, send status or error.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.NoticeSendService;
import com.melmetra.sdycce.view.interfaces.SendNoticeView;
import com.melmetra.sdycce.model.vo.NotificationFilter;
import com.melmetra.sdycce.model.vo.SendNotice;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.SendNoticeCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.NoticeServiceImpl;

import java.io.File;
import java.util.Map;

public class NoticeSendPresenter implements SendNoticeCallback {
    private SendNoticeView view;

    public NoticeSendPresenter(SendNoticeView view){
        this.view = view;
    }

    @Override
    public void sendNotice(SendNotice sendNotice, File file) {
        NoticeSendService service = new NoticeServiceImpl(this);
        UserSession session = new UserSession();
        Map<String,String> params = session.getUserInfoMap();
        // Without a session an error dialog is shown and neither the notice nor the file is sent.
        if(params == null) view.showErrorDialog();
        else service.sendNotice(params,sendNotice,file);
    }

    @Override
    public void filterService() {
        NoticeSendService service = new NoticeServiceImpl(this);
        UserSession session = new UserSession();
        Map<String,String> params = session.getUserInfoMap();
        // The filter request takes only the session map, with no other arguments.
        if(params == null) view.showErrorDialog();
        else service.fetchNotificationFilter(params);
    }

    @Override
    public void onFilterDataObtained(NotificationFilter notificationFilter) {
        // The callbacks check the view for null, so a presenter made with a null view ignores
        // results.
        if(view !=null){
            view.hideProgress();
            view.onFilterDataObtained(notificationFilter);
        }
    }
    @Override
    public void onNoticeSent(Status status) {
        if(view !=null){
            view.hideProgress();
            view.onNoticeSent(status);
        }
    }

    @Override
    public void onPrepareCall() {
        if(view !=null) view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status status1) {
        if(view !=null){
            view.hideProgress();
            // The numeric status is not used; only the Status object goes to onError.
            view.onError(status1);
        }
    }
}
