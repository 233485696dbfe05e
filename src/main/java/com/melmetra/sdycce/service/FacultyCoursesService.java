/*
 * Fetches a faculty's courses for a session, user number and user type.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface FacultyCoursesService {

    void fetchFacultyCourses(Map<String, String> headerMap, String sessionNo, String uaNo, String userType);
}
