package com.melmetra.sdycce.utils;

/**
 * Dashboard actions. The id is the feature id the server sends in the feature list (Feature.Id),
 * the key of FeatureDao's map and the value the dashboard menus switch on.
 */
public enum CourseAction {
    STUDNET_MENU(0),
    ATTENDANCE(1),
    ATTENDANCE_BY_SUBJECT(2),
    EXTERNAL_RESULT(3),
    INTERNAL_RESULT(4),
    STUDENT_DETAIL(5),
    REGISTER_COURSE(6),
    FEES_PAID(7),
    CLASS_SCHEDULE(8),
    PAYSLIP(9),
    EMPLOYEE_LOG(10),
    FACULTY_CLASS_SCHEDULE(12),
    LEAVE(14),
    MARK_ATTENDANCE(22),
    SYLLABUS(23),
    ASSIGNMENT(24),
    LECTURE_NOTE(25),
    SEND_NOTIFICATION(26),
    NOTIFICATION(27),
    ANNOUNCEMENT(28),
    MIS_NOTIFICATION(29),
    MESSAGE(30),
    ADMIN_BANNER(31),
    FEATURE_FEEDBACK(39),
    ALUMNI_PORTAL(52),
    FACULTY_CONTACT_DETAILS(53);

    private final int id;

    CourseAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
