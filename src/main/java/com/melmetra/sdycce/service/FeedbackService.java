/*
 * Checks whether feedback is active for a student, and fetches feedback details by type.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface FeedbackService {

    void getFeedbackActiveStatus(Map<String, String> headers, String studentId);

    void getFeedbackDetails(Map<String, String> headers, String idNo, String feedbackTypeNo);
}
