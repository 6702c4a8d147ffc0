package com.lanrador.choicescript.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.EntryDao;
import dao.EntryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDatabase_Impl extends EntryDatabase {
    private volatile EntryDao _entryDao;

    @Override
    protected SupportSQLiteOpenHelper h(DatabaseConfiguration configuration) {
        // Schema version 1 with no migrations, so any version change has no upgrade path here.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void a(SupportSQLiteDatabase _db) {
                // key is the primary key and must be non-null; value may be null.
                _db.l("CREATE TABLE IF NOT EXISTS `entries` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash, which must match the first hash passed to
                // RoomOpenHelper below or opening fails.
                _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33b0559bdc8fe1befd1a1927fc3f3caa')");
            }

            @Override
            public void b(SupportSQLiteDatabase _db) {
                // Drops the entries table, losing its rows, and then lets every registered
                // callback react.
                _db.l("DROP TABLE IF EXISTS `entries`");
                if (EntryDatabase_Impl.this.mCallbacks != null) {
                    int _size = EntryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EntryDatabase_Impl.this.mCallbacks.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void c(SupportSQLiteDatabase _db) {
                // Only forwards to the registered callbacks; this database adds no setup of its
                // own here.
                if (EntryDatabase_Impl.this.mCallbacks != null) {
                    int _size = EntryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EntryDatabase_Impl.this.mCallbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(SupportSQLiteDatabase _db) {
                // The database must be stored and the invalidation tracker set up before callbacks
                // run, since they may query through this instance.
                EntryDatabase_Impl.this.mDatabase = _db;
                EntryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (EntryDatabase_Impl.this.mCallbacks != null) {
                    int _size = EntryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EntryDatabase_Impl.this.mCallbacks.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(SupportSQLiteDatabase _db) {
            }

            @Override
            public void f(SupportSQLiteDatabase _db) {
                // Delegates the whole step to DBUtil.a.
                DBUtil.a(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
                // The expected columns must match the CREATE statement exactly in type,
                // nullability and primary-key position, or validation fails.
                final HashMap<String, TableInfo.Column> _columnsEntries = new HashMap<String, TableInfo.Column>(2);
                _columnsEntries.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsEntries.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEntries = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEntries = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEntries = new TableInfo("entries", _columnsEntries, _foreignKeysEntries, _indicesEntries);
                final TableInfo _existingEntries = TableInfo.a(_db, "entries");
                // A mismatch returns a failed result carrying both table descriptions rather than
                // throwing here.
                if (!_infoEntries.equals(_existingEntries)) {
                    return new RoomOpenHelper.ValidationResult(false, "entries(com.lanrador.choicescript.room.Entry).\n"
                            + " Expected:\n" + _infoEntries + "\n"
                            + " Found:\n" + _existingEntries);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "33b0559bdc8fe1befd1a1927fc3f3caa", "6dad392c01aa8704ceba3987828bb178");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the entries table is watched; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "entries");
    }

    @Override
    public List j(Map autoMigrationSpecsMap) {
        // An empty list means no auto-migrations exist for this schema.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set o() {
        return new HashSet<>();
    }

    @Override
    protected Map p() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO's converter list is registered so Room can supply the converters it needs when
        // it is built.
        _typeConvertersMap.put(EntryDao.class, EntryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EntryDao entryDao() {
        // Lazy, double-checked creation: at most one EntryDaoImpl per database instance.
        if (_entryDao != null) {
            return _entryDao;
        } else {
            synchronized(this) {
                if(_entryDao == null) {
                    _entryDao = new EntryDaoImpl(this);
                }
                return _entryDao;
            }
        }
    }
}
