package com.torronex.omakhelpers.RealmHelpers;

import android.content.Context;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

/**
 * Shared Realm access. Subclasses hand over the Realm they use with setRealm; the boolean
 * flags are stored in that Realm, so they live as long as the data they describe and are cleared
 * with it.
 */
public class RealmHelpers {

    protected Context context;
    private Realm realm;

    public RealmHelpers(Context context) {
        this.context = context;
    }

    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    /**
     * Opens the Realm file "name.realm"; a schema change deletes its data instead of migrating.
     */
    public static Realm getRealm(String name, Context context) {
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(name + ".realm")
                .deleteRealmIfMigrationNeeded()
                .build();
        return Realm.getInstance(config);
    }

    /**
     * False when the flag was never set.
     */
    public boolean getBooleanFlag(String name) {
        RealmFlag flag = realm.where(RealmFlag.class).equalTo("name", name).findFirst();
        return flag != null && flag.getValue();
    }

    public void setBooleanFlag(final String name, final boolean value) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                RealmFlag flag = new RealmFlag();
                flag.setName(name);
                flag.setValue(value);
                realm.insertOrUpdate(flag);
            }
        });
    }

    /**
     * The first stored object of the class whose field equals value, or null.
     */
    public <T extends RealmObject> T getSingleFromRealm(String field, int value, Class<T> clazz) {
        return realm.where(clazz).equalTo(field, value).findFirst();
    }
}
