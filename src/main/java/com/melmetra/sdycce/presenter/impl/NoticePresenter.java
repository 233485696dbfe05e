package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.view.contract.MisNotificationView;
import com.melmetra.sdycce.view.contract.NoticeView;
import com.melmetra.sdycce.model.vo.NoticeRetrieve;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.NoticeCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.NoticeServiceImpl2;

import java.util.Map;

/**
 * Each constructor sets only one of view and listView, and the other stays null. Handlers that use
 * view need the NoticeView constructor; saveFcmToken needs the MisNotificationView one.
 */
public class NoticePresenter implements NoticeCallback {
    private NoticeView view;
    private MisNotificationView listView;
    private Map<String,String>params;
    public NoticePresenter(NoticeView view){
        this.view = view;
        UserSession session = new UserSession();
        // The user map is captured once here. Later handlers use this snapshot, so a login or
        // logout after construction is not seen.
        this.params = session.getUserInfoMap();
    }

    public NoticePresenter(MisNotificationView view){
        this.listView = view;
        UserSession session = new UserSession();
        this.params = session.getUserInfoMap();
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onNoticeFailed(Status status) {
        view.hideProgress();
        view.showError(status);
    }



    @Override
    public void onNoticesLoaded(NoticeRetrieve noticeRetrieve) {
        view.hideProgress();
        // Only a non-empty notification list goes to showNotices. A null or empty one goes to
        // checkEmptyState.
        if(noticeRetrieve.getNotifications()!=null && noticeRetrieve.getNotifications().size() > 0) view.showNotices(noticeRetrieve);
        else view.checkEmptyState(noticeRetrieve);
    }

    @Override
    public void loadNotices(int userId, int max, int part) {

        if(params == null) view.showExpireDialog();
        else{
            NoticeServiceImpl2 service = new NoticeServiceImpl2(this);
            service.loadNotices(params,userId,max,part);
        }
    }

    @Override
    public void saveFcmToken(int uaNo, String token) {
        // This uses listView, so it requires the MisNotificationView constructor.
        if(params == null)listView.showExpireDialog();
        else{
            NoticeServiceImpl2 service = new NoticeServiceImpl2(this);
            service.saveFcmId(params,uaNo,token);
        }
    }
}
