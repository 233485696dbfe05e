// Stand-in for the college's server: staff routes: information, salary slip, work log (hrms) and leave
// (balances, holiday check, applications and their sanction status).
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static collegeserver.Db.*;

final class Staff {
    /** information/staff (personal_info) and information/svce_staff_other (contacts_info, postal_info, transport_info) */
    static JsonElement info(Req q) throws Fail {
        JsonObject u = needUser(q.s("id")), p = u.getAsJsonObject("Profile");
        String kind = blank(q.s("info_type")) ? "personal_info" : q.s("info_type");
        JsonArray rows = data("Name", s(u, "UserName"), "Designation", s(u, "UaDesignation"));
        if (!kind.equals("personal_info")) rows = new JsonArray();
        rows.addAll(data(p == null ? null : p.getAsJsonArray(kind)));
        return list("EmployeeInfo", rows.asList());
    }

    /** hrms/slip: the latest salary slip, with its totals. */
    static JsonElement salarySlip(Req q) throws Fail {
        JsonObject slip = null;
        for (JsonObject x : where("salary", "IdNo", s(needUser(q.s("id")), "IdNo")))
            if (slip == null || s(x, "Month").compareTo(s(slip, "Month")) > 0) slip = x;
        if (slip == null) throw new Fail(404, "Salary slip not available");
        double earned = total(slip.getAsJsonArray("Earnings")), deducted = total(slip.getAsJsonArray("Deductions"));
        JsonArray basic = data(slip.getAsJsonArray("Basic"));
        basic.addAll(data("Gross Earnings", Academic.fmt(earned), "Total Deductions", Academic.fmt(deducted), "Net Pay", Academic.fmt(earned - deducted)));
        JsonObject r = ok("Success");
        r.add("PaySlip", o("BasicDetail", basic, "Earnings", data(slip.getAsJsonArray("Earnings")), "Deductions", data(slip.getAsJsonArray("Deductions"))));
        return r;
    }

    private static double total(JsonArray rows) {
        double t = 0;
        for (JsonElement r : rows) t += d(r.getAsJsonArray().get(1).getAsString());
        return t;
    }

