/*
 * Stand-in for Realm's io.realm.RealmQuery: the rows of one class, narrowed by its conditions.
 */
package io.realm;

import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final List<E> rows;

    RealmQuery(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        rows.removeIf(row -> !Objects.equals(Realm.value(row, fieldName), value));
        return this;
    }

    /**
     * The largest value of a numeric field, or null when no row matches.
     */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            Number value = (Number) Realm.value(row, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        // The results share this query's list, so they stay a snapshot, not results that update
        // themselves as Realm's do.
        return new RealmResults<>(realm, rows);
    }

    /**
     * The first matching row, or null when none matches.
     */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
