/*
 * Keeps assistant deeplink routes in the assistant_deeplinks_redux table, one row per route keyed
 * by _id and tagged with a programId, so rows for different programs sit side by side. The
 * constructor builds insert, delete and update adapters plus one reusable delete-by-programId
 * statement, and each write method runs its adapter or statement inside a database transaction.
 * saveDeeplinkRoutesBootstrapData wraps the inherited save logic in one transaction. Two LiveData
 * queries read the routes back, one for a single programId and one for the whole table. Both
 * rebuild AssistantDeeplinkRoute objects column by column whenever the table changes.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantDeeplinksDaoRedux_Impl extends AssistantDeeplinksDaoRedux {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssistantDeeplinkRoute> __insertionAdapterOfAssistantDeeplinkRoute;

  private final EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute> __deletionAdapterOfAssistantDeeplinkRoute;

  private final EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute> __updateAdapterOfAssistantDeeplinkRoute;

  // This statement is compiled once and shared across clearBootstrapData calls. acquire and
  // release hand it out, and a call made while it is in use gets a separate statement, so two
  // calls never bind over each other.
  private final SharedSQLiteStatement __preparedStmtOfClearBootstrapData;

  public AssistantDeeplinksDaoRedux_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssistantDeeplinkRoute = new EntityInsertionAdapter<AssistantDeeplinkRoute>(__db) {
      @Override
      public String createQuery() {
        // The endpoint column is filled from the dataEndpoint field, and _id comes from
        // getPrimaryKey rather than a field. A route with an existing _id replaces the old row.
        return "INSERT OR REPLACE INTO `assistant_deeplinks_redux` (`route`,`endpoint`,`type`,`programId`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantDeeplinkRoute value) {
        if (value.route == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.route);
        }
        if (value.dataEndpoint == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dataEndpoint);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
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
    this.__deletionAdapterOfAssistantDeeplinkRoute = new EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_deeplinks_redux` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantDeeplinkRoute value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfAssistantDeeplinkRoute = new EntityDeletionOrUpdateAdapter<AssistantDeeplinkRoute>(__db) {
      @Override
      public String createQuery() {
        // _id appears twice: placeholder 5 sets it and placeholder 6 selects the row, both from
        // getPrimaryKey. For a key of k1 the statement runs SET ..., _id = 'k1' WHERE _id = 'k1',
        // so the key is left unchanged.
        return "UPDATE OR ABORT `assistant_deeplinks_redux` SET `route` = ?,`endpoint` = ?,`type` = ?,`programId` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantDeeplinkRoute value) {
        if (value.route == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.route);
        }
        if (value.dataEndpoint == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dataEndpoint);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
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
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryKey());
        }
      }
    };
    // Deletes every route of one program at once, unlike the delete adapter, which removes rows
    // one _id at a time.
    this.__preparedStmtOfClearBootstrapData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assistant_deeplinks_redux WHERE programId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssistantDeeplinkRoute... item) {
    // Each write begins a transaction, runs the adapter, marks success and ends in finally. A
    // failure on any item, say the second of five, therefore rolls back all five.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantDeeplinkRoute.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AssistantDeeplinkRoute> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantDeeplinkRoute.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssistantDeeplinkRoute... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reports how many rows were removed; that count is dropped here, and items
      // with no matching _id are skipped without error.
      __deletionAdapterOfAssistantDeeplinkRoute.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssistantDeeplinkRoute... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssistantDeeplinkRoute.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AssistantDeeplinkRoute> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssistantDeeplinkRoute.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveDeeplinkRoutesBootstrapData(
      final List<? extends AssistantDeeplinkRoute> actionsBootStrapResponse, final String programId) {
    // All writes made by the inherited method commit together or roll back together.
    __db.beginTransaction();
    try {
      super.saveDeeplinkRoutesBootstrapData(actionsBootStrapResponse, programId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearBootstrapData(final String programId) {
    // The argument is bound before the transaction opens. The statement is released only after
    // endTransaction, so it is not handed out again while still in use.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBootstrapData.acquire();
    int _argIndex = 1;
    // With a null programId the WHERE clause compares against NULL, matches nothing and deletes no
    // rows.
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so clearing a program that has no routes is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even if the delete throws, so the next
      // call can reuse it.
      __preparedStmtOfClearBootstrapData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AssistantDeeplinkRoute>> getDeeplinkLiveData(final String programId) {
    final String _sql = "SELECT * FROM assistant_deeplinks_redux WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // The argument is bound once above, so this LiveData always follows the programId given at
    // creation. The callable re-runs whenever assistant_deeplinks_redux is invalidated while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_deeplinks_redux"}, false, new Callable<List<AssistantDeeplinkRoute>>() {
      @Override
      public List<AssistantDeeplinkRoute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name because the query uses SELECT *. getColumnIndexOrThrow
          // raises IllegalArgumentException if a column is absent from the result.
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfDataEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is sized to the row count up front, and no matching rows yields an empty
          // list, never null.
          final List<AssistantDeeplinkRoute> _result = new ArrayList<AssistantDeeplinkRoute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssistantDeeplinkRoute _item;
            _item = new AssistantDeeplinkRoute();
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _item.route = null;
            } else {
              _item.route = _cursor.getString(_cursorIndexOfRoute);
            }
            if (_cursor.isNull(_cursorIndexOfDataEndpoint)) {
              _item.dataEndpoint = null;
            } else {
              _item.dataEndpoint = _cursor.getString(_cursorIndexOfDataEndpoint);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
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
            // The key goes through setPrimaryKey, while the other columns are assigned directly to
            // the entity's fields.
            _item.setPrimaryKey(_tmpPrimaryKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query outlives each run, so it is released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AssistantDeeplinkRoute>> getDeeplinkLiveData() {
    // Uses the same mapping as the keyed variant, but with no WHERE clause it binds no arguments
    // and returns the routes of every program.
    final String _sql = "SELECT * FROM assistant_deeplinks_redux";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_deeplinks_redux"}, false, new Callable<List<AssistantDeeplinkRoute>>() {
      @Override
      public List<AssistantDeeplinkRoute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfDataEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<AssistantDeeplinkRoute> _result = new ArrayList<AssistantDeeplinkRoute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssistantDeeplinkRoute _item;
            _item = new AssistantDeeplinkRoute();
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _item.route = null;
            } else {
              _item.route = _cursor.getString(_cursorIndexOfRoute);
            }
            if (_cursor.isNull(_cursorIndexOfDataEndpoint)) {
              _item.dataEndpoint = null;
            } else {
              _item.dataEndpoint = _cursor.getString(_cursorIndexOfDataEndpoint);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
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

  // Empty because this class uses no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
