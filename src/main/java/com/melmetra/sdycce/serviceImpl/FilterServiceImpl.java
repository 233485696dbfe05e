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
 * sections to onFilterLoaded, branches to onFilterUpdated and semesters to onFilterOptionsLoaded.
 */
public class FilterServiceImpl implements FilterService {

    private FilterCallback view;

    public FilterServiceImpl(FilterCallback mvpPresenter) {
        this.view = mvpPresenter;
    }

    @Override
    public void fetchFilterResults(Map<String, String> headersMap, String sem_id, String branch_id, String teacher_id) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        // getSectionList takes sem_id, branch_id and teacher_id, in that order.
        Call<FilterResponse> videoListResponseCall = apiService.getSectionList(sem_id, branch_id, teacher_id);
        videoListResponseCall.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    view.onFilterLoaded(response.body());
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
    public void fetchFilterOptions(Map<String, String> headersMap, String sem_id, String branch_id) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        // getBranchList takes sem_id and branch_id, in that order.
        Call<FilterResponse> videoListResponseCall = apiService.getBranchList(sem_id, branch_id);
        videoListResponseCall.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    view.onFilterUpdated(response.body());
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
     * Sends fourteen strings to createAnnouncement. They all share one type, so the order below
     * must match the ApiService parameters. A swap still compiles and sends values in the wrong
     * fields.
     */
    @Override
    public void submitFilter(Map<String, String> headersMap, String employee_id, String sem_id, String branch_id, String section_id, String created_by, String announce_to_all, String subject, String content, String category, String notice_type, String type_of_branch, String type, String date_string, String end_date_string) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        Call<Status> videoListResponseCall = apiService.createAnnouncement(employee_id,sem_id,branch_id,section_id,created_by,announce_to_all,subject,content,category,notice_type,type_of_branch,type,date_string,end_date_string);
        videoListResponseCall.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    // The Status body of a successful reply, which may be null, goes to
                    // onFilterFailed. Error replies carry their HTTP code.
                    view.onFilterFailed(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

    @Override
    public void fetchFilterHistory(Map<String, String> headersMap, String emp_id, String emptypeCode, String data_get) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        // emp_id, emptypeCode and data_get go to getSemesterList exactly as given.
        Call<FilterResponse> videoListResponseCall = apiService.getSemesterList(emp_id, emptypeCode, data_get);
        videoListResponseCall.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    view.onFilterOptionsLoaded(response.body());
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
