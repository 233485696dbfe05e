/*
 * Each list the marks screen fills (sessions, subjects, exams with sections, students) arrives as
 * an ExamMarks, and exams with sections take two. Errors come as plain text through two calls, and
 * a missing user has its own callback.
 */
package com.melmetra.sdycce.view.exam;

import com.melmetra.sdycce.model.vo.ExamMarks;

/**
 * View of the marks entry screen, driven by presenter.impl.ExamMarkPresenter.
 */
public interface ExamMarkView {

    void showStudents(ExamMarks marks);

    void showExamsAndSections(ExamMarks marks, ExamMarks marks2);

    void showSubjects(ExamMarks examMarks);

    void showError(String error);

    void showSessions(ExamMarks examMarks);

    void onUserMissing();

    void hideProgress();

    void showProgress();

    void showErrorMessage(String message);
}
