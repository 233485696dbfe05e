/*
 * Sends filter-list and announcement requests and reports results to one FilterCallback. Each
 * method builds a client from the header map, calls onPrepareCall, enqueues one request and
 * returns before it completes. The body of a 2xx reply goes to the callback method matched to that
 * request. An error reply goes to onServiceError with its real HTTP code and parsed status, and a
 * call that never gets a reply goes there as 500.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.FilterCallback;
import com.melmetra.sdycce.model.vo.FilterResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.service.FilterService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Handles filter lists and announcement creation. Each fetch reports through its own method:
 * sections to onSectionsLoaded, branches to onBranchesLoaded and semesters to onSemestersLoaded.
 */
public class FilterServiceImpl implements FilterService {

    private FilterCallback view;

    public FilterServiceImpl(FilterCallback mvpPresenter) {
        this.view = mvpPresenter;
    }

    @Override
    public void fetchSections(Map<String, String> headersMap, String sessionNo, String courseNo, String semesterNo) {
        // A fresh client is created on each call from the given headers rather than kept in a
        // field.
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        // The three keys go in the same order as this method's parameters: sessionNo, courseNo,
        // semesterNo.
        Call<FilterResponse> call = apiService.getSectionList(sessionNo, courseNo, semesterNo);
        call.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    view.onSectionsLoaded(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

    @Override
    public void fetchBranches(Map<String, String> headersMap, String sessionNo, String courseNo) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        // Branches are keyed by session and course only, with no semester.
        Call<FilterResponse> call = apiService.getBranchList(sessionNo, courseNo);
        call.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    view.onBranchesLoaded(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

    /**
     * Forwards all fourteen values unchanged. No field is checked or defaulted here, so null or
     * empty values reach createAnnouncement as given.
     */
    @Override
    public void createAnnouncement(Map<String, String> headersMap, String uaNo, String sessionNo, String courseNo, String startDate, String expDate, String subject, String description, String attachment, String status, String collegeCode, String anNo, String branchNo, String sectionNo, String semesterNo) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        // All arguments are Strings, so this order must match the ApiService declaration exactly.
        // Swapping two of them compiles without error and sends the wrong values.
        Call<Status> call = apiService.createAnnouncement(uaNo,sessionNo,courseNo,startDate,expDate,subject,description,attachment,status,collegeCode,anNo,branchNo,sectionNo,semesterNo);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    // The Status body of a successful reply, which may be null, goes to
                    // onAnnouncementCreated. Error replies carry their HTTP code.
                    view.onAnnouncementCreated(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // A call that gets no reply cannot be told apart from an unreachable server, so
                // both are reported as 500 with the fixed unavailable status.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

    @Override
    public void fetchSemesters(Map<String, String> headersMap, String sessionNo, String courseNo, String schemeNo) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        // The third key here is schemeNo, where fetchSections passes semesterNo.
        Call<FilterResponse> call = apiService.getSemesterList(sessionNo, courseNo, schemeNo);
        call.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    view.onSemestersLoaded(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

}
