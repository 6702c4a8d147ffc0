/*
 * Room entity for one row of the "entries" table: a unique, non-null string key and a nullable
 * string value, which Room fills through the no-argument constructor and setters when reading
 * rows.
 */
package com.lanrador.choicescript.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A key/value row of the entries table (EntryDAO, EntryDatabase).
 */
@Entity(tableName = "entries")
public class Entry {
    @PrimaryKey
    @NonNull
    private String key;

    private String value;

    public Entry() {
    }

    public Entry(@NonNull String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
