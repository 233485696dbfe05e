/*
 * Loads a student's or faculty member's class schedule and turns it into a Monday-to-Saturday map
 * for the timetable view. Both loads check the session map and call ClassScheduleServiceImpl with
 * this presenter as callback, so onPrepareCall shows progress and onScheduleLoaded or
 * onServiceError hides it. onScheduleLoaded groups the lectures with groupLecturesByDay, and a
 * missing schedule or missing detail list reaches the view as null.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.ClassScheduleCallback;
import com.melmetra.sdycce.model.vo.ClassSchedule;
import com.melmetra.sdycce.model.vo.ClassScheduleDetail;
import com.melmetra.sdycce.model.vo.Lecture;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.ClassScheduleServiceImpl;
import com.melmetra.sdycce.contract.TimetableView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchedulePresenter implements ClassScheduleCallback {

    private TimetableView view;

    public SchedulePresenter(TimetableView view) {
        this.view = view;
    }

    // Days from Monday to Saturday in order; a day without a schedule entry keeps a null list
    private Map<String, List<Lecture>> groupLecturesByDay(List<ClassScheduleDetail> classScheduleDetailList) {
        if (classScheduleDetailList == null) {
            return null;
        }
        // LinkedHashMap keeps insertion order, so the view sees Monday first; a detail for any day
        // outside these six keys is never copied.
        Map<String, List<Lecture>> timeTableMap = new LinkedHashMap<>();
        timeTableMap.put("Monday", null);
        timeTableMap.put("Tuesday", null);
        timeTableMap.put("Wednesday", null);
        timeTableMap.put("Thursday", null);
        timeTableMap.put("Friday", null);
        timeTableMap.put("Saturday", null);
        // Putting an existing key while iterating keySet only replaces its value, so the map's
        // structure does not change and iteration is unaffected.
        for (String day : timeTableMap.keySet()) {
            for (ClassScheduleDetail classScheduleDetail : classScheduleDetailList) {
                // Matching ignores case, and the break makes the first matching detail win:
                // details "monday" with [A] then "Monday" with [B] give Monday mapped to [A]. A
                // detail whose day is null throws NullPointerException here.
                if (classScheduleDetail.getDay().equalsIgnoreCase(day)) {
                    timeTableMap.put(day, classScheduleDetail.getLectureList());
                    break;
                }
            }
        }
        return timeTableMap;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int code, Status status) {
        view.hideProgress();
        // A 401 shows session expiry; other errors show the message only when a status exists, so
        // a null status leaves the screen unchanged.
        if (code == 401) {
            view.showSessionExpired();
        } else {
            if (status != null)
                view.showMessage(status.getMessage());
        }
    }

    @Override
    public void loadStudentSchedule(String regNo) {
        Map<String, String> map = new UserSession().getUserInfoMap();
        if (map == null)
            view.showSessionExpired();
        else
            new ClassScheduleServiceImpl(this).getStudentSchedule(map, regNo);
    }

    @Override
    public void loadFacultySchedule(String uaNo) {
        Map<String, String> map = new UserSession().getUserInfoMap();
        if (map == null)
            view.showSessionExpired();
        else
            new ClassScheduleServiceImpl(this).getFacultySchedule(map, uaNo);
    }

    @Override
    public void onScheduleLoaded(ClassSchedule classSchedule) {
        view.hideProgress();
        // A null schedule and a null detail list both end in showTimetable(null), so the view
        // cannot tell them apart.
        if (classSchedule != null) {
            if (classSchedule.getClassScheduleDetailList() != null) {
                Map<String, List<Lecture>> timeTableMap = groupLecturesByDay(classSchedule.getClassScheduleDetailList());
                view.showTimetable(timeTableMap);
            } else {
                view.showTimetable(null);
            }
        } else {
            view.showTimetable(null);
        }
    }
}
