/*
 * Fetches exam data for a student and reports each result through one ExamRegistrationCallback:
 * session marks, session-wise registration courses, external marks, internal marks per course, and
 * internal marks per exam type. Marks replies go to onExamMarksUpdated or onExamMarksSubmitted
 * with an ExamMarksType tag (SESSION, EXTERNAL or INTERNAL) so the view knows which list to
 * refresh, while the course list goes to onExamRegistrationLoaded. Failed replies pass on the
 * server's status code with the parsed Status, and transport failures are reported as 500. Every
 * request is queued asynchronously after onPrepareCall.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.ExamRegResponse;
import com.melmetra.sdycce.service.ExamService;
import com.melmetra.sdycce.data.ExamRegistrationCallback;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.melmetra.sdycce.utils.ExamMarksType.EXTERNAL;
import static com.melmetra.sdycce.utils.ExamMarksType.INTERNAL;
import static com.melmetra.sdycce.utils.ExamMarksType.SESSION;

public class ExamServiceImpl implements ExamService {

    private ExamRegistrationCallback view;

    public ExamServiceImpl(ExamRegistrationCallback view) {
        this.view = view;
    }

    @Override
    public void getExamSession(Map<String, String> headers, String regNo, String type) {
        // Here the Call is built before onPrepareCall, so if building it throws, the view never
        // gets the start signal; most other methods signal first.
        Call<ExamMarks> call = ApiClient.createRetrofit(headers).create(ApiService.class).getExamSession(regNo, type);
        view.onPrepareCall();
        call.enqueue(new Callback<ExamMarks>() {
            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // Session marks are tagged SESSION; the type argument only shapes the request, not
                // the tag.
                if(response.isSuccessful())
                    view.onExamMarksUpdated(SESSION, response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getSessionWiseCourses(Map<String, String> headers, String regNo, String sessionNo, String semesterNo) {
        view.onPrepareCall();
        // The only request here whose reply type is ExamRegResponse, and the only one routed to
        // onExamRegistrationLoaded.
        ApiClient.createRetrofit(headers).create(ApiService.class).getSessionWiseCourses(regNo, sessionNo, semesterNo).enqueue(new Callback<ExamRegResponse>() {
            @Override
            public void onResponse(Call<ExamRegResponse> call, Response<ExamRegResponse> response) {
                if(response.isSuccessful())
                    view.onExamRegistrationLoaded(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<ExamRegResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getExternalMarks(Map<String, String> headers, String regNo, String sessionNo, String semesterNo) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getExternalMarks(regNo, sessionNo, semesterNo).enqueue(new Callback<ExamMarks>() {
            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // Tagged EXTERNAL, for marks fetched by session and semester without a course.
                if(response.isSuccessful())
                    view.onExamMarksUpdated(EXTERNAL, response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getInternalMarks(Map<String, String> headers, String regNo, String sessionNo, String semesterNo, String courseNo, String examType) {
        // Same order as getExamSession: the Call exists before the view is told a request is
        // starting.
        Call<ExamMarks> call = ApiClient.createRetrofit(headers).create(ApiService.class).getInternalMarks(regNo, sessionNo, semesterNo, courseNo, examType);
        view.onPrepareCall();
        call.enqueue(new Callback<ExamMarks>() {
            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // Tagged INTERNAL, and goes to onExamMarksUpdated like the other marks requests.
                if(response.isSuccessful())
                    view.onExamMarksUpdated(INTERNAL, response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getInternalExamWise(Map<String, String> headers, String regNo, String sessionNo, String semesterNo, String examType) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getInternalExamWise(regNo, sessionNo, semesterNo, examType).enqueue(new Callback<ExamMarks>() {
            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // Unlike getInternalMarks, this reply goes to onExamMarksSubmitted with the
                // INTERNAL tag, so the view handles it on a separate path.
                if(response.isSuccessful())
                    view.onExamMarksSubmitted(INTERNAL, response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                // As in every failure handler here, the Throwable is dropped and only the generic
                // Status reaches the view.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
