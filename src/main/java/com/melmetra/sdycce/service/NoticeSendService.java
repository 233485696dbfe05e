/*
 * Sends a SendNotice with one attached File, and fetches the notification filter options.
 */
package com.melmetra.sdycce.service;

import com.melmetra.sdycce.model.vo.SendNotice;

import java.io.File;
import java.util.Map;

public interface NoticeSendService {

    void sendNotice(Map<String, String> authHeader, SendNotice notice, File file);

    void fetchNotificationFilter(Map<String, String> authHeader);
}
