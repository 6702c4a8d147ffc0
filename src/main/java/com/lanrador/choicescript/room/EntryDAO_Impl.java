/*
 * Implements EntryDAO with fixed SQL against the entries table. Writes go through a reusable
 * insertion adapter or a shared delete statement inside a transaction. Reads bind their parameters
 * to a pooled RoomSQLiteQuery, run it with DBUtil.query, copy rows into results, and close the
 * cursor and release the statement in finally. Each method first asserts that it is not inside a
 * suspending transaction.
 */
package com.lanrador.choicescript.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EntryDAO_Impl implements EntryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntryByKey;

  public EntryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds key and then value to the two placeholders; a null key or value is stored as SQL NULL.
    this.__insertionAdapterOfEntry = new EntityInsertionAdapter<Entry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `entries`(`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entry value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteEntryByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM entries WHERE key = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Entry entry) {
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in a transaction. If the insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntryByKey(String key) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, so it is released in finally even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntryByKey.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and "key = NULL" matches no row in SQL, so nothing is deleted.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntryByKey.release(_stmt);
    }
  }

  @Override
  public Entry getEntryByKey(String key) {
    final String _sql = "SELECT * FROM entries WHERE key = ? LIMIT 1";
    // Takes a pooled query with one argument slot; release() in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if the result lacks a column, rather than reading a wrong index.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final Entry _result;
      // Only the first row is read; with no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Entry();
        _result.setKey(_cursor.getString(_cursorIndexOfKey));
        _result.setValue(_cursor.getString(_cursorIndexOfValue));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllKeys() {
    final String _sql = "SELECT key FROM entries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is sized to the row count up front.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the key, the only column selected.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Entries need no custom type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
