/*
 * Realm row model for one course, with four String columns that CourseDao fills from and copies
 * back into StudentCourse. The public getters and setters call the realmGet$/realmSet$ methods of
 * the proxy interface instead of touching the fields. A managed proxy subclass overrides those
 * methods to read and write the database, while a plain unmanaged instance, such as one returned
 * by copyFromRealm, just uses its own fields.
 */
package com.melmetra.sdycce.model.Realm;

import io.realm.com_melmetra_sdycce_model_Realm_CourseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class CourseRealm extends RealmObject implements com_melmetra_sdycce_model_Realm_CourseRealmRealmProxyInterface
{
    private String courseCode;

    private String courseName;

    private String courseNo;

    private String subId;

    /**
     * Realm needs a public no-argument constructor to create instances of the model.
     */
    public CourseRealm()
    {
        // Managed proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCourseCode()
    {
        return realmGet$courseCode();
    }

    public String getCourseName()
    {
        return realmGet$courseName();
    }

    public String getCourseNo()
    {
        return realmGet$courseNo();
    }

    public String getSubId()
    {
        return realmGet$subId();
    }

    /**
     * These bodies read the plain field and serve unmanaged objects; a managed proxy replaces them
     * with database reads.
     */
    @Override
    public String realmGet$courseCode()
    {
        return courseCode;
    }

    @Override
    public String realmGet$courseName()
    {
        return courseName;
    }

    @Override
    public String realmGet$courseNo()
    {
        return courseNo;
    }

    @Override
    public String realmGet$subId()
    {
        return subId;
    }

    @Override
    public void realmSet$courseCode(String courseCode)
    {
        this.courseCode = courseCode;
    }

    @Override
    public void realmSet$courseName(String courseName)
    {
        this.courseName = courseName;
    }

    @Override
    public void realmSet$courseNo(String courseNo)
    {
        this.courseNo = courseNo;
    }

    @Override
    public void realmSet$subId(String subId)
    {
        this.subId = subId;
    }

    /**
     * On a managed object these setters work only inside an open write transaction, as in
     * CourseDao.storeCourse.
     */
    public void setCourseCode(String courseCode)
    {
        realmSet$courseCode(courseCode);
    }

    public void setCourseName(String courseName)
    {
        realmSet$courseName(courseName);
    }

    public void setCourseNo(String courseNo)
    {
        realmSet$courseNo(courseNo);
    }

    public void setSubId(String subId)
    {
        realmSet$subId(subId);
    }
}
