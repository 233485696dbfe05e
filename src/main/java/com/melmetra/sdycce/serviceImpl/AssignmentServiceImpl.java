package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.service.AssignmentService;
import com.melmetra.sdycce.presenter.AssignmentCallback;

import java.net.HttpURLConnection;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches assignment lists and their attachments. Error replies are reported as 400 here whatever status the
 * server sent; only the parsed body carries the server's detail.
 */
public class AssignmentServiceImpl implements AssignmentService {

    AssignmentCallback view;

    public AssignmentServiceImpl(AssignmentCallback view) {
        this.view = view;
    }

    @Override
    public void getAssignmentAttachment(Map<String, String> headers, String assignmentNo) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getAssignmentAttachment(assignmentNo).enqueue(new Callback<AssignmentResponse>() {
            @Override
            public void onResponse(Call<AssignmentResponse> call, Response<AssignmentResponse> response) {
                // A failed attachments reply goes to onAttachmentsFailed rather than onServiceError,
                // so the view can handle it apart from assignment-list errors.
                if(response.isSuccessful())
                    view.onAttachmentsLoaded(response.body());
                else
                    view.onAttachmentsFailed(HttpURLConnection.HTTP_BAD_REQUEST, ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<AssignmentResponse> call, Throwable t) {
                // Transport failures go to onServiceError as 500, even for the attachments request.
                view.onServiceError(HttpURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getAssignment(Map<String, String> headers, String uaNo, String courseNo) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getAssignment(uaNo, courseNo).enqueue(new Callback<Assignment>() {
            @Override
            public void onResponse(Call<Assignment> call, Response<Assignment> response) {
                if(response.isSuccessful())
                    view.onAssignmentsLoaded(response.body());
                else
                    view.onServiceError(HttpURLConnection.HTTP_BAD_REQUEST, ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Assignment> call, Throwable t) {
                view.onServiceError(HttpURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
