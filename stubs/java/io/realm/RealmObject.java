/*
 * Stand-in for the Realm database library (io.realm:realm-android-library), whose native store
 * does not load on the JVM. A small in-memory store with only the members the app calls.
 */
package io.realm;

/**
 * Base class of the stored model classes.
 */
public abstract class RealmObject {
}
