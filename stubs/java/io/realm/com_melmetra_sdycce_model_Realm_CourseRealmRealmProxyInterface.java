/*
 * Stand-in for the Realm database library (io.realm:realm-android-library), whose native store
 * does not load on the JVM. A small in-memory store with only the members the app calls.
 */
package io.realm;

/**
 * Accessors of CourseRealm's fields (the Realm-generated proxy interface).
 */
public interface com_melmetra_sdycce_model_Realm_CourseRealmRealmProxyInterface {
    String realmGet$courseCode();

    void realmSet$courseCode(String value);

    String realmGet$courseName();

    void realmSet$courseName(String value);

    String realmGet$courseNo();

    void realmSet$courseNo(String value);

    String realmGet$subId();

    void realmSet$subId(String value);
}
