/*
 * Stores and reads rows of the `assistant_bootstrap_redux` table for the abstract DAO it extends,
 * all against one RoomDatabase. Writes go through three statement adapters and one shared delete
 * statement, all built in the constructor, and each write runs inside a transaction on that
 * database. The `bootstrap_data` column holds text that RoomTypeConverter makes from an
 * AssistantBootStrapItem and turns back into an item on read. Reads come as a one-shot Single
 * filtered by program id, or as two LiveData queries (filtered and unfiltered) that rerun when the
 * table changes. All three readers map a row to an entity the same way, so a column change must be
 * made in each of them.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO tied to the RoomDatabase passed to its constructor; every adapter and query below
 * shares that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantBootstrapDaoRedux_Impl extends AssistantBootstrapDaoRedux {
  // The database that every statement, transaction and query in this class runs against, including
  // the invalidation tracker that drives the LiveData readers.
  private final RoomDatabase __db;

  // Writes entities with INSERT OR REPLACE, so an entity whose `_id` already exists replaces that
  // row instead of failing.
  private final EntityInsertionAdapter<AssistantBootstrapEntityRedux> __insertionAdapterOfAssistantBootstrapEntityRedux;

  // Deletes rows by `_id` alone; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<AssistantBootstrapEntityRedux> __deletionAdapterOfAssistantBootstrapEntityRedux;

  // Rewrites every column of the row whose `_id` matches the entity's key.
  private final EntityDeletionOrUpdateAdapter<AssistantBootstrapEntityRedux> __updateAdapterOfAssistantBootstrapEntityRedux;

  // Reusable compiled statement that deletes all rows of one program; it is acquired and released
  // on each call of clearBootstrapData.
  private final SharedSQLiteStatement __preparedStmtOfClearBootstrapData;

  // Converts `bootstrap_data` in both directions; the adapters use it on write and the readers use
  // it on read.
  private final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public AssistantBootstrapDaoRedux_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssistantBootstrapEntityRedux = new EntityInsertionAdapter<AssistantBootstrapEntityRedux>(__db) {
      @Override
      public String createQuery() {
        // Placeholders map to 1 `bootstrap_type`, 2 `bootstrap_data`, 3 `position`, 4 `programId`,
        // 5 `_id`; bind below must use the same numbering.
        return "INSERT OR REPLACE INTO `assistant_bootstrap_redux` (`bootstrap_type`,`bootstrap_data`,`position`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntityRedux value) {
        // Each nullable string column binds SQL NULL when its getter returns null, rather than
        // passing null to bindString.
        if (value.getBootstrapType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBootstrapType());
        }
        // The item is serialised to text first; if the converter returns null the column is stored
        // as NULL.
        final String _tmp = __roomTypeConverter.toStringBootstrapRedux(value.getBootstrapData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Position has no null branch and is always bound as a number.
        stmt.bindLong(3, value.getPosition());
        if (value.getProgramId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramId());
        }
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryKey());
        }
      }
    };
    this.__deletionAdapterOfAssistantBootstrapEntityRedux = new EntityDeletionOrUpdateAdapter<AssistantBootstrapEntityRedux>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row, so two entities with the same `_id` delete the same
        // row.
        return "DELETE FROM `assistant_bootstrap_redux` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntityRedux value) {
        // A null key binds NULL, and `_id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfAssistantBootstrapEntityRedux = new EntityDeletionOrUpdateAdapter<AssistantBootstrapEntityRedux>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement; placeholder 6 in the WHERE
        // clause selects the row by its current `_id`.
        return "UPDATE OR ABORT `assistant_bootstrap_redux` SET `bootstrap_type` = ?,`bootstrap_data` = ?,`position` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntityRedux value) {
        if (value.getBootstrapType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBootstrapType());
        }
        final String _tmp = __roomTypeConverter.toStringBootstrapRedux(value.getBootstrapData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getPosition());
        if (value.getProgramId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramId());
        }
        // The key is bound twice from the same getter: as the new `_id` (5) and as the row to
        // match (6), so this adapter never changes a row's key. A null key matches no row.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryKey());
        }
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryKey());
        }
      }
    };
    this.__preparedStmtOfClearBootstrapData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null programId the WHERE clause becomes `programId = NULL`, which matches
        // nothing, so rows whose programId is NULL are not removed either.
        final String _query = "DELETE FROM assistant_bootstrap_redux WHERE programId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssistantBootstrapEntityRedux... item) {
    // Room throws here if the call is made from inside a suspending transaction, before any
    // blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    // All items go in one transaction: setTransactionSuccessful is only reached when every insert
    // returns, so an exception part-way rolls back the earlier rows too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantBootstrapEntityRedux.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AssistantBootstrapEntityRedux> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantBootstrapEntityRedux.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is deleted by key inside one transaction; a failure on any item rolls back the
  // deletes before it.
  @Override
  public void delete(final AssistantBootstrapEntityRedux... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssistantBootstrapEntityRedux.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity updates the row with its own key; an abort on one item rolls back the whole batch.
  @Override
  public void update(final AssistantBootstrapEntityRedux... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssistantBootstrapEntityRedux.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update, with the same single transaction and roll-back on failure.
  @Override
  public void update(final List<AssistantBootstrapEntityRedux> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssistantBootstrapEntityRedux.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited implementation inside one transaction, so whatever rows it writes commit or
  // roll back together; if it calls this DAO's write methods, their transactions nest inside this
  // one.
  @Override
  public void saveBootstrapDataRedux(final List<? extends AssistantBootStrapItem> bootStrapResponse,
      final String programId) {
    __db.beginTransaction();
    try {
      super.saveBootstrapDataRedux(bootStrapResponse, programId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearBootstrapData(final String programId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; release in the finally block returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBootstrapData.acquire();
    // The query has a single placeholder, the program id.
    int _argIndex = 1;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but not used; deleting zero
      // rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBootstrapData.release(_stmt);
    }
  }

  // Returns a one-shot Single rather than LiveData: the query runs on each subscription and does
  // not rerun on later table changes.
  @Override
  public Single<List<AssistantBootstrapEntityRedux>> getBootstrapLiveDataRedux(
      final String programId) {
    final String _sql = "SELECT * FROM assistant_bootstrap_redux WHERE programId = ?";
    // Takes a pooled query object sized for one argument; it is bound once here and reused by
    // every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // createSingle runs the callable when subscribed; the callable always returns a list, so an
    // empty match emits an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<AssistantBootstrapEntityRedux>>() {
      @Override
      public List<AssistantBootstrapEntityRedux> call() throws Exception {
        // The cursor is neither copied nor cancellable; it is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // instead of returning -1.
          final int _cursorIndexOfBootstrapType = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_type");
          final int _cursorIndexOfBootstrapData = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_data");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the cursor's row count, for example 3 rows give capacity 3.
          final List<AssistantBootstrapEntityRedux> _result = new ArrayList<AssistantBootstrapEntityRedux>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpBootstrapType;
            if (_cursor.isNull(_cursorIndexOfBootstrapType)) {
              _tmpBootstrapType = null;
            } else {
              _tmpBootstrapType = _cursor.getString(_cursorIndexOfBootstrapType);
            }
            final AssistantBootStrapItem _tmpBootstrapData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBootstrapData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBootstrapData);
            }
            // A NULL column reaches the converter as null; the item it builds from that is up to
            // the converter.
            _tmpBootstrapData = __roomTypeConverter.fromStringToBootstrapRedux(_tmp);
            final int _tmpPosition;
            // Position is read with no null check.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            // The constructor gets four fields; the key is set afterwards from the `_id` column,
            // so the stored key overrides any key the constructor assigns.
            final AssistantBootstrapEntityRedux _item = new AssistantBootstrapEntityRedux(_tmpBootstrapType,_tmpBootstrapData,_tmpPosition,_tmpProgramId);
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _item.setPrimaryKey(_tmpPrimaryKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because each
      // subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The LiveData reruns the query whenever the invalidation tracker sees a write to the table,
  // even one touching another program's rows.
  @Override
  public LiveData<List<AssistantBootstrapEntityRedux>> getBootstrapLiveData(
      final String programId) {
    // Uses the same filter as the Single reader, including the NULL case, where no row matches.
    final String _sql = "SELECT * FROM assistant_bootstrap_redux WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // The table list names what to watch; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_bootstrap_redux"}, false, new Callable<List<AssistantBootstrapEntityRedux>>() {
      @Override
      public List<AssistantBootstrapEntityRedux> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Row mapping here matches the Single reader, column for column.
          final int _cursorIndexOfBootstrapType = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_type");
          final int _cursorIndexOfBootstrapData = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_data");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<AssistantBootstrapEntityRedux> _result = new ArrayList<AssistantBootstrapEntityRedux>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpBootstrapType;
            if (_cursor.isNull(_cursorIndexOfBootstrapType)) {
              _tmpBootstrapType = null;
            } else {
              _tmpBootstrapType = _cursor.getString(_cursorIndexOfBootstrapType);
            }
            final AssistantBootStrapItem _tmpBootstrapData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBootstrapData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBootstrapData);
            }
            _tmpBootstrapData = __roomTypeConverter.fromStringToBootstrapRedux(_tmp);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            final AssistantBootstrapEntityRedux _item = new AssistantBootstrapEntityRedux(_tmpBootstrapType,_tmpBootstrapData,_tmpPosition,_tmpProgramId);
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _item.setPrimaryKey(_tmpPrimaryKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected, since each rerun of the LiveData
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as the filtered LiveData, over every row of the table regardless of program.
  @Override
  public LiveData<List<AssistantBootstrapEntityRedux>> getBootstrapLiveData() {
    final String _sql = "SELECT * FROM assistant_bootstrap_redux";
    // Zero bind arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_bootstrap_redux"}, false, new Callable<List<AssistantBootstrapEntityRedux>>() {
      @Override
      public List<AssistantBootstrapEntityRedux> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBootstrapType = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_type");
          final int _cursorIndexOfBootstrapData = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrap_data");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<AssistantBootstrapEntityRedux> _result = new ArrayList<AssistantBootstrapEntityRedux>(_cursor.getCount());
          // An empty table yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final String _tmpBootstrapType;
            if (_cursor.isNull(_cursorIndexOfBootstrapType)) {
              _tmpBootstrapType = null;
            } else {
              _tmpBootstrapType = _cursor.getString(_cursorIndexOfBootstrapType);
            }
            final AssistantBootStrapItem _tmpBootstrapData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBootstrapData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBootstrapData);
            }
            _tmpBootstrapData = __roomTypeConverter.fromStringToBootstrapRedux(_tmp);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            final AssistantBootstrapEntityRedux _item = new AssistantBootstrapEntityRedux(_tmpBootstrapType,_tmpBootstrapData,_tmpPosition,_tmpProgramId);
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _item.setPrimaryKey(_tmpPrimaryKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as the filtered readers: the statement lives as long as this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instances are requested from the database; the one
  // converter used here is built in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
