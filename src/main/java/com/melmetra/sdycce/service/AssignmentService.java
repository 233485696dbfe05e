/*
 * Fetches an assignment's attachments by its number, or a user's assignments for one course.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface AssignmentService {

    void getAssignmentAttachment(Map<String, String> headers, String assignmentNo);

    void getAssignment(Map<String, String> headers, String uaNo, String courseNo);
}
