/*
 * Declares the app's HTTP endpoints as Retrofit method signatures; the service classes turn them
 * into calls through ApiClient.createRetrofit(headers).create(ApiService.class). Every endpoint is
 * a POST on a path relative to the Retrofit base URL. Most send form-encoded fields, two send a
 * model object serialized by the configured converter as the whole body, and the upload endpoints
 * send multipart bodies. A method only builds a Call; nothing reaches the network until the caller
 * runs execute or enqueue, and the service classes in this package use enqueue. Replies are mapped
 * onto the declared model types by that same converter.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.AlumniPortalResponse;
import com.melmetra.sdycce.model.vo.AnnouncementReportResponce;
import com.melmetra.sdycce.model.vo.AnnounsementResponce;
import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.model.vo.AttendanceCourse;
import com.melmetra.sdycce.model.vo.AttendanceStudentStatus;
import com.melmetra.sdycce.model.vo.BannerResponse;
import com.melmetra.sdycce.model.vo.CheckHoliday;
import com.melmetra.sdycce.model.vo.ClassSchedule;
import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.ExamRegResponse;
import com.melmetra.sdycce.model.vo.FacultyCourses;
import com.melmetra.sdycce.model.vo.FacultyDetailsResponse;
import com.melmetra.sdycce.model.vo.FeesPaid;
import com.melmetra.sdycce.model.vo.FilterData;
import com.melmetra.sdycce.model.vo.FilterResponse;
import com.melmetra.sdycce.model.vo.InitialResponse;
import com.melmetra.sdycce.model.vo.LeaveSubmit;
import com.melmetra.sdycce.model.vo.LectureNotesResponse;
import com.melmetra.sdycce.model.vo.MarkAttendanceData;
import com.melmetra.sdycce.model.vo.MessageResponse;
import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.model.vo.NoticeRetrieve;
import com.melmetra.sdycce.model.vo.NotificationFilter;
import com.melmetra.sdycce.model.vo.RegisterResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.model.vo.Syllabus;
import com.melmetra.sdycce.model.vo.UserPhoto;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Has no access modifier, so only classes in this package can name it. Form keys are sent exactly
 * as written, so mixed casing such as id, SESSIONNO and UA_NO reaches the server unchanged.
 */
interface ApiService {

    /*initial tasks*/
    @FormUrlEncoded
    @POST("initial/register")
    Call<Status> registerFcmToken(@Field("id") int uaNo, @Field("reg") String token);

    /**
     * Sends the student id and date of birth as the form fields id and dob; the reply is a plain
     * Status.
     */
    @FormUrlEncoded
    @POST("initial/get")
    Call<Status> getInitialDetails(@Field("id") String studId, @Field("dob") String dob);

    /**
     * Username and password travel as form fields in the POST body, not in the URL; the reply type
     * InitialResponse is shared with getStudentSessionInfo.
     */
    @FormUrlEncoded
    @POST("initial/auth")
    Call<InitialResponse> authenticate(@Field("username") String username, @Field("password") String password);
     
    /**
     * The Java parameter is named change because new is a Java keyword; in the request the field
     * is still called new.
     */
    @FormUrlEncoded
    @POST("initial/change")
    Call<Status> changePassword(@Field("id") String regNo, @Field("current") String current, @Field("new") String change);

    /**
     * The keys SESSIONNO and CourseNo use different casing from each other and go out as written.
     */
    @FormUrlEncoded
    @POST("initial/getFilterList")
    Call<FilterData> fetchFilterList(@Field("SESSIONNO") String sessionNO, @Field("CourseNo") String CourseNO);

    /**
     * Sends the student number under the key idno and maps the reply to FacultyDetailsResponse.
     */
    @FormUrlEncoded
    @POST("FacultyDetails/GetFacultyDetailsByStudent")
    Call<FacultyDetailsResponse> getFacultyDetails(@Field("idno") String regiNo);

    /*notice*/
    @FormUrlEncoded
    @POST("notice/get")
    Call<NoticeRetrieve> getNotices(@Field("id") int regNo, @Field("max") int maxIn, @Field("part") int partIn);

