/*
 * Callbacks for a syllabus screen: Status errors, a progress pair and the Syllabus to show.
 */
package com.melmetra.sdycce.view.course;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.Syllabus;

public interface SyllabusView {

    void showError(Status status);

    void showProgress();

    void hideProgress();

    void showSyllabus(Syllabus syllabus);
}
