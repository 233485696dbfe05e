/*
 * Loads a student's profile and a staff photo and reports both through one StudentInfoCallback.
 * The profile request signals onPrepareCall before queuing; the photo request does not, so the
 * view gets no start signal for it. Both keep the server's status code on failed replies and
 * report transport failures as 500.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.model.vo.UserPhoto;
import com.melmetra.sdycce.service.StudentService;
import com.melmetra.sdycce.data.StudentInfoCallback;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentServiceImpl implements StudentService {

    /**
     * Final, so both requests report to this one view for the object's lifetime.
     */
    private final StudentInfoCallback view;

    public StudentServiceImpl(StudentInfoCallback view) {
        this.view = view;
    }

    @Override
    public void getStudentInfo(Map<String, String> headers, String studentId) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getStudentInfo(studentId).enqueue(new Callback<StudentInformation>() {
            @Override
            public void onResponse(Call<StudentInformation> call, Response<StudentInformation> response) {
                if(response.isSuccessful())
                    view.onStudentInformationLoaded(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<StudentInformation> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getStaffPhoto(Map<String, String> headers, String staffId) {
        // Queued without onPrepareCall, so a loading indicator tied to that signal is not started
        // for the photo.
        ApiClient.createRetrofit(headers).create(ApiService.class).getStaffPhoto(staffId).enqueue(new Callback<UserPhoto>() {
            @Override
            public void onResponse(Call<UserPhoto> call, Response<UserPhoto> response) {
                // The staff photo is delivered through onStudentPhotoLoaded even though the
                // argument is a staff id.
                if(response.isSuccessful())
                    view.onStudentPhotoLoaded(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<UserPhoto> call, Throwable t) {
                // Photo and profile failures share onServiceError with 500, so the view cannot
                // tell which request failed.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
