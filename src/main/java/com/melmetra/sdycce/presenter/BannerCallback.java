package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.BannerResponse;
import com.melmetra.sdycce.model.vo.Status;

/**
 * No onPrepareCall; results and errors each have their own method.
 */
public interface BannerCallback {
    void onServiceError(int errorCode, Status status);
    void onBannersLoaded(BannerResponse responseData);
    void loadBanners(String uaType);
}
