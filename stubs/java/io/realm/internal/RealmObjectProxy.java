/*
 * Stand-in for the Realm database library (io.realm:realm-android-library), whose native store
 * does not load on the JVM. A small in-memory store with only the members the app calls.
 */
package io.realm.internal;

/**
 * Implemented by managed proxies of the model classes. This store keeps plain objects, so no
 * class implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
