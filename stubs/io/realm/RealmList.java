// Stand-in for Realm Java's io.realm.RealmList: a plain list (Gson fills it through the no-argument constructor).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