    /** hrms/log: in/out times between two dates. */
    static JsonElement workLog(Req q) throws Fail {
        String from = date(q.s("from")), to = date(q.s("to"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : where("worklog", "IdNo", s(needUser(q.s("id")), "IdNo")))
            if ((blank(from) || s(x, "Date").compareTo(from) >= 0) && (blank(to) || s(x, "Date").compareTo(to) <= 0))
                rows.add(pick(x, "Date", "InTime", "OutTime"));
        return list("EmployeeLogs", rows);
    }

    // ---- leave
    /**
     * leave/get: each leave type with its balance; the user's applications with their status, and
     * (for a sanctioning authority) the pending applications awaiting their sanction.
     */
    static JsonElement leaves(Req q) throws Fail {
        JsonObject u = needUser(q.s("id"));
        List<JsonObject> types = new ArrayList<>(), applied = new ArrayList<>();
        for (JsonElement e : a("leaveTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            double taken = taken(s(u, "IdNo"), s(t, "LeaveNo"));
            t.addProperty("LeaveTaken", Academic.fmt(taken));
            t.addProperty("BalanceLeave", Academic.fmt(d(s(t, "CreditLeave")) - taken));
            t.addProperty("IdNo", s(u, "IdNo"));
            t.addProperty("FullName", s(u, "UserName"));
            t.addProperty("CollegeNo", s(obj("college"), "CollegeCode"));
            t.addProperty("StNo", s(u, "UaType"));
            types.add(t);
        }
        for (JsonElement e : a("leaves")) {
            JsonObject l = e.getAsJsonObject(), by = user(s(l, "EmpId"));
            boolean mine = by == u, toSanction = !mine && s(l, "Status").equals("P") && s(l, "AuthorisedId").equals(s(u, "IdNo"));
            if (mine || toSanction)
                applied.add(o("SrNo", s(l, "SrNo"), "DaysCount", s(l, "LeaveDays"),
                        "LeaveType", s(first("leaveTypes", "LeaveNo", s(l, "LeaveNo")), "LeaveName") + (mine ? "" : " - " + s(by, "UserName")),
                        "Status", s(l, "Status").equals("S") ? "Sanctioned" : s(l, "Status").equals("R") ? "Rejected" : "Pending"));
        }
        return o("LeaveInfoList", types, "SactionLeavesList", applied);
    }

    private static double taken(String idNo, String leaveNo) {
        double t = 0;
        for (JsonObject l : where("leaves", "EmpId", idNo, "LeaveNo", leaveNo)) if (!s(l, "Status").equals("R")) t += d(s(l, "LeaveDays"));
        return t;
    }

    /** leave/checkHoliday: the leave's days (without Sundays and holidays unless CalculateHoliday is 1) and the joining date. */
    static JsonElement checkHoliday(Req q) throws Fail {
        LocalDate from = day(q.s("FromDate")), to = day(q.s("ToDate"));
        if (to.isBefore(from)) throw new Fail(400, "The to date is before the from date");
        boolean all = q.s("CalculateHoliday").equals("1");
        int days = 0;
        for (LocalDate x = from; !x.isAfter(to); x = x.plusDays(1)) if (all || working(x)) days++;
        LocalDate join = to.plusDays(1);
        while (!working(join)) join = join.plusDays(1);
        JsonObject r = ok("Success");
        r.addProperty("TotalDays", q.s("LeaveType").equals("1") ? "0.5" : "" + days);
        r.addProperty("JoiningDate", join.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        return r;
    }

    private static boolean working(LocalDate x) {
        return x.getDayOfWeek() != DayOfWeek.SUNDAY && !has(st, "holidays", x.toString());
    }

    /** leave/apply (JSON LeaveSubmit): checked against the balance and earlier applications; pending sanction by the type's authority. */
    static JsonElement apply(Req q) throws Fail {
        JsonObject u = needUser(q.s("EmpId")), type = first("leaveTypes", "LeaveNo", q.s("LeaveNo"));
        if (type == null) return status(false, "Please select a leave type");
        LocalDate from = day(q.s("FromDate")), to = day(q.s("ToDate"));
        if (to.isBefore(from)) return status(false, "The to date is before the from date");
        double days = d(q.s("LeaveDays"));
        if (days <= 0) return status(false, "Invalid number of days");
        if (days > d(s(type, "CreditLeave")) - taken(s(u, "IdNo"), s(type, "LeaveNo"))) return status(false, "Insufficient leave balance");
        for (JsonObject l : where("leaves", "EmpId", s(u, "IdNo")))
            if (!s(l, "Status").equals("R") && !day(s(l, "FromDate")).isAfter(to) && !day(s(l, "ToDate")).isBefore(from))
                return status(false, "Leave already applied for these dates");
        JsonObject leave = q.json.deepCopy();
        leave.addProperty("SrNo", "" + nextNo("leaves", "SrNo"));
        leave.addProperty("EmpId", s(u, "IdNo"));
        leave.addProperty("FromDate", from.toString());
        leave.addProperty("ToDate", to.toString());
        leave.addProperty("AuthorisedId", s(type, "AuthorisedId"));
        leave.addProperty("Status", "P");
        a("leaves").add(leave);
        return ok("Leave applied and sent for sanction");
    }

    /** The sanctioning authority's decision on an employee's pending applications (taken outside the app). */
    static void decide(String applicant, boolean sanctioned) {
        for (JsonObject l : where("leaves", "EmpId", s(user(applicant), "IdNo"), "Status", "P")) l.addProperty("Status", sanctioned ? "S" : "R");
    }

    private Staff() {
    }
}
