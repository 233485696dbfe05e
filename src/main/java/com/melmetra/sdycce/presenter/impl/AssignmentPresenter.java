/*
 * Drives the assignment screens of AssignmentView2. Five request methods each build a fresh
 * AssignmentServiceImpl2 with this presenter as callback, and send the request only when
 * UserSession finds a stored user, otherwise calling onSessionExpired. Responses come back through
 * onFilterLoaded, onAssignmentsLoaded, onAssignmentListLoaded and onAssignmentCreated. Each of
 * these hides progress before passing its result to its own view method, while service errors
 * share onServiceError.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.AssignmentService2;
import com.melmetra.sdycce.interfaces.view.AssignmentView2;
import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.FilterData;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.AssignmentUploadCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.AssignmentServiceImpl2;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AssignmentPresenter implements AssignmentUploadCallback{

    private AssignmentView2 view;

    public AssignmentPresenter(AssignmentView2 view) {
        this.view = view;
    }
    /**
     * The Status of a created assignment goes to onAssignmentStatusReceived, which is separate
     * from the general service error path.
     */
    @Override
    public void onAssignmentCreated(Status error) {
        view.hideProgress();
        view.onAssignmentStatusReceived(error);
    }

    @Override
    public void loadFilteredStudents(String sessionNo, String courseNo, String branchNos, String semesterNos, String sectionNos) {

        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession s = new UserSession();
        Map<String, String> map = s.getUserInfoMap();

        // The map is only checked here; the fetch below reads the stored user again through
        // getUserInfoMap instead of reusing it.
        if (map == null) {
            view.onSessionExpired();
        }else {
            service2.fetchFilteredStudents(s.getUserInfoMap(), sessionNo, courseNo, branchNos, semesterNos, sectionNos);
        }

    }

    @Override
    public void loadFilterList(String sessionNo, String courseNo) {
        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession session = new UserSession();
        Map<String, String> map = session.getUserInfoMap();
        if (map == null){
            view.onSessionExpired();
        }else {
            service2.fetchAssignmentFilters(session.getUserInfoMap(), sessionNo, courseNo);
        }
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    /**
     * A null error hides progress without showing anything, unlike onAssignmentCreated, which
     * forwards its Status even when null.
     */
    @Override
    public void onServiceError(int status, Status error) {
        view.hideProgress();
        if (error != null) {
            view.showError(error);
        }
    }

    @Override
    public void loadStudentList(String sessionNo, String courseNo) {

        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession session = new UserSession();
        Map<String, String> userInfomap = session.getUserInfoMap();

        if (userInfomap == null) {
            view.onSessionExpired();
        }else {
            service2.fetchStudentList(session.getUserInfoMap(), sessionNo, courseNo);
        }
    }

    @Override
    public void onAssignmentListLoaded(Assignment assignment) {
        view.hideProgress();
        // A null Assignment only hides progress; otherwise the view receives the list from
        // getAssignment.
        if (assignment != null){
            view.showAssignmentList(assignment.getAssignment());
        }
    }

    @Override
    public void onAssignmentsLoaded(AssignmentResponse assignmentResponse) {
        view.hideProgress();
        // The response goes to the view unchecked, null included.
        view.onAssignmentResponseReceived(assignmentResponse);
    }

    @Override
    public void onFilterLoaded(FilterData filterData) {
        view.hideProgress();
        // As with assignments, filter data is forwarded unchecked.
        view.onFilterDataReceived(filterData);
    }

    @Override
    public void uploadAssignment(String uaNo, String sessionNo, String courseNo, String subject, String description, String attachment, String assignDate, String submitDate, String collegeCode, String totalMarks, String studentIds, List<File> files) {

        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession userSession = new UserSession();
        Map<String, String> map = userSession.getUserInfoMap();
        if (map == null){
            view.onSessionExpired();
        }else {

            // Arguments keep the order of the method's parameters, with the user map first and the
            // file list last.
            service2.uploadAssignment(userSession.getUserInfoMap(),uaNo,sessionNo,courseNo,subject,description,attachment,assignDate,submitDate,collegeCode,totalMarks,studentIds, files);
        }

    }

    @Override
    public void loadAssignmentList(String uaNo, String courseNo, String sessionNo) {
        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession session = new UserSession();
        Map<String, String> map = session.getUserInfoMap();
        if (map == null){
            view.onSessionExpired();
        }else {
            service2.fetchAssignmentList(session.getUserInfoMap(), uaNo, courseNo, sessionNo);
        }
    }
}