    /**
     * json_data and FILE_NAME become named parts built from the given RequestBody values. Each
     * MultipartBody.Part in files is added as it is, so the caller sets each file part's own name
     * and headers; an empty list sends only the two named parts.
     */
    @Multipart
    @POST("notice/send_v3")
    Call<Status> uploadNotice(@Part("json_data") RequestBody notice, @Part("FILE_NAME") RequestBody fileName, @Part List<MultipartBody.Part> files);

    /**
     * The paths under Notice start with a capital letter, unlike notice/get, and are sent that
     * way; the user goes out as ua_no.
     */
    @FormUrlEncoded
    @POST("Notice/getUnreaMisdNotificationCount")
    Call<MisNotificationResponse> getUnreadMisNotificationCount(@Field("ua_no") String uaNO);

    /**
     * Uses the same ua_no key and MisNotificationResponse type as the count call, so one model
     * serves the count, list and update calls.
     */
    @FormUrlEncoded
    @POST("Notice/getAllMisNotification")
    Call<MisNotificationResponse> getAllMisNotifications(@Field("ua_no") String uaNo);

    /**
     * Sends the user under ua_no and the item under activity_no; the reply has the same
     * MisNotificationResponse shape as the list call.
     */
    @FormUrlEncoded
    @POST("Notice/updateMisNotification")
    Call<MisNotificationResponse> updateMisNotification(@Field("ua_no") String uaNo, @Field("activity_no") String activityNO);

    @POST("notice/getNotifictionFilter")
    Call<NotificationFilter> fetchNotificationFilter();

    /*profile*/
    @FormUrlEncoded
    @POST("information/img")
    Call<UserPhoto> getStaffPhoto(@Field("id") String regNo);

    /**
     * The student and staff lookups both send the single key id but map their replies to different
     * types, here StudentInformation.
     */
    @FormUrlEncoded
    @POST("information/stud")
    Call<StudentInformation> getStudentInfo(@Field("id") String regNo);

    /**
     * Sends the same id key as getStudentInfo, but the reply is read as an Employee.
     */
    @FormUrlEncoded
    @POST("information/staff")
    Call<Employee> getStaffInfo(@Field("id") String regNo);

    /**
     * Adds info_type next to id; the reply still maps onto Employee, as in getStaffInfo.
     */
    @FormUrlEncoded
    @POST("information/svce_staff_other")
    Call<Employee> getStaffOtherInfo(@Field("id") String idno, @Field("info_type") String infoType);

    /**
     * Uses the key regno instead of id and returns InitialResponse, like authenticate.
     */
    @FormUrlEncoded
    @POST("initial/studentSessionInfo")
    Call<InitialResponse> getStudentSessionInfo(@Field("regno") String regno);

    /*leave*/
    @FormUrlEncoded
    @POST("leave/get")
    Call<ApplyLeaveResponse> getLeaveDetails(@Field("id") String regiNo);

    /**
     * Serializes the LeaveSubmit through the Retrofit converter as the whole body instead of form
     * fields, so its serialized field names are what the server reads; LeaveServiceImpl.applyLeave
     * issues it.
     */
    @POST("leave/apply")
    Call<Status> applyLeave(@Body LeaveSubmit leaveSubmit);

    /**
     * Int fields are sent as decimal text, so a leaveType of 2 goes out as "2".
     */
    @FormUrlEncoded
    @POST("leave/checkHoliday")
    Call<CheckHoliday> checkHoliday(@Field("FromDate") String fromDate, @Field("ToDate") String toDate,
                                    @Field("LeaveType") int leaveType, @Field("FnAn") int fnAn,
                                    @Field("StaffType") String staffType, @Field("CalculateHoliday") String calculateHoliday,
                                    @Field("CollegeNo") String collegeNo, @Field("ISFNAN") String isFnan);

