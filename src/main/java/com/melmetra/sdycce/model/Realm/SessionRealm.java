/*
 * Realm row model for one academic session, with six String columns. examType is the partition key
 * that SessionDao filters on, and the other five are copied unchanged to and from Session. Public
 * accessors forward to realmGet$/realmSet$ methods, so a managed proxy reads and writes the
 * database while an unmanaged copy uses the fields.
 */
package com.melmetra.sdycce.model.Realm;

import io.realm.com_melmetra_sdycce_model_Realm_SessionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SessionRealm  extends RealmObject implements com_melmetra_sdycce_model_Realm_SessionRealmRealmProxyInterface {
    
    /**
     * Holds SessionType.toString(). SessionDao queries this column by the literal name "examType",
     * so renaming the field breaks those queries.
     */
    private String examType;
    
    private String previousStatus;
    
    private String semesterName;
    
    /**
     * Semester and session numbers are kept as String, exactly as Session provides them.
     */
    private String semesterNo;
    
    private String sessionName;
    
    private String sessionNo;

    /**
     * Realm needs a public no-argument constructor to create instances of the model.
     */
    public SessionRealm() {
        // Managed proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * SessionDao never copies this back into Session; it only sets the value and filters on it.
     */
    public String getExamType() {
        return realmGet$examType();
    }

    public String getPreviousStatus() {
        return realmGet$previousStatus();
    }

    public String getSemesterName() {
        return realmGet$semesterName();
    }

    public String getSemesterNo() {
        return realmGet$semesterNo();
    }

    public String getSessionName() {
        return realmGet$sessionName();
    }

    public String getSessionNo() {
        return realmGet$sessionNo();
    }

    /**
     * These read the plain field and serve unmanaged objects such as copyFromRealm results; a
     * managed proxy overrides them.
     */
    @Override
    public String realmGet$examType() {
        return examType;
    }

    @Override
    public String realmGet$previousStatus() {
        return previousStatus;
    }

    @Override
    public String realmGet$semesterName() {
        return semesterName;
    }

    @Override
    public String realmGet$semesterNo() {
        return semesterNo;
    }

    @Override
    public String realmGet$sessionName() {
        return sessionName;
    }

    @Override
    public String realmGet$sessionNo() {
        return sessionNo;
    }

    /**
     * A managed proxy overrides these setters so that writes go to the database instead of these
     * fields.
     */
    @Override
    public void realmSet$examType(String examType) {
        this.examType = examType;
    }

    @Override
    public void realmSet$previousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }

    @Override
    public void realmSet$semesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    @Override
    public void realmSet$semesterNo(String semesterNo) {
        this.semesterNo = semesterNo;
    }

    @Override
    public void realmSet$sessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public void realmSet$sessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    /**
     * SessionDao sets this from its type argument, and only inside a write transaction, which
     * managed rows require.
     */
    public void setExamType(String examType) {
        realmSet$examType(examType);
    }

    public void setPreviousStatus(String previousStatus) {
        realmSet$previousStatus(previousStatus);
    }

    public void setSemesterName(String semesterName) {
        realmSet$semesterName(semesterName);
    }

    public void setSemesterNo(String semesterNo) {
        realmSet$semesterNo(semesterNo);
    }

    public void setSessionName(String sessionName) {
        realmSet$sessionName(sessionName);
    }

    public void setSessionNo(String sessionNo) {
        realmSet$sessionNo(sessionNo);
    }
}
