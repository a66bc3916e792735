/*
 * Stores and reads Sticker objects in the sticker table of the given RoomDatabase. Entity writes
 * go through three adapters, and insert and update bind by position through __bindSticker. Two
 * shared statements delete stickers for one program_id or for all programs. insertStickers runs
 * the superclass's method inside one transaction, so its work commits or rolls back as a whole.
 * Reads by program_id come either as a paging DataSource.Factory or as LiveData that reruns when
 * the table changes; both rebuild stickers with __entityCursorConverter_Sticker.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.stickers.Sticker;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the sticker table: id, type, program_id and the attributes as JSON text. Pages are
 * read in insertion order (rowid).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersDao_Impl extends StickersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sticker> __insertionAdapterOfSticker;

  private final EntityDeletionOrUpdateAdapter<Sticker> __deletionAdapterOfSticker;

  private final EntityDeletionOrUpdateAdapter<Sticker> __updateAdapterOfSticker;

  // Compiled once and reused. Each use must acquire it and release it afterwards so the next call
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedStickers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCachedStickers;

  private final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public StickersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an insert that conflicts with an existing row replace that row.
    this.__insertionAdapterOfSticker = new EntityInsertionAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sticker` (`id`,`type`,`program_id`,`attributes`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        __bindSticker(stmt, value);
      }
    };
    // Deletion binds only the id, so rows are matched by id alone.
    this.__deletionAdapterOfSticker = new EntityDeletionOrUpdateAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sticker` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        __bindString(stmt, 1, value.getId());
      }
    };
    // Placeholders 1 to 4 take the new values and placeholder 5 takes the id for the WHERE clause.
    // An object whose id has no row changes nothing.
    this.__updateAdapterOfSticker = new EntityDeletionOrUpdateAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sticker` SET `id` = ?,`type` = ?,`program_id` = ?,`attributes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        __bindSticker(stmt, value);
        __bindString(stmt, 5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCachedStickers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker WHERE program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCachedStickers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker";
        return _query;
      }
    };
  }

  // Bind order must match the column order (id, type, program_id, attributes) in the INSERT and
  // UPDATE SQL. Attributes are stored as text produced by the converter.
  private void __bindSticker(SupportSQLiteStatement stmt, Sticker value) {
    __bindString(stmt, 1, value.getId());
    __bindString(stmt, 2, value.getType());
    __bindString(stmt, 3, value.getProgramId());
    // If the converter yields null, __bindString stores SQL NULL.
    __bindString(stmt, 4, __roomTypeConverter.toStringFromStickerAttributesModel(value.getAttributes()));
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // The transaction makes the batch all-or-nothing. An exception on any row rolls back every row
  // of this call.
  @Override
  public void insert(final Sticker... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSticker.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Sticker> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSticker.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Sticker... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSticker.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Sticker... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSticker.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Sticker> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSticker.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's insertStickers in an outer transaction. Any writes it makes commit only
  // when this outer transaction ends successfully. If it throws, setTransactionSuccessful is
  // skipped and nothing it wrote is kept.
  @Override
  public void insertStickers(final List<Sticker> feedItems) {
    __db.beginTransaction();
    try {
      super.insertStickers(feedItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is bound before the transaction starts and released in finally, so it returns to
  // the pool even if the delete fails. A null programId binds NULL, and "program_id = NULL"
  // matches no rows in SQL, so nothing is deleted.
  @Override
  public void deleteCachedStickers(final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedStickers.acquire();
    __bindString(_stmt, 1, programId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachedStickers.release(_stmt);
    }
  }

  // Empties the whole table in one transaction, whatever the program.
  @Override
  public void deleteAllCachedStickers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCachedStickers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCachedStickers.release(_stmt);
    }
  }

  // ORDER BY rowid keeps pages in a fixed row order, so offsets stay consistent between page
  // loads. Every DataSource that create() returns shares this one bound statement.
  @Override
  public DataSource.Factory<Integer, Sticker> getStickersDataSource(final String programId) {
    final String _sql = "SELECT * FROM sticker WHERE program_id = ? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (programId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, programId);
    }
    return new DataSource.Factory<Integer, Sticker>() {
      @Override
      public LimitOffsetDataSource<Sticker> create() {
        // The data source adds LIMIT and OFFSET to the query for each page. Naming the sticker
        // table makes a change to that table invalidate the source, so paging reloads.
        return new LimitOffsetDataSource<Sticker>(__db, _statement, false, "sticker") {
          @Override
          protected List<Sticker> convertRows(Cursor cursor) {
            // The list is sized to the number of rows in this page's cursor.
            final List<Sticker> _result = new ArrayList<Sticker>(cursor.getCount());
            // The cursor starts before its first row, so the first moveToNext lands on row one.
            while (cursor.moveToNext()) {
              _result.add(__entityCursorConverter_Sticker(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // The SQL has no ORDER BY and only the first row is converted. When several stickers share a
  // program_id, one row is emitted, in whatever order SQLite returns them; null is emitted when
  // none match.
  @Override
  public LiveData<Sticker> getStickersLiveData(final String programId) {
    final String _sql = "SELECT * FROM sticker WHERE program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (programId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, programId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"sticker"}, false, new Callable<Sticker>() {
      @Override
      public Sticker call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_Sticker(_cursor) : null;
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

  // Column indexes are resolved by name, so the column order of SELECT * does not matter. Only
  // attributes is checked for NULL before conversion.
  private Sticker __entityCursorConverter_Sticker(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
    final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
    final Sticker _entity = new Sticker();
    _entity.setId(cursor.getString(_cursorIndexOfId));
    _entity.setType(cursor.getString(_cursorIndexOfType));
    _entity.setProgramId(cursor.getString(_cursorIndexOfProgramId));
    _entity.setAttributes(__roomTypeConverter.fromStringToStickerAttributesModel(
        cursor.isNull(_cursorIndexOfAttributes) ? null : cursor.getString(_cursorIndexOfAttributes)));
    return _entity;
  }

  // Returns an empty list, because the converter is constructed directly in this class's field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
