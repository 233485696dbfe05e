/*
 * Fetches a salary slip for an id number and reports it through an EmployeeCallback.
 * fetchSalarySlip signals onPrepareCall, builds a header-carrying Retrofit client and enqueues the
 * call. A 2xx result goes to onEmployeeLoaded, and both error responses and network failures go to
 * onEmployeeFailed rather than a generic service-error method.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.presenter.EmployeeCallback;
import com.melmetra.sdycce.service.EmployeeService2;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeServiceImpl implements EmployeeService2 {
    private EmployeeCallback view;

    public EmployeeServiceImpl(EmployeeCallback v) {
        view = v;
    }

    /**
     * The id number is passed to getSalarySlip unchanged; it is not checked here.
     */
    @Override
    public void fetchSalarySlip(Map<String, String> authHeader, String idNo) {
        ApiService service = ApiClient.createRetrofit(authHeader).create(ApiService.class);

        view.onPrepareCall();
        service.getSalarySlip(idNo).enqueue(new Callback<Employee>() {
            @Override
            public void onResponse(Call<Employee> call, Response<Employee> response) {

                // A 2xx response is passed on even when response.body() is null, for example on an
                // empty 204.
                if (response.isSuccessful()) {

                    view.onEmployeeLoaded(response.body());
                } else
                    view.onEmployeeFailed(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Employee> call, Throwable t) {
                // No HTTP status exists on a network failure, so 500 is sent as a fixed code with
                // a generic unavailable Status.
                view.onEmployeeFailed(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
