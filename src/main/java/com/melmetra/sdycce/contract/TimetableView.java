/*
 * View contract that receives a timetable as lists of Lecture grouped under String keys, plus text
 * messages.
 */
package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.interfaces.BaseView;
import com.melmetra.sdycce.model.vo.Lecture;

import java.util.List;
import java.util.Map;

public interface TimetableView extends BaseView {

    void showTimetable(Map<String, List<Lecture>> timetable);

    void showMessage(String message);
}
