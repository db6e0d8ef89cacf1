// Stand-in for Realm Java's io.realm.RealmQuery: filters, sorts and aggregates the rows of one class
// in the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();   // {field, value, equal?}
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, value, false);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Realm.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /** The largest value of a numeric field among the matching rows, or null when none has one. */
    public Number max(String fieldName) {
        Field f = Realm.field(clazz, fieldName);
        Number max = null;
        for (E row : rows()) {
            Number n = (Number) Realm.value(row, f);
            if (n != null && (max == null || n.doubleValue() > max.doubleValue())) {
                max = n;
            }
        }
        return max;
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    private RealmQuery<E> where(String fieldName, Object value, boolean equal) {
        Realm.field(clazz, fieldName);
        conditions.add(new Object[]{fieldName, value, equal});
        return this;
    }

    /** Runs the query against the store as it is now. */
    List<E> rows() {
        List<E> out = new ArrayList<>();
        // The store lock lets any thread run the query, whereas Realm throws IllegalStateException
        // when an instance is used off the thread that opened it.
        synchronized (realm.store) {
            List<Object> table = realm.store.tables.get(clazz);
            if (table == null) {
                return out;
            }
            for (Object row : table) {
                boolean match = true;
                for (Object[] c : conditions) {
                    Object v = Realm.value(row, Realm.field(clazz, (String) c[0]));
                    if (same(v, c[1]) != (Boolean) c[2]) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    out.add(clazz.cast(row));
                }
            }
        }
        if (sortField != null) {
            final Field f = Realm.field(clazz, sortField);
            Comparator<E> byField = new Comparator<E>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(E a, E b) {
                    Comparable<Object> x = (Comparable<Object>) Realm.value(a, f);
                    Object y = Realm.value(b, f);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    return x.compareTo(y);
                }
            };
            Collections.sort(out, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(byField) : byField);
        }
        return out;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}
