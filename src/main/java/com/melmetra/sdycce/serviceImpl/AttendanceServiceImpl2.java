/*
 * Sends three attendance requests, each enqueued asynchronously on an ApiService built by
 * ApiClient from the caller's header map, and reports the results to the AttendanceCallback given
 * at construction. Every method calls onPrepareCall before enqueuing. The callback then gets
 * either the matching success method with the parsed body or onServiceError. A response counts as
 * success only when the HTTP status is 2xx and the body's error flag is false. Transport failures
 * are reported with the fixed code 500.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.AttendanceCourse;
import com.melmetra.sdycce.model.vo.AttendanceStudentStatus;
import com.melmetra.sdycce.model.vo.MarkAttendanceData;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.AttendanceCallback;
import com.melmetra.sdycce.service.AttendanceService2;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceServiceImpl2 implements AttendanceService2 {
    /**
     * Shared by all three requests and holding no per-request state, so overlapping calls report
     * to the same callback in whatever order their responses arrive.
     */
    private AttendanceCallback view;

    public AttendanceServiceImpl2(AttendanceCallback view) {
        this.view = view;
    }

    @Override
    public void markAttendance(Map<String, String> header, MarkAttendanceData data) {
        this.view.onPrepareCall();
        Call<Status> statusCall = ApiClient.createRetrofit(header).create(ApiService.class).markAttendance(data);
        statusCall.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // A 2xx response whose body sets the error flag also takes the else branch, so
                // onServiceError can receive a success code, for example 200.
                if(response.isSuccessful() && !response.body().isErrorInService()){
                    view.onAttendanceMarked( response.body());
                } else{
                    // The error Status is built here rather than read from the response, so any
                    // server message is replaced by the fixed text and the error flag is forced to
                    // true.
                    Status status = new Status();
                    status.setErrorInService(true);
                    status.setMessage("Unable to process your request please try again later.");
                    view.onServiceError(response.code(), status);
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // onFailure runs when no usable HTTP response was obtained, so 500 is a code
                // chosen here, not one sent by the server.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void loadCourse(Map<String, String> header, String sid, String acadYear, String gradeCalendar) {
        this.view.onPrepareCall();
        Call<AttendanceCourse> courseCall = ApiClient.createRetrofit(header).create(ApiService.class).getAttendanceCourse(sid, acadYear, gradeCalendar);
        courseCall.enqueue(new Callback<AttendanceCourse>() {
            @Override
            public void onResponse(Call<AttendanceCourse> call, Response<AttendanceCourse> response) {
                if(response.isSuccessful() && !response.body().isErrorInService()){
                    view.onAttendanceCourseLoaded(response.body());
                } else{
                    // Unlike markAttendance, this Status carries the HTTP reason phrase from
                    // response.message(), and its error flag is left at its default.
                    Status status = new Status();
                    if(response != null){
                        status.setMessage(response.message());
                    }
                    view.onServiceError(response.code(), status);
                }
            }

            @Override
            public void onFailure(Call<AttendanceCourse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void loadStudentStatus(Map<String, String> header, String instIdCal, int year, int month, String batchId, String partId, String uid, String sesId, String subId) {
        this.view.onPrepareCall();
        Call<AttendanceStudentStatus> courseCall = ApiClient.createRetrofit(header).create(ApiService.class).getSectionStudents(instIdCal, year, month, batchId, partId, uid, sesId, subId);
        courseCall.enqueue(new Callback<AttendanceStudentStatus>() {
            @Override
            public void onResponse(Call<AttendanceStudentStatus> call, Response<AttendanceStudentStatus> response) {
                if(response.isSuccessful() && !response.body().isErrorInService()){
                    view.onStudentStatusLoaded(response.body());
                } else{
                    // This method hands the whole response to ServiceErrorHelper to build the
                    // error Status instead of building one inline.
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<AttendanceStudentStatus> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
