/*
 * Stores, reads and deletes Feed rows in the SQLite table feed through the RoomDatabase passed to
 * the constructor. Eleven Feed properties map to eleven columns: booleans are stored as 1 or 0,
 * and the attributes object and the viewed-image set pass through a shared RoomTypeConverter on
 * the way in and on the way out. Writes use adapters or shared statements built once in the
 * constructor, and each write method runs inside a transaction that commits only if nothing
 * throws. Reads bind their arguments into a RoomSQLiteQuery and rebuild Feed objects row by row,
 * returning a plain list, a paging DataSource.Factory, or LiveData that queries again whenever the
 * feed table changes.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types, so the generic calls made on them need unchecked
 * conversions.
 */
@SuppressWarnings("unchecked")
public final class FeedsDao_Impl extends FeedsDao {
  /**
   * Every statement in this class is compiled against this database, and its
   * beginTransaction/endTransaction pairs group each write.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a Feed whose _id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeed;

  /**
   * Deletes rows matched on _id alone, so the other fields of the Feed passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFeed;

  /**
   * Rewrites every column of the row whose _id matches the Feed's primary key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFeed;

  /**
   * A single converter instance serves both the binding on write and the mapping on read, so the
   * two directions have to agree on the text format.
   */
  private final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the statement out with acquire;
   * callers must give it back with release after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCachedFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelsFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeedByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedFeedsForProgramId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedById;