    //====== Exam=========
    @FormUrlEncoded
    @POST("exam/getExamAndBatch")
    Call<ExamMarks> getExamAndBatch(@Field("session_no") String sessionNO, @Field("ua_no") String regiNo,
                                    @Field("ua_type") String mode, @Field("course_no") String courseNO,
                                    @Field("ccode") String branchNO, @Field("elect_type") String electType);

    /**
     * Sends the session_no, ua_no, course_no, ccode and elect_type keys of getExamAndBatch plus
     * subid, exam and sectionno; the reply is ExamMarks.
     */
    @FormUrlEncoded
    @POST("exam/getStudentForMarkEntry")
    Call<ExamMarks> getStudentsForMarkEntry(@Field("session_no") String sessionNO, @Field("ua_no") String regiNO,
                                            @Field("course_no") String courseNO, @Field("ccode") String branchNO,
                                            @Field("subid") String subId, @Field("exam") String examType,
                                            @Field("sectionno") String sectionNO, @Field("elect_type") String electType);

    /**
     * studids and marks are one string each, so the caller must pack all students into them.
     */
    @FormUrlEncoded
    @POST("exam/updateMarksEntry")
    Call<Status> updateMarksEntry(@Field("session_no") String sessionNO, @Field("ua_no") String regNo,
                                  @Field("course_no") String courseNO, @Field("ccode") String branchNO,
                                  @Field("subject_type") String subjectType, @Field("exam") String examNO,
                                  @Field("exam_type") String examType, @Field("elect_type") String electType,
                                  @Field("lock_status") String lockStatus, @Field("studids") String studIds,
                                  @Field("marks") String marks);

    /**
     * Sends session_no, ua_no and sub_type_id; the reply shares the ExamMarks type with the other
     * exam calls.
     */
    @FormUrlEncoded
    @POST("exam/getMarkEntrySubject")
    Call<ExamMarks> getMarkEntrySubjects(@Field("session_no") String sessionNo, @Field("ua_no") String regiNo, @Field("sub_type_id") String subType);

    /**
     * Uses the short keys id, no and sem, which exam/ext and exam/int also use, plus exam_type.
     */
    @FormUrlEncoded
    @POST("exam/int_exam_wiseYcce")
    Call<ExamMarks> getInternalExamWise(@Field("id") String regNo, @Field("no") String sessionNo,
                                    @Field("sem") String semester, @Field("exam_type") String exam);
       
    /**
     * Sends the same id, no and sem keys as int_exam_wiseYcce, but without an exam type.
     */
    @FormUrlEncoded
    @POST("exam/ext")
    Call<ExamMarks> getExternalMarks(@Field("id") String regNO, @Field("no") String sessionNo, @Field("sem") String semester);

    /**
     * Adds courseno and examType to id, no and sem; examType is camel case, while
     * int_exam_wiseYcce sends exam_type.
     */
    @FormUrlEncoded
    @POST("exam/int")
    Call<ExamMarks> getInternalMarks(@Field("id") String regNO, @Field("no") String sessionNo,
                                     @Field("sem") String semester, @Field("courseno") String courseno,
                                     @Field("examType") String examType);

    /**
     * ExamMarksServiceImpl.loadExamSessions issues this and reads getSessions from the reply body.
     */
    @FormUrlEncoded
    @POST("exam/session")
    Call<ExamMarks> getExamSession(@Field("id") String regNO, @Field("type") String type);

    /**
     * The field sem carries the parameter named semster; the reply is ExamRegResponse, not
     * ExamMarks.
     */
    @FormUrlEncoded
    @POST("exam/GetSessionWiseCourse")
    Call<ExamRegResponse> getSessionWiseCourses(@Field("id") String regNO, @Field("no") String sessionNO, @Field("sem") String semster);

    /**
     * Has no parameters, so the POST body is empty; the reply still maps onto ExamMarks.
     */
    @POST("exam/getActiveSession")
    Call<ExamMarks> getActiveExamSession();

    /*hrms*/
    @FormUrlEncoded
    @POST("hrms/slip")
    Call<Employee> getSalarySlip(@Field("id") String id);

