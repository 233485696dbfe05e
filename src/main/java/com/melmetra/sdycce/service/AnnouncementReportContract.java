/*
 * Requests an announcement report for one course, student, semester and section.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface AnnouncementReportContract {

    void getAnnouncementReport(Map<String, String> headers, String courseNo, String idNo, String semesterNo, String sectionNo);
}
