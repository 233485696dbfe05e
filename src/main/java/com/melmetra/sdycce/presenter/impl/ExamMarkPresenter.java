/*
 * Drives exam mark entry. It loads the active session, the subjects, the exams with their sections
 * and the students, and it saves entered marks. Each load or save method reads the stored user
 * info map and stops with onUserMissing when it is null. Otherwise it passes the map and its
 * arguments to a new ExamMarksServiceImpl2 built with this presenter as the callback. Results
 * return through the on...Loaded and onMarksSaved handlers, which hide progress and then show the
 * data or a fixed "not available" text. onServiceError handles failures.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.view.exam.ExamMarkView;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.ExamMarksCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.ExamMarksServiceImpl2;

import java.util.Map;

public class ExamMarkPresenter  implements ExamMarksCallback {
    ExamMarkView view;
    public ExamMarkPresenter(ExamMarkView view){
        this.view=view;

    }
    @Override
    public void onPrepareCall() {
        view.showProgress();

    }

    @Override
    public void onServiceError(int status, Status status1) {
        view.hideProgress();
        // Status 401 is treated like a missing session. Other codes show the Status message, and a
        // null Status leaves only progress hidden.
        if(status==401)  view.onUserMissing();
        else if (status1!=null) view.showError(status1.getMessage());
    }

    @Override
    public void loadStudents(String sessionNo, String uaNo, String courseNo,String ccode, String subId,String exam,
                                String sectionNo, String electType) {
       // The session is read before the service is built, so no service is created when the user
       // is missing.
       Map<String,String> params= new UserSession().getUserInfoMap();
       if(params==null) {
           view.onUserMissing();
           return;
       }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);
        service.loadStudentsForMarkEntry(params, sessionNo,uaNo,courseNo,ccode,subId,exam,sectionNo,electType);


    }

    @Override
    public void onMarksSaved(Status status) {
        view.hideProgress();
        // The errorInService flag picks the view channel. False goes to showError and true to
        // showErrorMessage, both with the same text.
        if(!status.isErrorInService()) view.showError(status.getMessage());
        else view.showErrorMessage(status.getMessage());
    }

    @Override
    public void onSubjectsLoaded(ExamMarks mark) {
        view.hideProgress();
        // Only a null subject list is rejected; an empty list still reaches showSubjects.
        if(mark.getMarkEntrySubjectList()==null) {
            view.showError("Subject not available");
            return;
        }
        view.showSubjects(mark);

    }

    @Override
    public void saveMarks(String sessionNo, String uaNo, String courseNo, String ccode,String subjectType,
                              String exam, String examType, String electType, String lockStatus, String studIds, String marks) {

        Map<String,String> params= new UserSession().getUserInfoMap();
        if(params==null) {
            view.onUserMissing();
            return;
        }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);
        // All eleven arguments are passed on unchanged after the session map.
        service.updateMarksEntry(params,sessionNo,uaNo,courseNo,ccode,subjectType,exam,examType,electType,lockStatus,studIds,marks);

    }

    @Override
    public void loadExamsAndSections(String sessionNo, String uaNo, String uaType,String courseNo, String ccode, String electType) {
        Map<String,String> params= new UserSession().getUserInfoMap();
        if(params==null) {
            view.onUserMissing();
            return;
        }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);

        service.loadExamAndBatch(params,sessionNo,uaNo,uaType,courseNo,ccode,electType);

    }

    @Override
    public void onExamsAndSectionsLoaded(ExamMarks firstMark, ExamMarks secondMark) {
        view.hideProgress();
        // Only the first result's exam list is checked; secondMark is passed through unchecked.
        if(firstMark.getMarkEntryExamList()==null) {
            view.showError("Exam not available");
            return;
        }
        view.showExamsAndSections( firstMark,  secondMark);
    }
    @Override
    public void loadActiveSession(String uaNo) {
        Map<String,String> params= new UserSession().getUserInfoMap();
        if(params==null) {
            view.onUserMissing();
            return;
        }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);
        service.loadActiveExamSession(params,uaNo);
    }



    @Override
    public void onStudentsLoaded(ExamMarks mark) {
        // Student results are shown with no null or empty check, unlike the subject, exam and
        // session handlers.
        view.hideProgress();

        System.out.println(" marks.getStudentList() "+mark.getStudentList());
        view.showStudents(mark);
    }

    @Override
    public void onActiveSessionLoaded(ExamMarks mark) {
        view.hideProgress();
        // The result is checked before display, so a missing session object never reaches
        // showSessions.
        if(mark.getSession()==null) {
            view.showError("Session not available");
            return;
        }
        view.showSessions(mark);
    }

    @Override
    public void loadSubjects(String sessionNo, String uaNo, String subType) {
        Map<String,String> params= new UserSession().getUserInfoMap();
        if(params==null) {
            view.onUserMissing();
            return;
        }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);
        service.loadMarkEntrySubjects(params,sessionNo,uaNo,subType);
    }
}
