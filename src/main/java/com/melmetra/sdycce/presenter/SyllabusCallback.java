package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.Syllabus;

/**
 * No error code; failures arrive only as a Status.
 */
public interface SyllabusCallback {
    void loadSyllabus(String uaNo, String courseNo);

    void onSyllabusFailed(Status status);

    void onSyllabusLoaded(Syllabus syllabus);

    void onPrepareCall();
}
