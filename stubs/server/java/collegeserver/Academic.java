// Stand-in for the college's server: attendance (marked by faculty, read by students), exams and marks
// (entered by faculty, read as internal marks), results, fees and timetables.
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static collegeserver.Db.*;

final class Academic {
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private static final int BACK_DAYS = 3;

    // ---- attendance
    /** attendance/att and attendance/attSession_V2: a student's percentage per course. */
    static JsonElement overall(Req q) throws Fail {
        JsonObject stu = student(q.s("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : courses(stu, q.s("session"))) {
            int total = 0, present = 0;
            for (JsonObject rec : classes(stu, c)) {
                total++;
                if (has(rec, "Present", s(stu, "IdNo"))) present++;
            }
            rows.add(o("CourseNo", s(c, "CourseNo"), "Course_Name", s(c, "CourseName"), "UaName", s(user(s(c, "Faculty")), "UserName"),
                    "Total_Class", total, "Present", present, "Absent", total - present,
                    "Percentage", total == 0 ? 0 : Math.round(present * 10000f / total) / 100f));
        }
        JsonObject r = list("AttendanceDetails", rows);
        r.add("StudInfo", studentInfo(stu));
        return r;
    }

    /** attendance/attsub: a student's classes of one course. */
    static JsonElement bySubject(Req q) throws Fail {
        JsonObject stu = student(q.s("id")), c = course(q.s("sub"));
        if (c == null) throw new Fail(404, "Course not found");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : classes(stu, c))
            rows.add(o("AttDate", s(rec, "Date"), "AttStatus", has(rec, "Present", s(stu, "IdNo")) ? "1" : "0",
                    "Period", "Slot " + s(rec, "Slot") + " " + s(obj("slots"), s(rec, "Slot"))));
        rows.sort(Comparator.comparing(x -> s(x, "AttDate")));
        JsonObject r = rows.isEmpty() ? ok("Attendance not available") : list("AttendanceBySubject", rows);
        r.add("StudInfo", studentInfo(stu));
        return r;
    }

    /** attendance/course: the courses of a student in a session. */
    static JsonElement courseList(Req q) throws Fail {
        return list("StudentCourses", studentCourses(courses(student(q.s("id")), q.s("sessionno"))));
    }

