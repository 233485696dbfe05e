/*
 * View contract for attendance that receives each Attendance together with the AttendanceRequest
 * that produced it, plus a Status result.
 */
package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.interfaces.BaseView;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.utils.AttendanceRequest;

public interface AttendanceView extends BaseView {

    void showAttendance(AttendanceRequest requestData, Attendance attendance);

    void showStatus(Status status);
}
