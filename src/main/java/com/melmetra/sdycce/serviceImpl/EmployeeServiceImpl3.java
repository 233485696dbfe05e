/*
 * Loads employee records through two endpoints and reports them to one EmployeeDetailsCallback:
 * getStaffOtherInfo takes an id and a flag, and getStaffInfo takes one params string. Both methods
 * signal onPrepareCall, build a client from the header map and enqueue. The body of a successful
 * reply goes to onEmployeeDetailsLoaded, an error reply goes to onServiceError with its real HTTP
 * code, and a call with no reply goes there as 500.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.data.EmployeeDetailsCallback;
import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.service.EmployeeService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EmployeeServiceImpl3 implements EmployeeService {
 
	private EmployeeDetailsCallback view;

	public EmployeeServiceImpl3(EmployeeDetailsCallback presenter) {
		this.view = presenter;
	}

	@Override
	public void fetchEmployee(Map<String, String> headersMap, String empid, String flag) {		
		//set View to perform on prepare call
		view.onPrepareCall();

		Retrofit retrofit = ApiClient.createRetrofit(headersMap);
		ApiService apiService = retrofit.create(ApiService.class);

		Call<Employee> call = apiService.getStaffOtherInfo(empid, flag);
		call.enqueue(new Callback<Employee>() {
			@Override
			public void onResponse(Call<Employee> call, Response<Employee> response) {
				if (response.isSuccessful()) {
					// Both methods deliver through this one callback, so the view cannot tell
					// which request produced the Employee.
					view.onEmployeeDetailsLoaded(response.body());
				}
				else {
					// The reply's own code is passed on, so a 404 reaches the view as 404 with the
					// status parsed from its error body.
					view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
				}
			}

			@Override
			public void onFailure(Call<Employee> call, Throwable t) {
				view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
			}
		});		

	}

	@Override
	public void fetchEmployeeById(Map<String, String> headersMap, String params) {
		//set View to perform on prepare call
		view.onPrepareCall();

		Retrofit retrofit = ApiClient.createRetrofit(headersMap);
		ApiService apiService = retrofit.create(ApiService.class);

		Call<Employee> call = apiService.getStaffInfo(params);
		call.enqueue(new Callback<Employee>() {
			@Override
			public void onResponse(Call<Employee> call, Response<Employee> response) {
				if (response.isSuccessful()) {
					view.onEmployeeDetailsLoaded(response.body());
				}
				else {
					view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
				}
			}

			@Override
			public void onFailure(Call<Employee> call, Throwable t) {
				view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
			}
		});

	}

}
