/*
 * One boolean stored under a name, read and written only through RealmHelpers.
 */
package com.torronex.omakhelpers.RealmHelpers;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A named boolean flag kept by RealmHelpers.
 */
public class RealmFlag extends RealmObject {

    /**
     * As the primary key, a second setBooleanFlag with the same name replaces the stored value
     * instead of adding a row.
     */
    @PrimaryKey
    private String name;
    private boolean value;

    public void setName(String name) {
        this.name = name;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
