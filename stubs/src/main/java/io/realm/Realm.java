/*
 * Stand-in for Realm's io.realm.Realm (Realm's engine runs only on devices). The rows of each realm
 * file are kept in memory for the life of the process and shared by every Realm instance of that
 * file; writes go in a transaction, as on Realm.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    private static final Map<String, List<RealmObject>> FILES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    /**
     * Rows are shared across threads with no check, where Realm throws when an instance is used on
     * a thread other than its own.
     */
    final List<RealmObject> rows;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        synchronized (FILES) {
            rows = FILES.computeIfAbsent(configuration.file.getAbsolutePath(), path -> new ArrayList<>());
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Opens the default configuration, or default.realm when none is set.
     */
    public static Realm getInstance(Context context) {
        RealmConfiguration configuration = defaultConfiguration;
        return new Realm(configuration != null ? configuration : new RealmConfiguration.Builder(context).build());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        // A snapshot taken now, where Realm's queries and results follow later writes.
        List<E> found = new ArrayList<>();
        for (RealmObject row : rows) {
            if (row.getClass() == clazz) {
                found.add(clazz.cast(row));
            }
        }
        return new RealmQuery<>(this, found);
    }

    public void beginTransaction() {
        // Only sets a flag on this instance; Realm's own call takes the file's write lock, so
        // writers on other threads wait.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        E row = copy(object);
        // Added even when a row with the same primary key exists, unlike Realm, which throws on a
        // duplicate key.
        rows.add(row);
        return row;
    }

    /**
     * Replaces the row of the same class whose primary key equals the object's, or adds one.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field key = null;
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        if (key == null) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no primary key");
        }
        E row = copy(object);
        for (int i = 0; i < rows.size(); i++) {
            RealmObject old = rows.get(i);
            if (old.getClass() == object.getClass() && Objects.equals(get(key, old), get(key, object))) {
                rows.set(i, row);
                return row;
            }
        }
        rows.add(row);
        return row;
    }

    void delete(RealmObject row) {
        checkInTransaction();
        rows.removeIf(stored -> stored == row);
    }

    static Object value(RealmObject row, String fieldName) {
        for (Field field : fields(row.getClass())) {
            if (field.getName().equals(fieldName)) {
                return get(field, row);
            }
        }
        throw new IllegalArgumentException(row.getClass().getName() + " has no field " + fieldName);
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing a Realm is only possible in a transaction");
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            E row = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(row, field.get(object));
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(object.getClass().getName() + " needs a public no-argument constructor", e);
        }
    }
}
