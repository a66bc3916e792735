/*
 * Implements JobsDao against a RoomDatabase by building one reusable SQL statement or adapter per
 * operation in the constructor and reusing them on every call. Each write asserts it is not inside
 * a suspending transaction, then wraps its work in begin/setTransactionSuccessful/end, so a thrown
 * exception rolls the change back. Each row maps to UploadContentJobModel through five columns.
 * The submitContentModel column is stored as a string and turned to and from the model by
 * SubmitContentModelConverter on both the write and the read path. Reads either run synchronously
 * through getJob or re-run whenever the jobs table changes through the LiveData from
 * getAllJobsLiveData.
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

import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModelConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobsDao_Impl extends JobsDao {
  // Database every adapter, statement and query here runs against; it owns the transactions and
  // the invalidation tracker.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadContentJobModel> __insertionAdapterOfUploadContentJobModel;

  // Single converter instance shared by the insert and update bindings and by both read paths, so
  // a model written here is read back through the same conversion.
  private final SubmitContentModelConverter __submitContentModelConverter = new SubmitContentModelConverter();

  private final EntityDeletionOrUpdateAdapter<UploadContentJobModel> __deletionAdapterOfUploadContentJobModel;

  private final EntityDeletionOrUpdateAdapter<UploadContentJobModel> __updateAdapterOfUploadContentJobModel;

  // Compiled once and handed out through acquire/release, so repeated removeJob calls reuse one
  // prepared statement instead of recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfRemoveJob;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public JobsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadContentJobModel = new EntityInsertionAdapter<UploadContentJobModel>(__db) {
      @Override
      public String createQuery() {
        // If the new row conflicts with a unique or primary key already stored, SQLite deletes the
        // old row and inserts this one rather than failing.
        return "INSERT OR REPLACE INTO `jobs` (`tag`,`jobType`,`linkUri`,`contentUri`,`submitContentModel`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadContentJobModel value) {
        // Bind positions 1 to 5 follow the column list order in the INSERT. Nulls are bound
        // explicitly because the Android statement's bindString rejects a null value.
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.tag);
        }
        if (value.jobType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jobType);
        }
        if (value.linkUri == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.linkUri);
        }
        if (value.contentUri == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contentUri);
        }
        final String _tmp;
        // The model is stored as the converter's string form, and a null result is stored as SQL
        // NULL.
        _tmp = __submitContentModelConverter.fromModel(value.submitContentModel);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUploadContentJobModel = new EntityDeletionOrUpdateAdapter<UploadContentJobModel>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on tag, so a model whose tag has no row deletes nothing and raises
        // no error.
        return "DELETE FROM `jobs` WHERE `tag` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadContentJobModel value) {
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.tag);
        }
      }
    };
    this.__updateAdapterOfUploadContentJobModel = new EntityDeletionOrUpdateAdapter<UploadContentJobModel>(__db) {
      @Override
      public String createQuery() {
        // Position 6 is the WHERE tag. The row is found by the object's current tag, which is also
        // written back unchanged in position 1. OR ABORT makes a constraint violation fail this
        // statement.
        return "UPDATE OR ABORT `jobs` SET `tag` = ?,`jobType` = ?,`linkUri` = ?,`contentUri` = ?,`submitContentModel` = ? WHERE `tag` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadContentJobModel value) {
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.tag);
        }
        if (value.jobType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jobType);
        }
        if (value.linkUri == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.linkUri);
        }
        if (value.contentUri == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contentUri);
        }
        final String _tmp;
        _tmp = __submitContentModelConverter.fromModel(value.submitContentModel);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Binds the same tag a second time for the WHERE clause, after the five SET values.
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
      }
    };
    this.__preparedStmtOfRemoveJob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs WHERE tag=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs";
        return _query;
      }
    };
  }

  // The whole varargs batch commits together or not at all.
  @Override
  public void insert(final UploadContentJobModel... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadContentJobModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UploadContentJobModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadContentJobModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UploadContentJobModel... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per item inside the one transaction.
      __deletionAdapterOfUploadContentJobModel.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UploadContentJobModel... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by tag, and items with no matching row are skipped without error.
      __updateAdapterOfUploadContentJobModel.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UploadContentJobModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadContentJobModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The argument is bound before the transaction begins. The finally block returns the statement
  // to its owner even when execution throws, so later calls can acquire it again.
  @Override
  public void removeJob(final String tag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveJob.acquire();
    int _argIndex = 1;
    // A null tag is bound as SQL NULL, and since tag = NULL is never true in SQL, nothing is
    // deleted.
    if (tag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveJob.release(_stmt);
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
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Returns a LiveData that re-runs the query each time the invalidation tracker reports a change
  // to the jobs table, so inserts, updates and deletes through this class refresh observers.
  @Override
  public LiveData<List<UploadContentJobModel>> getAllJobsLiveData() {
    final String _sql = "SELECT * FROM jobs";
    // The statement is acquired once here and reused by every run of the callable, so it is
    // released only when the callable is finalized, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"jobs"}, false, new Callable<List<UploadContentJobModel>>() {
      @Override
      public List<UploadContentJobModel> call() throws Exception {
        // A new cursor is opened per run and closed in the finally block, even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so their physical order in the table does not
          // matter, and a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
          final int _cursorIndexOfLinkUri = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUri");
          final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
          final int _cursorIndexOfSubmitContentModel = CursorUtil.getColumnIndexOrThrow(_cursor, "submitContentModel");
          // Sized to the row count up front, so an empty table yields an empty list, not null.
          final List<UploadContentJobModel> _result = new ArrayList<UploadContentJobModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadContentJobModel _item;
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpJobType;
            if (_cursor.isNull(_cursorIndexOfJobType)) {
              _tmpJobType = null;
            } else {
              _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
            }
            final String _tmpLinkUri;
            if (_cursor.isNull(_cursorIndexOfLinkUri)) {
              _tmpLinkUri = null;
            } else {
              _tmpLinkUri = _cursor.getString(_cursorIndexOfLinkUri);
            }
            final String _tmpContentUri;
            if (_cursor.isNull(_cursorIndexOfContentUri)) {
              _tmpContentUri = null;
            } else {
              _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
            }
            final SubmitContentModel _tmpSubmitContentModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubmitContentModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubmitContentModel);
            }
            // The converter receives the raw stored string, null included, and decides what model
            // that becomes.
            _tmpSubmitContentModel = __submitContentModelConverter.toModel(_tmp);
            // The constructor takes its arguments in a different order than the columns: model,
            // linkUri, contentUri, tag, jobType.
            _item = new UploadContentJobModel(_tmpSubmitContentModel,_tmpLinkUri,_tmpContentUri,_tmpTag,_tmpJobType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement when the callable is garbage collected, since no single
      // query run owns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs synchronously on the calling thread with the tag bound as its single argument, and
  // returns at most one row because of LIMIT 1.
  @Override
  public UploadContentJobModel getJob(final String tag) {
    final String _sql = "SELECT * FROM jobs WHERE tag =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
      final int _cursorIndexOfLinkUri = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUri");
      final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
      final int _cursorIndexOfSubmitContentModel = CursorUtil.getColumnIndexOrThrow(_cursor, "submitContentModel");
      final UploadContentJobModel _result;
      // No matching row leaves the cursor empty, so moveToFirst fails and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpJobType;
        if (_cursor.isNull(_cursorIndexOfJobType)) {
          _tmpJobType = null;
        } else {
          _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
        }
        final String _tmpLinkUri;
        if (_cursor.isNull(_cursorIndexOfLinkUri)) {
          _tmpLinkUri = null;
        } else {
          _tmpLinkUri = _cursor.getString(_cursorIndexOfLinkUri);
        }
        final String _tmpContentUri;
        if (_cursor.isNull(_cursorIndexOfContentUri)) {
          _tmpContentUri = null;
        } else {
          _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
        }
        final SubmitContentModel _tmpSubmitContentModel;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubmitContentModel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubmitContentModel);
        }
        _tmpSubmitContentModel = __submitContentModelConverter.toModel(_tmp);
        _result = new UploadContentJobModel(_tmpSubmitContentModel,_tmpLinkUri,_tmpContentUri,_tmpTag,_tmpJobType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released in the finally block, on success and
      // on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the one converter this class needs is created directly as a
  // field, so none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