  /**
   * Unlike the delete statements, this one changes the attributes column in place for every row
   * that shares a feed item id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllFeedByFeedItemId;

  public FeedsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 11 used below, so adding or moving a
        // column means renumbering every bind call in this adapter.
        return "INSERT OR REPLACE INTO `feed`(`_id`,`filter_type`,`featured`,`program_id`,`published_at`,`content_chanel`,`cached_feed`,`type`,`attributes`,`feed_item_id`,`viewedImagesSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // bindString does not accept null on Android statements, so each nullable text field is
        // checked and bound as SQL NULL instead.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilterType());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers turn any non-zero value back into true.
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getProgramId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramId());
        }
        if (value.getPublishedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishedAt());
        }
        if (value.getContentChanel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentChanel());
        }
        final int _tmp_1;
        _tmp_1 = value.isCachedFeed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final String _tmp_2;
        // Converts the Attributes object to text for the attributes column; a null result is
        // stored as NULL.
        _tmp_2 = __roomTypeConverter.fromStringFeedsAttributes(value.getAttributes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFeedItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeedItemId());
        }
        final String _tmp_3;
        // The viewed-images set is stored as text produced by the converter, and
        // fromStringHashSetInt turns it back into a set when rows are read.
        _tmp_3 = __roomTypeConverter.toStringHashSetInt(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The delete binds a single parameter, the primary key, and a Feed whose key matches no
        // row deletes nothing.
        return "DELETE FROM `feed` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts this statement. Parameter 12 is the
        // WHERE key, and _id is also set from the same primary key, so an update can never move a
        // row to a new key.
        return "UPDATE OR ABORT `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Parameters 1 to 11 are bound exactly as in the insertion adapter, so both adapters write
        // the same column values for the same Feed.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilterType());
        }
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getProgramId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramId());
        }
        if (value.getPublishedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishedAt());
        }
        if (value.getContentChanel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentChanel());
        }
        final int _tmp_1;
        _tmp_1 = value.isCachedFeed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final String _tmp_2;
        _tmp_2 = __roomTypeConverter.fromStringFeedsAttributes(value.getAttributes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFeedItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeedItemId());
        }
        final String _tmp_3;
        _tmp_3 = __roomTypeConverter.toStringHashSetInt(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The primary key is bound a second time, this time for the WHERE clause at index 12.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryKey());
        }
      }
    };
    this.__preparedStmtOfDeleteCachedFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows flagged as cached, for one filter type within one program. In SQL, "=
        // NULL" matches nothing, so passing a null argument deletes no rows.
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND cached_feed = 1 AND program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCachedFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters and removes cached rows across every program and filter type.
        final String _query = "DELETE FROM feed WHERE cached_feed = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChannelsFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses group the two channel tests, so the program_id condition applies to both
        // alternatives and never removes rows from other programs.
        final String _query = "DELETE FROM feed WHERE (content_chanel = ? OR (cached_feed = 1 AND content_chanel != null)) AND program_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFeedByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the cached-feed delete, this ignores cached_feed and removes every row of the
        // filter type within the program.
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND program_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCachedFeedsForProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name, there is no cached_feed condition: every row of the program is
        // removed.
        final String _query = "DELETE FROM feed WHERE program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on feed_item_id rather than _id, so all rows that share one feed item id are
        // removed together.
        final String _query = "DELETE FROM feed WHERE feed_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllFeedByFeedItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores the attributes text exactly as given, without going through __roomTypeConverter.
        // Readers later parse the column with toStringFeedsAttributes, so the caller's text has to
        // be in the form that converter reads.
        final String _query = "UPDATE feed SET attributes =? WHERE feed_item_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Feed... item) {
    // The whole batch runs in one transaction: if any row throws, endTransaction is reached
    // without setTransactionSuccessful and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Feed> items) {
    // The list form behaves like the varargs insert, with every item written under one
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Feed... item) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once for each Feed; a Feed whose key matches no
      // row deletes nothing and raises no error.
      __deletionAdapterOfFeed.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Feed... item) {
    __db.beginTransaction();
    try {
      // Each Feed is updated by its own primary key within one transaction, and an abort on any
      // one of them rolls back the whole batch.
      __updateAdapterOfFeed.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Feed> items) {
    __db.beginTransaction();
    try {
      // Applies the same per-item update to a list, with the same all-or-nothing transaction.
      __updateAdapterOfFeed.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndClearCache(List<Feed> feedItems, String filterType, String contentChannel) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction. Calls it makes to other transactional
      // methods here open nested transactions, so a failure in any step rolls back every step.
      super.insertAndClearCache(feedItems, filterType, contentChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCachedFeeds(String filter_type, String programId) {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedFeeds.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are 1-based and bound in the order they appear in the SQL: filter type first,
      // then program id.
      int _argIndex = 1;
      if (filter_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, filter_type);
      }
      _argIndex = 2;
      if (programId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, programId);
      }
      // The count of deleted rows that executeUpdateDelete returns is discarded; callers cannot
      // tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse. Omitting release would leave it held, so later
      // calls would have to compile a fresh one.
      __preparedStmtOfDeleteCachedFeeds.release(_stmt);
    }
  }

  @Override
  public void deleteAllCachedFeeds() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCachedFeeds.acquire();
    __db.beginTransaction();
    try {
      // No arguments to bind; the statement removes cached rows across all programs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCachedFeeds.release(_stmt);
    }
  }

  @Override
  public void deleteChannelsFeeds(String content_channel, String programId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelsFeeds.acquire();
    __db.beginTransaction();
    try {
      // The channel id goes to placeholder 1 and the program id to placeholder 2, matching their
      // order in the SQL.
      int _argIndex = 1;
      if (content_channel == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, content_channel);
      }
      _argIndex = 2;
      if (programId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, programId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannelsFeeds.release(_stmt);
    }
  }

  @Override
  public void deleteAllFeedByType(String filter_type, String programId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeedByType.acquire();
    __db.beginTransaction();
    try {
      // The filter type binds to placeholder 1 and the program id to placeholder 2.
      int _argIndex = 1;
      if (filter_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, filter_type);
      }
      _argIndex = 2;
      if (programId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, programId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFeedByType.release(_stmt);
    }
  }

  @Override
  public void deleteCachedFeedsForProgramId(String program_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedFeedsForProgramId.acquire();
    __db.beginTransaction();
    try {
      // A null program id binds NULL, and "program_id = NULL" matches no rows, so nothing is
      // deleted.
      int _argIndex = 1;
      if (program_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, program_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachedFeedsForProgramId.release(_stmt);
    }
  }

  @Override
  public void deleteFeedById(String feedId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedById.acquire();
    __db.beginTransaction();
    try {
      // The id binds against feed_item_id, not against the _id primary key.
      int _argIndex = 1;
      if (feedId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, feedId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeedById.release(_stmt);
    }
  }

  @Override
  public void updateAllFeedByFeedItemId(String attributes, String feedItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllFeedByFeedItemId.acquire();
    __db.beginTransaction();
    try {
      // Placeholder 1 is the new attributes text and placeholder 2 is the feed item id that
      // selects the rows.
      int _argIndex = 1;
      if (attributes == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, attributes);
      }
      _argIndex = 2;
      if (feedItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, feedItemId);
      }
      // Every row with the matching feed item id gets the same attributes text.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllFeedByFeedItemId.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Feed> getFeedsForFilterDataSource(String filter_type,
      String programId) {
    // The query is bound once here, and every data source the returned factory creates shares that
    // bound statement.
    final String _sql = "SELECT * FROM feed WHERE filter_type = ? AND program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filter_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter_type);
    }
    _argIndex = 2;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // Each create() call builds a new data source over the same query, so the paging code can
    // replace an invalidated source with a fresh one.
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        // LimitOffsetDataSource loads pages by applying LIMIT and OFFSET to the statement and
        // watches the feed table, so any write to feed invalidates it. The false argument means
        // page loads are not wrapped in a transaction.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, "feed") {
          @Override
          protected List<Feed> convertRows(Cursor cursor) {
            // Columns are looked up by name, so the SELECT * column order does not matter; a
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfPrimaryKey = cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfFilterType = cursor.getColumnIndexOrThrow("filter_type");
            final int _cursorIndexOfFeatured = cursor.getColumnIndexOrThrow("featured");
            final int _cursorIndexOfProgramId = cursor.getColumnIndexOrThrow("program_id");
            final int _cursorIndexOfPublishedAt = cursor.getColumnIndexOrThrow("published_at");
            final int _cursorIndexOfContentChanel = cursor.getColumnIndexOrThrow("content_chanel");
            final int _cursorIndexOfCachedFeed = cursor.getColumnIndexOrThrow("cached_feed");
            final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfAttributes = cursor.getColumnIndexOrThrow("attributes");
            final int _cursorIndexOfFeedItemId = cursor.getColumnIndexOrThrow("feed_item_id");
            final int _cursorIndexOfViewedImagesSet = cursor.getColumnIndexOrThrow("viewedImagesSet");
            // The list is sized to the cursor's row count; the page size that
            // LimitOffsetDataSource applied bounds that count.
            final List<Feed> _result = new ArrayList<Feed>(cursor.getCount());
            // Each row becomes a new Feed, filled through its setters in the same order as the
            // insert columns.
            while (cursor.moveToNext()) {
              final Feed _item;
              _item = new Feed();
              final String _tmpPrimaryKey;
              // cursor.getString returns null for NULL columns, so nullable text fields round-trip
              // as null.
              _tmpPrimaryKey = cursor.getString(_cursorIndexOfPrimaryKey);
              _item.setPrimaryKey(_tmpPrimaryKey);
              final String _tmpFilterType;
              _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
              _item.setFilterType(_tmpFilterType);
              final boolean _tmpFeatured;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfFeatured);
              // Any non-zero stored value reads as true, so a 1 written by the adapters comes back
              // as true.
              _tmpFeatured = _tmp != 0;
              _item.setFeatured(_tmpFeatured);
              final String _tmpProgramId;
              _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
              _item.setProgramId(_tmpProgramId);
              final String _tmpPublishedAt;
              _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
              _item.setPublishedAt(_tmpPublishedAt);
              final String _tmpContentChanel;
              _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
              _item.setContentChanel(_tmpContentChanel);
              final boolean _tmpCachedFeed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfCachedFeed);
              _tmpCachedFeed = _tmp_1 != 0;
              _item.setCachedFeed(_tmpCachedFeed);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final Attributes _tmpAttributes;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfAttributes);
              // The stored attributes text is turned back into an Attributes object by the same
              // converter instance that wrote it.
              _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
              _item.setAttributes(_tmpAttributes);
              final String _tmpFeedItemId;
              _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
              _item.setFeedItemId(_tmpFeedItemId);
              final HashSet<Integer> _tmpViewedImagesSet;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfViewedImagesSet);
              // Rebuilds the viewed-image set from its stored text.
              _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
              _item.setViewedImagesSet(_tmpViewedImagesSet);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<Feed> getAllFeedByFeedItemId(String feedItemId) {
    // Runs synchronously on the calling thread and returns every row with the given feed item id,
    // not just one.
    final String _sql = "SELECT * FROM feed WHERE feed_item_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedItemId);
    }
    // The bound statement is queried once and then, in finally, returned to the RoomSQLiteQuery
    // pool, so it must not be used after this method returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrimaryKey = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfFilterType = _cursor.getColumnIndexOrThrow("filter_type");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
      final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
      final int _cursorIndexOfContentChanel = _cursor.getColumnIndexOrThrow("content_chanel");
      final int _cursorIndexOfCachedFeed = _cursor.getColumnIndexOrThrow("cached_feed");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
      final int _cursorIndexOfFeedItemId = _cursor.getColumnIndexOrThrow("feed_item_id");
      final int _cursorIndexOfViewedImagesSet = _cursor.getColumnIndexOrThrow("viewedImagesSet");
      // When no row matches, the loop never runs and an empty list is returned, not null.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final String _tmpPrimaryKey;
        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
        _item.setPrimaryKey(_tmpPrimaryKey);
        final String _tmpFilterType;
        _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
        _item.setFilterType(_tmpFilterType);
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp != 0;
        _item.setFeatured(_tmpFeatured);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final String _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
        _item.setPublishedAt(_tmpPublishedAt);
        final String _tmpContentChanel;
        _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
        _item.setContentChanel(_tmpContentChanel);
        final boolean _tmpCachedFeed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCachedFeed);
        _tmpCachedFeed = _tmp_1 != 0;
        _item.setCachedFeed(_tmpCachedFeed);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Attributes _tmpAttributes;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttributes);
        // NULL or unexpected text in attributes is handed to the converter as-is, and the
        // converter decides what comes back.
        _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
        _item.setAttributes(_tmpAttributes);
        final String _tmpFeedItemId;
        _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
        _item.setFeedItemId(_tmpFeedItemId);
        final HashSet<Integer> _tmpViewedImagesSet;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfViewedImagesSet);
        _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
        _item.setViewedImagesSet(_tmpViewedImagesSet);
        _result.add(_item);
      }
      // The list is fully built before finally closes the cursor, so the Feed objects outlive the
      // cursor.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, both on return and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Feed> getFeedsForChannelDataSource(String channelId,
      String programId) {
    // Same paging setup as the filter variant, with rows selected by content channel and program
    // instead of filter type.
    final String _sql = "SELECT * FROM feed WHERE content_chanel = ? AND program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    // The factory shares the bound statement across the data sources it creates, and each source
    // watches the feed table for invalidation.
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, "feed") {
          @Override
          protected List<Feed> convertRows(Cursor cursor) {
            final int _cursorIndexOfPrimaryKey = cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfFilterType = cursor.getColumnIndexOrThrow("filter_type");
            final int _cursorIndexOfFeatured = cursor.getColumnIndexOrThrow("featured");
            final int _cursorIndexOfProgramId = cursor.getColumnIndexOrThrow("program_id");
            final int _cursorIndexOfPublishedAt = cursor.getColumnIndexOrThrow("published_at");
            final int _cursorIndexOfContentChanel = cursor.getColumnIndexOrThrow("content_chanel");
            final int _cursorIndexOfCachedFeed = cursor.getColumnIndexOrThrow("cached_feed");
            final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfAttributes = cursor.getColumnIndexOrThrow("attributes");
            final int _cursorIndexOfFeedItemId = cursor.getColumnIndexOrThrow("feed_item_id");
            final int _cursorIndexOfViewedImagesSet = cursor.getColumnIndexOrThrow("viewedImagesSet");
            // One page of rows is converted per call, with the column indexes looked up again for
            // each page.
            final List<Feed> _result = new ArrayList<Feed>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Feed _item;
              _item = new Feed();
              final String _tmpPrimaryKey;
              _tmpPrimaryKey = cursor.getString(_cursorIndexOfPrimaryKey);
              _item.setPrimaryKey(_tmpPrimaryKey);
              final String _tmpFilterType;
              _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
              _item.setFilterType(_tmpFilterType);
              final boolean _tmpFeatured;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfFeatured);
              _tmpFeatured = _tmp != 0;
              _item.setFeatured(_tmpFeatured);
              final String _tmpProgramId;
              _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
              _item.setProgramId(_tmpProgramId);
              final String _tmpPublishedAt;
              _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
              _item.setPublishedAt(_tmpPublishedAt);
              final String _tmpContentChanel;
              _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
              _item.setContentChanel(_tmpContentChanel);
              final boolean _tmpCachedFeed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfCachedFeed);
              _tmpCachedFeed = _tmp_1 != 0;
              _item.setCachedFeed(_tmpCachedFeed);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final Attributes _tmpAttributes;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfAttributes);
              _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
              _item.setAttributes(_tmpAttributes);
              final String _tmpFeedItemId;
              _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
              _item.setFeedItemId(_tmpFeedItemId);
              final HashSet<Integer> _tmpViewedImagesSet;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfViewedImagesSet);
              _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
              _item.setViewedImagesSet(_tmpViewedImagesSet);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Feed> getFeedLiveData(String feedId) {
    // LIMIT 1 returns a single row even when several rows share the feed item id; without an ORDER
    // BY, which of them comes back is not specified.
    final String _sql = "SELECT * FROM feed WHERE feed_item_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    // compute runs on the database's query executor while the LiveData has active observers, and
    // the returned LiveData carries each result to them.
    return new ComputableLiveData<Feed>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Feed compute() {
        // The table observer is created lazily on the first compute and then kept in _observer. It
        // is registered weakly, so it stays alive only while this object holds that reference.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the feed table marks the value stale, so compute runs again and
              // emits the current row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is queried again on each recompute, which is why it is not
        // released after the query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrimaryKey = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfFilterType = _cursor.getColumnIndexOrThrow("filter_type");
          final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("program_id");
          final int _cursorIndexOfPublishedAt = _cursor.getColumnIndexOrThrow("published_at");
          final int _cursorIndexOfContentChanel = _cursor.getColumnIndexOrThrow("content_chanel");
          final int _cursorIndexOfCachedFeed = _cursor.getColumnIndexOrThrow("cached_feed");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
          final int _cursorIndexOfFeedItemId = _cursor.getColumnIndexOrThrow("feed_item_id");
          final int _cursorIndexOfViewedImagesSet = _cursor.getColumnIndexOrThrow("viewedImagesSet");
          final Feed _result;
          // If no row matches, moveToFirst returns false and null is emitted, for example after
          // deleteFeedById removes the item.
          if(_cursor.moveToFirst()) {
            _result = new Feed();
            final String _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            _result.setPrimaryKey(_tmpPrimaryKey);
            final String _tmpFilterType;
            _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
            _result.setFilterType(_tmpFilterType);
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            _result.setFeatured(_tmpFeatured);
            final String _tmpProgramId;
            _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            _result.setProgramId(_tmpProgramId);
            final String _tmpPublishedAt;
            _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            _result.setPublishedAt(_tmpPublishedAt);
            final String _tmpContentChanel;
            _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
            _result.setContentChanel(_tmpContentChanel);
            final boolean _tmpCachedFeed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCachedFeed);
            _tmpCachedFeed = _tmp_1 != 0;
            _result.setCachedFeed(_tmpCachedFeed);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final Attributes _tmpAttributes;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttributes);
            _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
            _result.setAttributes(_tmpAttributes);
            final String _tmpFeedItemId;
            _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            _result.setFeedItemId(_tmpFeedItemId);
            final HashSet<Integer> _tmpViewedImagesSet;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfViewedImagesSet);
            _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
            _result.setViewedImagesSet(_tmpViewedImagesSet);
          } else {
            _result = null;
          }
          // Returns either the mapped Feed or null; the cursor is closed in finally either way.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this object is finalized, because every recompute
        // reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public void deleteFeedsNotInProgramIdList(List<String> ids) {
    // Builds the SQL at runtime because the number of placeholders depends on the list; for three
    // ids the clause becomes NOT IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM feed WHERE program_id NOT IN (");
    // ids must not be null, since size() is called on it directly.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled anew on each call, since its text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind to placeholders 1 to n in list order, and a null id binds as SQL NULL.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction covers only the execution; compiling and binding happen outside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
