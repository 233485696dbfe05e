/*
 * Asks BannerServiceImpl for banners for the current session and a user type, with this presenter
 * as the callback. A 401 error becomes session expiry, other errors go to the view as a status,
 * and only a non-empty banner list is shown.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.presenter.BannerCallback;
import com.melmetra.sdycce.model.vo.BannerResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.BannerServiceImpl;
import com.melmetra.sdycce.view.main.BannerView;

public class BannerPresenter implements BannerCallback {

    private BannerView view;

    public BannerPresenter(BannerView view) {
        this.view = view;
    }

    @Override
    public void onServiceError(int code, Status status) {
        if(code == 401){
            view.onSessionExpired();
        }else{
            view.onBannerStatus(status);
        }
    }

    @Override
    public void onBannersLoaded(BannerResponse bannerResponse) {
        // A null response, a null list or an empty list is dropped silently, so the view gets
        // neither banners nor a status.
        if (bannerResponse != null && bannerResponse.getBannerDataList() != null) {
            if (bannerResponse.getBannerDataList().size() > 0)
                view.onBannerResponse(bannerResponse);

        }
    }

    @Override
    public void loadBanners(String uaType) {
        // A new service is built for each call, and its results return through onServiceError or
        // onBannersLoaded on this presenter.
        new BannerServiceImpl(this).getBannerImage(new UserSession().getUserInfoMap(), uaType);
    }

}
