/*
 * Stand-in for the Realm database library (io.realm:realm-android-library), whose native store
 * does not load on the JVM. A small in-memory store with only the members the app calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Conditions on one class's table; they are applied when the query runs.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        return new RealmResults<>(realm, clazz, matches);
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(E row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual;
            try {
                actual = fields.get(i).get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            Object expected = values.get(i);
            if (expected == null ? actual != null : !expected.equals(actual)) {
                return false;
            }
        }
        return true;
    }
}
