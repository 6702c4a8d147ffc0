/*
 * Room entity for the favorites table: one row per gameId primary key, with the created Date
 * stored as milliseconds through Converters. Both fields are final, so a favorite cannot change
 * after it is built.
 */
package com.lanrador.choicescript.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "favorites")
public class Favorite {
    @PrimaryKey
    @NonNull
    private final String gameId;

    @ColumnInfo(name = "created")
    @NonNull
    private final Date created;

    public Favorite(@NonNull String gameId, @NonNull Date created) {
        this.gameId = gameId;
        this.created = created;
    }

    public String getGameId() {
        return gameId;
    }

    public Date getCreated() {
        return created;
    }
}
