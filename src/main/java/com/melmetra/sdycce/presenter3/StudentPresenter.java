/*
 * Loads a student's profile information and a photo through StudentServiceImpl with this presenter
 * as callback, and each load shows session expiry when the user info map is null. onPrepareCall
 * shows progress; the information result and errors hide it, but the photo result leaves it as it
 * is. A 401 error means session expiry, and other errors reach the view only when a status exists.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.StudentInfoCallback;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.model.vo.UserPhoto;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.service.StudentService;
import com.melmetra.sdycce.serviceImpl.StudentServiceImpl;
import com.melmetra.sdycce.contract.StudentProfileView;

import java.util.Map;

public class StudentPresenter implements StudentInfoCallback {

    private StudentProfileView view;

    public StudentPresenter(StudentProfileView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int code, Status status) {
        view.hideProgress();
        if (code == 401) {
            view.showSessionExpired();
        } else {
            // A non-401 error with a null status only hides progress, and the view shows nothing.
            if (status != null)
                view.showStatus(status);
        }
    }

    @Override
    public void loadPhoto(String uaNo) {
        // The photo is requested through getStaffPhoto and keyed by uaNo, while the information
        // request below is keyed by regNo.
        StudentService studentService = new StudentServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else
            studentService.getStaffPhoto(userInfoMap, uaNo);
    }

    @Override
    public void loadStudentInfo(String regNo) {
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else
            new StudentServiceImpl(this).getStudentInfo(session.getUserInfoMap(), regNo);
    }

    @Override
    public void onStudentPhotoLoaded(UserPhoto userPhoto) {
        // The photo goes to the view even when null, and progress is not hidden here.
        view.showPhoto(userPhoto);
    }

    @Override
    public void onStudentInformationLoaded(StudentInformation studentInformation) {
        view.hideProgress();
        // The information goes to the view unchecked, so showStudentInfo must handle null.
        view.showStudentInfo(studentInformation);
    }
}
