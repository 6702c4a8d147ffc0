package com.lanrador.choicescript.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import dao.FavoriteDao;

/**
 * TypeConverters is empty, so no converters are declared at database level.
 */
@Database
@TypeConverters
public abstract class FavoriteDatabase extends RoomDatabase {
    public abstract FavoriteDao favoriteDao();

    private static volatile FavoriteDatabase instance;

    public static FavoriteDatabase getInstance(Context context) {
        // Same volatile double-checked singleton as the other databases, keyed by a separate file
        // name.
        if (instance == null) {
            synchronized (FavoriteDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            FavoriteDatabase.class,
                            "favorite_room_database")
                            .a()
                            .b();
                }
            }
        }
        return instance;
    }
}
