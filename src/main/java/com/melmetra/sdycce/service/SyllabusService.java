/*
 * Fetches the syllabus of one course for a user, with headers.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface SyllabusService {

    void getSyllabus(Map<String, String> headers, String uaNo, String courseNo);
}