    /**
     * from and to carry the date range as plain strings; nothing here formats them, so the
     * caller's format is what is sent.
     */
    @FormUrlEncoded
    @POST("hrms/log")
    Call<Employee> getHrmsLog(@Field("id") String id, @Field("from") String fromDate, @Field("to") String toDate);

    /*schedule*/
    @FormUrlEncoded
    @POST("schedule/student")
    Call<ClassSchedule> getStudentSchedule(@Field("id") String groupNo);

    /**
     * Both schedule calls send a single id holding a group number; only the path differs between
     * student and faculty.
     */
    @FormUrlEncoded
    @POST("schedule/faculty")
    Call<ClassSchedule> getFacultySchedule(@Field("id") String groupNo);

    /*attendance*/
    @FormUrlEncoded
    @POST("attendance/attSession_V2")
    Call<Attendance> getAttendanceSession(@Field("id") String id, @Field("session") String session);

    /**
     * The course number goes out under the key sub, together with sessionno.
     */
    @FormUrlEncoded
    @POST("attendance/attsub")
    Call<Attendance> getAttendanceSubject(@Field("id") String id, @Field("sub") String courseNo, @Field("sessionno") String sessionno);

    /**
     * The parameter named session is sent under the key sessionno.
     */
    @FormUrlEncoded
    @POST("attendance/course")
    Call<Attendance> getCourseAttendance(@Field("id") String id, @Field("sessionno") String session);

    /**
     * Sends only the id, under the key id even though the parameter is named idno.
     */
    @FormUrlEncoded
    @POST("attendance/att")
    Call<Attendance> getAttendance(@Field("id") String idno);

    /**
     * Sends userId, sessionno and attendanceDate; the date string is passed on unchanged.
     */
    @FormUrlEncoded
    @POST("attendance/attendanceCourse")
    Call<AttendanceCourse> getAttendanceCourse(@Field("userId") String userId, @Field("sessionno") String session,
                                               @Field("attendanceDate") String attendanceDate);


    /**
     * subjectId and courseId are ints and go out as decimal text, while the other six keys are
     * strings; all eight use PascalCase, unlike most attendance calls.
     */
    @FormUrlEncoded
    @POST("attendance/GetSectionStudent")
    Call<AttendanceStudentStatus> getSectionStudents(@Field("AttendanceSessionId") String sessionId, @Field("SubjectId") int subjectId, @Field("CourseId") int courseId, @Field("AttendanceSlotId") String attendanceSlotId,
                                                     @Field("AttendanceBatchId") String attendanceBatchId, @Field("UserId") String userId, @Field("AttendanceDate") String attendanceDate, @Field("SectionNo") String sectionNo);

    /**
     * Like applyLeave, this sends the MarkAttendanceData object as the serialized request body
     * instead of form fields.
     */
    @POST("attendance/MarkAttendance")
    Call<Status> markAttendance(@Body MarkAttendanceData markAttendanceData);
    /*assignment*/

    @FormUrlEncoded
    @POST("Assignment/getAssignment")
    Call<Assignment> getAssignment(@Field("UA_NO") String uaNo, @Field("CourseNo") String courseNO);

    /*lecturer notes*/

    @FormUrlEncoded
    @POST("LectureNotes/getNotesFile")
    Call<LectureNotesResponse> getNotesFile(@Field("NOTENO") String noteNO, @Field("SESSIONNO") String sessionNO
            , @Field("COURSENO") String courseNO, @Field("UANO") String uaNO);

    /**
     * Sends only AS_NO, a different key from the UA_NO and CourseNo that getAssignment sends.
     */
    @FormUrlEncoded
    @POST("Assignment/getAssignmentAttachment")
    Call<AssignmentResponse> getAssignmentAttachment(@Field("AS_NO") String assignmentNO);

    /**
     * Looks up fees paid by the single key id.
     */
    @FormUrlEncoded
    @POST("fees/paid")
    Call<FeesPaid> getFeesPaid(@Field("id") String regiNo);

