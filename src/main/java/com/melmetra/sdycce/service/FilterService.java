/*
 * Loads three lists: branches for a session and course, semesters for a session, course and
 * scheme, and sections for a session, course and semester. It also creates an announcement from
 * dates, subject, description, attachment, status, college code and announcement number, together
 * with the chosen branch, section and semester.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface FilterService {

    void fetchSections(Map<String, String> headersMap, String sessionNo, String courseNo, String semesterNo);

    void fetchBranches(Map<String, String> headersMap, String sessionNo, String courseNo);

    void createAnnouncement(Map<String, String> headersMap, String uaNo, String sessionNo, String courseNo, String startDate, String expDate,
                      String subject, String description, String attachment, String status, String collegeCode, String anNo,
                      String branchNo, String sectionNo, String semesterNo);

    void fetchSemesters(Map<String, String> headersMap, String sessionNo, String courseNo, String schemeNo);
}
