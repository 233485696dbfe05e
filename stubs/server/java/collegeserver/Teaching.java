// Stand-in for the college's server: courses, syllabus, lecture notes (with their PDFs), assignments,
// announcements and the branch/semester/section filters of a course's students.
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static collegeserver.Db.*;

final class Teaching {
    /** Initial/getTeacherCourse: the courses a faculty member teaches, or a student takes. */
    static JsonElement courseList(Req q) throws Fail {
        JsonObject u = needUser(q.s("UANO"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : faculty(u) ? taught(u, q.s("SESSIONNO")) : courses(u, q.s("SESSIONNO")))
            rows.add(o("CourseNo", s(c, "CourseNo"), "CourseName", s(c, "CourseName")));
        return list("FacultyCourses", rows);
    }

    /** FacultyDetails/GetFacultyDetailsByStudent: the teachers of a student's courses. */
    static JsonElement teachers(Req q) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : courses(student(q.s("idno")), "")) {
            JsonObject f = user(s(c, "Faculty"));
            JsonObject row = o("UA_FULLNAME", s(f, "UserName"), "UA_EMAIL", s(f, "Email"), "UA_MOBILE", s(f, "Mobile"));
            if (!rows.contains(row)) rows.add(row);
        }
        return list("facultyDetails", rows);
    }

    /** Syllabus/getSyllabus */
    static JsonElement syllabus(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : where("syllabus", "CourseNo", q.s("CourseNo"))) {
            JsonObject row = pick(t, "SYLLABUS_NAME", "UNIT_NAME", "SUB_NO", "TOPIC_NAME", "DESCRIPTION");
            row.addProperty("ATTACHMENT", blank(s(t, "ATTACHMENT")) ? "" : url(s(t, "ATTACHMENT")));
            rows.add(row);
        }
        return list("Syllabus", rows);
    }

    // ---- lecture notes
    /** LectureNotes/getTopic: a course's syllabus topics, to file notes under. */
    static JsonElement topics(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : where("syllabus", "CourseNo", q.s("COURSENO")))
            rows.add(o("SubNo", s(t, "SUB_NO"), "TopicName", s(t, "UNIT_NAME") + " - " + s(t, "TOPIC_NAME")));
        return list("TopicList", rows);
    }

    /** LectureNotes/getLectureNotes: a course's notes; a faculty member sees their own. SESSIONNO "0" (students): all sessions. */
    static JsonElement notes(Req q) {
        JsonObject u = user(q.s("UANO"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject nt : where("notes", "CourseNo", q.s("COURSENO"))) {
            if (!blank(q.s("SESSIONNO")) && !"0".equals(q.s("SESSIONNO")) && !q.s("SESSIONNO").equals(s(nt, "SessionNo"))
                    || u != null && type(u) == 3 && !s(u, "UaNo").equals(s(nt, "UaNo"))) continue;
            JsonObject t = first("syllabus", "SUB_NO", s(nt, "SubNo"));
            JsonArray files = nt.getAsJsonArray("Files");
            rows.add(o("NoteNo", s(nt, "NoteNo"), "Subject", s(nt, "Subject"), "Description", s(nt, "Description"),
                    "UnitName", s(t, "UNIT_NAME"), "TopicName", s(t, "TOPIC_NAME"), "SyllabusName", s(t, "SYLLABUS_NAME"),
                    "Attachment", files.size() == 0 ? "" : url(files.get(0).getAsString()), "CreatedDate", s(nt, "CreatedDate")));
        }
        return list("LectureNotesList", rows);
    }

    /** LectureNotes/getNotesFile: the URLs of a note's files (served under files/). */
    static JsonElement noteFiles(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject nt = first("notes", "NoteNo", q.s("NOTENO"));
        if (nt != null) for (JsonElement f : nt.getAsJsonArray("Files")) rows.add(o("FilePath", url(f.getAsString())));
        return list("NoteFile", rows);
    }

    /** LectureNotes/saveNotes (multipart) */
    static JsonElement saveNote(Req q) throws Fail {
        JsonObject c = course(q.s("COURSENO"));
        if (c == null || user(q.s("UA_NO")) == null) throw new Fail(400, "Course or faculty not found");
        if (blank(q.s("TOPIC_NAME"))) return status(false, "Please enter the topic");
        String no = "" + nextNo("notes", "NoteNo");
        a("notes").add(o("NoteNo", no, "CourseNo", s(c, "CourseNo"), "SessionNo", blank(q.s("SESSIONNO")) ? s(c, "SessionNo") : q.s("SESSIONNO"),
                "UaNo", s(user(q.s("UA_NO")), "UaNo"), "SubNo", q.s("SUB_NO"), "Subject", q.s("TOPIC_NAME"),
                "Description", q.s("DESCRIPTION"), "CreatedDate", today(), "Files", q.saveFiles(q.s("filename"))));
        JsonObject r = ok("Lecture note saved");
        r.addProperty("NoteNo", no);
        return r;
    }

    // ---- assignments
    /** Assignment/getAssignment: a student's assignments of a course. */
    static JsonElement studentAssignments(Req q) throws Fail {
        JsonObject stu = needUser(q.s("UA_NO"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject as : where("assignments", "CourseNo", q.s("CourseNo"))) {
            if (as.getAsJsonArray("Students").size() > 0 && !has(as, "Students", s(stu, "IdNo"))) continue;
            rows.add(o("AS_NO", as.get("AS_NO"), "UA_IDNO", n(s(user(s(as, "UaNo")), "IdNo")), "SUBJECT", s(as, "SUBJECT"),
                    "DISCRIPTION", s(as, "DESCRIPTION"), "ASSIGNDATE", s(as, "ASSIGNDATE"), "SUBMITDATE", s(as, "SUBMITDATE"),
                    "ATTACHMENT", as.getAsJsonArray("Files").size(), "DISPLAY_MARKS", s(as, "MARKS"), "STATUS", open(as)));
        }
        return list("Assignment", rows);
    }

    /** AssignmentMaster/getAssignmentList: a faculty member's assignments of a course. */
    static JsonElement facultyAssignments(Req q) throws Fail {
        JsonObject fac = needUser(q.s("UA_NO"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject as : where("assignments", "CourseNo", q.s("COURSENO"), "UaNo", s(fac, "UaNo")))
            if (blank(q.s("SESSIONNO")) || q.s("SESSIONNO").equals(s(as, "SessionNo")))
                rows.add(o("AS_NO", as.get("AS_NO"), "SUBJECT", s(as, "SUBJECT"), "DESCRIPTION", s(as, "DESCRIPTION"),
                        "ASSIGNDATE", s(as, "ASSIGNDATE"), "SUBMITDATE", s(as, "SUBMITDATE"), "ASSIGNMENT_MARKS", s(as, "MARKS"),
                        "ATTACHMENT", "" + names(as).size(), "STATUS", open(as)));
        return list("assignmentList", rows);
    }

    /** Assignment/getAssignmentAttachment */
    static JsonElement attachments(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject as = first("assignments", "AS_NO", q.s("AS_NO"));
        if (as != null) for (String f : names(as)) rows.add(o("FileName", f, "FilePath", url(f)));
        return list("assignAttachment", rows);
    }

    /** AssignmentMaster/getStudentList and getStudentFilterList (comma lists of branches, semesters, sections). */
    static JsonElement courseStudents(Req q) throws Fail {
        JsonObject c = needCourse(q.s("COURSENO"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject stu : enrolled(c, ""))
            if (in(q.s("branchNo"), s(stu, "BranchNo")) && in(q.s("SemesterNo"), s(stu, "SemesterNo")) && in(q.s("sectionNO"), s(stu, "SectionNo")))
                rows.add(o("IDNO", s(stu, "IdNo"), "ROLLNO", s(stu, "RollNo"), "STUDNAME", s(stu, "UserName"), "EMAILID", s(stu, "Email"),
                        "STUDENTMOBILE", s(stu, "Mobile"), "BRANCHNO", s(stu, "BranchNo"), "SEMESTERNO", s(stu, "SemesterNo"),
                        "SECTIONNO", s(stu, "SectionNo"), "SECTIONNAME", sectionName(s(stu, "SectionNo"))));
        return list("studentList", rows);
    }

    /** AssignmentMaster/createAssignment (multipart); IDNO lists the students ("a, b"), none = the whole course. */
    static JsonElement createAssignment(Req q) throws Fail {
        JsonObject c = course(q.s("COURSENO")), fac = user(q.s("UA_NO"));
        if (c == null || fac == null) throw new Fail(400, "Course or faculty not found");
        if (blank(q.s("SUBJECT"))) return status(false, "Please enter the topic");
        if (blank(q.s("SUBMITDATE"))) return status(false, "Please select the submission date");
        List<String> students = new ArrayList<>();
        for (String id : q.s("IDNO").replaceAll("[\\[\\]]", "").split("\\s*,\\s*")) if (!blank(id)) students.add(id);
        int no = nextNo("assignments", "AS_NO");
        a("assignments").add(o("AS_NO", no, "UaNo", s(fac, "UaNo"), "SessionNo", blank(q.s("SESSIONNO")) ? s(c, "SessionNo") : q.s("SESSIONNO"),
                "CourseNo", s(c, "CourseNo"), "SUBJECT", q.s("SUBJECT"), "DESCRIPTION", q.s("DESCRIPTION"),
                "ASSIGNDATE", date(blank(q.s("ASSIGNDATE")) ? today() : q.s("ASSIGNDATE")), "SUBMITDATE", date(q.s("SUBMITDATE")),
                "MARKS", q.s("ASSIGNMENT_TOALMARKS"), "Students", students, "Files", q.saveFiles(q.s("FILE_NAME")), "STATUS", "1"));
        return ok("Assignment created");
    }

    private static String open(JsonObject as) {
        return s(as, "SUBMITDATE").compareTo(now()) >= 0 ? "Open" : "Expired";
    }

    private static List<String> names(JsonObject as) {
        List<String> out = new ArrayList<>();
        for (JsonElement f : as.getAsJsonArray("Files")) out.add(f.getAsString());
        return out;
    }

    // ---- announcements
    /** Announcement/getAnnouncement: a faculty member's announcements of a course; STATUS as the list shows it (Active/Expired). */
    static JsonElement facultyAnnouncements(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject an : where("announcements", "COURSENO", q.s("courseNo")))
            if ((blank(q.s("uaNo")) || s(an, "UA_NO").equals(s(user(q.s("uaNo")), "UaNo")))
                    && (blank(q.s("sessionNo")) || s(an, "SESSIONNO").equals(q.s("sessionNo")))) {
                JsonObject row = pick(an, "AN_NO", "ATTACHMENT", "COLLEGE_CODE", "COURSENO", "DESCRIPTION", "EXPDATE", "SESSIONNO",
                        "STARTDATE", "SUBJECT", "UA_NO");
                row.addProperty("STATUS", s(an, "STATUS").equals("0") || s(an, "EXPDATE").compareTo(today()) < 0 ? "Expired" : "Active");
                rows.add(row);
            }
        return list("AnnouncementList", rows);
    }

    /** Announcement/announcement: creates one (the app sends the creator's UaNo as AN_NO, and has no edit). */
    static JsonElement saveAnnouncement(Req q) throws Fail {
        JsonObject c = course(q.s("COURSENO")), fac = user(q.s("UA_NO"));
        if (c == null || fac == null) throw new Fail(400, "Course or faculty not found");
        if (blank(q.s("SUBJECT")) || blank(q.s("DESCRIPTION"))) return status(false, "Please enter the subject and the details");
        JsonObject an = o("AN_NO", nextNo("announcements", "AN_NO"), "CREATEDATE", today());
        a("announcements").add(an);
        for (String k : new String[]{"SUBJECT", "DESCRIPTION", "ATTACHMENT", "COLLEGE_CODE", "BRANCHNO", "SEMESTERNO", "SECTIONNO"})
            an.addProperty(k, q.s(k));
        an.addProperty("UA_NO", n(s(fac, "UaNo")));
        an.addProperty("COURSENO", n(s(c, "CourseNo")));
        an.addProperty("SESSIONNO", n(blank(q.s("SESSIONNO")) ? s(c, "SessionNo") : q.s("SESSIONNO")));
        an.addProperty("STARTDATE", date(blank(q.s("STARTDATE")) ? today() : q.s("STARTDATE")));
        an.addProperty("EXPDATE", date(blank(q.s("EXPDATE")) ? "2099-12-31" : q.s("EXPDATE")));
        an.addProperty("STATUS", blank(q.s("STATUS")) ? "1" : q.s("STATUS"));
        return ok("Announcement saved");
    }

    /** Announcement/getStudentAnnouncementList: the current announcements meant for the student. */
    static JsonElement studentAnnouncements(Req q) throws Fail {
        JsonObject stu = student(q.s("IDNO"));
        List<String> mine = new ArrayList<>();
        for (JsonObject c : courses(stu, "")) mine.add(s(c, "CourseNo"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : a("announcements")) {
            JsonObject an = e.getAsJsonObject(), c = course(s(an, "COURSENO"));
            boolean course = n(q.s("COURSENO")) == 0 ? mine.contains(s(an, "COURSENO")) : q.s("COURSENO").equals(s(an, "COURSENO"));
            if (!course || s(an, "STATUS").equals("0") || s(an, "EXPDATE").compareTo(today()) < 0 || s(an, "STARTDATE").compareTo(today()) > 0
                    || !in(s(an, "BRANCHNO"), s(stu, "BranchNo")) || !in(s(an, "SEMESTERNO"), s(stu, "SemesterNo"))
                    || !in(s(an, "SECTIONNO"), s(stu, "SectionNo"))) continue;
            rows.add(o("SUBJECT", s(an, "SUBJECT"), "DESCRIPTION", s(an, "DESCRIPTION"), "CREATEDATE", s(an, "CREATEDATE"),
                    "EXPDATE", s(an, "EXPDATE"), "STATUS", "Active", "COURSENAME", s(c, "CourseName"),
                    "UAFULLNAME", s(user(s(an, "UA_NO")), "UserName"), "SCHEMENAME", s(branch(s(stu, "BranchNo")), "BranchName"),
                    "SEMESTERNAME", s(session(s(stu, "SessionNo")), "SemesterName"), "SECTIONNAME", sectionName(s(stu, "SectionNo"))));
        }
        return list("AnnouncementRList", rows);
    }

    // ---- filters of a course's students
    /** initial/getFilterList */
    static JsonElement filterData(Req q) throws Fail {
        JsonObject f = filters(needCourse(q.s("CourseNo")), "", "");
        return o("Branchs", f.get("listBranch"), "Sections", f.get("listSection"), "Semesters", f.get("listSemester"));
    }

    /** Announcement/getBranchList, getSemesterList (SCHEMENO), getSectionList (SEMESTERNO) */
    static JsonElement branchList(Req q) throws Fail {
        return list("listBranch", filters(needCourse(q.s("COURSENO")), "", "").getAsJsonArray("listBranch").asList());
    }

    static JsonElement semesterList(Req q) throws Fail {
        return list("listSemester", filters(needCourse(q.s("COURSENO")), q.s("SCHEMENO"), "").getAsJsonArray("listSemester").asList());
    }

    static JsonElement sectionList(Req q) throws Fail {
        return list("listSection", filters(needCourse(q.s("COURSENO")), "", q.s("SEMESTERNO")).getAsJsonArray("listSection").asList());
    }

    private static JsonObject filters(JsonObject c, String scheme, String semester) {
        List<JsonObject> branches = new ArrayList<>(), semesters = new ArrayList<>(), sections = new ArrayList<>();
        for (JsonObject stu : enrolled(c, "")) {
            JsonObject br = branch(s(stu, "BranchNo"));
            if (!in(scheme, s(br, "SchemeNo")) || !in(semester, s(stu, "SemesterNo"))) continue;
            add(branches, o("BranchNo", s(br, "BranchNo"), "BranchName", s(br, "BranchName"), "SchemeNo", s(br, "SchemeNo")));
            add(semesters, o("SemesterNo", s(stu, "SemesterNo"), "SemesterName", s(session(s(stu, "SessionNo")), "SemesterName")));
            add(sections, o("SectionNo", s(stu, "SectionNo"), "SectionName", sectionName(s(stu, "SectionNo"))));
        }
        return o("listBranch", branches, "listSemester", semesters, "listSection", sections);
    }

    private static void add(List<JsonObject> l, JsonObject x) {
        if (!l.contains(x)) l.add(x);
    }

    /** A filter value ("", "0" = all, or a comma list) admits v. */
    private static boolean in(String filter, String v) {
        return blank(filter) || filter.equals("0") || Arrays.asList(filter.split("\\s*,\\s*")).contains(v);
    }

    private static JsonObject needCourse(String no) throws Fail {
        JsonObject c = course(no);
        if (c == null) throw new Fail(404, "Course not found");
        return c;
    }

    private Teaching() {
    }
}
