/*
 * Stand-in for Realm's io.realm.RealmResults: the rows a query found. Each removal also deletes the
 * row from its Realm, so it needs a transaction.
 */
package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    /**
     * Rows deleted through another RealmResults or query stay listed here, unlike Realm, whose
     * results drop deleted rows.
     */
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public E remove(int location) {
        E row = rows.get(location);
        realm.delete(row);
        return rows.remove(location);
    }

    /**
     * Removes and deletes the last row; with no rows it does nothing and gives null.
     */
    public E removeLast() {
        return rows.isEmpty() ? null : remove(rows.size() - 1);
    }

    /**
     * Sorts these results in place by a field, nulls first in ascending order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(row -> (Comparable) Realm.value(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        rows.sort(sortOrder == Sort.ASCENDING ? order : order.reversed());
    }
}
