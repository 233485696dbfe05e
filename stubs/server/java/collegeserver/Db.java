// Stand-in for the college's server: its in-memory state (seeded from seed.json) and the JSON helpers
// the route handlers share.
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Db {
    /** An error answer: the HTTP code and the Status message the app shows. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        JsonElement answer(Req q) throws Fail;
    }

    static JsonObject st;
    static String base = "/";
    static final Map<String, String> tokens = new HashMap<>();

    static synchronized void reset() {
        try (Reader r = new InputStreamReader(Db.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            st = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        tokens.clear();
    }

    // ---- reading the state
    static JsonArray a(String table) {
        return st.getAsJsonArray(table);
    }

    static JsonObject obj(String key) {
        return st.getAsJsonObject(key);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Rows of a table whose keys equal the given values: where("courses", "SessionNo", "11"). */
    static List<JsonObject> where(String table, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a(table)) {
            JsonObject o = e.getAsJsonObject();
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) ok &= s(o, kv[i]).equals(kv[i + 1]);
            if (ok) out.add(o);
        }
        return out;
    }

    static JsonObject first(String table, String... kv) {
        List<JsonObject> l = where(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    static boolean has(JsonObject o, String arrayKey, String v) {
        JsonArray arr = o.getAsJsonArray(arrayKey);
        if (arr != null) for (JsonElement e : arr) if (e.getAsString().equals(v)) return true;
        return false;
    }

    static int nextNo(String table, String key) {
        int max = 0;
        for (JsonElement e : a(table)) max = Math.max(max, n(s(e.getAsJsonObject(), key)));
        return max + 1;
    }

    // ---- the college's things
    /** The user an id names: the app sends UaNo, IdNo, RegNo, login or mobile in different routes. */
    static JsonObject user(String id) {
        if (id == null || id.trim().isEmpty()) return null;
        for (String k : new String[]{"UaNo", "IdNo", "RegNo", "Login", "Mobile"}) {
            JsonObject u = first("users", k, id.trim());
            if (u != null) return u;
        }
        return null;
    }

    static JsonObject needUser(String id) throws Fail {
        JsonObject u = user(id);
        if (u == null) throw new Fail(404, "No record found for " + id);
        return u;
    }

    static JsonObject student(String id) throws Fail {
        JsonObject u = user(id);
        if (u == null || type(u) != 2) throw new Fail(404, "No student found for " + id);
        return u;
    }

    static int type(JsonObject u) {
        return n(s(u, "UaType"));
    }

    static boolean faculty(JsonObject u) {
        return type(u) == 1 || type(u) == 3 || type(u) == 5;
    }

    static JsonObject session(String no) {
        return first("sessions", "SessionNo", no);
    }

    static JsonObject branch(String no) {
        return first("branches", "BranchNo", no);
    }

    static JsonObject course(String no) {
        return first("courses", "CourseNo", no);
    }

    static String sectionName(String no) {
        return s(first("sections", "SectionNo", no), "SectionName");
    }

    /** A student's courses in a session (the current one when blank): the courses of their branch. */
    static List<JsonObject> courses(JsonObject student, String sessionNo) {
        return where("courses", "BranchNo", s(student, "BranchNo"), "SessionNo", blank(sessionNo) ? s(student, "SessionNo") : sessionNo);
    }

    /** The courses a faculty member teaches in a session (every session when blank). */
    static List<JsonObject> taught(JsonObject fac, String sessionNo) {
        List<JsonObject> l = where("courses", "Faculty", s(fac, "UaNo"));
        if (!blank(sessionNo)) l.removeIf(c -> !s(c, "SessionNo").equals(sessionNo));
        return l;
    }

    /** The students who take a course, optionally of one section. */
    static List<JsonObject> enrolled(JsonObject course, String sectionNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : where("users", "UaType", "2"))
            if (s(u, "BranchNo").equals(s(course, "BranchNo")) && has(u, "Sessions", s(course, "SessionNo"))
                    && (blank(sectionNo) || sectionNo.equals("0") || s(u, "SectionNo").equals(sectionNo))) out.add(u);
        return out;
    }

    static JsonObject studentInfo(JsonObject u) {
        JsonObject ses = session(s(u, "SessionNo"));
        return o("Branch", s(branch(s(u, "BranchNo")), "BranchName"), "RegNo", s(u, "RegNo"), "RollNo", s(u, "RollNo"),
                "Semester", s(ses, "SemesterName"), "StudentName", s(u, "UserName"));
    }

    static JsonObject sessionVo(JsonObject ses) {
        return pick(ses, "SessionNo", "SessionName", "SemesterNo", "SemesterName", "ActivityNo", "PreviousStatus");
    }

    /** [[key, value, type?], ...] of the seed as the app's Data list. */
    static JsonArray data(JsonArray rows) {
        JsonArray out = new JsonArray();
        if (rows != null) for (JsonElement e : rows) {
            JsonArray r = e.getAsJsonArray();
            out.add(o("Key", r.get(0).getAsString(), "Value", r.get(1).getAsString(), "Type", r.size() > 2 ? r.get(2).getAsString() : "1"));
        }
        return out;
    }

    static JsonArray data(String... kv) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < kv.length; i += 2) out.add(o("Key", kv[i], "Value", kv[i + 1], "Type", "1"));
        return out;
    }

    // ---- files (photos, banners, notes, attachments), served under files/
    static String url(String file) {
        return base + "files/" + file;
    }

    static byte[] file(String name) {
        JsonElement e = obj("files").get(name);
        return e == null ? null : Base64.getDecoder().decode(e.getAsString());
    }

    static void putFile(String name, byte[] bytes) {
        obj("files").addProperty(name, Base64.getEncoder().encodeToString(bytes));
    }

    // ---- sessions of signed-in users
    static String signIn(JsonObject u) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, s(u, "UaNo"));
        return t;
    }

    // ---- JSON building
    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray arr = new JsonArray();
            for (Object x : (Collection<?>) v) arr.add(j(x));
            return arr;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from != null && from.has(k)) o.add(k, from.get(k));
        return o;
    }

    /** A Status answer: Id "1" done, "0" refused (the app's screens branch on it). */
    static JsonObject status(boolean done, String message) {
        return o("Id", done ? "1" : "0", "IsErrorInService", !done, "Message", message);
    }

    static JsonObject ok(String message) {
        return status(true, message);
    }

    /** A list answer: a Status plus the list under the app's key. */
    static JsonObject list(String key, Collection<?> items) {
        JsonObject o = ok(items.isEmpty() ? "No records found" : "Success");
        o.add(key, j(items));
        return o;
    }

    // ---- dates: the app sends yyyy-MM-dd, dd-MM-yyyy, dd/MM/yyyy or y-M-d H:m
    private static final Pattern DATE = Pattern.compile("(\\d{1,4})[-/](\\d{1,2})[-/](\\d{1,4})(?:\\s+(\\d{1,2}):(\\d{1,2}))?");

    static String date(String v) {
        Matcher m = DATE.matcher(v == null ? "" : v.trim());
        if (!m.matches()) return v == null ? "" : v.trim();
        boolean ymd = m.group(1).length() == 4;
        String day = String.format("%04d-%02d-%02d", n(m.group(ymd ? 1 : 3)), n(m.group(2)), n(m.group(ymd ? 3 : 1)));
        return m.group(4) == null ? day : day + String.format(" %02d:%02d", n(m.group(4)), n(m.group(5)));
    }

    static LocalDate day(String v) throws Fail {
        try {
            return LocalDate.parse(date(v).substring(0, 10));
        } catch (Exception e) {
            throw new Fail(400, "Invalid date: " + v);
        }
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private Db() {
    }
}
