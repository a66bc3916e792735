/*
 * Implements AssistantMessageApiModelsDao against the assistant_cache table, whose rows pair a
 * string key _id with a cached_data string. RoomTypeConverter turns each AssistantMessageApiModel
 * into that string on write and back into a model on read, so its two directions must match.
 * Insert, update and delete go through adapters built once in the constructor. Each public write
 * runs in its own transaction that commits only if every statement finishes without throwing.
 * getDataSource exposes the whole table as a paged source of converted models.
 */
package com.weldatra.advodroid.cache;

import android.database.Cursor;

import androidx.paging.PositionalDataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantMessageApiModelsDao_Impl extends AssistantMessageApiModelsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssistantMessageApiModelCached> insertionAdapterOfAssistantMessageApiModelCached;

  private final EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached> deletionAdapterOfAssistantMessageApiModelCached;

  private final EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached> updateAdapterOfAssistantMessageApiModelCached;

  // Shared statements are compiled once and reused across calls through acquire and release.
  private final SharedSQLiteStatement preparedStmtOfDeleteCachedItem;

  private final SharedSQLiteStatement preparedStmtOfRemoveAll;

  // One converter serves both directions: the write adapters use it to go from model to string,
  // and convertRows uses it to go from string to model.
  private final RoomTypeConverter roomTypeConverter = new RoomTypeConverter();

  public AssistantMessageApiModelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an item whose _id already exists overwrites that row instead of
    // failing.
    this.insertionAdapterOfAssistantMessageApiModelCached = new EntityInsertionAdapter<AssistantMessageApiModelCached>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `assistant_cache` (`_id`,`cached_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantMessageApiModelCached value) {
        // Parameter 1 is _id and parameter 2 is cached_data, matching the column order in the
        // query; a null key binds SQL NULL.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        final String _tmp;
        // If the converter returns null, the row stores NULL in cached_data.
        _tmp = roomTypeConverter.toStringAssistantMessageApiModel(value.getCachedData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // Deletes match on _id alone, so only each item's key matters here.
    this.deletionAdapterOfAssistantMessageApiModelCached = new EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_cache` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantMessageApiModelCached value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
      }
    };
    this.updateAdapterOfAssistantMessageApiModelCached = new EntityDeletionOrUpdateAdapter<AssistantMessageApiModelCached>(__db) {
      @Override
      public String createQuery() {
        // The key is bound as the new _id and again in the WHERE clause, so an update rewrites
        // cached_data but leaves the key as it was.
        return "UPDATE OR ABORT `assistant_cache` SET `_id` = ?,`cached_data` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantMessageApiModelCached value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        final String _tmp;
        _tmp = roomTypeConverter.toStringAssistantMessageApiModel(value.getCachedData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // An item with a null key matches no row, since _id = NULL is never true in SQL, and the
        // update then changes nothing.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrimaryKey());
        }
      }
    };
    this.preparedStmtOfDeleteCachedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_cache WHERE _id = ?";
        return _query;
      }
    };
    this.preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_cache";
        return _query;
      }
    };
  }

  // All items go in under one transaction. If any insert throws, endTransaction runs without
  // setTransactionSuccessful, and none of the items are kept.
  @Override
  public void insert(final AssistantMessageApiModelCached... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfAssistantMessageApiModelCached.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AssistantMessageApiModelCached> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfAssistantMessageApiModelCached.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the delete once per item; an id with no matching row simply
  // deletes nothing.
  @Override
  public void delete(final AssistantMessageApiModelCached... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfAssistantMessageApiModelCached.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssistantMessageApiModelCached... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapterOfAssistantMessageApiModelCached.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AssistantMessageApiModelCached> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapterOfAssistantMessageApiModelCached.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base implementation in one transaction, so every write it makes commits together or
  // not at all.
  @Override
  public void insertToCache(final List<AssistantMessageApiModelCached> items,
      final boolean shouldCleanup) {
    __db.beginTransaction();
    try {
      super.insertToCache(items, shouldCleanup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCachedItem(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteCachedItem.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteCachedItem.release(_stmt);
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // This uses the same acquire and release pattern as deleteCachedItem; the statement takes no
    // arguments and empties the table.
    final SupportSQLiteStatement _stmt = preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public PositionalDataSource<AssistantMessageApiModel> getDataSource() {
    final String _sql = "SELECT cached_data FROM assistant_cache";
    // The query has no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetDataSource pages the query with LIMIT and OFFSET. Because it watches
    // assistant_cache, it invalidates itself when that table changes, so a pager built on it
    // reloads after writes.
    return new LimitOffsetDataSource<AssistantMessageApiModel>(__db, _statement, false, true, "assistant_cache") {
      @Override
      protected List<AssistantMessageApiModel> convertRows(Cursor cursor) {
        // Index 0 is fixed because the query selects only cached_data.
        final int _cursorIndexOfCachedData = 0;
        final List<AssistantMessageApiModel> _result = new ArrayList<AssistantMessageApiModel>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AssistantMessageApiModel _item;
          final String _tmp;
          // A NULL column reaches the converter as null, and whatever the converter returns for it
          // is added to the page unchanged.
          if (cursor.isNull(_cursorIndexOfCachedData)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfCachedData);
          }
          _item = roomTypeConverter.fromStringAssistantMessageApiModel(_tmp);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // No converters have to be supplied from outside, because RoomTypeConverter is created directly
  // in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
