/*
 * Realm row model for a user profile: registration and id numbers, name, user type and
 * designation, degree, branch, semester, section, college, session, batch and a token. There are
 * nineteen columns; uaType and collegeCode are int, and all the others are String.
 * UserInformationDao creates one row per store and maps it back to UserInfo field by field. Every
 * public getter and setter forwards to a realmGet$/realmSet$ method, so the same code reads the
 * database through a managed proxy and plain fields on an unmanaged copy.
 */
package com.melmetra.sdycce.model.Realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_melmetra_sdycce_model_Realm_UserInformationRealmRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Each field is a column named exactly like the field, so queries must use the field names as
 * spelled below.
 */
public class UserInformationRealm extends RealmObject implements com_melmetra_sdycce_model_Realm_UserInformationRealmRealmProxyInterface
{
    private String regNo;

    private String uaNo;

    private String idNo;

    private String userName;

    /**
     * A primitive int, so it is never null and a row created without a type reads 0.
     */
    private int uaType;

    private String uaDesignation;

    private String degreeName;

    private String branchName;

    private String semesterName;

    private String collegeName;

    /**
     * The logo is kept as a String and copied unchanged between UserInfo and this row.
     */
    private String collegeLogo;

    private String sessionName;

    private String sessionNo;

    /**
     * Stored with the rest of the profile, so clearUserInformation removes it along with
     * everything else.
     */
    private String token;

    private String batchNo;

    /**
     * A primitive int like uaType, so an unset college code reads 0, not null.
     */
    private int collegeCode;

    private String semesterNo;

    private String sectionNo;

    /**
     * Capitalised, unlike every other field, so its column is "BranchNo" and its accessor pair is
     * realmGet$BranchNo/realmSet$BranchNo. The public getBranchNo/setBranchNo keep the usual
     * spelling for callers.
     */
    private String BranchNo;

