/*
 * Stand-in for the Realm database library (io.realm:realm-android-library), whose native store
 * does not load on the JVM. A small in-memory store with only the members the app calls.
 */
package io.realm;

/**
 * Accessors of SessionRealm's fields (the Realm-generated proxy interface).
 */
public interface com_melmetra_sdycce_model_Realm_SessionRealmRealmProxyInterface {
    String realmGet$examType();

    void realmSet$examType(String value);

    String realmGet$previousStatus();

    void realmSet$previousStatus(String value);

    String realmGet$semesterName();

    void realmSet$semesterName(String value);

    String realmGet$semesterNo();

    void realmSet$semesterNo(String value);

    String realmGet$sessionName();

    void realmSet$sessionName(String value);

    String realmGet$sessionNo();

    void realmSet$sessionNo(String value);
}
