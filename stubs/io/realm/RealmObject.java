// Stand-in for Realm Java's io.realm.RealmObject: the base of every class kept in the in-memory store.
package io.realm;

public abstract class RealmObject {
}
