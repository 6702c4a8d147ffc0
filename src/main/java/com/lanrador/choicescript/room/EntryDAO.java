/*
 * Room access to the entries key/value table. insert overwrites a conflicting row, getEntryByKey
 * returns at most one row or null, and getAllKeys lists every stored key.
 */
package com.lanrador.choicescript.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EntryDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Entry entry);

    @Query("DELETE FROM entries WHERE key = :key")
    void deleteEntryByKey(String key);

    @Query("SELECT * FROM entries WHERE key = :key LIMIT 1")
    Entry getEntryByKey(String key);

    @Query("SELECT key FROM entries")
    List<String> getAllKeys();
}
