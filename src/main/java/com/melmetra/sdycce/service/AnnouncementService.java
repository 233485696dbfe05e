/*
 * Fetches announcements for a session, user and course, with auth headers.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface AnnouncementService {

    void fetchAnnouncements(Map<String, String> authHeader, String sessionNo, String uaNo, String courseNo);
}
