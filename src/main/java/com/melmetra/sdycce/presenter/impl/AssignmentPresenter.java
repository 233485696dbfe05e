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

/**
 * Connects AssignmentView2 to AssignmentServiceImpl2. Each request method builds a new service
 * bound to this presenter.
 */
public class AssignmentPresenter implements AssignmentUploadCallback{

    private AssignmentView2 view;

    public AssignmentPresenter(AssignmentView2 view) {
        this.view = view;
    }
    /**
     * Assignment failures use onAssignmentStatusReceived, which is separate from the general
     * service error path.
     */
    @Override
    public void onAssignmentFailed(Status error) {
        view.hideProgress();
        view.onAssignmentStatusReceived(error);
    }

    @Override
    public void createAssignment(String course, String branch, String section, String type, String session) {

        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession s = new UserSession();
        // A null map means no stored user, so the request is skipped and the view shows the
        // missing-user state.
        Map<String, String> map = s.getUserInfoMap();

        if (map == null) {
            view.onSessionExpired();
        }else {
            service2.fetchAssignments(s.getUserInfoMap(), course, branch, section, type, session);
        }

    }

    @Override
    public void deleteAssignment(String course, String branch) {
        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession session = new UserSession();
        Map<String, String> map = session.getUserInfoMap();
        if (map == null){
            view.onSessionExpired();
        }else {
            service2.fetchAssignmentFilters(session.getUserInfoMap(), course, branch);
        }
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status error) {
        view.hideProgress();
        // A null error only hides loading, so the view never receives a null status from this
        // path.
        if (error != null) {
            view.showError(error);
        }
    }

    @Override
    public void onCourseSelected(String course, String type) {

        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession session = new UserSession();
        Map<String, String> userInfomap = session.getUserInfoMap();

        if (userInfomap == null) {
            view.onSessionExpired();
        }else {
            service2.fetchAssignmentList(session.getUserInfoMap(), course, type);
        }
    }

    @Override
    public void onAssignmentSaved(Assignment assignment) {
        view.hideProgress();
        // A null assignment hides loading and shows nothing.
        if (assignment != null){
            view.showAssignmentList(assignment.getAssignment());
        }
    }

    @Override
    public void onAssignmentsLoaded(AssignmentResponse assignmentResponse) {
        view.hideProgress();
        // The response is passed on unchanged, even when null.
        view.onAssignmentResponseReceived(assignmentResponse);
    }

    @Override
    public void onFilterLoaded(FilterData filterData) {
        view.hideProgress();
        view.onFilterDataReceived(filterData);
    }

    @Override
    public void uploadAssignment(String userId, String session, String course, String branch, String assignmentType, String assignmentTitle, String description, String marks, String passingMarks, String adate, String date, List<File> list) {

        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession userSession = new UserSession();
        Map<String, String> map = userSession.getUserInfoMap();
        if (map == null){
            view.onSessionExpired();
        }else {

            service2.uploadAssignment(userSession.getUserInfoMap(),userId,session,course,branch,assignmentType,assignmentTitle,description,marks,passingMarks,adate,date, list);
        }

    }

    @Override
    public void onAssignmentSubmitted(String course, String branch, String assignmentNo) {
        AssignmentService2 service2 = new AssignmentServiceImpl2(this);
        UserSession session = new UserSession();
        Map<String, String> map = session.getUserInfoMap();
        if (map == null){
            view.onSessionExpired();
        }else {
            service2.fetchAssignmentDetail(session.getUserInfoMap(), course, branch, assignmentNo);
        }
    }
}
