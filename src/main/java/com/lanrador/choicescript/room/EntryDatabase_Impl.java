/*
 * Supplies the concrete Room wiring for EntryDatabase. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops, opens and validates the single `entries` table, then passes it to
 * the configured SQLite open-helper factory. On open, the live database is stored in mDatabase and
 * the invalidation tracker is started; createInvalidationTracker sets that tracker to watch
 * `entries`. clearAllTables empties the table inside a transaction, and entryDao lazily builds the
 * one EntryDAO_Impl that shares this database.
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
public final class EntryDatabase_Impl extends EntryDatabase {
    private volatile EntryDAO _entryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version. The two strings after the delegate are
        // the identity hash and the legacy hash. RoomOpenHelper checks them on open to decide
        // whether the on-disk schema matches this code.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `key` is the non-null primary key, so each key holds at most one row; `value`
                // may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `entries` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // The master table's row records the identity hash. The same string is passed to
                // RoomOpenHelper below, so the two must stay equal or the identity check on open
                // fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33b0559bdc8fe1befd1a1927fc3f3caa')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only `entries` is dropped here. Each registered callback is then told of the
                // destructive migration, in list order.
                _db.execSQL("DROP TABLE IF EXISTS `entries`");
                if (EntryDatabase_Impl.this.mCallbacks != null) {
                    int _size = EntryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EntryDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (EntryDatabase_Impl.this.mCallbacks != null) {
                    int _size = EntryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EntryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker is bound to it before
                // the user callbacks run, so those callbacks see a fully initialised RoomDatabase.
                EntryDatabase_Impl.this.mDatabase = _db;
                EntryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (EntryDatabase_Impl.this.mCallbacks != null) {
                    int _size = EntryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EntryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
                // Builds the expected shape of `entries` for comparison with what TableInfo.read
                // finds on disk. Each Column takes the name, the type, a not-null flag and a
                // primary-key position (1 for `key`, 0 for `value`), then a default value (none)
                // and a source flag.
                final HashMap<String, TableInfo.Column> _columnsEntries = new HashMap<String, TableInfo.Column>(2);
                _columnsEntries.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsEntries.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEntries = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEntries = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEntries = new TableInfo("entries", _columnsEntries, _foreignKeysEntries, _indicesEntries);
                final TableInfo _existingEntries = TableInfo.read(_db, "entries");
                // Any difference, such as an added column or a change in nullability, returns a
                // failed result whose message prints both the expected and the found shapes.
                if (!_infoEntries.equals(_existingEntries)) {
                    return new RoomOpenHelper.ValidationResult(false, "entries(com.lanrador.choicescript.room.Entry).\n"
                            + " Expected:\n" + _infoEntries + "\n"
                            + " Found:\n" + _existingEntries);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "33b0559bdc8fe1befd1a1927fc3f3caa", "6dad392c01aa8704ceba3987828bb178");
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
        // finally block rolls the transaction back.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `entries`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are registered, so observers are notified only of changes
        // to `entries`.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "entries");
    }

    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecsMap) {
        // No auto-migrations are defined, so an empty list is returned and the map argument is
        // never read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EntryDAO.class, EntryDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EntryDAO entryDao() {
        // Lazy, double-checked creation: at most one EntryDAO_Impl per database instance.
        if (_entryDao != null) {
            return _entryDao;
        } else {
            synchronized(this) {
                if(_entryDao == null) {
                    _entryDao = new EntryDAO_Impl(this);
                }
                return _entryDao;
            }
        }
    }
}