    /*parent app*/
    @FormUrlEncoded
    @POST("initial/parentReg")
    Call<RegisterResponse> registerParent(@Field("mobileno") String mobile, @Field("dob") String dob);

    /**
     * The mobile number goes out under the key USER_NAME.
     */
    @FormUrlEncoded
    @POST("initial/parentGetPassword")
    Call<Status> getParentPassword(@Field("USER_NAME") String mobile);

    /**
     * Sends the mobile number as id with current and new, the same keys changePassword uses.
     */
    @FormUrlEncoded
    @POST("initial/parentPasswordChange")
    Call<Status> changeParentPassword(@Field("id") String mobile, @Field("current") String oldPassword, @Field("new") String newPassword);

    /**
     * AnnouncementReportServiceImpl issues this, and its four arguments map in order onto
     * COURSENO, IDNO, SEMESTERNO and SECTIONNO.
     */
    @FormUrlEncoded
    @POST("Announcement/getStudentAnnouncementList")
    Call<AnnouncementReportResponce> getStudentAnnouncements(@Field("COURSENO") String COURSENO, @Field("IDNO") String IDNO,
                                                             @Field("SEMESTERNO") String SEMESTERNO, @Field("SECTIONNO") String SECTIONNO);

    /**
     * Sends SESSIONNO, COURSENO and UANO; getNotesFile sends these same keys plus NOTENO.
     */
    @FormUrlEncoded
    @POST("LectureNotes/getLectureNotes")
    Call<LectureNotesResponse> getLectureNotes(@Field("SESSIONNO") String sessionNO, @Field("COURSENO") String courseNO, @Field("UANO") String uaNo);

    /**
     * Sends the same keys as getLectureNotes, without UANO.
     */
    @FormUrlEncoded
    @POST("LectureNotes/getTopic")
    Call<LectureNotesResponse> getTopics(@Field("SESSIONNO") String sessionNO, @Field("COURSENO") String courseNO);

    /**
     * Sends COURSENO in upper case, while getAssignment sends CourseNo, although both take UA_NO.
     */
    @FormUrlEncoded
    @POST("AssignmentMaster/getAssignmentList")
    Call<Assignment> getAssignmentList(@Field("UA_NO") String uaNo, @Field("COURSENO") String courseNo, @Field("SESSIONNO") String sessionNO);

    /**
     * Sends only the course and the session; there is no user key.
     */
    @FormUrlEncoded
    @POST("AssignmentMaster/getStudentList")
    Call<AssignmentResponse> getStudentList(@Field("COURSENO") String courseNO, @Field("SESSIONNO") String sessionNO);

    /**
     * Adds branchNo, SemesterNo and sectionNO to COURSENO and SESSIONNO, each with the casing
     * written here.
     */
    @FormUrlEncoded
    @POST("AssignmentMaster/getStudentFilterList")
    Call<AssignmentResponse> getStudentAssignmentFilter(@Field("COURSENO") String courseNO, @Field("SESSIONNO") String sessionNO,
                                                        @Field("branchNo") String branchNO, @Field("SemesterNo") String semesterNO,
                                                        @Field("sectionNO") String sectionNO);

    // lecture notes
    @Multipart
    @POST("LectureNotes/saveNotes")
    Call<LectureNotesResponse> saveLectureNotes(@Part("SUB_NO") RequestBody subNO, @Part("SESSIONNO") RequestBody sessionNO, @Part("COURSENO") RequestBody courseNO,
                                                @Part("UA_NO") RequestBody uaNO, @Part("TOPIC_NAME") RequestBody topicName, @Part("DESCRIPTION") RequestBody desc,
                                                @Part("ATTACHMENT") RequestBody attachment, @Part("COLLEGE_CODE") RequestBody collegeId,
                                                @Part("filename") RequestBody filename, @Part List<MultipartBody.Part> files);