    /**
     * Realm needs a public no-argument constructor. An object made with plain new stays unmanaged,
     * which is why UserInformationDao uses createObject to get a managed row.
     */
    public UserInformationRealm()
    {
        // Managed proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public getters forward to realmGet$ so they work both on managed rows and on unmanaged
     * copies from copyFromRealm, which getUserInfo reads.
     */
    public String getBatchNo()
    {
        return realmGet$batchNo();
    }

    public String getBranchName()
    {
        return realmGet$branchName();
    }

    /**
     * Bridges the lower-case public name to the capitalised accessor.
     */
    public String getBranchNo()
    {
        return realmGet$BranchNo();
    }

    /**
     * Returns a primitive, so callers get 0 for a row that never had a college code set.
     */
    public int getCollegeCode()
    {
        return realmGet$collegeCode();
    }

    public String getCollegeLogo()
    {
        return realmGet$collegeLogo();
    }

    public String getCollegeName()
    {
        return realmGet$collegeName();
    }

    public String getDegreeName()
    {
        return realmGet$degreeName();
    }

    public String getIdNo()
    {
        return realmGet$idNo();
    }

    public String getRegNo()
    {
        return realmGet$regNo();
    }

    public String getSectionNo()
    {
        return realmGet$sectionNo();
    }

    public String getSemesterName()
    {
        return realmGet$semesterName();
    }

    public String getSemesterNo()
    {
        return realmGet$semesterNo();
    }

    public String getSessionName()
    {
        return realmGet$sessionName();
    }

    public String getSessionNo()
    {
        return realmGet$sessionNo();
    }

    public String getToken()
    {
        return realmGet$token();
    }

    public String getUaDesignation()
    {
        return realmGet$uaDesignation();
    }

    public String getUaNo()
    {
        return realmGet$uaNo();
    }

    public int getUaType()
    {
        return realmGet$uaType();
    }

    public String getUserName()
    {
        return realmGet$userName();
    }

    /**
     * These realmGet$ bodies read the plain field and serve unmanaged objects; a managed proxy
     * overrides each one with a database read.
     */
    @Override
    public String realmGet$BranchNo()
    {
        return BranchNo;
    }

    @Override
    public String realmGet$batchNo()
    {
        return batchNo;
    }

    @Override
    public String realmGet$branchName()
    {
        return branchName;
    }

    @Override
    public int realmGet$collegeCode()
    {
        return collegeCode;
    }

    @Override
    public String realmGet$collegeLogo()
    {
        return collegeLogo;
    }

    @Override
    public String realmGet$collegeName()
    {
        return collegeName;
    }

    @Override
    public String realmGet$degreeName()
    {
        return degreeName;
    }

    @Override
    public String realmGet$idNo()
    {
        return idNo;
    }

    @Override
    public String realmGet$regNo()
    {
        return regNo;
    }

    @Override
    public String realmGet$sectionNo()
    {
        return sectionNo;
    }

    @Override
    public String realmGet$semesterName()
    {
        return semesterName;
    }

    @Override
    public String realmGet$semesterNo()
    {
        return semesterNo;
    }

    @Override
    public String realmGet$sessionName()
    {
        return sessionName;
    }

    @Override
    public String realmGet$sessionNo()
    {
        return sessionNo;
    }

    @Override
    public String realmGet$token()
    {
        return token;
    }

    @Override
    public String realmGet$uaDesignation()
    {
        return uaDesignation;
    }

    @Override
    public String realmGet$uaNo()
    {
        return uaNo;
    }

    @Override
    public int realmGet$uaType()
    {
        return uaType;
    }

    @Override
    public String realmGet$userName()
    {
        return userName;
    }

    @Override
    public void realmSet$BranchNo(String branchNo)
    {
        // No this. is needed because the parameter differs from the field only in the case of its
        // first letter.
        BranchNo = branchNo;
    }

    @Override
    public void realmSet$batchNo(String batchNo)
    {
        this.batchNo = batchNo;
    }

    @Override
    public void realmSet$branchName(String branchName)
    {
        this.branchName = branchName;
    }

    /**
     * Takes a primitive int, so null cannot be stored and 0 is the lowest value written by
     * default.
     */
    @Override
    public void realmSet$collegeCode(int collegeCode)
    {
        this.collegeCode = collegeCode;
    }

    @Override
    public void realmSet$collegeLogo(String collegeLogo)
    {
        this.collegeLogo = collegeLogo;
    }

    @Override
    public void realmSet$collegeName(String collegeName)
    {
        this.collegeName = collegeName;
    }

    @Override
    public void realmSet$degreeName(String degreeName)
    {
        this.degreeName = degreeName;
    }

    @Override
    public void realmSet$idNo(String idNo)
    {
        this.idNo = idNo;
    }

    @Override
    public void realmSet$regNo(String regNo)
    {
        this.regNo = regNo;
    }

    @Override
    public void realmSet$sectionNo(String sectionNo)
    {
        this.sectionNo = sectionNo;
    }

    @Override
    public void realmSet$semesterName(String semesterName)
    {
        this.semesterName = semesterName;
    }

    @Override
    public void realmSet$semesterNo(String semesterNo)
    {
        this.semesterNo = semesterNo;
    }

    @Override
    public void realmSet$sessionName(String sessionName)
    {
        this.sessionName = sessionName;
    }

    @Override
    public void realmSet$sessionNo(String sessionNo)
    {
        this.sessionNo = sessionNo;
    }

    @Override
    public void realmSet$token(String token)
    {
        this.token = token;
    }

    @Override
    public void realmSet$uaDesignation(String uaDesignation)
    {
        this.uaDesignation = uaDesignation;
    }

    @Override
    public void realmSet$uaNo(String uaNo)
    {
        this.uaNo = uaNo;
    }

    @Override
    public void realmSet$uaType(int uaType)
    {
        this.uaType = uaType;
    }

    @Override
    public void realmSet$userName(String userName)
    {
        this.userName = userName;
    }

    /**
     * Public setters forward to realmSet$. On a managed row they must run inside an open write
     * transaction, as storeUserInformation provides.
     */
    public void setBatchNo(String batchNo)
    {
        realmSet$batchNo(batchNo);
    }

    public void setBranchName(String branchName)
    {
        realmSet$branchName(branchName);
    }

    /**
     * Routes to the capitalised realmSet$BranchNo, so the value lands in the BranchNo column.
     */
    public void setBranchNo(String branchNo)
    {
        realmSet$BranchNo(branchNo);
    }

    public void setCollegeCode(int collegeCode)
    {
        realmSet$collegeCode(collegeCode);
    }

    public void setCollegeLogo(String collegeLogo)
    {
        realmSet$collegeLogo(collegeLogo);
    }

    public void setCollegeName(String collegeName)
    {
        realmSet$collegeName(collegeName);
    }

    public void setDegreeName(String degreeName)
    {
        realmSet$degreeName(degreeName);
    }

    public void setIdNo(String idNo)
    {
        realmSet$idNo(idNo);
    }

    public void setRegNo(String regNo)
    {
        realmSet$regNo(regNo);
    }

    public void setSectionNo(String sectionNo)
    {
        realmSet$sectionNo(sectionNo);
    }

    public void setSemesterName(String semesterName)
    {
        realmSet$semesterName(semesterName);
    }

    public void setSemesterNo(String semesterNo)
    {
        realmSet$semesterNo(semesterNo);
    }

    public void setSessionName(String sessionName)
    {
        realmSet$sessionName(sessionName);
    }

    public void setSessionNo(String sessionNo)
    {
        realmSet$sessionNo(sessionNo);
    }

    /**
     * The token is written like any other column, with no separate handling.
     */
    public void setToken(String token)
    {
        realmSet$token(token);
    }

    public void setUaDesignation(String uaDesignation)
    {
        realmSet$uaDesignation(uaDesignation);
    }

    public void setUaNo(String uaNo)
    {
        realmSet$uaNo(uaNo);
    }

    /**
     * Takes the int user type as is, with no check of its range.
     */
    public void setUaType(int uaType)
    {
        realmSet$uaType(uaType);
    }

    public void setUserName(String userName)
    {
        realmSet$userName(userName);
    }
}
