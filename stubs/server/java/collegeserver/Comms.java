// Stand-in for the college's server: notices (sent to the users a filter selects), MIS notifications,
// chat messages (one store, so a message is in both threads) and feedback.
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static collegeserver.Db.*;

final class Comms {
    private static final int PAGE = 10;

    // ---- notices
    /**
     * notice/get: a user's notices, newest first, PAGE a page (part = page index); attachments as URLs. A signed-in
     * request also gets those of its session's account: a parent's app sends the child's UaNo as id, with the parent's token.
     */
    static JsonElement notices(Req q) throws Fail {
        String id = s(needUser(q.s("id")), "UaNo"), signedIn = q.token != null ? tokens.get(q.token) : null;
        List<JsonObject> mine = where("notices", "UserId", id);
        if (signedIn != null && !signedIn.equals(id)) mine.addAll(where("notices", "UserId", signedIn));
        mine.sort(Comparator.comparing((JsonObject x) -> n(s(x, "NotId"))).reversed());
        int from = Math.min(mine.size(), n(q.s("part")) * PAGE);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject x : mine.subList(from, Math.min(mine.size(), from + PAGE))) {
            JsonObject r = x.deepCopy();
            if (!blank(s(x, "ImageUrl"))) r.addProperty("ImageUrl", url(s(x, "ImageUrl")));
            page.add(r);
        }
        return list("Notifications", page);
    }

    /** notice/send_v3 (multipart): json_data is the app's SendNotice; one notice per selected user (400 if none). */
    static JsonElement sendNotice(Req q) throws Fail {
        JsonObject notice = JsonParser.parseString(q.need("json_data")).getAsJsonObject();
        JsonObject from = needUser(s(notice, "FromUserNo"));
        if (blank(s(notice, "NoticeTitle")) || blank(s(notice, "NoticeDetailMessage"))) throw new Fail(400, "Please enter the title and the message");
        List<JsonObject> to = new ArrayList<>();
        for (JsonElement e : a("users")) {
            JsonObject u = e.getAsJsonObject();
            for (JsonElement r : notice.getAsJsonArray("NoticeReceivers"))
                if (u != from && !to.contains(u) && receives(r.getAsJsonObject(), u)) to.add(u);
        }
        if (to.isEmpty()) throw new Fail(400, "No user matches the selected receivers");
        List<String> files = q.saveFiles(q.s("FILE_NAME"));
        int no = Math.max(nextNo("notices", "NotId"), 1001);
        for (JsonObject u : to)
            a("notices").add(o("NotId", no++, "UserId", n(s(u, "UaNo")), "MessageTitle", s(notice, "NoticeTitle"),
                    "Message", s(notice, "NoticeDetailMessage"), "DateTime", now(), "ReadFlag", 1,
                    "ImageUrl", files.isEmpty() ? "" : files.get(0), "FromId", s(from, "UaNo"), "ToId", s(u, "UaNo"),
                    "FromName", s(from, "UserName"), "ToName", s(u, "UserName")));
        return ok("Notice sent to " + to.size() + " users");
    }

    /** A NoticeReceivers entry selects u: 0 means any; parents are matched through their children. */
    private static boolean receives(JsonObject r, JsonObject u) {
        int t = n(s(r, "UaType"));
        if (t != 0 && type(u) != t && !(t == 9 && type(u) == 17)) return false;
        if (n(s(r, "ToUserNo")) != 0 && n(s(r, "ToUserNo")) != n(s(u, "UaNo"))) return false;
        List<JsonObject> who = Account.children(u);
        if (who.isEmpty()) who.add(u);
        for (JsonObject w : who)
            if (match(r, "BranchNo", s(w, "BranchNo")) && match(r, "SemesterNo", s(w, "SemesterNo")) && match(r, "SectionNo", s(w, "SectionNo"))
                    && match(r, "CourseNo", s(branch(s(w, "BranchNo")), "DegreeNo"))) return true;
        return false;
    }

    private static boolean match(JsonObject r, String key, String v) {
        return n(s(r, key)) == 0 || n(s(r, key)) == n(v);
    }

    /** notice/getNotifictionFilter: the college's degrees and branches to address notices to. */
    static JsonElement noticeFilter(Req q) {
        JsonObject c = obj("college");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : a("branches")) {
            JsonObject b = e.getAsJsonObject();
            rows.add(o("CollegeId", c.get("CollegeCode"), "CollegeName", s(c, "CollegeName"), "CourseNo", b.get("DegreeNo"),
                    "CourseName", s(b, "DegreeName"), "BranchNo", n(s(b, "BranchNo")), "BranchName", s(b, "BranchName")));
        }
        JsonObject r = list("Filter", rows);
        r.add("collegeNo", c.get("CollegeCode"));
        r.addProperty("college", s(c, "CollegeName"));
        return r;
    }

    // ---- MIS notifications
    /** Notice/getAllMisNotification and Notice/getUnreaMisdNotificationCount */
    static JsonElement misNotifications(Req q) throws Fail {
        List<JsonObject> mine = where("misNotifications", "RECEIVER_UA_NO", s(needUser(q.s("ua_no")), "UaNo"));
        mine.sort(Comparator.comparing((JsonObject x) -> s(x, "STARTDATE")).reversed());
        JsonObject r = list("MisNotification", mine);
        r.addProperty("UnreadNotificationCount", "" + mine.stream().filter(x -> s(x, "ISREAD").equals("0")).count());
        return r;
    }

    /** Notice/updateMisNotification: marks an MIS notification (ACTIVITY_NO) or a notice (NotId) read. */
    static JsonElement markRead(Req q) throws Fail {
        JsonObject u = needUser(q.s("ua_no"));
        JsonObject mis = first("misNotifications", "RECEIVER_UA_NO", s(u, "UaNo"), "ACTIVITY_NO", q.s("activity_no"));
        JsonObject notice = first("notices", "UserId", s(u, "UaNo"), "NotId", q.s("activity_no"));
        if (mis == null && notice == null) throw new Fail(404, "Notification not found");
        if (mis != null) mis.addProperty("ISREAD", "1");
        if (notice != null) notice.addProperty("ReadFlag", 0);
        return misNotifications(q);
    }

    // ---- messages (ids are the users' UaNo: the app sends its own UaNo and compares the ids with it)
    /** Chat/SaveMessage */
    static JsonElement saveMessage(Req q) throws Fail {
        JsonObject from = needUser(q.s("FromId")), to = needUser(q.s("ToId"));
        if (blank(q.s("MessageText"))) return status(false, "Please type a message");
        a("messages").add(message(from, to, q));
        return ok("Message sent");
    }

    /** Chat/sendBroadcast: ToId is a comma list. */
    static JsonElement broadcast(Req q) throws Fail {
        JsonObject from = needUser(q.s("FromId"));
        if (blank(q.s("MessageText"))) return status(false, "Please type a message");
        List<JsonObject> to = new ArrayList<>();
        for (String id : q.s("ToId").replaceAll("[\\[\\]]", "").split("\\s*,\\s*")) if (!blank(id)) to.add(needUser(id));
        if (to.isEmpty()) return status(false, "Please select the receivers");
        for (JsonObject u : to) a("messages").add(message(from, u, q));
        return ok("Message sent to " + to.size() + " users");
    }

    private static JsonObject message(JsonObject from, JsonObject to, Req q) {
        return o("FromId", n(s(from, "UaNo")), "ToId", n(s(to, "UaNo")), "MessageType", n(q.s("MessageType")),
                "MessageSubject", q.s("SubjectText"), "Message", q.s("MessageText"), "MsgDate", now());
    }

    /**
     * Chat/GetUserMessage: the thread between two users (msgtype 0 = every type). idno_to "0": the
     * user's messages of that type, newest first: a chat once a user (its last message), a message
     * sent to several users at once (a broadcast, stored once a receiver) once.
     */
    static JsonElement thread(Req q) throws Fail {
        String a = s(needUser(q.s("idno_form")), "UaNo"), b = q.s("idno_to").equals("0") ? "0" : s(needUser(q.s("idno_to")), "UaNo");
        List<JsonObject> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (int i = a("messages").size() - 1; i >= 0; i--) {
            JsonObject m = a("messages").get(i).getAsJsonObject();
            String f = s(m, "FromId"), t = s(m, "ToId");
            if (!(n(q.s("msgtype")) == 0 || q.s("msgtype").equals(s(m, "MessageType")))) continue;
            if (!b.equals("0")) {
                if (f.equals(a) && t.equals(b) || f.equals(b) && t.equals(a)) rows.add(0, named(m));
                continue;
            }
            if (!f.equals(a) && !t.equals(a)) continue;
            String key = s(m, "MessageType").equals("1") ? (f.equals(a) ? t : f)
                    : f + "|" + s(m, "MsgDate") + "|" + s(m, "MessageSubject") + "|" + s(m, "Message");
            if (!seen.contains(key)) {
                seen.add(key);
                rows.add(named(m));
            }
        }
        return list("userMessages", rows);
    }

    /** Chat/GetBroadCastMessage: the broadcasts (type 2) a user received, newest first. */
    static JsonElement broadcasts(Req q) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : where("messages", "ToId", s(needUser(q.s("IDNO")), "UaNo"), "MessageType", "2")) rows.add(0, named(m));
        return list("userMessages", rows);
    }

    private static JsonObject named(JsonObject m) {
        JsonObject r = m.deepCopy();
        r.addProperty("FromName", s(user(s(m, "FromId")), "UserName"));
        r.addProperty("ToName", s(user(s(m, "ToId")), "UserName"));
        return r;
    }

    /** Chat/getFacultyCourse */
    static JsonElement facultyCourses(Req q) throws Fail {
        JsonObject fac = needUser(q.s("uano"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : taught(fac, s(fac, "SessionNo")))
            rows.add(o("COURSE_NAME", s(c, "CourseName"), "SESSIONNO", s(c, "SessionNo"), "CCODE", s(c, "CCode"), "UA_NO", s(fac, "UaNo")));
        return list("facultyCoursesInfoDetails", rows);
    }

    /**
     * Chat/GetMsguser: the users of userType one may write to. Students: of the course whose code
     * comes in SectionNo (SemesterNo 0), else of the given branch/semester/section; faculty: a
     * student's teachers, else all.
     */
    static JsonElement contacts(Req q) throws Fail {
        JsonObject me = needUser(q.s("idno"));
        int t = n(q.s("userType"));
        List<JsonObject> rows = new ArrayList<>();
        JsonObject course = q.s("SemesterNo").equals("0") ? first("courses", "CCode", q.s("SectionNo")) : null;
        List<String> teachers = new ArrayList<>();
        for (JsonObject c : type(me) == 2 ? courses(me, "") : new ArrayList<JsonObject>()) teachers.add(s(c, "Faculty"));
        for (JsonElement e : a("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u == me || type(u) != t && !(t == 9 && type(u) == 17)) continue;
            JsonObject asked = o("BranchNo", q.s("BranchNo"), "SemesterNo", q.s("SemesterNo"), "SectionNo", q.s("SectionNo"));
            if (t == 2 && (course != null ? !enrolled(course, "").contains(u) : !(match(asked, "BranchNo", s(u, "BranchNo"))
                    && match(asked, "SemesterNo", s(u, "SemesterNo")) && match(asked, "SectionNo", s(u, "SectionNo")))))
                continue;
            if (t == 3 && type(me) == 2 && !teachers.contains(s(u, "UaNo"))) continue;
            rows.add(o("Name", s(u, "UserName"), "Idno", s(u, "UaNo"), "MobileNo", s(u, "Mobile"), "UaType", s(u, "UaType")));
        }
        return list("msgUserInfo", rows);
    }

    // ---- feedback
    /** Feedback/feedbackActiveStatusCheck: the feedback forms open now. */
    static JsonElement feedbackTypes(Req q) throws Fail {
        needUser(q.s("idno"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : where("feedbackTypes", "Active", "true")) rows.add(pick(t, "FEEDBACK_TYPENO", "FEEDBACKTYPE"));
        return list("feedbackTypeList", rows);
    }

    /** Feedback/getStudentDetailsForFeedback: the student and each question for each of their teachers. */
    static JsonElement feedbackForm(Req q) throws Fail {
        JsonObject stu = student(q.s("IDNO")), br = branch(s(stu, "BranchNo")), ses = session(s(stu, "SessionNo"));
        JsonArray opts = a("answerOptions");
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject qu : where("feedbackQuestions", "FEEDBACK_TYPENO", q.s("FEEDBACK_TYPE_NO"))) {
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonObject c : courses(stu, ""))
                teachers.add(o("QUESTIONID", s(qu, "QUESTIONID"), "COURSE_NO", s(c, "CourseNo"), "COURSE_NAME", s(c, "CourseName"),
                        "UA_NO", s(c, "Faculty"), "UA_FULLNAME", s(user(s(c, "Faculty")), "UserName"),
                        "ANS_OPTIONS", opts.get(0).getAsString(), "ANS_VALUE", opts.get(1).getAsString(), "REMARK", ""));
            JsonObject row = pick(qu, "QUESTIONID", "QUESTIONNAME", "SEQ_NO");
            row.addProperty("FEEDBACK_GROUPNO", q.s("FEEDBACK_TYPE_NO"));
            row.add("teacherList", j(teachers));
            questions.add(row);
        }
        JsonObject r = list("feedbackQuationsList", questions);
        r.add("studentInfo", o("IDNO", s(stu, "IdNo"), "REGNO", s(stu, "RegNo"), "STUDNAME", s(stu, "UserName"),
                "DEGREENO", s(br, "DegreeNo"), "DEGREENAME", s(br, "DegreeName"), "BRANCHNO", s(stu, "BranchNo"),
                "LONGNAME", s(br, "BranchName"), "SCHEMENO", s(br, "SchemeNo"), "SEMESTERNO", s(stu, "SemesterNo"),
                "SEMESTERNAME", s(ses, "SemesterName"), "SECTIONNO", s(stu, "SectionNo"), "SECTIONNAME", sectionName(s(stu, "SectionNo")),
                "SESSIONNO", s(stu, "SessionNo"), "ADMBATCH", s(stu, "RegNo").substring(2, 4), "PHOTO", ""));
        return r;
    }

    /** Feedback/getUserFeedback: the admin reads everyone's app feedback, others their own; PART pages. */
    static JsonElement feedbackList(Req q) throws Fail {
        JsonObject u = needUser(q.s("UA_NO"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : a("feedback")) {
            JsonObject f = e.getAsJsonObject(), by = user(s(f, "UaNo"));
            if (type(u) == 1 || by == u)
                rows.add(o("ID", s(f, "ID"), "FULLNAME", s(by, "UserName"), "RATING", s(f, "RATING"), "MESSAGE", s(f, "MESSAGE"),
                        "MESSAGE_TYPE", s(f, "MESSAGE_TYPE"), "CREATED_DATE", s(f, "CREATED_DATE"), "Photo", s(obj("files"), s(by, "Photo"))));
        }
        rows.sort(Comparator.comparing((JsonObject x) -> n(s(x, "ID"))).reversed());
        int from = Math.min(rows.size(), n(q.s("PART")) * PAGE);
        return list("userFeedbackDetails", rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    /** Feedback/sendFeedback: a rating of 1 to 5 and a message. */
    static JsonElement sendFeedback(Req q) throws Fail {
        JsonObject u = needUser(q.s("UA_NO"));
        if (n(q.s("RATING")) < 1 || n(q.s("RATING")) > 5) return status(false, "Please rate from 1 to 5");
        if (blank(q.s("MESSAGE"))) return status(false, "Please write your feedback");
        a("feedback").add(o("ID", "" + nextNo("feedback", "ID"), "UaNo", s(u, "UaNo"), "RATING", q.s("RATING"), "MESSAGE", q.s("MESSAGE"),
                "MESSAGE_TYPE", q.s("MESSAGE_TYPE"), "CREATED_DATE", today()));
        return ok("Thank you for your feedback");
    }

    private Comms() {
    }
}
