/*
 * Stand-in for the Realm database library (io.realm:realm-android-library), whose native store
 * does not load on the JVM. A small in-memory store with only the members the app calls.
 */
package io.realm;

/**
 * Accessors of FeatureRealm's fields (the Realm-generated proxy interface).
 */
public interface com_melmetra_sdycce_model_Realm_FeatureRealmRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    boolean realmGet$status();

    void realmSet$status(boolean value);
}
