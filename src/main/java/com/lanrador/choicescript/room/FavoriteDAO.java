/*
 * Room access to favorites. add replaces any row with the same gameId, which also refreshes its
 * created time; remove deletes by id; getAll returns the oldest favorite first.
 */
package com.lanrador.choicescript.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavoriteDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(Favorite favorite);

    @Query("DELETE FROM favorites WHERE gameId = :gameId")
    void remove(String gameId);

    @Query("SELECT * FROM favorites ORDER BY created")
    List<Favorite> getAll();
}
