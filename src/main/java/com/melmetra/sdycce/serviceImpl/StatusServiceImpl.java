/*
 * Sends two password-change requests, one for a parent account and one for a user account, and
 * reports both through one LeaveStatusCallback. Each method builds its ApiService, signals
 * onPrepareCall, and then queues the request asynchronously. A failed reply goes to onServiceError
 * with the server's code and the parsed Status, and a transport failure goes to onServiceError as
 * 500.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.service.StatusService;
import com.melmetra.sdycce.data.LeaveStatusCallback;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both password changes report through LeaveStatusCallback. Success arrives as onPasswordChanged
 * with the returned Status.
 */
public class StatusServiceImpl implements StatusService {
    private LeaveStatusCallback view;

    public StatusServiceImpl(LeaveStatusCallback view) {
        this.view = view;
    }

    @Override
    public void changeParentPassword(Map<String, String> headers, String parentId, String oldPwd, String newPwd) {

        // The client is built without the given headers here
        ApiService apiService = ApiClient.createRetrofit(null).create(ApiService.class);
        view.onPrepareCall();
        // parentId, oldPwd and newPwd are passed through unchanged; nothing here checks whether
        // the new password differs from the old one.
        apiService.changeParentPassword(parentId, oldPwd, newPwd).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // The Status body is handed over as is, so any message or flag the server put in
                // it reaches the view.
                if(response.isSuccessful())
                    view.onPasswordChanged(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

    @Override
    public void changePassword(Map<String, String> headers, String userId, String oldPassword, String newPassword) {

        // Unlike changeParentPassword, this client is built with the caller's headers.
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        view.onPrepareCall();
        apiService.changePassword(userId, oldPassword, newPassword).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if(response.isSuccessful())
                    view.onPasswordChanged(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

}
