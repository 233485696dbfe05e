/*
 * Loads branches, semesters and sections, each keyed by session and course, and creates an
 * announcement; every load result arrives as a FilterResponse, creation as a Status.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.FilterResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface FilterCallback {
    void onPrepareCall();
    void onSectionsLoaded(FilterResponse responseData);
    void onServiceError(int errorCode, Status status);
    void loadSections(String sessionNo, String courseNo, String semesterNo);
    void onAnnouncementCreated(Status status);

    /**
     * All fourteen arguments are Strings, including the start and expiry dates, status, anNo and
     * the branch, section and semester numbers.
     */
    void createAnnouncement(String uaNo, String sessionNo, String courseNo, String startDate, String expDate, String subject, String description, String attachment, String status, String collegeCode, String anNo, String branchNo, String sectionNo, String semesterNo);

    void loadSemesters(String sessionNo, String courseNo, String schemeNo);

    void onSemestersLoaded(FilterResponse filterResponse);

    void onBranchesLoaded(FilterResponse filterResponse);

    void loadBranches(String sessionNo, String courseNo);
}
