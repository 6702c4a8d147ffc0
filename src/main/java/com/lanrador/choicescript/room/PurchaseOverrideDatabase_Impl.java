/*
 * Supplies the concrete Room wiring for PurchaseOverrideDatabase. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, opens and validates the single
 * `purchase_overrides` table, then passes it to the configured SQLite open-helper factory. On
 * open, the live database is stored in mDatabase and the invalidation tracker is started;
 * createInvalidationTracker sets that tracker to watch `purchase_overrides`. clearAllTables
 * empties the table inside a transaction, and purchaseOverrideDAO lazily builds the one
 * PurchaseOverrideDAO_Impl that shares this database.
 */
package com.lanrador.choicescript.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseOverrideDatabase_Impl extends PurchaseOverrideDatabase {
    private volatile PurchaseOverrideDAO _purchaseOverrideDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version. The two strings after the delegate are
        // the identity hash and the legacy hash. RoomOpenHelper checks them on open to decide
        // whether the on-disk schema matches this code.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The table's only column is its non-null primary key. A row therefore carries no
                // data beyond whether a given product id is present, and each id appears at most
                // once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_overrides` (`gameProductId` TEXT NOT NULL, PRIMARY KEY(`gameProductId`))");
                // The master table's row records the identity hash. The same string is passed to
                // RoomOpenHelper below, so the two must stay equal or the identity check on open
                // fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd48edbf829217cc734a6fa164347240c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only `purchase_overrides` is dropped here. Each registered callback is then told
                // of the destructive migration, in list order.
                _db.execSQL("DROP TABLE IF EXISTS `purchase_overrides`");
                if (PurchaseOverrideDatabase_Impl.this.mCallbacks != null) {
                    int _size = PurchaseOverrideDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PurchaseOverrideDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (PurchaseOverrideDatabase_Impl.this.mCallbacks != null) {
                    int _size = PurchaseOverrideDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PurchaseOverrideDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker is bound to it before
                // the user callbacks run, so those callbacks see a fully initialised RoomDatabase.
                PurchaseOverrideDatabase_Impl.this.mDatabase = _db;
                PurchaseOverrideDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PurchaseOverrideDatabase_Impl.this.mCallbacks != null) {
                    int _size = PurchaseOverrideDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        PurchaseOverrideDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Delegates the whole step to DBUtil.dropFtsSyncTriggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expects exactly one column: `gameProductId`, a non-null TEXT at primary-key
                // position 1, with no default, foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsPurchaseOverrides = new HashMap<String, TableInfo.Column>(1);
                _columnsPurchaseOverrides.put("gameProductId", new TableInfo.Column("gameProductId", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseOverrides = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPurchaseOverrides = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPurchaseOverrides = new TableInfo("purchase_overrides", _columnsPurchaseOverrides, _foreignKeysPurchaseOverrides, _indicesPurchaseOverrides);
                final TableInfo _existingPurchaseOverrides = TableInfo.read(_db, "purchase_overrides");
                // Any extra column, index or change of type in the table read from disk returns a
                // failed result whose message prints both the expected and the found shapes.
                if (!_infoPurchaseOverrides.equals(_existingPurchaseOverrides)) {
                    return new RoomOpenHelper.ValidationResult(false, "purchase_overrides(com.lanrador.choicescript.room.PurchaseOverride).\n"
                            + " Expected:\n" + _infoPurchaseOverrides + "\n"
                            + " Found:\n" + _existingPurchaseOverrides);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d48edbf829217cc734a6fa164347240c", "a355f98cc9d1e6ebfe48dc90d7fa56cb");
        // The helper opens the configured database name and routes creation, opening and migration
        // through the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries are enabled in the configuration.
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the transaction back, so no override is removed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `purchase_overrides`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables and no views are registered, so only writes to `purchase_overrides`
        // notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchase_overrides");
    }

    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecsMap) {
        // No auto-migrations are defined, so an empty list is returned and the map argument is
        // never read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // Reports that no auto-migration specs are required, which matches the empty migration
        // list above.
        return new HashSet<>();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registers the converters PurchaseOverrideDAO_Impl reports as required.
        _typeConvertersMap.put(PurchaseOverrideDAO.class, PurchaseOverrideDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public PurchaseOverrideDAO purchaseOverrideDAO() {
        // Double-checked creation on the volatile field builds at most one
        // PurchaseOverrideDAO_Impl per database instance.
        if (_purchaseOverrideDao != null) {
            return _purchaseOverrideDao;
        } else {
            synchronized(this) {
                if(_purchaseOverrideDao == null) {
                    _purchaseOverrideDao = new PurchaseOverrideDAO_Impl(this);
                }
                return _purchaseOverrideDao;
            }
        }
    }
}
