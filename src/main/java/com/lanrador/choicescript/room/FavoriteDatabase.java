/*
 * Declares the Room database that holds Favorite rows at schema version 1. It hands out one shared
 * instance per process, opened from the file "favorite_room_database". The @TypeConverters
 * annotation lists no converter classes.
 */
package com.lanrador.choicescript.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;


@Database(entities = {Favorite.class}, version = 1)
@TypeConverters
public abstract class FavoriteDatabase extends RoomDatabase {
    public abstract FavoriteDAO favoriteDAO();

    private static volatile FavoriteDatabase instance;

    public static FavoriteDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (FavoriteDatabase.class) {
                if (instance == null) {
                    // Double-checked locking on the volatile field builds at most one instance.
                    // Because of fallbackToDestructiveMigration, a stored version with no
                    // migration path is handled by dropping and recreating the tables, which loses
                    // saved favorites, instead of failing to open.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            FavoriteDatabase.class,
                            "favorite_room_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
