/*
 * Uploads, lists and fetches lecture notes and topics, and reports every result to one
 * LectureNotesCallback. Each method signals onPrepareCall, builds a client from the caller's
 * header map, enqueues a single request and returns. The body of a 2xx reply goes to the callback
 * method matched to that request. Any non-2xx reply is reported as 400 whatever its real code, and
 * any call that gets no reply as 500 with unavailableStatus. uploadLectureNotes first turns the
 * optional file and the text fields into multipart parts.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.LectureNotesCallback;
import com.melmetra.sdycce.model.vo.LectureNotesResponse;
import com.melmetra.sdycce.service.LectureNotesService;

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

public class LectureNotesServiceImpl implements LectureNotesService {

    /**
     * Package-private and not final, so code in the same package can swap the receiver.
     */
    LectureNotesCallback view;

    public LectureNotesServiceImpl(LectureNotesCallback lectureNotesCallback) {
        this.view = lectureNotesCallback;
    }

    /**
     * Sends one optional file and nine form fields. The client below is built with the header map.
     */
    @Override
    public void uploadLectureNotes(Map<String, String> headerMap, String comp_id, String dept_id, String batch_id, String subject_id, String course_id, String lesson, String unit, String notes, File lectureNotes) {

        // Holds at most one part. It stays empty when lectureNotes is null, and the empty list is
        // still sent.
        List<MultipartBody.Part> pdfs = new ArrayList<>();

        // The timestamp is taken once, even when no file is given. HH is the 24-hour clock.
        String timeStamp = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());
        // Stays empty when no file is given, so the name field is then sent as an empty string.
        String strLectureNotesName = "";

        if (lectureNotes != null) {
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), lectureNotes);
            // For timestamp stem T the part name is my_file[T], because the empty string adds
            // nothing. The part's filename is the file's own name.
            MultipartBody.Part bodyPart1 = MultipartBody.Part.createFormData("my_file[" + timeStamp + "" + "]", lectureNotes.getName(), requestFile1);
            pdfs.add(bodyPart1);

            // The name field gets the same stem plus .pdf, for example T.pdf, whatever the file's
            // real type.
            strLectureNotesName = timeStamp + "" + ".pdf";
        }

        // A null text value throws NullPointerException while its body is built, before
        // onPrepareCall, so the view is not told that a call started.
        RequestBody comp_id_rb = RequestBody.create(MultipartBody.FORM, comp_id);
        RequestBody dept_id_rb = RequestBody.create(MultipartBody.FORM, dept_id);
        RequestBody batch_id_rb = RequestBody.create(MultipartBody.FORM, batch_id);
        RequestBody subject_id_rb = RequestBody.create(MultipartBody.FORM, subject_id);
        RequestBody course_id_rb = RequestBody.create(MultipartBody.FORM, course_id);
        RequestBody lesson_rb = RequestBody.create(MultipartBody.FORM, lesson);
        RequestBody unit_rb = RequestBody.create(MultipartBody.FORM, unit);
        RequestBody notes_rb = RequestBody.create(MultipartBody.FORM, notes);
        RequestBody lectureNotes_rb = RequestBody.create(MultipartBody.FORM, strLectureNotesName);

        // Signalled only after all parts are built, unlike the fetch methods below, which signal
        // first.
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        // The nine text bodies share one type, so their order must match the saveLectureNotes
        // declaration. The file parts come last.
        Call<LectureNotesResponse> call = apiService.saveLectureNotes(comp_id_rb, dept_id_rb, batch_id_rb, subject_id_rb, course_id_rb, lesson_rb, unit_rb, notes_rb, lectureNotes_rb, pdfs);
        call.enqueue(new Callback<LectureNotesResponse>() {
            @Override
            public void onResponse(Call<LectureNotesResponse> call, Response<LectureNotesResponse> response) {
                if (response.isSuccessful()) {
                    view.onLectureNoteSaved(response.body());
                } else {
                    // A 404 and a 500 reply both reach the view as 400, with the status parsed
                    // from the error body.
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<LectureNotesResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    /**
     * Fetches the notes file through getNotesFile and delivers the reply to
     * onNoteFileLoaded.
     */
    @Override
    public void fetchNoteFile(Map<String, String> headerMap, String noteNo, String sessionNo, String courseNo, String uaNo) {
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        // noteNo comes first, ahead of the same three keys that fetchLectureNotes sends.
        Call<LectureNotesResponse> call = apiService.getNotesFile(noteNo,sessionNo, courseNo, uaNo);
        call.enqueue(new Callback<LectureNotesResponse>() {
            @Override
            public void onResponse(Call<LectureNotesResponse> call, Response<LectureNotesResponse> response) {
                if (response.isSuccessful()) {
                    view.onNoteFileLoaded(response.body());
                } else {
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<LectureNotesResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    /**
     * Fetches topics for a session and course and delivers the reply to onTopicsLoaded.
     */
    @Override
    public void fetchTopics(Map<String, String> headerMap, String sessionNo, String courseNo) {
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        // Topics are keyed by session and course only, with no user number.
        Call<LectureNotesResponse> call = apiService.getTopics(sessionNo, courseNo);
        call.enqueue(new Callback<LectureNotesResponse>() {
            @Override
            public void onResponse(Call<LectureNotesResponse> call, Response<LectureNotesResponse> response) {
                if (response.isSuccessful()) {
                    view.onTopicsLoaded(response.body());
                } else {
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<LectureNotesResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    /**
     * Fetches notes for one course and delivers the reply to onLectureNotesLoaded. Each fetch
     * has its own callback, so the view can tell the replies apart.
     */
    @Override
    public void fetchLectureNotes(Map<String, String> headerMap, String sessionNo, String courseNo, String uaNo) {
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        // The three keys go in the same order as this method's parameters.
        Call<LectureNotesResponse> call = apiService.getLectureNotes(sessionNo, courseNo, uaNo);
        call.enqueue(new Callback<LectureNotesResponse>() {
            @Override
            public void onResponse(Call<LectureNotesResponse> call, Response<LectureNotesResponse> response) {
                if (response.isSuccessful()) {
                    view.onLectureNotesLoaded(response.body());
                } else {
                    view.onServiceError(400, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<LectureNotesResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
