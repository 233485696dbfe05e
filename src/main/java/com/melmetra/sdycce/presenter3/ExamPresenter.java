/*
 * Serves the exam screens through five load methods: internal marks for one course, internal marks
 * by exam type, external marks, the courses of a session, and exam sessions. Each builds a new
 * ExamServiceImpl with this presenter as callback and shows session expiry instead when the user
 * info map is null. Results return in three forms: marks tagged with an ExamMarksType, updated
 * marks with the same tag, and a registration response carrying a course list. Progress shows in
 * onPrepareCall and is hidden by every result and error callback.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.ExamRegistrationCallback;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.ExamRegResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.service.ExamService;
import com.melmetra.sdycce.serviceImpl.ExamServiceImpl;
import com.melmetra.sdycce.utils.ExamMarksType;
import com.melmetra.sdycce.contract.ExamMarksView;

import java.util.Map;

public class ExamPresenter implements ExamRegistrationCallback {

    private ExamMarksView view;

    public ExamPresenter(ExamMarksView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void loadInternalMarks(String regNo, String sessionNo, String semesterNo, String courseNo, String examType) {
        ExamService examMarkService = new ExamServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else {
            examMarkService.getInternalMarks(session.getUserInfoMap(), regNo,
                    sessionNo, semesterNo, courseNo, examType);
        }
    }

    @Override
    public void onExamMarksSubmitted(ExamMarksType examMarksType, ExamMarks examMarks) {
        view.hideProgress();
        view.showExamMarks(examMarksType, examMarks);

    }

    @Override
    public void loadExternalMarks(String regNo, String sessionNo, String semesterNo) {
        ExamService examMarkService = new ExamServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else {
            examMarkService.getExternalMarks(session.getUserInfoMap(), regNo, sessionNo, semesterNo);
        }
    }

    @Override
    public void loadInternalExamWise(String regNo, String sessionNo, String semesterNo, String examType) {
        ExamService examMarkService = new ExamServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else {
            examMarkService.getInternalExamWise(session.getUserInfoMap(), regNo, sessionNo, semesterNo, examType);
        }
    }

    @Override
    public void loadSessionCourses(String regNo, String sessionNo, String semesterNo) {
        ExamService examService = new ExamServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else
            examService.getSessionWiseCourses(session.getUserInfoMap(), regNo, sessionNo, semesterNo);

    }

    @Override
    public void loadExamSessions(String regNo, String type) {
        ExamService examService = new ExamServiceImpl(this);
        UserSession session = new UserSession();
        // Progress is hidden before the session check, so a spinner left over from an earlier call
        // is cleared even when session expiry is shown instead of a request.
        view.hideProgress();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else
            examService.getExamSession(session.getUserInfoMap(), regNo, type);
    }

    @Override
    public void onExamRegistrationLoaded(ExamRegResponse examRegResponse) {
        view.hideProgress();
        // A non-empty course list goes to showCourses. Anything else, including a null response
        // or an empty list, goes to showStatus (ExamRegResponse is a Status), which may receive null.
        if (examRegResponse != null && examRegResponse.getStudentCourseList() != null &&
                examRegResponse.getStudentCourseList().size() > 0) {
            view.showCourses(examRegResponse.getStudentCourseList());
        } else {
            view.showStatus(examRegResponse);
        }
    }

    @Override
    public void onExamMarksUpdated(ExamMarksType examMarksType, ExamMarks examMarks) {
        // Updates take their own view method, separate from showExamMarks, but carry the same type
        // tag.
        view.hideProgress();
        view.showExamMarksUpdate(examMarksType, examMarks);
    }

    @Override
    public void onServiceError(int code, Status status) {
        // As in the other callbacks, progress is hidden first, so both error branches end with the
        // spinner off.
        view.hideProgress();
        if (code == 401) {
            view.showSessionExpired();
        } else {
            view.showStatus(status);
        }
    }
}
