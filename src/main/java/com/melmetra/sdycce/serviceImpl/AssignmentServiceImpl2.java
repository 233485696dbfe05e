/*
 * Sends assignment requests to the server and reports each outcome to the single
 * AssignmentUploadCallback held in view. Each method calls onPrepareCall, builds a Retrofit client
 * from the caller's header map, enqueues one call and returns at once, and the reply arrives later
 * through an anonymous Callback. The body of a 2xx reply goes to a callback method chosen per
 * request. Any non-2xx reply goes to onServiceError as 400 with the parsed status, and a call that
 * gets no reply goes there as 500. uploadAssignment first packs the files and text fields into
 * multipart parts and only then signals the view.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.AssignmentUploadCallback;
import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.FilterData;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.impl.AssignmentPresenter;
import com.melmetra.sdycce.service.AssignmentService2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AssignmentServiceImpl2 implements AssignmentService2 {
    /**
     * Receives every reply of this service. The constructor stores the presenter here, which
     * compiles only because AssignmentPresenter is a subtype of AssignmentUploadCallback.
     */
    private AssignmentUploadCallback view;

    public AssignmentServiceImpl2(AssignmentPresenter assignmentPresenter) {
        this.view = assignmentPresenter;
    }

    /**
     * Loads the students matching the filter. getStudentAssignmentFilter takes courseNo before
     * sessionNo, the reverse of this method's own parameter order.
     */
    @Override
    public void fetchFilteredStudents(Map<String, String> headerMap, String sessionNo, String courseNo, String branchNo,String semesterNo,String sectionNo) {
        view.onPrepareCall();

        // The client is built from headerMap on each call rather than kept in a field.
        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        Call<AssignmentResponse> call = apiService.getStudentAssignmentFilter(courseNo, sessionNo, branchNo,semesterNo,sectionNo);
        call.enqueue(new Callback<AssignmentResponse>() {
            @Override
            public void onResponse(Call<AssignmentResponse> call, Response<AssignmentResponse> response) {
                if (response.isSuccessful()) {
                    view.onAssignmentsLoaded(response.body());
                } else {
                    // A non-2xx reply is reported as 400 whatever its real code, so a 404 and a
                    // 503 both reach the view as 400. The error body is still parsed into the
                    // status.
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<AssignmentResponse> call, Throwable t) {
                // Reached when no usable HTTP reply exists, such as a lost connection or a
                // timeout, and always reported as 500 with the fixed unavailable status.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchAssignmentFilters(Map<String, String> headerMap, String sessionNo, String courseNo) {
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        Call<FilterData> call = apiService.fetchFilterList(sessionNo, courseNo);
        call.enqueue(new Callback<FilterData>() {
            @Override
            public void onResponse(Call<FilterData> call, Response<FilterData> response) {
                if (response.isSuccessful()) {
                    // Filter data goes to its own callback, so the view can tell it apart from
                    // student and assignment replies.
                    view.onFilterLoaded(response.body());
                } else {
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<FilterData> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchAssignmentList(Map<String, String> headerMap, String uaNo, String courseNo, String sessionNo) {
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        Call<Assignment> call = apiService.getAssignmentList(uaNo, courseNo, sessionNo);
        call.enqueue(new Callback<Assignment>() {
            @Override
            public void onResponse(Call<Assignment> call, Response<Assignment> response) {
                if (response.isSuccessful()) {
                    // The Assignment body goes to onAssignmentListLoaded, which may receive null
                    // if a successful reply has no body.
                    view.onAssignmentListLoaded(response.body());
                } else {
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Assignment> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchStudentList(Map<String, String> headerMap, String sessionNo, String courseNo) {
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        // getStudentList takes courseNo first, the reverse of this method's parameter order.
        Call<AssignmentResponse> call = apiService.getStudentList( courseNo,sessionNo);
        call.enqueue(new Callback<AssignmentResponse>() {
            @Override
            public void onResponse(Call<AssignmentResponse> call, Response<AssignmentResponse> response) {
                if (response.isSuccessful()) {
                    // Uses onAssignmentsLoaded, the same callback as fetchFilteredStudents, so the
                    // view cannot tell which of the two requests a reply answers.
                    view.onAssignmentsLoaded(response.body());
                } else {
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<AssignmentResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void uploadAssignment(Map<String, String> headerMap, String teacher_id, String ay, String semester, String section, String brrch_id,
                                 String batch_id, String title, String description, String start_date, String end_date, String files,
                                 List<File> imageList) {

        // Collects one part per non-null file. With no files it stays empty, and the request is
        // still sent with no file parts.
        List<MultipartBody.Part> pdfs = new ArrayList<>();
        String fileNameSelect = "";

        // A null imageList throws NullPointerException here, before the view hears of any call.
        // Null entries are skipped but still use up their index, so for [a, null, b] the suffixes
        // are 0 and 2.
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i) != null) {
                // The timestamp is taken afresh for each file, so files can get different prefixes
                // if a second passes during the loop. Appending i keeps names distinct within the
                // same second. HH is the 24-hour clock.
                String timeStamp1 = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());

                RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), imageList.get(i));
                // The part name and the listed name share the stem timeStamp1 + i. For stem T and
                // index 1 the part is my_file[T1] and the listed name is T1.pdf. The part's
                // filename is still the file's own name, while the listed name always ends in .pdf
                // whatever the file type.
                MultipartBody.Part bodyPart1 = MultipartBody.Part.createFormData("my_file[" + timeStamp1 + i + "]", imageList.get(i).getName(), requestFile1);
                pdfs.add(bodyPart1);
                // Each listed name is followed by a semicolon, so the string always ends with one
                // extra separator.
                fileNameSelect += timeStamp1 + i + ".pdf" + ";";
            }
        }


        // Drops that last semicolon, so "T0.pdf;T1.pdf;" becomes "T0.pdf;T1.pdf". With no files
        // the string stays empty and nothing is cut.
        if (fileNameSelect.length() > 2) {
            fileNameSelect = fileNameSelect.substring(0, fileNameSelect.length() - 1);
        }

        // Removes the first and last characters, so "[x, y]" becomes "x, y". A string of two
        // characters or fewer, such as "[]", is sent unchanged, and a null files throws
        // NullPointerException.
        if (files.length() > 2) {
            files = files.substring(1, files.length() - 1);
        }

        RequestBody teacher_id_rb = RequestBody.create(MultipartBody.FORM, teacher_id);
        RequestBody ay_rb = RequestBody.create(MultipartBody.FORM, ay);
        RequestBody semester_rb = RequestBody.create(MultipartBody.FORM, semester);
        RequestBody section_rb = RequestBody.create(MultipartBody.FORM, section);
        RequestBody brrch_id_rb = RequestBody.create(MultipartBody.FORM, brrch_id);
        RequestBody batch_id_rb = RequestBody.create(MultipartBody.FORM, fileNameSelect);
        RequestBody title_rb = RequestBody.create(MultipartBody.FORM, title);
        RequestBody description_rb = RequestBody.create(MultipartBody.FORM, description);
        RequestBody start_date_rb = RequestBody.create(MultipartBody.FORM, start_date);
        RequestBody end_date_rb = RequestBody.create(MultipartBody.FORM, end_date);
        RequestBody files_rb = RequestBody.create(MultipartBody.FORM, files);
        // The joined name list is sent in this field as well.
        RequestBody filesSave_rb = RequestBody.create(MultipartBody.FORM, fileNameSelect);

        // Comes only after every body is built, so if packing throws, the view is never told that
        // a call started.
        view.onPrepareCall();

        // This client is created with the caller's header map.
        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        // The twelve text bodies share one type, so their order must match the createAnnouncement
        // declaration in ApiService. Swapping two of them still compiles.
        Call<Status> call = apiService.createAssignment(teacher_id_rb, ay_rb, semester_rb, section_rb, brrch_id_rb, batch_id_rb, title_rb, description_rb,
                                                        start_date_rb, end_date_rb, files_rb, filesSave_rb, pdfs);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    view.onAssignmentCreated(response.body());
                } else {
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });


    }
}
