/*
 * Stores AssistantActions rows in the `assistant_actions_redux` table of a Room database and reads
 * them back. Writes go through three entity adapters (insert, delete, update) or one shared DELETE
 * statement, and each call runs inside its own transaction on `__db`, so a multi-item batch is
 * committed as a whole or rolled back as a whole. Reads bind their arguments into a pooled
 * RoomSQLiteQuery and map cursor columns by name into new AssistantActions objects. A single-row
 * lookup is exposed as an RxJava Single that fails when nothing matches, and list lookups are
 * exposed as LiveData that re-runs whenever the table changes.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantActions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantActionsDaoRedux_Impl extends AssistantActionsDaoRedux {
  // Database shared by every adapter, statement and query below; all writes begin and end their
  // transactions on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row whose `_id` already exists is overwritten instead of raising a
  // constraint error.
  private final EntityInsertionAdapter<AssistantActions> __insertionAdapterOfAssistantActions;

  private final EntityDeletionOrUpdateAdapter<AssistantActions> __deletionAdapterOfAssistantActions;

  private final EntityDeletionOrUpdateAdapter<AssistantActions> __updateAdapterOfAssistantActions;

  private final SharedSQLiteStatement __preparedStmtOfClearBootstrapData;

  public AssistantActionsDaoRedux_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssistantActions = new EntityInsertionAdapter<AssistantActions>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: 1 action, 2 endpoint, 3 method, 4
        // programId, 5 primary key.
        return "INSERT OR REPLACE INTO `assistant_actions_redux` (`assistant_action`,`endpoint`,`method`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantActions value) {
        // Null fields are bound as SQL NULL, because bindString on an Android statement rejects a
        // null value.
        if (value.action == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.action);
        }
        if (value.endpoint == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.endpoint);
        }
        if (value.method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.method);
        }
        if (value.programId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.programId);
        }
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryKey());
        }
      }
    };
    // Rows are matched by `_id` alone, so only the primary key of each passed object matters for
    // deletion.
    this.__deletionAdapterOfAssistantActions = new EntityDeletionOrUpdateAdapter<AssistantActions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_actions_redux` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantActions value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfAssistantActions = new EntityDeletionOrUpdateAdapter<AssistantActions>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts the statement on a constraint conflict. The key is bound twice,
        // as the new `_id` and in the WHERE clause, so only a row whose stored `_id` equals
        // getPrimaryKey() is changed.
        return "UPDATE OR ABORT `assistant_actions_redux` SET `assistant_action` = ?,`endpoint` = ?,`method` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantActions value) {
        if (value.action == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.action);
        }
        if (value.endpoint == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.endpoint);
        }
        if (value.method == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.method);
        }
        if (value.programId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.programId);
        }
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryKey());
        }
        // Same key value as index 5; this one feeds the WHERE clause.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryKey());
        }
      }
    };
    // Compiled once and reused through acquire/release; it removes every row belonging to one
    // programId.
    this.__preparedStmtOfClearBootstrapData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_actions_redux WHERE programId = ?";
        return _query;
      }
    };
  }

  // All items go into one transaction, so if any insert throws, setTransactionSuccessful is
  // skipped and the whole batch rolls back.
  @Override
  public void insert(final AssistantActions... item) {
    // Room guard that throws when a blocking DAO call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantActions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AssistantActions> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantActions.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssistantActions... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple issues one DELETE per item and returns the affected-row count, which is
      // discarded here. Items with no matching row are skipped silently.
      __deletionAdapterOfAssistantActions.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssistantActions... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items whose key matches no row change nothing and are not inserted; the returned count is
      // discarded.
      __updateAdapterOfAssistantActions.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AssistantActions> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssistantActions.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass implementation inside one transaction, so every write it makes commits or
  // rolls back together.
  @Override
  public void saveActionsBootstrapData(final List<? extends AssistantActions> actionsBootStrapResponse,
      final String programId) {
    __db.beginTransaction();
    try {
      super.saveActionsBootstrapData(actionsBootStrapResponse, programId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearBootstrapData(final String programId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if it is already in use; it must be
    // handed back through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBootstrapData.acquire();
    int _argIndex = 1;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    // The argument is bound before the transaction opens; the deleted-row count from
    // executeUpdateDelete is not used.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in finally, so the statement returns to the pool even if
      // the delete throws.
      __preparedStmtOfClearBootstrapData.release(_stmt);
    }
  }

  // Looks up one action by action type and programId. Because of LIMIT 1, when several rows match,
  // only the first row the database returns is mapped.
  @Override
  public Single<AssistantActions> getAction(final String type, final String programId) {
    final String _sql = "SELECT * FROM assistant_actions_redux WHERE assistant_action = ? AND programId = ? LIMIT 1";
    // 2 is the number of `?` placeholders; the query object comes from a shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // The callable runs on each subscription, so re-subscribing repeats the query with the same
    // bound arguments.
    return RxRoom.createSingle(new Callable<AssistantActions>() {
      @Override
      public AssistantActions call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the order of SELECT * does not matter; a missing
          // column throws instead of reading the wrong index.
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_action");
          final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final AssistantActions _result;
          // moveToFirst is false when no row matched, which leaves _result null.
          if(_cursor.moveToFirst()) {
            _result = new AssistantActions();
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _result.action = null;
            } else {
              _result.action = _cursor.getString(_cursorIndexOfAction);
            }
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _result.endpoint = null;
            } else {
              _result.endpoint = _cursor.getString(_cursorIndexOfEndpoint);
            }
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _result.method = null;
            } else {
              _result.method = _cursor.getString(_cursorIndexOfMethod);
            }
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _result.programId = null;
            } else {
              _result.programId = _cursor.getString(_cursorIndexOfProgramId);
            }
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            // The primary key is set through the setter rather than by direct field access.
            _result.setPrimaryKey(_tmpPrimaryKey);
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException, which the Single delivers as
          // onError instead of emitting null. For example, getAction("a", "p") with no row for
          // that pair fails with this exception.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query must stay bound for every re-run of the callable, so it is returned to
        // the pool only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Returns all actions for one programId as LiveData, re-queried whenever
  // `assistant_actions_redux` is written.
  @Override
  public LiveData<List<AssistantActions>> getActionsLiveData(final String programId) {
    final String _sql = "SELECT * FROM assistant_actions_redux WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // Any write to the listed table marks this LiveData invalid, and it recomputes while observed.
    // The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_actions_redux"}, false, new Callable<List<AssistantActions>>() {
      @Override
      public List<AssistantActions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_action");
          final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Pre-sized to the row count. With no matching rows the loop never runs, so observers
          // get an empty list, not null.
          final List<AssistantActions> _result = new ArrayList<AssistantActions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssistantActions _item;
            _item = new AssistantActions();
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _item.action = null;
            } else {
              _item.action = _cursor.getString(_cursorIndexOfAction);
            }
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _item.endpoint = null;
            } else {
              _item.endpoint = _cursor.getString(_cursorIndexOfEndpoint);
            }
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _item.method = null;
            } else {
              _item.method = _cursor.getString(_cursorIndexOfMethod);
            }
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _item.programId = null;
            } else {
              _item.programId = _cursor.getString(_cursorIndexOfProgramId);
            }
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as the programId variant, but over every row regardless of programId.
  @Override
  public LiveData<List<AssistantActions>> getActionsLiveData() {
    final String _sql = "SELECT * FROM assistant_actions_redux";
    // 0 because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_actions_redux"}, false, new Callable<List<AssistantActions>>() {
      @Override
      public List<AssistantActions> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "assistant_action");
          final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<AssistantActions> _result = new ArrayList<AssistantActions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssistantActions _item;
            _item = new AssistantActions();
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _item.action = null;
            } else {
              _item.action = _cursor.getString(_cursorIndexOfAction);
            }
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _item.endpoint = null;
            } else {
              _item.endpoint = _cursor.getString(_cursorIndexOfEndpoint);
            }
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _item.method = null;
            } else {
              _item.method = _cursor.getString(_cursorIndexOfMethod);
            }
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _item.programId = null;
            } else {
              _item.programId = _cursor.getString(_cursorIndexOfProgramId);
            }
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is read and written as a plain string, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
