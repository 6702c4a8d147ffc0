/*
 * Supplies the concrete Room wiring for FavoriteDatabase. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops, opens and validates the single `favorites` table, then passes it
 * to the configured SQLite open-helper factory. On open, the live database is stored in mDatabase
 * and the invalidation tracker is started; createInvalidationTracker sets that tracker to watch
 * `favorites`. clearAllTables empties the table inside a transaction, and favoriteDAO lazily
 * builds the one FavoriteDAO_Impl that shares this database.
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
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
    private volatile FavoriteDAO _favoriteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version. The two strings after the delegate are
        // the identity hash and the legacy hash. RoomOpenHelper checks them on open to decide
        // whether the on-disk schema matches this code.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `gameId` is the primary key, so each game can be favourited at most once.
                // `created` is a required integer, so every row must carry one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`gameId` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
                // The master table's row records the identity hash. The same string is passed to
                // RoomOpenHelper below, so the two must stay equal or the identity check on open
                // fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a1681205c07e197e8df4ca058c10ff5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // This is the drop step used by the destructive fallback set in FavoriteDatabase,
                // so every favourite is lost when it runs. Each registered callback is then told,
                // in list order.
                _db.execSQL("DROP TABLE IF EXISTS `favorites`");
                if (FavoriteDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavoriteDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavoriteDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (FavoriteDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavoriteDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavoriteDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker is bound to it before
                // the user callbacks run, so those callbacks see a fully initialised RoomDatabase.
                FavoriteDatabase_Impl.this.mDatabase = _db;
                FavoriteDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (FavoriteDatabase_Impl.this.mCallbacks != null) {
                    int _size = FavoriteDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        FavoriteDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
                // Builds the expected shape of `favorites`. Both columns are not null; `gameId`
                // has primary-key position 1 and `created` has 0, meaning it is not part of the
                // key.
                final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(2);
                _columnsFavorites.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, 1));
                _columnsFavorites.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final TableInfo _existingFavorites = TableInfo.read(_db, "favorites");
                // Any mismatch with the table read from disk, including a nullable `created`,
                // returns a failed result whose message prints both the expected and the found
                // shapes.
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.lanrador.choicescript.room.Favorite).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0a1681205c07e197e8df4ca058c10ff5", "66d813b343a1b4af8ab0aceae2b9717d");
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
            _db.execSQL("DELETE FROM `favorites`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables and no views are registered, so only writes to `favorites` notify
        // observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites");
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
        // Registers the converters FavoriteDAO_Impl reports as required.
        _typeConvertersMap.put(FavoriteDAO.class, FavoriteDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public FavoriteDAO favoriteDAO() {
        // Double-checked creation on the volatile field builds at most one FavoriteDAO_Impl per
        // database instance.
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized(this) {
                if(_favoriteDao == null) {
                    _favoriteDao = new FavoriteDAO_Impl(this);
                }
                return _favoriteDao;
            }
        }
    }
}
