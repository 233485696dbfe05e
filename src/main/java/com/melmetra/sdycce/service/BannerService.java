/*
 * Requests banner images for one user type, with auth headers.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface BannerService {

    void getBannerImage(Map<String, String> headers, String uaType);
}
