/*
 * Callbacks for banner loading: a BannerResponse, a Status, and session expiry.
 */
package com.melmetra.sdycce.view.main;

import com.melmetra.sdycce.model.vo.BannerResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface BannerView {

    void onSessionExpired();

    void onBannerStatus(Status status);

    void onBannerResponse(BannerResponse bannerResponse);
}
