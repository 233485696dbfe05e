// Stand-in for the college's server: sign-in and account routes (initial/*, Initial/getAlumniPortalUrl),
// the dashboard's banner and the user's photo and student information (information/img, information/stud).
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static collegeserver.Db.*;

final class Account {
    /** initial/auth: the password must match; the answer holds the user, features and sessions. */
    static JsonElement auth(Req q) throws Fail {
        JsonObject u = first("users", "Login", q.s("username"));
        if (u == null || blank(s(u, "Password")) || !s(u, "Password").equals(q.s("password")))
            throw new Fail(401, "Invalid username or password");
        JsonObject r = ok("Login successful");
        r.add("UserInfo", userInfo(u, signIn(u), type(u)));
        JsonArray features = new JsonArray();
        for (JsonElement id : obj("features").getAsJsonArray("all"))
            features.add(o("Id", id, "Status", has(obj("features"), s(u, "UaType"), id.getAsString())));
        r.add("Feature", features);
        r.add("AppUpdate", obj("appUpdate"));
        List<JsonObject> kids = children(u);
        if (type(u) == 2) studies(r, u);
        else if (kids.size() == 1) studies(r, kids.get(0));
        else if (faculty(u)) r.add("AcademicSession", j(sessions(a("sessions"))));
        return r;
    }

    /** initial/studentSessionInfo: a parent picked one of their children. */
    static JsonElement childSessions(Req q) throws Fail {
        return studies(ok("Success"), student(q.s("regno")));
    }

    /**
     * initial/change and initial/parentPasswordChange: the new password is the one that signs in next. A signed-in
     * request changes its session's account: a parent's app sends the child's UaNo as id, with the parent's token.
     */
    static JsonElement changePassword(Req q) {
        JsonObject u = user(q.token != null ? tokens.get(q.token) : q.s("id"));
        String current = q.s("current"), fresh = q.s("new");
        if (u == null) return status(false, "User not found");
        if (blank(current) || !current.equals(s(u, "Password")) && !current.equals(s(u, "TempPassword")))
            return status(false, "Current password is incorrect");
        if (blank(fresh)) return status(false, "Please enter a new password");
        u.addProperty("Password", fresh);
        u.remove("TempPassword");
        return ok("Password changed successfully, please sign in with the new password");
    }

    /** initial/get: a student's forgotten password, checked against the date of birth. */
    static JsonElement forgotPassword(Req q) {
        JsonObject u = first("users", "Login", q.s("id"));
        if (u == null || blank(s(u, "Dob")) || !s(u, "Dob").equals(date(q.s("dob"))))
            return status(false, "Username and date of birth do not match our records");
        return ok("Your password has been sent to your registered mobile number " + masked(u));
    }

    /** initial/parentGetPassword */
    static JsonElement parentPassword(Req q) {
        JsonObject u = first("users", "Login", q.s("USER_NAME"));
        if (u == null || children(u).isEmpty() || blank(s(u, "Password")))
            return status(false, "This mobile number is not registered");
        return ok("Your password has been sent to " + masked(u));
    }

    /**
     * initial/parentReg: a parent known by mobile number and a child's date of birth gets their
     * UAID; until they set a password, the current password is the date of birth as they typed it.
     */
    static JsonElement registerParent(Req q) throws Fail {
        JsonObject p = null;
        for (JsonObject u : where("users", "Mobile", q.s("mobileno"))) if (!children(u).isEmpty()) p = u;
        if (p == null) throw new Fail(404, "Mobile number not found in the college records");
        boolean child = false;
        for (JsonObject c : children(p)) child |= s(c, "Dob").equals(date(q.s("dob")));
        if (!child) throw new Fail(400, "Date of birth does not match any ward of this mobile number");
        boolean registered = !blank(s(p, "Password"));
        if (!registered) p.addProperty("TempPassword", q.s("dob"));
        JsonObject r = ok(registered ? "Entered mobile no is already registered" : "Registered, please set your password");
        r.addProperty("UaID", s(p, "UaNo"));
        r.addProperty("UaType", s(p, "UaType"));
        r.addProperty("IsFirstLog", registered);
        return r;
    }

    /** initial/register: the device's FCM token of a user. */
    static JsonElement saveFcmToken(Req q) throws Fail {
        needUser(q.s("id")).addProperty("FcmToken", q.s("reg"));
        return ok("FCM token saved");
    }

    /** Initial/getAlumniPortalUrl */
    static JsonElement alumniPortal(Req q) throws Fail {
        String url = s(obj("college"), "AlumniUrl");
        if (blank(url)) throw new Fail(404, "Alumni portal not available");
        JsonObject r = ok("Success");
        r.addProperty("Url", url);
        return r;
    }

