package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.Syllabus;

/**
 * No onPrepareCall and no error code; failures arrive only as a Status.
 */
public interface SyllabusCallback {
    void onSyllabusSelected(String subType, String specFile);

    void onSyllabusFailed(Status status);

    void onSyllabusLoaded(Syllabus syllabus);

    void onSyllabusCleared();
}
