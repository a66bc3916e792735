/*
 * Persists PollButtonAsset objects in the pollButtonAsset table through Room. The constructor
 * prepares three entity adapters and one shared clear statement against the same RoomDatabase;
 * insert and update both fill columns 1 to 5 through one helper, so their column order must stay
 * aligned. Each write runs between beginTransaction, setTransactionSuccessful and endTransaction,
 * and every read turns cursor rows into entities through one converter.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.PollButtonAsset;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the pollButtonAsset table, keyed by assetKey.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PollButtonsAssetDao_Impl extends PollButtonsAssetDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that conflicts on a unique column is replaced instead of the
  // insert failing.
  private final EntityInsertionAdapter<PollButtonAsset> __insertionAdapterOfPollButtonAsset;

  private final EntityDeletionOrUpdateAdapter<PollButtonAsset> __deletionAdapterOfPollButtonAsset;

  // UPDATE OR ABORT makes a constraint conflict abort the statement with an error rather than
  // overwrite anything.
  private final EntityDeletionOrUpdateAdapter<PollButtonAsset> __updateAdapterOfPollButtonAsset;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PollButtonsAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPollButtonAsset = new EntityInsertionAdapter<PollButtonAsset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pollButtonAsset` (`assetKey`,`url`,`type`,`size`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollButtonAsset value) {
        __bindPollButtonAsset(stmt, value);
      }
    };
    this.__deletionAdapterOfPollButtonAsset = new EntityDeletionOrUpdateAdapter<PollButtonAsset>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pollButtonAsset` WHERE `assetKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollButtonAsset value) {
        // Only the key is bound, at position 1, so deletion matches on assetKey alone.
        __bindString(stmt, 1, value.getAssetKey());
      }
    };
    this.__updateAdapterOfPollButtonAsset = new EntityDeletionOrUpdateAdapter<PollButtonAsset>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pollButtonAsset` SET `assetKey` = ?,`url` = ?,`type` = ?,`size` = ?,`updatedAt` = ? WHERE `assetKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollButtonAsset value) {
        __bindPollButtonAsset(stmt, value);
        // Position 6 is the WHERE key. The SET list writes the same key back, so an update can
        // change every other column but never move a row to a new key: an asset with key "a"
        // updates only the row whose assetKey is "a".
        __bindString(stmt, 6, value.getAssetKey());
      }
    };
    // One statement object is shared, so acquire and release must pair around each use.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pollButtonAsset";
        return _query;
      }
    };
  }

  // Positions follow the column list in the INSERT and SET clauses. size is a boxed number, so
  // null becomes SQL NULL and any other value is bound as a long.
  private static void __bindPollButtonAsset(SupportSQLiteStatement stmt, PollButtonAsset value) {
    __bindString(stmt, 1, value.getAssetKey());
    __bindString(stmt, 2, value.getUrl());
    __bindString(stmt, 3, value.getType());
    if (value.getSize() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getSize());
    }
    __bindString(stmt, 5, value.getUpdatedAt());
  }

  // Routes null to bindNull, so bindString is never given null.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final PollButtonAsset... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole batch.
      __insertionAdapterOfPollButtonAsset.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PollButtonAsset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPollButtonAsset.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PollButtonAsset... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by its key; an item with no matching row changes nothing.
      __deletionAdapterOfPollButtonAsset.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PollButtonAsset... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPollButtonAsset.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<PollButtonAsset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPollButtonAsset.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePollButtonAssetList(final List<? extends PollButtonAsset> pollButtonAssets) {
    // Whatever the base method does with the list runs inside this transaction, so its writes
    // commit together or are all rolled back if it throws.
    __db.beginTransaction();
    try {
      super.updatePollButtonAssetList(pollButtonAssets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is
      // returned even when the delete fails.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Single<List<PollButtonAsset>> getPollButtonsAssets() {
    // Sorted by assetKey; the query runs when the Single is subscribed, not when this method
    // returns.
    final String _sql = "SELECT * FROM pollButtonAsset ORDER BY assetKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PollButtonAsset>>() {
      @Override
      public List<PollButtonAsset> call() throws Exception {
        return __readAll(_statement);
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage collected, which lets every
        // subscription rerun the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<PollButtonAsset> getPollButtonsAssetsList() {
    // No ORDER BY here, so row order is left to SQLite; the query runs at once on the calling
    // thread.
    final String _sql = "SELECT * FROM pollButtonAsset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __readAll(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public PollButtonAsset getPollButtonAssetByKey(final String assetKey) {
    final String _sql = "SELECT * FROM pollButtonAsset WHERE assetKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and assetKey = NULL is never true in SQL, so the method then returns
    // null.
    if (assetKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, assetKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns only the first matching row, or null when the cursor is empty.
      return _cursor.moveToFirst() ? __entityCursorConverter_PollButtonAsset(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<PollButtonAsset> __readAll(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<PollButtonAsset> _result = new ArrayList<PollButtonAsset>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_PollButtonAsset(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private static PollButtonAsset __entityCursorConverter_PollButtonAsset(Cursor cursor) {
    // Indices are looked up by name, so SELECT * column order does not matter; a missing column
    // throws.
    final int _cursorIndexOfAssetKey = CursorUtil.getColumnIndexOrThrow(cursor, "assetKey");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
    final PollButtonAsset _entity = new PollButtonAsset();
    // assetKey is read without a null check, unlike the other columns, which keep NULL as null.
    _entity.setAssetKey(cursor.getString(_cursorIndexOfAssetKey));
    _entity.setUrl(cursor.isNull(_cursorIndexOfUrl) ? null : cursor.getString(_cursorIndexOfUrl));
    _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    _entity.setSize(cursor.isNull(_cursorIndexOfSize) ? null : cursor.getInt(_cursorIndexOfSize));
    _entity.setUpdatedAt(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
