package com.melmetra.sdycce.service;

import java.util.Map;

public interface AnnouncementService {

    void fetchAnnouncements(Map<String, String> authHeader, String userId, String fromDate, String toDate);
}
