/*
 * Stand-in for the Realm database library (io.realm:realm-android-library), whose native store
 * does not load on the JVM. A small in-memory store with only the members the app calls.
 */
package io.realm;

/**
 * Accessors of UserInformationRealm's fields (the Realm-generated proxy interface).
 */
public interface com_melmetra_sdycce_model_Realm_UserInformationRealmRealmProxyInterface {
    String realmGet$BranchNo();

    void realmSet$BranchNo(String value);

    String realmGet$batchNo();

    void realmSet$batchNo(String value);

    String realmGet$branchName();

    void realmSet$branchName(String value);

    int realmGet$collegeCode();

    void realmSet$collegeCode(int value);

    String realmGet$collegeLogo();

    void realmSet$collegeLogo(String value);

    String realmGet$collegeName();

    void realmSet$collegeName(String value);

    String realmGet$degreeName();

    void realmSet$degreeName(String value);

    String realmGet$idNo();

    void realmSet$idNo(String value);

    String realmGet$regNo();

    void realmSet$regNo(String value);

    String realmGet$sectionNo();

    void realmSet$sectionNo(String value);

    String realmGet$semesterName();

    void realmSet$semesterName(String value);

    String realmGet$semesterNo();

    void realmSet$semesterNo(String value);

    String realmGet$sessionName();

    void realmSet$sessionName(String value);

    String realmGet$sessionNo();

    void realmSet$sessionNo(String value);

    String realmGet$token();

    void realmSet$token(String value);

    String realmGet$uaDesignation();

    void realmSet$uaDesignation(String value);

    String realmGet$uaNo();

    void realmSet$uaNo(String value);

    int realmGet$uaType();

    void realmSet$uaType(int value);

    String realmGet$userName();

    void realmSet$userName(String value);
}
