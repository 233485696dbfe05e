/*
 * Loads courses for a session, uaNo and userType, and delivers them as FacultyCourses or an error
 * code with Status.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.FacultyCourses;
import com.melmetra.sdycce.model.vo.Status;

public interface FacultyCoursesCallback {
    void onPrepareCall();
    void onFacultyCoursesLoaded(FacultyCourses facResponse);
    void onServiceError(int errorCode, Status status);
    void loadTeacherCourses(String sessionNo,String  uaNo,String  userType);

}