    /** attendance/attendanceCourse: a faculty member's timetable slots on a date. */
    static JsonElement facultySlots(Req q) throws Fail {
        JsonObject fac = needUser(q.s("userId"));
        LocalDate day = day(q.s("attendanceDate")), today = LocalDate.now();
        boolean valid = !day.isAfter(today) && !day.isBefore(today.minusDays(BACK_DAYS));
        String dow = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : where("timetable", "Day", dow)) {
            JsonObject c = course(s(t, "CourseNo")), ses = session(s(c, "SessionNo")), br = branch(s(c, "BranchNo"));
            if (!s(c, "Faculty").equals(s(fac, "UaNo")) || session(q.s("sessionno")) != null && !q.s("sessionno").equals(s(c, "SessionNo")))
                continue;
            String batch = blank(s(t, "BatchNo")) ? "0" : s(t, "BatchNo");
            rows.add(o("AttendanceSessionId", n(s(c, "SessionNo")), "SubjectId", n(s(c, "SubId")), "TH_PR", n(s(c, "SubId")),
                    "CourseNo", n(s(c, "CourseNo")), "CourseName", s(c, "CourseName"), "CCode", s(c, "CCode"),
                    "BatchNo", n(batch), "BatchName", batch.equals("0") ? "All" : batch, "SectionNo", n(s(t, "SectionNo")),
                    "SectionName", sectionName(s(t, "SectionNo")), "SemesterNo", n(s(ses, "SemesterNo")), "SemesterName", s(ses, "SemesterName"),
                    "SchemeNo", n(s(br, "SchemeNo")), "Degree", s(br, "DegreeName"), "slotno", s(t, "Slot"),
                    "SlotName", "Slot " + s(t, "Slot") + " (" + s(obj("slots"), s(t, "Slot")) + ")", "DayCount", "" + BACK_DAYS,
                    "IsValidDate", valid, "SubIdName", s(c, "SubId").equals("2") ? "Practical" : "Theory",
                    "AttendanceClassType", "Regular", "TeacherId", n(s(fac, "UaNo"))));
        }
        return list("Course", rows);
    }

    /** attendance/GetSectionStudent: the students of a class, with what is already marked (as points). */
    static JsonElement sectionStudents(Req q) throws Fail {
        JsonObject c = course(q.s("CourseId"));
        if (c == null) throw new Fail(404, "Course not found");
        String slot = q.s("AttendanceSlotId").split(",")[0].trim();
        List<String> batches = Arrays.asList(q.s("AttendanceBatchId").split("\\s*,\\s*"));
        JsonObject rec = first("attendance", "CourseNo", s(c, "CourseNo"), "Date", date(q.s("AttendanceDate")), "Slot", slot);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject stu : enrolled(c, q.s("SectionNo"))) {
            if (!batches.contains("0") && !batches.contains("") && !batches.contains(s(stu, "BatchNo"))) continue;
            rows.add(o("StudentId", n(s(stu, "IdNo")), "Idno", n(s(stu, "IdNo")), "StudentName", s(stu, "UserName"),
                    "EnrollNo", s(stu, "RegNo"), "AttendanceStatus", rec != null && has(rec, "Present", s(stu, "IdNo")) ? 1 : 0,
                    "SchemeNo", n(s(branch(s(stu, "BranchNo")), "SchemeNo")), "SemesterNo", n(s(stu, "SemesterNo")),
                    "SessionNo", n(s(c, "SessionNo")), "SectionNo", n(s(stu, "SectionNo")), "BatchNo", n(s(stu, "BatchNo")),
                    "CourseNo", n(s(c, "CourseNo")), "SubjectId", n(s(c, "SubId")), "slot", n(slot), "CCode", s(c, "CCode")));
        }
        JsonObject r = list("Student", rows);
        r.add("Status", a("attendanceStatus"));
        return r;
    }

    /** attendance/MarkAttendance (JSON body): one record per class and slot, replacing an earlier one. */
    static JsonElement mark(Req q) throws Fail {
        JsonObject c = course(q.s("CourseId"));
        if (c == null) throw new Fail(404, "Course not found");
        String date = date(q.need("AttendanceDate"));
        String[] ids = q.need("StudentList").split("\\s*,\\s*"), marks = q.need("AtdStatusList").split("\\s*,\\s*");
        if (ids.length != marks.length) throw new Fail(400, "Students and statuses do not match");
        for (String slot : q.need("AttedanceSlotId").split("\\s*,\\s*")) {
            JsonObject rec = first("attendance", "CourseNo", s(c, "CourseNo"), "Date", date, "Slot", slot);
            if (rec == null) a("attendance").add(rec = o("CourseNo", s(c, "CourseNo"), "SessionNo", s(c, "SessionNo"), "Date", date, "Slot", slot));
            JsonArray present = new JsonArray(), absent = new JsonArray();
            for (int i = 0; i < ids.length; i++) {
                JsonObject st = first("attendanceStatus", "StatusId", marks[i]);
                if (st == null) throw new Fail(400, "Unknown attendance status " + marks[i]);
                (d(s(st, "Points")) > 0 ? present : absent).add(ids[i]);
            }
            rec.add("Present", present);
            rec.add("Absent", absent);
            rec.addProperty("SectionNo", q.s("SectionNo"));
            rec.addProperty("Topic", q.s("Remark"));
            rec.addProperty("Faculty", q.s("TeacherId"));
        }
        return ok("Attendance saved for " + ids.length + " students");
    }

    private static List<JsonObject> classes(JsonObject stu, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : where("attendance", "CourseNo", s(c, "CourseNo")))
            if (has(rec, "Present", s(stu, "IdNo")) || has(rec, "Absent", s(stu, "IdNo"))) out.add(rec);
        return out;
    }

    // ---- exams
    /** exam/session: type 1 the sessions of internal marks, 2 those with a declared result. */
    static JsonElement examSessions(Req q) throws Fail {
        JsonObject stu = student(q.s("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement no : stu.getAsJsonArray("Sessions"))
            if (!q.s("type").equals("2") || first("results", "IdNo", s(stu, "IdNo"), "SessionNo", no.getAsString()) != null)
                rows.add(sessionVo(session(no.getAsString())));
        return list("Sessions", rows);
    }

    /** exam/int: internal marks per course (S1 TA/CA, S2..S9 the MSEs or MSPAs) and the best two MSEs. */
    static JsonElement internalMarks(Req q) throws Fail {
        JsonObject stu = student(q.s("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : courses(stu, q.s("no"))) {
            if (!blank(q.s("courseno")) && !q.s("courseno").equals("0") && !q.s("courseno").equals(s(c, "CourseNo"))) continue;
            JsonObject m = o("CourseCode", s(c, "CCode"), "CourseName", s(c, "CourseName"), "SubId", s(c, "SubId"));
            List<Double> mse = new ArrayList<>();
            for (String slot : new String[]{"S1", "S2", "S3", "S9"}) {
                JsonObject ex = first("exams", "SubId", s(c, "SubId"), "Slot", slot);
                String got = ex == null ? "" : mark(c, s(ex, "FLDName"), s(stu, "IdNo"));
                m.addProperty(slot + "Max", ex == null ? "0" : s(ex, "MaxMark"));
                m.addProperty(slot + "Obt", blank(got) ? "-" : got);
                if (!slot.equals("S1") && !blank(got) && d(got) < 400) mse.add(d(got));
            }
            mse.sort(Comparator.reverseOrder());
            m.addProperty("Top1", mse.size() > 0 ? fmt(mse.get(0)) : "-");
            m.addProperty("Top2", mse.size() > 1 ? fmt(mse.get(1)) : "-");
            rows.add(m);
        }
        JsonObject r = list("InternalMarks", rows);
        r.add("StudentInfo", studentInfo(stu));
        return r;
    }

    /** exam/int_exam_wiseYcce: one exam (the app's code: S1..S3 MSE, TACA, T1..T4) across courses. */
    static JsonElement examWise(Req q) throws Fail {
        JsonObject stu = student(q.s("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : courses(stu, q.s("no"))) {
            JsonObject ex = first("exams", "SubId", s(c, "SubId"), "Code", q.s("exam_type"));
            if (ex == null) continue;
            String got = mark(c, s(ex, "FLDName"), s(stu, "IdNo"));
            rows.add(o("COURSENO", s(c, "CourseNo"), "COURSENAME", s(c, "CourseName"), "OBTAIN_MARKS", blank(got) ? "-" : got,
                    "TOTAL_MARK", s(ex, "MaxMark")));
        }
        JsonObject r = list("internalMaarkExamWise", rows);
        r.add("StudentInfo", studentInfo(stu));
        return r;
    }

    /** exam/ext: the declared result of a session, with its SGPA. */
    static JsonElement externalMarks(Req q) throws Fail {
        JsonObject stu = student(q.s("id")), res = first("results", "IdNo", s(stu, "IdNo"), "SessionNo", q.s("no"));
        if (res == null) return ok("Result not declared");
        List<JsonObject> rows = new ArrayList<>();
        double credits = 0, points = 0;
        boolean pass = true;
        for (String no : res.getAsJsonObject("Grades").keySet()) {
            JsonObject c = course(no);
            String grade = s(res.getAsJsonObject("Grades"), no);
            double cr = d(s(c, "Credit")), gp = d(s(obj("gradePoints"), grade));
            credits += cr;
            points += cr * gp;
            pass &= gp > 0;
            rows.add(o("CourseCode", s(c, "CCode"), "CourseName", s(c, "CourseName"), "Credit", s(c, "Credit"), "Grade", grade));
        }
        JsonObject r = list("ExternalMarks", rows);
        r.add("Result", data("Session", s(session(q.s("no")), "SessionName"), "Credits", fmt(credits),
                "SGPA", String.format("%.2f", credits == 0 ? 0 : points / credits), "Result", pass ? "Pass" : "Fail"));
        r.add("StudentInfo", studentInfo(stu));
        return r;
    }

    /** exam/GetSessionWiseCourse */
    static JsonElement sessionCourses(Req q) throws Fail {
        return list("StudentCourseList", studentCourses(courses(student(q.s("id")), q.s("no"))));
    }

    /** exam/getActiveSession: the sessions open for marks entry. */
    static JsonElement activeSessions(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ses : where("sessions", "Active", "true")) rows.add(sessionVo(ses));
        return rows.isEmpty() ? ok("Session not available") : list("Session", rows);
    }

    /** exam/getMarkEntrySubject: a faculty member's courses of a type (1 theory, 2 practical). */
    static JsonElement markEntrySubjects(Req q) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : taught(needUser(q.s("ua_no")), q.s("session_no")))
            if (n(q.s("sub_type_id")) == 0 || s(c, "SubId").equals(q.s("sub_type_id")))
                rows.add(o("CourseNo", s(c, "CourseNo"), "CourseName", s(c, "CourseName"), "Ccode", s(c, "CCode"), "ElectType", "0"));
        return rows.isEmpty() ? ok("Subject not available") : list("MarksEntrySubject", rows);
    }

    /** exam/getExamAndBatch: the exams of a course's type and the sections that take it. */
    static JsonElement examsAndSections(Req q) throws Fail {
        JsonObject c = markCourse(q);
        List<JsonObject> exams = new ArrayList<>(), sections = new ArrayList<>();
        for (JsonObject ex : where("exams", "SubId", s(c, "SubId")))
            exams.add(o("ExamNo", s(ex, "ExamNo"), "ExamName", s(ex, "ExamName"), "FLDName", s(ex, "FLDName")));
        for (JsonObject stu : enrolled(c, "")) {
            JsonObject sec = o("SectionNo", s(stu, "SectionNo"), "SectionName", sectionName(s(stu, "SectionNo")));
            if (!sections.contains(sec)) sections.add(sec);
        }
        JsonObject r = list("MarkExamList", exams);
        r.add("Section", j(sections));
        return r;
    }

    /** exam/getStudentForMarkEntry: the students of a section with their marks of one exam. */
    static JsonElement markEntryStudents(Req q) throws Fail {
        JsonObject c = markCourse(q), ex = first("exams", "SubId", s(c, "SubId"), "FLDName", q.s("exam"));
        if (ex == null) throw new Fail(404, "Exam not found");
        JsonObject row = marksRow(c, q.s("session_no"), q.s("exam"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject stu : enrolled(c, q.s("sectionno")))
            rows.add(o("IdNo", s(stu, "IdNo"), "RegNo", s(stu, "RegNo"), "RollNo", s(stu, "RollNo"), "StudentName", s(stu, "UserName"),
                    "SECTIONNAME", sectionName(s(stu, "SectionNo")), "CourseNo", s(c, "CourseNo"), "CourseName", s(c, "CourseName"),
                    "SubId", s(c, "SubId"), "MaxMark", s(ex, "MaxMark"), "Mark", row == null ? "" : s(row.getAsJsonObject("Marks"), s(stu, "IdNo")),
                    "LockStatus", row != null && s(row, "Lock").equals("true") ? "true" : "false", "SeatNo", s(stu, "RollNo")));
        return list("StudentListMarkEntry", rows);
    }

    /** exam/updateMarksEntry: studids and marks are parallel comma lists; 401 AB, 403 CC. */
    static JsonElement saveMarks(Req q) throws Fail {
        JsonObject c = markCourse(q), ex = first("exams", "SubId", s(c, "SubId"), "FLDName", q.s("exam"));
        if (ex == null) throw new Fail(404, "Exam not found");
        String ses = blank(q.s("session_no")) ? s(c, "SessionNo") : q.s("session_no");
        JsonObject row = marksRow(c, ses, q.s("exam"));
        if (row != null && s(row, "Lock").equals("true")) return status(false, "Marks are locked and cannot be changed");
        String[] ids = q.need("studids").split("\\s*,\\s*"), marks = q.s("marks").split("\\s*,\\s*", -1);
        JsonObject saved = new JsonObject();
        for (int i = 0; i < ids.length; i++) {
            if (blank(ids[i])) continue;
            String m = i < marks.length ? marks[i] : "";
            if (!blank(m) && !m.equals("401") && !m.equals("403") && (d(m) < 0 || d(m) > d(s(ex, "MaxMark")) || !m.matches("[0-9.]+")))
                return status(false, "Invalid mark " + m + " (out of " + s(ex, "MaxMark") + ")");
            saved.addProperty(ids[i], m);
        }
        if (row == null) a("marks").add(row = o("CourseNo", s(c, "CourseNo"), "SessionNo", ses, "Fld", q.s("exam"), "Marks", new JsonObject()));
        for (String id : saved.keySet()) row.getAsJsonObject("Marks").add(id, saved.get(id));
        if (q.s("lock_status").equals("1")) row.addProperty("Lock", "true");
        return ok("Marks saved for " + saved.size() + " students");
    }

    private static JsonObject markCourse(Req q) throws Fail {
        JsonObject c = course(q.s("course_no"));
        if (c == null) c = first("courses", "CCode", q.s("ccode"));
        if (c == null) throw new Fail(404, "Course not found");
        return c;
    }

    private static JsonObject marksRow(JsonObject c, String ses, String fld) {
        return first("marks", "CourseNo", s(c, "CourseNo"), "SessionNo", blank(ses) ? s(c, "SessionNo") : ses, "Fld", fld);
    }

    private static String mark(JsonObject c, String fld, String idNo) {
        JsonObject row = marksRow(c, s(c, "SessionNo"), fld);
        return row == null ? "" : s(row.getAsJsonObject("Marks"), idNo);
    }

    // ---- fees and timetables
    /** fees/paid: one entry per semester: its receipts and the total paid in it. */
    static JsonElement fees(Req q) throws Fail {
        JsonObject stu = student(q.s("id"));
        Map<String, JsonArray> bySemester = new LinkedHashMap<>();
        Map<String, Double> totals = new HashMap<>();
        for (JsonObject f : where("fees", "IdNo", s(stu, "IdNo"))) {
            String sem = s(f, "Semester");
            bySemester.computeIfAbsent(sem, k -> data("Semester", k)).addAll(data(s(f, "Head"),
                    "Rs. " + fmt(d(s(f, "Amount"))) + " (Receipt " + s(f, "ReceiptNo") + ", " + s(f, "Date") + ", " + s(f, "Mode") + ")"));
            totals.merge(sem, d(s(f, "Amount")), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : bySemester.entrySet()) {
            e.getValue().addAll(data("Total Paid", "Rs. " + fmt(totals.get(e.getKey()))));
            rows.add(o("DetailList", e.getValue()));
        }
        JsonObject r = list("FeesDetails", rows);
        r.add("StudentInfo", studentInfo(stu));
        return r;
    }

    /** schedule/student: the week of the student's section (and practical batch). */
    static JsonElement studentSchedule(Req q) throws Fail {
        JsonObject stu = student(q.s("id"));
        List<String> mine = new ArrayList<>();
        for (JsonObject c : courses(stu, "")) mine.add(s(c, "CourseNo"));
        return week(t -> mine.contains(s(t, "CourseNo")) && s(t, "SectionNo").equals(s(stu, "SectionNo"))
                && (blank(s(t, "BatchNo")) || s(t, "BatchNo").equals(s(stu, "BatchNo"))), false);
    }

    /** schedule/faculty */
    static JsonElement facultySchedule(Req q) throws Fail {
        String uaNo = s(needUser(q.s("id")), "UaNo");
        return week(t -> s(course(s(t, "CourseNo")), "Faculty").equals(uaNo), true);
    }

    private static JsonElement week(java.util.function.Predicate<JsonObject> mine, boolean forFaculty) {
        List<JsonObject> days = new ArrayList<>();
        for (String day : DAYS) {
            List<JsonObject> lectures = new ArrayList<>();
            for (JsonObject t : where("timetable", "Day", day)) {
                if (!mine.test(t)) continue;
                JsonObject c = course(s(t, "CourseNo"));
                JsonArray detail = forFaculty
                        ? data("Subject", s(c, "CourseName"), "Section", sectionName(s(t, "SectionNo")), "Batch", blank(s(t, "BatchNo")) ? "All" : s(t, "BatchNo"))
                        : data("Subject", s(c, "CourseName"), "Faculty", s(user(s(c, "Faculty")), "UserName"), "Type", s(c, "SubId").equals("2") ? "Practical" : "Theory");
                JsonArray details = new JsonArray();
                details.add(detail);
                lectures.add(o("LectureName", "Lecture " + s(t, "Slot"), "LectureTime", s(obj("slots"), s(t, "Slot")), "DetailList", details, "Slot", s(t, "Slot")));
            }
            lectures.sort(Comparator.comparing(x -> s(x, "Slot")));
            if (!lectures.isEmpty()) days.add(o("Day", day, "Detail", lectures));
        }
        return list("ClassTables", days);
    }

    static List<JsonObject> studentCourses(List<JsonObject> courses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : courses)
            out.add(o("CourseCode", s(c, "CCode"), "CourseName", s(c, "CourseName"), "CourseNo", s(c, "CourseNo"), "SubId", s(c, "SubId")));
        return out;
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private Academic() {
    }
}
