/*
 * Issues one getHrmsLog request with the given headers and reports the outcome to an
 * EmployeeListCallback. It calls onPrepareCall first. On success the body goes to
 * onEmployeeListLoaded. A failed reply goes to onServiceError with the server's code and the
 * parsed Status, and 500 with a generic Status is sent when no reply arrives.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.service.EmployeeInfoService;
import com.melmetra.sdycce.data.EmployeeListCallback;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the getHrmsLog data for one id between two dates, and reports it through
 * EmployeeListCallback.
 */
public class EmployeeServiceImpl2 implements EmployeeInfoService {
    private EmployeeListCallback view;

    public EmployeeServiceImpl2(EmployeeListCallback view) {
        this.view = view;
    }

    @Override
    public void getHrmsLog(Map<String, String> headers, String id, String fromDate, String toDate) {
        view.onPrepareCall();
        // fromDate and toDate are passed through unchanged; nothing here checks their format or
        // their order.
        ApiClient.createRetrofit(headers).create(ApiService.class).getHrmsLog(id, fromDate, toDate).enqueue(new Callback<Employee>() {
            @Override
            public void onResponse(Call<Employee> call, Response<Employee> response) {
                if(response.isSuccessful())
                    view.onEmployeeListLoaded(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Employee> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
