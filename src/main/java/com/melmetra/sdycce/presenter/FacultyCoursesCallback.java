package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.FacultyCourses;
import com.melmetra.sdycce.model.vo.Status;

public interface FacultyCoursesCallback {
    void onPrepareCall();
    void onFacultyCoursesLoaded(FacultyCourses facResponse);
    void onServiceError(int errorCode, Status status);
    /**
     * Three Strings in the order subject code, session, institute code; the compiler cannot catch
     * swaps.
     */
    void onCourseSelected(String subCode,String  session,String  instituteCode);

}
