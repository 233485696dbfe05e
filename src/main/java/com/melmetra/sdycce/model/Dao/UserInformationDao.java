/*
 * Holds one user profile in Realm as a UserInformationRealm row. storeUserInformation deletes any
 * existing row and creates a new one in the same transaction, so storing through this class leaves
 * exactly one row. getUserInfo copies the first row into a UserInfo, isUserInformationAvailable
 * checks for a row without reading its fields, and clearUserInformation removes the row. All
 * methods use the Realm opened in the constructor.
 */
package com.melmetra.sdycce.model.Dao;

import com.melmetra.sdycce.model.Realm.UserInformationRealm;
import com.melmetra.sdycce.model.vo.UserInfo;

import io.realm.Realm;

import java.util.List;

public class UserInformationDao
{
    /**
     * In storeUserInformation a local variable with the same name hides this field, so that method
     * reaches it through this.realm.
     */
    private Realm realm;

    public void clearUserInformation()
    {
        realm.beginTransaction();
        realm.where(UserInformationRealm.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public UserInformationDao()
    {
        realm = Realm.getDefaultInstance();
    }

    public UserInfo getUserInfo()
    {
        List<UserInformationRealm> userInfos = realm.copyFromRealm(realm.where(UserInformationRealm.class).findAll());
        // With no stored profile this returns null, matching a false result from
        // isUserInformationAvailable.
        if(userInfos == null || userInfos.size() == 0)
            return null;
        // Reads only the first row, since storeUserInformation keeps one at a time.
        UserInformationRealm userRealm = userInfos.get(0);
        UserInfo user = new UserInfo();
        // A field added to both classes must be copied here and in storeUserInformation, or it is
        // silently lost on one side.
        user.setRegNo(userRealm.getRegNo());
        user.setUaNo(userRealm.getUaNo());
        user.setIdNo(userRealm.getIdNo());
        user.setUserName(userRealm.getUserName());
        user.setUaType(userRealm.getUaType());
        user.setUaDesignation(userRealm.getUaDesignation());
        user.setDegreeName(userRealm.getDegreeName());
        user.setBranchName(userRealm.getBranchName());
        user.setSemesterName(userRealm.getSemesterName());
        user.setCollegeName(userRealm.getCollegeName());
        user.setCollegeLogo(userRealm.getCollegeLogo());
        user.setSessionName(userRealm.getSessionName());
        user.setSessionNo(userRealm.getSessionNo());
        user.setToken(userRealm.getToken());
        user.setBatchNo(userRealm.getBatchNo());
        user.setCollegeCode(userRealm.getCollegeCode());
        user.setSemesterNo(userRealm.getSemesterNo());
        user.setSectionNo(userRealm.getSectionNo());
        user.setBranchNo(userRealm.getBranchNo());
        return user;
    }

    public boolean isUserInformationAvailable()
    {
        // count() answers without copying the row out of the database.
        return realm.where(UserInformationRealm.class).count() != 0;
    }

    public void storeUserInformation(UserInfo user)
    {
        this.realm.beginTransaction();
        // Deleting before creating, inside one transaction, keeps the table at one row and means
        // readers never see an empty table in between.
        this.realm.where(UserInformationRealm.class).findAll().deleteAllFromRealm();
        // createObject returns a managed row, so each setter below writes straight to the database
        // and must stay before commitTransaction.
        UserInformationRealm realm = this.realm.createObject(UserInformationRealm.class);

        realm.setRegNo(user.getRegNo());
        realm.setUaNo(user.getUaNo());
        realm.setIdNo(user.getIdNo());
        realm.setUserName(user.getUserName());
        realm.setUaType(user.getUaType());
        realm.setUaDesignation(user.getUaDesignation());
        realm.setDegreeName(user.getDegreeName());
        realm.setBranchName(user.getBranchName());
        realm.setSemesterName(user.getSemesterName());
        realm.setCollegeName(user.getCollegeName());
        realm.setCollegeLogo(user.getCollegeLogo());
        realm.setSessionName(user.getSessionName());
        realm.setSessionNo(user.getSessionNo());
        realm.setToken(user.getToken());
        realm.setBatchNo(user.getBatchNo());
        realm.setCollegeCode(user.getCollegeCode());
        realm.setSemesterNo(user.getSemesterNo());
        realm.setSectionNo(user.getSectionNo());
        realm.setBranchNo(user.getBranchNo());
        this.realm.commitTransaction();
    }
}