    /** Banner/getBannerImage: the active banners for a user type. */
    static JsonElement banners(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : where("banners", "ActiveStatus", "1"))
            if (blank(q.s("uatype")) || has(b, "UaTypes", q.s("uatype")))
                out.add(o("ActiveStatus", 1, "CreateDate", s(b, "CreateDate"), "ImageId", s(b, "ImageId"), "ImageName", url(s(b, "File"))));
        return list("BannerData", out);
    }

    /** information/img: the user's photo, base64. */
    static JsonElement photo(Req q) throws Fail {
        JsonObject u = needUser(q.s("id"));
        JsonObject r = ok("Success");
        r.add("Photo", obj("files").get(s(u, "Photo")));
        r.addProperty("UaNo", s(u, "UaNo"));
        return r;
    }

    /** information/stud */
    static JsonElement studentInformation(Req q) throws Fail {
        JsonObject u = student(q.s("id")), p = u.getAsJsonObject("Profile"), ses = session(s(u, "SessionNo"));
        JsonObject br = branch(s(u, "BranchNo"));
        JsonObject r = ok("Success");
        r.addProperty("Course", s(br, "BranchName"));
        r.addProperty("RegNo", s(u, "RegNo"));
        r.addProperty("Semester", s(ses, "SemesterName"));
        r.addProperty("StudentName", s(u, "UserName"));
        r.add("Photo", obj("files").get(s(u, "Photo")));
        for (String k : new String[]{"StudentInfo", "ContactInfo", "PostalInfo", "HostelInfo", "transportInfo"})
            r.add(k, data(p.getAsJsonArray(k)));
        r.add("StudentSearchDetails", j(List.of(o("IDNO", s(u, "IdNo"), "REGNO", s(u, "RegNo"), "ROLLNO", s(u, "RollNo"),
                "NAME", s(u, "UserName"), "DOB", s(u, "Dob"), "BRANCHNO", s(u, "BranchNo"), "LONGNAME", s(br, "BranchName"),
                "SEMESTERNO", s(u, "SemesterNo"), "SEMESTERNAME", s(ses, "SemesterName"), "DEGREENO", s(br, "DegreeNo"),
                "ENROLLMENTNO", s(u, "RegNo"), "ADMISSIONSTATUS", "Admitted"))));
        return r;
    }

    // ---- helpers
    static List<JsonObject> children(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        if (u.has("Children")) for (JsonElement c : u.getAsJsonArray("Children")) out.add(user(c.getAsString()));
        return out;
    }

    /** The app's UserInfo; a parent's children carry the parent's type and token. */
    private static JsonObject userInfo(JsonObject u, String token, int uaType) {
        JsonObject c = obj("college"), ses = session(s(u, "SessionNo")), br = branch(s(u, "BranchNo"));
        JsonObject o = o("UaNo", s(u, "UaNo"), "CollegeName", s(c, "CollegeName"), "CollegeCode", c.get("CollegeCode"),
                "CollegeLogo", s(c, "CollegeLogo"), "BranchName", s(br, "BranchName"), "BranchNo", s(u, "BranchNo"),
                "DegreeName", s(br, "DegreeName"), "SemesterName", s(ses, "SemesterName"), "SemesterNo", s(u, "SemesterNo"),
                "SessionName", s(ses, "SessionName"), "SessionNo", s(u, "SessionNo"), "BatchNo", s(u, "BatchNo"),
                "SectionNo", s(u, "SectionNo"), "UserName", s(u, "UserName"), "PHOTO", "", "RegNo", s(u, "RegNo"),
                "IdNo", s(u, "IdNo"), "UaType", uaType, "UaDesignation", s(u, "UaDesignation"), "Token", token);
        if (u.has("Children")) {
            JsonArray kids = new JsonArray();
            for (JsonObject k : children(u)) kids.add(userInfo(k, token, uaType));
            o.add("ChildList", kids);
        }
        return o;
    }

    /** A student's session lists and current courses, into an InitialResponse. */
    private static JsonObject studies(JsonObject r, JsonObject stu) {
        List<JsonObject> internal = new ArrayList<>(), external = new ArrayList<>();
        for (JsonElement no : stu.getAsJsonArray("Sessions")) {
            internal.add(session(no.getAsString()));
            if (first("results", "IdNo", s(stu, "IdNo"), "SessionNo", no.getAsString()) != null) external.add(session(no.getAsString()));
        }
        r.add("InternalSession", j(sessions(internal)));
        r.add("ExternalSession", j(sessions(external)));
        r.add("StudentCourse", j(Academic.studentCourses(courses(stu, ""))));
        return r;
    }

    private static List<JsonObject> sessions(Iterable<?> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (Object e : rows) out.add(sessionVo(((JsonElement) e).getAsJsonObject()));
        return out;
    }

    private static String masked(JsonObject u) {
        String m = s(u, "Mobile");
        return m.length() > 4 ? "XXXXXX" + m.substring(m.length() - 4) : m;
    }

    private Account() {
    }
}
