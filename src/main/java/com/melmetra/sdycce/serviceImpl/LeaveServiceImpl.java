/*
 * Sends the leave requests (a holiday check over a date range, a leave submission and a
 * leave-details lookup) and reports each result to one ApplyLeaveCallback. Every method calls
 * onPrepareCall, gets ApiService from ApiClient with the caller's headers and queues the call.
 * When the reply arrives, a 2xx body goes to a callback method specific to that request. Transport
 * failures go to onServiceError with 500. A non-2xx reply goes to onServiceError with its code,
 * except for the holiday check, which uses onLeaveStatusFailed.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.data.ApplyLeaveCallback;
import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.CheckHoliday;
import com.melmetra.sdycce.model.vo.LeaveSubmit;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.service.LeaveContract;

import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveServiceImpl implements LeaveContract{

    /**
     * Final, so every request issued by this instance reports to the same callback.
     */
    private final ApplyLeaveCallback view;

    public LeaveServiceImpl(ApplyLeaveCallback viewIn) {
        this.view = viewIn;
    }

    @Override
    public void checkHoliday(Map<String, String> headers, String fromDate, String toDate, int leaveType, int fnAn, String staffType, String calculateHoliday, String collegeNo, String isFnAn) {
        view.onPrepareCall();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        // The arguments map in order onto the form keys FromDate through ISFNAN, so swapping two
        // same-typed arguments would send wrong values without any error.
        Call<CheckHoliday> call = service.checkHoliday(fromDate, toDate, leaveType, fnAn, staffType, calculateHoliday, collegeNo, isFnAn);

        call.enqueue(new Callback<CheckHoliday>() {
            @Override
            public void onFailure(Call<CheckHoliday> call, Throwable t) {
                // A network or conversion failure carries no status line, so 500 stands in as the
                // code.
                view.onServiceError(HttpsURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }

            @Override
            public void onResponse(Call<CheckHoliday> call, Response<CheckHoliday> response) {
                if (response.isSuccessful()) {
                    view.onHolidayChecked(response.body());
                } else {
                    // A non-2xx holiday check goes to onLeaveStatusFailed, unlike the other two
                    // requests, which use onServiceError; both get the HTTP code and the parsed
                    // status.
                    view.onLeaveStatusFailed(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }
        });
    }

    @Override
    public void applyLeave(Map<String, String> headers, LeaveSubmit leave) {
        view.onPrepareCall();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        // The LeaveSubmit becomes the serialized request body, so its field names are what the
        // server reads.
        service.applyLeave(leave).enqueue(new Callback<Status>() {
            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                view.onServiceError(HttpsURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }

            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply without content leaves the body null, and it is forwarded as is.
                    view.onLeaveApplied(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }
        });
    }

    @Override
    public void getLeaveDetails(Map<String, String> headers, String empRegNo) {
        view.onPrepareCall();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        // empRegNo is sent as the form field id to leave/get.
        Call<ApplyLeaveResponse> call = service.getLeaveDetails(empRegNo);

        call.enqueue(new Callback<ApplyLeaveResponse>() {
            @Override
            public void onFailure(Call<ApplyLeaveResponse> call, Throwable t) {
                view.onServiceError(HttpsURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }

            @Override
            public void onResponse(Call<ApplyLeaveResponse> call, Response<ApplyLeaveResponse> response) {
                if (response.isSuccessful()) {
                    view.onApplyLeaveLoaded(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }
        });
    }
}
