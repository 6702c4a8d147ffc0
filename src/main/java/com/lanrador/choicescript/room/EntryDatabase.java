/*
 * Declares the Room database that holds Entry rows at schema version 1. It hands out one shared
 * instance per process, opened from the file "entry_room_database", and callers reach the rows
 * through entryDao().
 */
package com.lanrador.choicescript.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;


@Database(entities = {Entry.class}, version = 1)
public abstract class EntryDatabase extends RoomDatabase {
    public abstract EntryDAO entryDao();

    private static volatile EntryDatabase instance;
    // Double-checked locking: the volatile field lets later calls skip the lock once the instance
    // is built. The second null check inside the lock stops two racing threads from each building
    // a database.
    public static EntryDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized(EntryDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), EntryDatabase.class, "entry_room_database").build();
                }
            }
        }
        return instance;
    }
}
