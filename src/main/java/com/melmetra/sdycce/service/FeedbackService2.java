/*
 * Fetches a user's feedback for a given part, and submits a rating with a message and message
 * type.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface FeedbackService2 {

    void fetchFeedback(Map<String, String> headersMap, String uaNo, String part);

    void submitFeedback(Map<String, String> headersMap, String uaNo, String rating, String message, String messageType);
}
