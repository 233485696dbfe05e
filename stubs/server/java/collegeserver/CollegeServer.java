// Stand-in for the college's server: a small HTTP server on loopback that answers the app's Retrofit
// client (serviceImpl/ApiService) at the base URL of SDYCCE_BASE_URL (else -Dsdycce.base.url), from an
// in-memory state seeded from seed.json. Run alone: mvn -q test-compile exec:exec@server
package collegeserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class CollegeServer {
    /** The router: the app's path (exactly as ApiService spells it) to its handler. */
    private static final Map<String, Db.Route> ROUTES = new HashMap<>();

    static {
        Map<String, Db.Route> r = ROUTES;
        r.put("initial/auth", Account::auth);
        r.put("initial/studentSessionInfo", Account::childSessions);
        r.put("initial/change", Account::changePassword);
        r.put("initial/parentPasswordChange", Account::changePassword);
        r.put("initial/get", Account::forgotPassword);
        r.put("initial/parentGetPassword", Account::parentPassword);
        r.put("initial/parentReg", Account::registerParent);
        r.put("initial/register", Account::saveFcmToken);
        r.put("Initial/getAlumniPortalUrl", Account::alumniPortal);
        r.put("Banner/getBannerImage", Account::banners);
        r.put("information/img", Account::photo);
        r.put("information/stud", Account::studentInformation);
        r.put("information/staff", Staff::info);
        r.put("information/svce_staff_other", Staff::info);

        r.put("attendance/att", Academic::overall);
        r.put("attendance/attSession_V2", Academic::overall);
        r.put("attendance/attsub", Academic::bySubject);
        r.put("attendance/course", Academic::courseList);
        r.put("attendance/attendanceCourse", Academic::facultySlots);
        r.put("attendance/GetSectionStudent", Academic::sectionStudents);
        r.put("attendance/MarkAttendance", Academic::mark);
        r.put("exam/session", Academic::examSessions);
        r.put("exam/int", Academic::internalMarks);
        r.put("exam/int_exam_wiseYcce", Academic::examWise);
        r.put("exam/ext", Academic::externalMarks);
        r.put("exam/GetSessionWiseCourse", Academic::sessionCourses);
        r.put("exam/getActiveSession", Academic::activeSessions);
        r.put("exam/getMarkEntrySubject", Academic::markEntrySubjects);
        r.put("exam/getExamAndBatch", Academic::examsAndSections);
        r.put("exam/getStudentForMarkEntry", Academic::markEntryStudents);
        r.put("exam/updateMarksEntry", Academic::saveMarks);
        r.put("fees/paid", Academic::fees);
        r.put("schedule/student", Academic::studentSchedule);
        r.put("schedule/faculty", Academic::facultySchedule);

        r.put("Initial/getTeacherCourse", Teaching::courseList);
        r.put("FacultyDetails/GetFacultyDetailsByStudent", Teaching::teachers);
        r.put("Syllabus/getSyllabus", Teaching::syllabus);
        r.put("LectureNotes/getTopic", Teaching::topics);
        r.put("LectureNotes/getLectureNotes", Teaching::notes);
        r.put("LectureNotes/getNotesFile", Teaching::noteFiles);
        r.put("LectureNotes/saveNotes", Teaching::saveNote);
        r.put("Assignment/getAssignment", Teaching::studentAssignments);
        r.put("Assignment/getAssignmentAttachment", Teaching::attachments);
        r.put("AssignmentMaster/getAssignmentList", Teaching::facultyAssignments);
        r.put("AssignmentMaster/getStudentList", Teaching::courseStudents);
        r.put("AssignmentMaster/getStudentFilterList", Teaching::courseStudents);
        r.put("AssignmentMaster/createAssignment", Teaching::createAssignment);
        r.put("initial/getFilterList", Teaching::filterData);
        r.put("Announcement/getAnnouncement", Teaching::facultyAnnouncements);
        r.put("Announcement/announcement", Teaching::saveAnnouncement);
        r.put("Announcement/getStudentAnnouncementList", Teaching::studentAnnouncements);
        r.put("Announcement/getBranchList", Teaching::branchList);
        r.put("Announcement/getSemesterList", Teaching::semesterList);
        r.put("Announcement/getSectionList", Teaching::sectionList);

        r.put("notice/get", Comms::notices);
        r.put("notice/send_v3", Comms::sendNotice);
        r.put("notice/getNotifictionFilter", Comms::noticeFilter);
        r.put("Notice/getUnreaMisdNotificationCount", Comms::misNotifications);
        r.put("Notice/getAllMisNotification", Comms::misNotifications);
        r.put("Notice/updateMisNotification", Comms::markRead);
        r.put("Chat/SaveMessage", Comms::saveMessage);
        r.put("Chat/sendBroadcast", Comms::broadcast);
        r.put("Chat/GetUserMessage", Comms::thread);
        r.put("Chat/GetBroadCastMessage", Comms::broadcasts);
        r.put("Chat/getFacultyCourse", Comms::facultyCourses);
        r.put("Chat/GetMsguser", Comms::contacts);
        r.put("Feedback/feedbackActiveStatusCheck", Comms::feedbackTypes);
        r.put("Feedback/getStudentDetailsForFeedback", Comms::feedbackForm);
        r.put("Feedback/getUserFeedback", Comms::feedbackList);
        r.put("Feedback/sendFeedback", Comms::sendFeedback);

        r.put("leave/get", Staff::leaves);
        r.put("leave/checkHoliday", Staff::checkHoliday);
        r.put("leave/apply", Staff::apply);
        r.put("hrms/slip", Staff::salarySlip);
        r.put("hrms/log", Staff::workLog);
    }

    private static CollegeServer running;
    private static boolean verbose;
    private final HttpServer http;
    private final String prefix;

    private CollegeServer(URI base) throws IOException {
        prefix = base.getPath() == null || base.getPath().isEmpty() ? "/" : base.getPath();
        Db.base = base.toString().endsWith("/") ? base.toString() : base + "/";
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), base.getPort()), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) {
        verbose = true;
        System.out.println("College server stand-in listening at " + startForApp().http.getAddress() + Db.base.replaceAll("^.*//[^/]*", ""));
    }

    /** Starts the server once per JVM (with the seed state) and returns the running one. */
    public static synchronized CollegeServer startForApp() {
        if (running == null) {
            String url = System.getenv("SDYCCE_BASE_URL");
            if (url == null || url.isEmpty()) url = System.getProperty("sdycce.base.url");
            if (url == null || url.isEmpty()) throw new IllegalStateException("Set SDYCCE_BASE_URL or -Dsdycce.base.url");
            Db.reset();
            try {
                running = new CollegeServer(URI.create(url));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot listen at " + url, e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (CollegeServer.class) {
            http.stop(0);
            if (running == this) running = null;
        }
    }

    /** Puts the state back to the seed; signed-in sessions end too (their token then answers 401). */
    public static void reset() {
        synchronized (Db.class) {
            Db.reset();
        }
    }

    /** The college publishes a new release of the app: initial/auth then reports it (AppUpdate). */
    public static void publishAppUpdate(int versionCode, boolean forced, String message, String... whatsNew) {
        synchronized (Db.class) {
            Db.st.add("appUpdate", Db.o("Message", message, "VersionCode", versionCode, "WhatsNew", java.util.List.of(whatsNew),
                    "IsForceUpdate", forced));
        }
    }

    /** The sanctioning authority sanctions (or rejects) the applicant's pending leave applications: the app has no route for it. */
    public static void decideLeave(String applicant, boolean sanctioned) {
        synchronized (Db.class) {
            Staff.decide(applicant, sanctioned);
        }
    }

    /** The college sets its alumni portal's address (null: it has none). */
    public static void setAlumniPortal(String url) {
        synchronized (Db.class) {
            Db.obj("college").addProperty("AlumniUrl", url);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith(prefix) ? path.substring(prefix.length()) : path.replaceFirst("^/", "");
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            synchronized (Db.class) {
                if (path.startsWith("files/")) {
                    out = Db.file(path.substring(6));
                    if (out == null) throw new Db.Fail(404, "File not found");
                    type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png" : "application/octet-stream";
                } else {
                    Db.Route route = ROUTES.get(path);
                    if (route == null) throw new Db.Fail(404, "No such route: " + path);
                    Req q = new Req(ex);
                    if (q.token != null && !Db.tokens.containsKey(q.token)) throw new Db.Fail(401, "Your session has expired, please sign in again");
                    out = new Gson().toJson(route.answer(q)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Db.Fail f) {
            code = f.code;
            out = new Gson().toJson(Db.status(false, f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = new Gson().toJson(Db.status(false, "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
