/*
 * Saves a device's FCM registration id for a sender, and loads notices by id, max and part.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface NoticeService {

    void saveFcmId(Map<String, String> header, int senderId, String regId);

    void loadNotices(Map<String, String> header, int id, int max, int part);
}
