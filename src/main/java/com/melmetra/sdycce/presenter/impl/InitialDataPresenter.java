/*
 * Handles login and session loading for InitialDataView through InitialServiceImpl and saves the
 * returned data through the DAOs. login and loadSessionInfo send their requests without consulting
 * UserSession. onLoginResponse passes the response to the view, and storeInitialData then saves
 * the user and, depending on user type, sessions and courses. onSessionInfoLoaded saves sessions
 * and courses before notifying the view. Both result callbacks hide progress first.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.util.SessionType;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.view.callback.InitialDataView;
import com.melmetra.sdycce.model.Dao.CourseDao;
import com.melmetra.sdycce.model.Dao.SessionDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.InitialResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.InitialDataCallback;
import com.melmetra.sdycce.serviceImpl.InitialServiceImpl;

import java.util.List;

public class InitialDataPresenter implements InitialDataCallback {

    private InitialDataView view;

    public InitialDataPresenter(InitialDataView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status error) {
        view.hideProgress();
        view.showMessage(error);
    }

    /**
     * Does nothing for a null response or a response without UserInfo; otherwise the user is
     * stored before any type-specific data.
     */
    public void storeInitialData(InitialResponse initialResponse) {

        if (initialResponse != null) {

            UserInfo userInfo = initialResponse.getUserInfo();
            if (userInfo != null) {

                UserInformationDao dao = new UserInformationDao();
                dao.storeUserInformation(userInfo);

                // For students, the internal and external session lists and the course list are
                // each saved only when present.
                if (userInfo.getUaType() == UserType.STUDENT.getCode()) {

                    // initial objects
                    SessionDao sessionDao = new SessionDao();
                    CourseDao courseDao;

                    // Initial Data
                    // storing Sessions
                    if (initialResponse.getInternalSessionList() != null)
                        sessionDao.storeSession(initialResponse.getInternalSessionList(), SessionType.INTERNAL);

                    if (initialResponse.getExternalSessionList() != null)
                        sessionDao.storeSession(initialResponse.getExternalSessionList(), SessionType.EXTERNAL);

                    // storing courses
                    if (initialResponse.getStudentCourseList() != null) {
                        courseDao = new CourseDao();
                        courseDao.storeCourse(initialResponse.getStudentCourseList());
                    }

                } else if (userInfo.getUaType() == UserType.PARENTS.getCode() ||
                        userInfo.getUaType() == UserType.MOTHER.getCode()) {

                    // parent login

                    List<UserInfo> children = userInfo.getChildList();

                    // Child data is stored only when the list holds exactly one child; with zero
                    // or several children, nothing beyond the parent's own information is saved
                    // here.
                    if (children != null && children.size() == 1) {

                        // storing child information for making requests
                        UserInfo studentInfo = children.get(0);

                        // The child's UserInfo goes through the same dao right after the parent's,
                        // and the child's sessions and courses follow.
                        dao.storeUserInformation(studentInfo);

                        // initial objects
                        SessionDao sessionDao = new SessionDao();
                        CourseDao courseDao;

                        // Initial Data
                        // storing Sessions
                        if (initialResponse.getInternalSessionList() != null)
                            sessionDao.storeSession(initialResponse.getInternalSessionList(), SessionType.INTERNAL);

                        if (initialResponse.getExternalSessionList() != null)
                            sessionDao.storeSession(initialResponse.getExternalSessionList(), SessionType.EXTERNAL);

                        // storing courses
                        if (initialResponse.getStudentCourseList() != null) {
                            courseDao = new CourseDao();
                            courseDao.storeCourse(initialResponse.getStudentCourseList());
                        }
                    }
                } else if (userInfo.getUaType() == UserType.FACULTY.getCode()) {

                    // Faculty store only the academic session, under SessionType.ACADEMIC; any
                    // other user type stores nothing beyond its UserInfo.
                    if (initialResponse.getAcademicSession() != null)
                        new SessionDao().storeSession(initialResponse.getAcademicSession(), SessionType.ACADEMIC);
                }
            }
        }

    }

    /**
     * The response must be non-null, since its lists are read without a check, and the storing
     * steps run without any user-type check.
     */
    @Override
    public void onSessionInfoLoaded(InitialResponse initialResponse) {
        view.hideProgress();

        // initial objects
        SessionDao sessionDao = new SessionDao();
        CourseDao courseDao;

        // Initial Data
        // storing Sessions
        if (initialResponse.getInternalSessionList() != null)
            sessionDao.storeSession(initialResponse.getInternalSessionList(), SessionType.INTERNAL);

        if (initialResponse.getExternalSessionList() != null)
            sessionDao.storeSession(initialResponse.getExternalSessionList(), SessionType.EXTERNAL);

        // storing courses
        if (initialResponse.getStudentCourseList() != null) {
            courseDao = new CourseDao();
            courseDao.storeCourse(initialResponse.getStudentCourseList());
        }
        // The view is notified only after the storing calls have run.
        view.onChildSelectionResponse(initialResponse);

    }

    @Override
    public void loadSessionInfo(String regNo) {

        // There is no stored-user check here; the registration number goes straight to the
        // service.
        InitialServiceImpl service = new InitialServiceImpl(this);
        service.loadSessionInfo(regNo);
    }

    @Override
    public void onLoginResponse(InitialResponse initialResponse) {
        view.hideProgress();
        // A null response only hides progress. Otherwise the view hears of the response before
        // storeInitialData runs, so anything it reads from the DAOs inside onInitialResponse does
        // not yet include this response's data.
        if (initialResponse != null) {
            view.onInitialResponse(initialResponse);
            storeInitialData(initialResponse);
        }
    }


    @Override
    public void login(String userName, String password) {
        // The credentials go to the service unchanged, with no stored-user check.
        InitialServiceImpl service = new InitialServiceImpl(this);
        service.login(userName, password);
    }
}
