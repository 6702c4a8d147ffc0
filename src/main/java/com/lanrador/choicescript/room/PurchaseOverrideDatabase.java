/*
 * Declares the Room database that holds PurchaseOverride rows at schema version 1. It hands out
 * one shared instance per process, opened from the file "purchase_override_room_database".
 */
package com.lanrador.choicescript.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;


@Database(entities = {PurchaseOverride.class}, version = 1)
public abstract class PurchaseOverrideDatabase extends RoomDatabase {
    public abstract PurchaseOverrideDAO purchaseOverrideDAO();

    private static volatile PurchaseOverrideDatabase instance;

    public static PurchaseOverrideDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PurchaseOverrideDatabase.class) {
                if (instance == null) {
                    // Built with no migrations and no destructive fallback, so a stored schema
                    // version that needs a migration makes Room throw on open rather than drop the
                    // overrides. The double-checked lock builds at most one instance.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            PurchaseOverrideDatabase.class,
                            "purchase_override_room_database")
                            .build();
                }
            }
        }
        return instance;
    }
}
