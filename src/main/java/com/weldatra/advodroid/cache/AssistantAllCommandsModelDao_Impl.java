/*
 * Implements the assistant commands cache on Room. Write methods run their adapter or statement
 * inside a transaction that commits only if no exception escapes, because setTransactionSuccessful
 * is never reached otherwise. Rows are bound by bindCommand in column order id, _id, data. Stored
 * JSON goes in and out through one shared RoomTypeConverter. Reads come in three forms: LiveData
 * re-queried on table changes, a Single that errors on a missing row, and a blocking lookup that
 * returns null instead.
 */
package com.weldatra.advodroid.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the assistant_commands_cache table. A row holds the command id, its title in _id
 * (the indexed column the list is ordered by) and the whole command as JSON in
 * cached_commands_data.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantAllCommandsModelDao_Impl extends AssistantAllCommandsModelDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that conflicts on a unique key is replaced instead of failing the
  // insert.
  private final EntityInsertionAdapter<AssistantAllCommandsCached> insertionAdapterOfAssistantAllCommandsCached;

  private final EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached> deletionAdapterOfAssistantAllCommandsCached;

  // UPDATE OR ABORT: a constraint violation aborts the statement. An entity with no matching id
  // updates nothing.
  private final EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached> updateAdapterOfAssistantAllCommandsCached;

  // Reuses one compiled statement. Each acquire must be paired with release, as removeAll does.
  private final SharedSQLiteStatement preparedStmtOfRemoveAll;

  // The same converter writes and reads cached_commands_data, so the JSON written is the JSON
  // parsed back.
  private final RoomTypeConverter roomTypeConverter = new RoomTypeConverter();

  public AssistantAllCommandsModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfAssistantAllCommandsCached = new EntityInsertionAdapter<AssistantAllCommandsCached>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `assistant_commands_cache` (`id`,`_id`,`cached_commands_data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantAllCommandsCached value) {
        bindCommand(stmt, value);
      }
    };
    this.deletionAdapterOfAssistantAllCommandsCached = new EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_commands_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantAllCommandsCached value) {
        // Deletes match on id alone, so only the id is bound.
        bindString(stmt, 1, value.getId());
      }
    };
    this.updateAdapterOfAssistantAllCommandsCached = new EntityDeletionOrUpdateAdapter<AssistantAllCommandsCached>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `assistant_commands_cache` SET `id` = ?,`_id` = ?,`cached_commands_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantAllCommandsCached value) {
        bindCommand(stmt, value);
        // Parameter 4 is the WHERE id. It is bound to the same id as parameter 1, so the key is
        // rewritten to itself.
        bindString(stmt, 4, value.getId());
      }
    };
    this.preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_commands_cache";
        return _query;
      }
    };
  }

  private void bindCommand(SupportSQLiteStatement stmt, AssistantAllCommandsCached value) {
    bindString(stmt, 1, value.getId());
    bindString(stmt, 2, value.getLabel());
    bindString(stmt, 3, roomTypeConverter.toStringApiButtonModel(value.getCachedData()));
  }

  // Null values go through bindNull, because SupportSQLiteStatement.bindString does not accept
  // null.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final AssistantAllCommandsCached... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfAssistantAllCommandsCached.insert(item);
      // Reached only if every item was inserted. If the second of three items fails,
      // endTransaction rolls back all three.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AssistantAllCommandsCached> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfAssistantAllCommandsCached.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssistantAllCommandsCached... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity. Entities whose id is not stored change nothing.
      deletionAdapterOfAssistantAllCommandsCached.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssistantAllCommandsCached... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All listed entities are updated in one transaction, so a failure part way leaves none
      // changed.
      updateAdapterOfAssistantAllCommandsCached.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AssistantAllCommandsCached> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapterOfAssistantAllCommandsCached.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertToCache(final List<AssistantAllCommandsCached> items,
      final boolean shouldCleanup) {
    // The cleanup and the inserts commit or roll back together.
    __db.beginTransaction();
    try {
      super.insertToCache(items, shouldCleanup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back to the pool even when the delete throws.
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
  public LiveData<List<ApiButtonModel>> getAllCommands() {
    // Ordered by _id, that is, by the stored label text rather than by id.
    final String _sql = "SELECT cached_commands_data FROM assistant_commands_cache ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns each time Room invalidates assistant_commands_cache. false means it is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_commands_cache"}, false, new Callable<List<ApiButtonModel>>() {
      @Override
      public List<ApiButtonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows map one to one onto models, in query order. An empty table gives an empty list.
          final List<ApiButtonModel> _result = new ArrayList<ApiButtonModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(roomTypeConverter.fromStringApiButtonModel(_cursor.getString(0)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query can rerun any number of times, so the statement is released only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<ApiButtonModel> getApiButtonModelById(final String key) {
    // The key is bound once, here. Every subscription to the Single reruns the same statement.
    final RoomSQLiteQuery _statement = acquireById(key);
    return RxRoom.createSingle(new Callable<ApiButtonModel>() {
      @Override
      public ApiButtonModel call() throws Exception {
        final ApiButtonModel _result = queryById(_statement);
        // A Single cannot emit null, so a missing row is reported as an error.
        if (_result == null) {
          // The Single then fails with EmptyResultSetException, which includes the SQL text.
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ApiButtonModel getApiButtonModel(final String key) {
    final RoomSQLiteQuery _statement = acquireById(key);
    __db.assertNotSuspendingTransaction();
    try {
      // Blocking read that returns null when no row matches. The statement is used once and
      // released right after.
      return queryById(_statement);
    } finally {
      _statement.release();
    }
  }

  private static RoomSQLiteQuery acquireById(String key) {
    // IS instead of =, so a null key matches rows whose id is NULL. With =, a null key would match
    // no row.
    final String _sql = "SELECT cached_commands_data FROM assistant_commands_cache WHERE id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return _statement;
  }

  private ApiButtonModel queryById(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // Only the first row is read. A second row with the same id would be ignored.
      return _cursor.moveToFirst() ? roomTypeConverter.fromStringApiButtonModel(_cursor.getString(0)) : null;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
