package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.view.exam.ExamMarkView;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.ExamMarksCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.ExamMarksServiceImpl2;

import java.util.Map;

/**
 * Presenter for exam marks. It creates a new ExamMarksServiceImpl2 for each request and passes
 * itself in, so results come back through the callback methods below.
 */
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
        // A 401 is always treated as an expired session, even when status1 carries a message. Any
        // other code with a null status1 only hides the progress.
        if(status==401)  view.onUserMissing();
        else if (status1!=null) view.showError(status1.getMessage());
    }

    @Override
    public void submitExamMarks(String id, String sectionId, String subjectId,String componentId, String examId,String componentName,
                                String maxMark, String marks) {
       Map<String,String> params= new UserSession().getUserInfoMap();
       // A null user map means no logged-in user. The request is not sent, and progress is not
       // hidden here.
       if(params==null) {
           view.onUserMissing();
           return;
       }
        // A fresh service is built per call, with this presenter as its callback.
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);
        service.loadStudentsForMarkEntry(params, id,sectionId,subjectId,componentId,examId,componentName,maxMark,marks);


    }

    @Override
    public void onExamMarksFailed(Status status) {
        view.hideProgress();
        // The errorInService flag picks the view channel. False goes to showError and true to
        // showErrorMessage, both with the same text.
        if(!status.isErrorInService()) view.showError(status.getMessage());
        else view.showErrorMessage(status.getMessage());
    }

    @Override
    public void onExamMarksLoaded(ExamMarks mark) {
        view.hideProgress();
        // Only a null subject list stops the flow. An empty but non-null list still reaches
        // showExamMarks.
        if(mark.getMarkEntrySubjectList()==null) {
            view.showError("Subject not available");
            return;
        }
        view.showSubjects(mark);

    }

    @Override
    public void saveExamMarks(String componentId, String componentName, String componenttype, String sectionId,String acaddiscId,
                              String examId, String marks, String assignId, String studentId, String marksId, String maxMarks) {

        Map<String,String> params= new UserSession().getUserInfoMap();
        if(params==null) {
            view.onUserMissing();
            return;
        }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);
        service.updateMarksEntry(params,componentId,componentName,componenttype,sectionId,acaddiscId,examId,marks,assignId,studentId,marksId,maxMarks);

    }

    @Override
    public void onExamMarksFiltered(String acadDiscId, String acadAssignIs, String examId,String exporttoxl, String FileType, String due_date) {
        Map<String,String> params= new UserSession().getUserInfoMap();
        if(params==null) {
            view.onUserMissing();
            return;
        }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);

        service.loadExamAndBatch(params,acadDiscId,acadAssignIs,examId,exporttoxl,FileType,due_date);

    }

    @Override
    public void onExamMarksCompared(ExamMarks firstMark, ExamMarks secondMark) {
        view.hideProgress();
        // Only the first result's exam list is checked; secondMark is passed on as received.
        if(firstMark.getMarkEntryExamList()==null) {
            view.showError("Exam not available");
            return;
        }
        view.showExamsAndSections( firstMark,  secondMark);
    }
    @Override
    public void onExamMessage(String message) {
        Map<String,String> params= new UserSession().getUserInfoMap();
        if(params==null) {
            view.onUserMissing();
            return;
        }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);
        service.loadActiveExamSession(params,message);
    }



    @Override
    public void onExamMarksUpdated(ExamMarks mark) {
        view.hideProgress();

        System.out.println(" marks.getStudentList() "+mark.getStudentList());
        mark.getStudentList();
        view.showStudents(mark);
    }

    @Override
    public void onExamMarksRefreshed(ExamMarks mark) {
        view.hideProgress();
        // A null session ends the flow with a message instead of showing the marks.
        if(mark.getSession()==null) {
            view.showError("Session not available");
            return;
        }
        view.showSessions(mark);
    }

    @Override
    public void onExamSelected(String acadDiscId, String examId, String subjectId) {
        Map<String,String> params= new UserSession().getUserInfoMap();
        if(params==null) {
            view.onUserMissing();
            return;
        }
        ExamMarksServiceImpl2 service= new ExamMarksServiceImpl2(this);
        service.loadMarkEntrySubjects(params,acadDiscId,examId,subjectId);
    }
}