    /**
     * Every named part is a RequestBody the caller builds, so even plain text values need their
     * own media type; the files list is appended as ready-made parts, and the reply is a Status.
     */
    @Multipart
    @POST("AssignmentMaster/createAssignment")
    Call<Status> createAssignment(@Part("UA_NO") RequestBody userNo, @Part("SESSIONNO") RequestBody sessionNO, @Part("COURSENO") RequestBody courseNO,
                                  @Part("SUBJECT") RequestBody subject, @Part("DESCRIPTION") RequestBody desc,
                                  @Part("ATTACHMENT") RequestBody attachment, @Part("ASSIGNDATE") RequestBody assignDate, @Part("SUBMITDATE") RequestBody submitDate,
                                  @Part("COLLEGE_CODE") RequestBody collegeId, @Part("ASSIGNMENT_TOALMARKS") RequestBody totalMarks, @Part("IDNO") RequestBody idno,
                                  @Part("FILE_NAME") RequestBody fileName, @Part List<MultipartBody.Part> files);


    /**
     * The branch, section and semester lists share FilterResponse and the SESSIONNO and COURSENO
     * keys; the branch list adds nothing more.
     */
    @FormUrlEncoded
    @POST("Announcement/getBranchList")
    Call<FilterResponse> getBranchList(@Field("SESSIONNO") String sessionNO, @Field("COURSENO") String courseNo);

    /**
     * Adds SEMESTERNO to the keys the branch list sends.
     */
    @FormUrlEncoded
    @POST("Announcement/getSectionList")
    Call<FilterResponse> getSectionList(@Field("SESSIONNO") String sessionNO, @Field("COURSENO") String courseNo, @Field("SEMESTERNO") String semesterNo);

    /**
     * Adds SCHEMENO to the session and course keys.
     */
    @FormUrlEncoded
    @POST("Announcement/getSemesterList")
    Call<FilterResponse> getSemesterList(@Field("SESSIONNO") String sessionNO, @Field("COURSENO") String courseNo, @Field("SCHEMENO") String schemeNo);

    /**
     * Sends CourseNo in mixed case, together with UA_NO.
     */
    @FormUrlEncoded
    @POST("Syllabus/getSyllabus")
    Call<Syllabus> getSyllabus(@Field("UA_NO") String uaNo, @Field("CourseNo") String courseNo);

    /**
     * The keys are camel case here (sessionNo, uaNo, courseNo), unlike the upper-case keys
     * createAnnouncement sends under the same Announcement prefix.
     */
    @FormUrlEncoded
    @POST("Announcement/getAnnouncement")
    Call<AnnounsementResponce> getAnnouncement(@Field("sessionNo") String sessionNo, @Field("uaNo") String uaNo,
                                               @Field("courseNo") String courseNo);

    /**
     * All fourteen values are strings sent as form fields; ATTACHMENT is a text field here, not a
     * file part as in the multipart endpoints.
     */
    @FormUrlEncoded
    @POST("Announcement/announcement")
    Call<Status> createAnnouncement(@Field("UA_NO") String UA_NO,@Field("SESSIONNO") String SESSIONNO,@Field("COURSENO") String COURSENO,
                                    @Field("STARTDATE") String STARTDATE,@Field("EXPDATE") String EXPDATE,@Field("SUBJECT") String SUBJECT,
                                    @Field("DESCRIPTION") String DESCRIPTION,@Field("ATTACHMENT") String ATTACHMENT,@Field("STATUS") String STATUS,
                                    @Field("COLLEGE_CODE") String COLLEGE_CODE,@Field("AN_NO") String AN_NO, @Field("BRANCHNO") String BRANCHNO,
                                    @Field("SECTIONNO") String SECTIONNO, @Field("SEMESTERNO") String SEMESTERNO);

    /**
     * Sends USERTYPE with the session and the user number; the reply is FacultyCourses.
     */
    @FormUrlEncoded
    @POST("Initial/getTeacherCourse")
    Call<FacultyCourses> getTeacherCourses(@Field("SESSIONNO") String sessionNO, @Field("UANO") String UANO,
                                                       @Field("USERTYPE") String userType);

