/*
 * Wraps five exam-marks requests, one save and four loads, each enqueued asynchronously on an
 * ApiService created from the caller's headers. Every outcome goes to the ExamMarksCallback passed
 * to the constructor. Each method signals onPrepareCall first. The callback then gets the matching
 * success method with the response body, or onServiceError. Success depends only on a 2xx status,
 * and no body is checked for an error flag. Non-2xx responses pass their own HTTP code and a
 * Status from ServiceErrorHelper.parseErrorStatus. Transport failures pass 500 with
 * ServiceErrorHelper.unavailableStatus.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.ExamMarksCallback;
import com.melmetra.sdycce.service.ExamMarksService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamMarksServiceImpl2 implements ExamMarksService {
    /**
     * Single callback for every request of this instance; it is set once, and results from
     * concurrent calls all land here.
     */
    private ExamMarksCallback view;

    public ExamMarksServiceImpl2(ExamMarksCallback view) {
        this.view = view;
    }

    @Override
    public void updateMarksEntry(Map<String, String> header, String sid, String instid, String insCal, String batchId, String sesId, String depId, String teacherId, String subId, String uid, String yt, String rm) {
        view.onPrepareCall();
        // Eleven String arguments are forwarded in this exact order; because they share one type,
        // a swapped pair would still compile, so the order must match the ApiService method's
        // parameter list.
        Call<Status> statusCall = ApiClient.createRetrofit(header).create(ApiService.class).updateMarksEntry(sid, instid, insCal, batchId, sesId, depId, teacherId, subId, uid, yt, rm);
        statusCall.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // Only the HTTP status decides the branch, so a 2xx body that reports a service
                // error still reaches onMarksSaved.
                if(response.isSuccessful()){
                    view.onMarksSaved(response.body());
                }else {
                    // Here the real HTTP code goes to the view, for example 404 or 503 as sent by
                    // the server, alongside the Status parsed from the response.
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // 500 here marks a transport or conversion failure rather than a server reply, so
                // by code alone the view cannot tell it from a genuine HTTP 500.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void loadActiveExamSession(Map<String, String> header, String sid) {
        view.onPrepareCall();
        // the request takes no parameters; sid is not sent
        Call<ExamMarks> marksCall = ApiClient.createRetrofit(header).create(ApiService.class).getActiveExamSession();
        marksCall.enqueue(new Callback<ExamMarks>() {
            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // A 2xx reply with no body, such as 204, passes null to onActiveSessionLoaded,
                // because response.body() is null in that case.
                if(response.isSuccessful()){
                    view.onActiveSessionLoaded(response.body());
                } else{
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void loadMarkEntrySubjects(Map<String, String> header, String sid, String empid1, String empid2) {
        view.onPrepareCall();
        Call<ExamMarks> marksCall = ApiClient.createRetrofit(header).create(ApiService.class).getMarkEntrySubjects(sid, empid1, empid2);
        marksCall.enqueue(new Callback<ExamMarks>() {
            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                if(response.isSuccessful()){
                    view.onSubjectsLoaded(response.body());
                }else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void loadStudentsForMarkEntry(Map<String, String> header, String sid, String empId, String instid, String insCal, String yt, String rm, String sesId, String subId) {
        view.onPrepareCall();
        Call<ExamMarks> marksCall = ApiClient.createRetrofit(header).create(ApiService.class).getStudentsForMarkEntry(sid, empId, instid, insCal, yt, rm, sesId, subId);
        marksCall.enqueue(new Callback<ExamMarks>() {
            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                if(response.isSuccessful()){
                    // Students arrive in the same ExamMarks body type that the other three loads
                    // return; only the callback method invoked tells the view which request
                    // finished.
                    view.onStudentsLoaded(response.body());
                } else{
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void loadExamAndBatch(Map<String, String> header, String sid, String actyr, String gradeCal, String currentBatch, String yt, String rm) {
        view.onPrepareCall();
        Call<ExamMarks> marksCall = ApiClient.createRetrofit(header).create(ApiService.class).getExamAndBatch(sid, actyr, gradeCal, currentBatch, yt, rm);
        marksCall.enqueue(new Callback<ExamMarks>() {
            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                if(response.isSuccessful()){
                    // The same body is passed as both arguments of onExamsAndSectionsLoaded.
                    view.onExamsAndSectionsLoaded(response.body(), response.body());
                } else{
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
