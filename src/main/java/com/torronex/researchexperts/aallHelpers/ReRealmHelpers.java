/*
 * Opens one Realm database and shares it across the app. getInstance creates a single
 * ReRealmHelpers on the first call and returns the same object afterwards. Its constructor opens
 * the research_experts.realm file and hands that Realm to the RealmHelpers parent. The static
 * strings serve as shared keys and constants, and getFromRealmLastResult and deleteRealm both work
 * on the one stored Realm.
 */
package com.torronex.researchexperts.aallHelpers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torronex.omakhelpers.RealmHelpers.RealmHelpers;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.Sort;

public class ReRealmHelpers extends RealmHelpers {
        public static String realmDbName = "research_experts";
    public static String PROJECTS_UPDATED = "projects_updated";
    public static String getSingleProjectCommentsAdminSide = "getSingleProjectCommentsAdminSide";
    public static String getSingleProjectDetailUserSide = "getSingleProjectDetailUserSide";
    public static String allFAQListUpdated = "allFAQList";
    public static String Helpline_Number = "+915550100100";
    public static ReRealmHelpers reRealmHelpers = null;


    public Realm realm;

    public ReRealmHelpers(Context context) {
        super(context);
        realm = getRealm(context);
        super.setRealm(realm);
    }

    public static ReRealmHelpers getInstance(Context context) {
        if (reRealmHelpers == null) {
            reRealmHelpers = new ReRealmHelpers(context);
        }
        return reRealmHelpers;
    }

    public Realm getRealm() {
        return realm;
    }

    public Realm getRealm(Context context) {
        Realm.init(context);
        // deleteRealmIfMigrationNeeded means a schema change deletes the local file and all its
        // data instead of migrating it.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(realmDbName + ".realm")
                .deleteRealmIfMigrationNeeded()
                .build();
        return Realm.getInstance(config);
    }


    public <T extends RealmObject> T getFromRealmLastResult(Class<T> clazz) {

        // Returns the object with the highest "id", so the class must have a field named id;
        // Realm's findFirst gives null when no objects of the class are stored.
        return realm.where(clazz).sort("id", Sort.DESCENDING).findFirst();
    }

    public void deleteRealm() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.deleteAll();
            }
        });
    }

}
