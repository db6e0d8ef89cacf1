// Stand-in for Realm Java's io.realm.RealmResults: a live list that re-runs its query whenever the
// in-memory store has changed since it was last read.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private int seen;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        synchronized (query.realm.store) {
            if (rows == null || seen != query.realm.store.version) {
                seen = query.realm.store.version;
                rows = query.rows();
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Removes these rows from the store; the results are then empty. */
    public boolean deleteAllFromRealm() {
        Realm.Store store = query.realm.store;
        synchronized (store) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
            gone.addAll(rows());
            if (gone.isEmpty()) {
                return false;
            }
            List<Object> table = store.tables.get(query.clazz);
            for (Iterator<Object> it = table.iterator(); it.hasNext(); ) {
                if (gone.contains(it.next())) {
                    it.remove();
                }
            }
            store.version++;
            return true;
        }
    }
}
