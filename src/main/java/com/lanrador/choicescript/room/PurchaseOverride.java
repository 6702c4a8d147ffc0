/*
 * Room entity for the purchaseOverrides table, where each row holds only a product id as its
 * primary key; toString returns that id.
 */
package com.lanrador.choicescript.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "purchaseOverrides")
public class PurchaseOverride {

    @PrimaryKey
    @NonNull
    private final String gameProductId;

    public PurchaseOverride(@NonNull String gameProductId) {
        this.gameProductId = gameProductId;
    }

    public String getGameProductId() {
        return gameProductId;
    }

    @Override
    public String toString() {
        return gameProductId;
    }
}
