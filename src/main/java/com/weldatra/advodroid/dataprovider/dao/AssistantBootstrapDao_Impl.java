/*
 * Stores and reads assistant bootstrap records in the assistant_bootstrap table. Each row holds
 * one bootstrap_type and its bootstrap_data, which RoomTypeConverter turns into text. Three
 * statement adapters built in the constructor write entities: insert replaces any row with the
 * same key, while delete and update match rows on bootstrap_type. Each write method wraps its
 * adapter in a database transaction, and saveBootstrapData wraps the inherited save logic the same
 * way. Reads come back either as a one-shot lookup or as LiveData that re-queries when the table
 * changes, and both turn the stored text back into an AssistantBootStrap.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrapResponse;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantBootstrapDao_Impl extends AssistantBootstrapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssistantBootstrapEntity> __insertionAdapterOfAssistantBootstrapEntity;

  private final EntityDeletionOrUpdateAdapter<AssistantBootstrapEntity> __deletionAdapterOfAssistantBootstrapEntity;

  private final EntityDeletionOrUpdateAdapter<AssistantBootstrapEntity> __updateAdapterOfAssistantBootstrapEntity;

  // The insert and update adapters and both read methods share this converter to move
  // bootstrap_data between AssistantBootStrap and its stored string form.
  private final RoomTypeConverter roomTypeConverter = new RoomTypeConverter();

  public AssistantBootstrapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssistantBootstrapEntity = new EntityInsertionAdapter<AssistantBootstrapEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert for the same bootstrap_type overwrite the existing row
        // instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `assistant_bootstrap` (`bootstrap_type`,`bootstrap_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntity value) {
        if (value.getBootstrapType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBootstrapType());
        }
        final String _tmp;
        _tmp = roomTypeConverter.toStringBootstrap(value.getBootstrapData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAssistantBootstrapEntity = new EntityDeletionOrUpdateAdapter<AssistantBootstrapEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assistant_bootstrap` WHERE `bootstrap_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntity value) {
        if (value.getBootstrapType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBootstrapType());
        }
      }
    };
    this.__updateAdapterOfAssistantBootstrapEntity = new EntityDeletionOrUpdateAdapter<AssistantBootstrapEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation raises an exception, which leaves the surrounding
        // transaction unmarked, so endTransaction rolls it back.
        return "UPDATE OR ABORT `assistant_bootstrap` SET `bootstrap_type` = ?,`bootstrap_data` = ? WHERE `bootstrap_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistantBootstrapEntity value) {
        if (value.getBootstrapType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBootstrapType());
        }
        final String _tmp;
        _tmp = roomTypeConverter.toStringBootstrap(value.getBootstrapData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The third placeholder is the WHERE key, bound from the same getter as the first, so an
        // update rewrites the data in place and never moves a row to a different type.
        if (value.getBootstrapType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBootstrapType());
        }
      }
    };
  }

  @Override
  public void insert(final AssistantBootstrapEntity... item) {
    // Every write method follows the same order: begin, run the adapter, mark success, then end in
    // finally. If the adapter throws, success is never marked and the whole batch is rolled back,
    // for example all three items of a three-item insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantBootstrapEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AssistantBootstrapEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistantBootstrapEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssistantBootstrapEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows removed, and that count is discarded here; items
      // whose type matches no row are simply skipped.
      __deletionAdapterOfAssistantBootstrapEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssistantBootstrapEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssistantBootstrapEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<AssistantBootstrapEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssistantBootstrapEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBootstrapData(final AssistantBootStrapResponse bootStrapResponse) {
    // The inherited implementation runs inside this transaction, so all the writes it makes commit
    // together or not at all.
    __db.beginTransaction();
    try {
      super.saveBootstrapData(bootStrapResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AssistantBootStrap getBootstrapData(final String type) {
    final String _sql = "SELECT bootstrap_data FROM assistant_bootstrap WHERE bootstrap_type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL, and SQL's = never matches NULL, so the query then finds no row
    // and the method returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssistantBootStrap _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // A stored NULL column is passed on as a null string, so the result then depends on how
        // fromStringToBootstrap handles null.
        _result = roomTypeConverter.fromStringToBootstrap(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking even
      // if the conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<AssistantBootStrap> getBootstrapLiveData(final String type) {
    final String _sql = "SELECT bootstrap_data FROM assistant_bootstrap WHERE bootstrap_type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The tracker re-runs the callable while the LiveData is observed and assistant_bootstrap is
    // invalidated. It reuses the statement bound once above, so the type cannot change after
    // creation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assistant_bootstrap"}, false, new Callable<AssistantBootStrap>() {
      @Override
      public AssistantBootStrap call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AssistantBootStrap _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = roomTypeConverter.fromStringToBootstrap(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run shares this query, so it goes back to the pool only when the callable itself
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converter needs to be supplied from outside, since roomTypeConverter is created inside this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
