/*
 * Keeps the course list in Realm's default database, converting between StudentCourse value
 * objects and CourseRealm rows. storeCourse replaces the whole table in one transaction,
 * getCourseList reads every row back as detached copies, and deleteAllCourse empties the table.
 * All three use the single Realm opened in the constructor, so they must run on the thread that
 * created the DAO, because a Realm instance is bound to the thread that opened it.
 */
package com.melmetra.sdycce.model.Dao;

import com.melmetra.sdycce.model.Realm.CourseRealm;
import com.melmetra.sdycce.model.vo.StudentCourse;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

public class CourseDao
{
    /**
     * Opened once per DAO and shared by every method.
     */
    private Realm mRealm;

    public void deleteAllCourse()
    {
        mRealm.beginTransaction();
        mRealm.where(CourseRealm.class).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public CourseDao()
    {
        mRealm = Realm.getDefaultInstance();
    }

    public List<StudentCourse> getCourseList()
    {
        // copyFromRealm detaches the rows, so the values read here stay usable after later writes
        // to the table.
        List<CourseRealm> courseRealms = mRealm.copyFromRealm(mRealm.where(CourseRealm.class).findAll());
        // An empty table yields null rather than an empty list, so callers must check for null.
        if(courseRealms == null || courseRealms.size() == 0)
            return null;
        List<StudentCourse> courses  = new LinkedList<StudentCourse>();
        for(CourseRealm realm: courseRealms)
        {
            StudentCourse course = new StudentCourse();
            course.setCourseCode(realm.getCourseCode());
            course.setCourseName(realm.getCourseName());
            course.setCourseNo(realm.getCourseNo());
            course.setSubId(realm.getSubId());
            courses.add(course);
        }
        return courses;
    }

    public void storeCourse(List<StudentCourse> courses){
        // A null list leaves the stored courses untouched, while an empty list clears them.
        if(courses == null) return;
        mRealm.beginTransaction();
        // Clearing inside the same transaction means the table ends up holding exactly the given
        // list, and readers never see a half-replaced table.
        mRealm.where(CourseRealm.class).findAll().deleteAllFromRealm();
        for(StudentCourse course:courses)
        {
            CourseRealm realm = mRealm.createObject(CourseRealm.class);
            realm.setCourseCode(course.getCourseCode());
            realm.setCourseName(course.getCourseName());
            realm.setCourseNo(course.getCourseNo());
            realm.setSubId(course.getSubId());
        }
        mRealm.commitTransaction();
    }

}
