// Stand-in for Realm Java's io.realm.Realm: an in-memory store, one per realm name for the life of the
// process. Objects are kept as the instances inserted, so a change to one shows in the next query.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();

    /** The rows of one realm, by class; version changes on every write so live results re-read. */
    static final class Store {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        int version;

        List<Object> table(Class<?> clazz) {
            List<Object> rows = tables.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                tables.put(clazz, rows);
            }
            return rows;
        }
    }

    final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Does nothing here, whereas Realm's own init loads its native library and sets the default
     * configuration before any instance can be had.
     */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    /** Runs the block as one write: if it throws, every table goes back to what it held before. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            Map<Class<?>, List<Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.tables.entrySet()) {
                before.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                // Only each table's list of rows is put back, so fields changed on stored objects
                // stay changed, whereas Realm's own rollback undoes those too.
                store.tables.clear();
                store.tables.putAll(before);
                store.version++;
                throw e;
            }
        }
    }

    /** Runs the write on the main looper after the caller returns, then reports to one of the callbacks. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                       final Transaction.OnError onError) {
        // The write runs on the main thread here, whereas Realm runs it on a background thread and
        // calls back on the caller's looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    executeTransaction(transaction);
                } catch (Throwable t) {
                    if (onError != null) {
                        onError.onError(t);
                    }
                    return;
                }
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            }
        });
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Writes are taken here outside any transaction, where Realm throws IllegalStateException.
     */
    public void insert(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            put(object, false);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            put(object, true);
        }
    }

    public void deleteAll() {
        synchronized (store) {
            store.tables.clear();
            store.version++;
        }
    }

    public void refresh() {
    }

    /** Adds the object, or with update replaces the row holding the same primary key. */
    private void put(RealmObject object, boolean update) {
        synchronized (store) {
            List<Object> rows = store.table(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = value(object, key);
                for (int i = 0; i < rows.size(); i++) {
                    if (RealmQuery.same(value(rows.get(i), key), id)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + id);
                        }
                        rows.set(i, object);
                        store.version++;
                        return;
                    }
                }
            }
            rows.add(object);
            store.version++;
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object value(Object object, Field field) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
