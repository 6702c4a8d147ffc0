/*
 * Room access to purchaseOverrides. insert replaces any row with the same id, deleteAll empties
 * the table, and getByGameProductId returns the row or null. getAll returns LiveData, which Room
 * updates with a fresh list when the table changes.
 */
package com.lanrador.choicescript.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PurchaseOverrideDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PurchaseOverride purchaseOverride);

    @Query("DELETE FROM purchaseOverrides")
    void deleteAll();

    @Query("SELECT * FROM purchaseOverrides WHERE gameProductId = :gameProductId")
    PurchaseOverride getByGameProductId(String gameProductId);

    @Query("SELECT * FROM purchaseOverrides")
    LiveData<List<PurchaseOverride>> getAll();
}
