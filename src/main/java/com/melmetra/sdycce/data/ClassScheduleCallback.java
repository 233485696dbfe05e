/*
 * Pairs a schedule load by regNo with one by uaNo, both answered through one shared result
 * callback and one error callback.
 */
package com.melmetra.sdycce.data;

import com.melmetra.sdycce.model.vo.ClassSchedule;
import com.melmetra.sdycce.model.vo.Status;

public interface ClassScheduleCallback {
    void onPrepareCall();
    void onScheduleLoaded(ClassSchedule baseObject);
    void onServiceError(int errorCode, Status status);
    void loadStudentSchedule(String regNo);
    void loadFacultySchedule(String uaNo);
}