    /**
     * msgtype is an int here and goes out as decimal text, while fetchMessageUsers sends msgtype
     * as a string.
     */
    @FormUrlEncoded
    @POST("Chat/GetUserMessage")
    Call<MessageResponse> getUserMessages(@Field("idno_form") String fromId, @Field("idno_to") String toId, @Field("msgtype") int msgtype);


    /**
     * Sends seven string keys; msgType and userType are strings too, not ints.
     */
    @FormUrlEncoded
    @POST("Chat/GetMsguser")
    Call<MessageResponse> fetchMessageUsers(@Field("idno") String idNO, @Field("SemesterNo") String semesterNO
            , @Field("SectionNo") String sectionNO, @Field("BatchNo") String batchNo, @Field("BranchNo") String branchNO
            , @Field("msgtype") String msgType, @Field("userType") String userType);

    /**
     * Sends only IDNO.
     */
    @FormUrlEncoded
    @POST("Chat/GetBroadCastMessage")
    Call<MessageResponse> getBroadcastMessages(@Field("IDNO") String idNO);

    /**
     * FromId, ToId and MessageType are ints sent as decimal text, while sendBroadcast posts the
     * same keys as strings.
     */
    @FormUrlEncoded
    @POST("Chat/SaveMessage")
    Call<Status> saveMessage(@Field("FromId") int fromId, @Field("ToId") int toId, @Field("MessageType") int msgType,
                             @Field("SubjectText") String subject, @Field("MessageText") String message
            , @Field("ToName") String toName, @Field("FromName") String fromName);

    /**
     * The parameter UA_NO goes out under the lower-case key uano.
     */
    @FormUrlEncoded
    @POST("Chat/getFacultyCourse")
    Call<MessageResponse> getFacultyCourses(@Field("uano") String UA_NO);


    /**
     * Sends the same seven keys as saveMessage but returns MessageResponse instead of Status.
     */
    @FormUrlEncoded
    @POST("Chat/sendBroadcast")
    Call<MessageResponse> sendBroadcast(@Field("FromId") String fromId, @Field("ToId") String toId, @Field("MessageType") String msgtype
              , @Field("SubjectText") String subject, @Field("MessageText") String message, @Field("ToName") String toName
              , @Field("FromName") String frmName);

    /**
     * uatype is the only field; the reply is BannerResponse.
     */
    @FormUrlEncoded
    @POST("Banner/getBannerImage")
    Call<BannerResponse> getBannerImage(@Field("uatype") String uatype);

    /**
     * Sends the key regno, as getStudentSessionInfo does.
     */
    @FormUrlEncoded
    @POST("Initial/getAlumniPortalUrl")
    Call<AlumniPortalResponse> getAlumniPortalUrl(@Field("regno") String regNo);

    /**
     * PART is a string here, while getNotices sends part from an int.
     */
    @FormUrlEncoded
    @POST("Feedback/getUserFeedback")
    Call<FeedbackResponse> getUserFeedback(@Field("UA_NO") String uaNo, @Field("PART") String part);

    /**
     * RATING is declared as a string, so nothing here converts it to a number.
     */
    @FormUrlEncoded
    @POST("Feedback/sendFeedback")
    Call<Status> sendFeedback(@Field("UA_NO") String uano, @Field("RATING") String rating,@Field("MESSAGE") String message
                             ,@Field("MESSAGE_TYPE") String messageType);

    /**
     * Sends the lower-case key idno, while getFeedbackDetails below sends IDNO.
     */
    @FormUrlEncoded
    @POST("Feedback/feedbackActiveStatusCheck")
    Call<FeedbackResponse> getFeedbackActiveStatus(@Field("idno") String idno);

    /**
     * Sends FEEDBACK_TYPE_NO with IDNO; the reply shares FeedbackResponse with the other feedback
     * calls.
     */
    @FormUrlEncoded
    @POST("Feedback/getStudentDetailsForFeedback")
    Call<FeedbackResponse> getFeedbackDetails(@Field("IDNO") String idno, @Field("FEEDBACK_TYPE_NO") String feedbackNo);


}
