/*
 * Implements PurchaseOverrideDAO against a RoomDatabase, over the purchase_overrides table and its
 * single gameProductId column. Inserts go through a prepared insertion adapter, and bulk deletes
 * reuse one shared DELETE statement. Each write runs inside its own transaction. Lookups bind a
 * query and map each cursor row to a PurchaseOverride. getAll instead returns LiveData whose query
 * reruns whenever the invalidation tracker reports a change to purchase_overrides.
 */
package com.lanrador.choicescript.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PurchaseOverrideDAO_Impl implements PurchaseOverrideDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurchaseOverride> __insertionAdapterOfPurchaseOverride;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PurchaseOverrideDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseOverride = new EntityInsertionAdapter<PurchaseOverride>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that the table's constraints reject, so the insert
        // does not fail with an exception.
        return "INSERT OR IGNORE INTO `purchase_overrides`(`gameProductId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOverride value) {
        // A null id is bound as SQL NULL through bindNull instead of being passed to bindString.
        if (value.getGameProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameProductId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchase_overrides";
        return _query;
      }
    };
  }

  @Override
  public void insert(PurchaseOverride override) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached, so endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseOverride.insert(override);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder and handed back in the finally block, so
    // the next deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PurchaseOverride getByGameProductId(String gameProductId) {
    final String _sql = "SELECT * from purchase_overrides WHERE gameProductId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, gameProductId = NULL is never true, so a null argument always yields a null result.
    if (gameProductId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameProductId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGameProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameProductId");
      final PurchaseOverride _result;
      // Only the first matching row is read; if no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpGameProductId;
        _tmpGameProductId = _cursor.getString(_cursorIndexOfGameProductId);
        _result = new PurchaseOverride(_tmpGameProductId);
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
  public LiveData<List<PurchaseOverride>> getAll() {
    final String _sql = "SELECT * from purchase_overrides";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns on each invalidation of purchase_overrides while the LiveData is
    // observed. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"purchase_overrides"}, false, new Callable<List<PurchaseOverride>>() {
      @Override
      public List<PurchaseOverride> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfGameProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameProductId");
          // The list is presized to the cursor's row count, so three rows allocate capacity three.
          final List<PurchaseOverride> _result = new ArrayList<PurchaseOverride>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PurchaseOverride _item;
            final String _tmpGameProductId;
            _tmpGameProductId = _cursor.getString(_cursorIndexOfGameProductId);
            _item = new PurchaseOverride(_tmpGameProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused across every rerun, so it is released only when this callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because the single column is a plain String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
