/*
 * Stores and reads ContentChannel objects in the contentChannel table of a Room database,
 * implementing the abstract ContentChannelDao. Writes go through three statement adapters
 * (insert-or-replace, delete by _id, update by _id) and a shared clear-table statement, each run
 * inside a transaction on the single __db instance. Reads walk a cursor and rebuild each
 * ContentChannel column by column, turning stored 0/1 integers back into booleans and keeping SQL
 * NULL as Java null for text columns and for following_status. Results come back as a plain value,
 * as LiveData that re-queries whenever the contentChannel table changes, or as a paging
 * DataSource.Factory. Three methods run the superclass's own logic inside one transaction so that
 * everything it writes commits or rolls back as a unit.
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

import com.weldatra.advodroid.api.model.ContentChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO bound to one RoomDatabase. Every adapter and statement below is created in the
 * constructor against that same database, so all reads and writes share its connection handling
 * and transaction state.
 */
public final class ContentChannelDao_Impl extends ContentChannelDao {
  /**
   * Shared by every method for transactions, queries and invalidation tracking. The adapters also
   * hold it, so their statements always run on this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE. When a row clashes with an existing row on a
   * uniqueness constraint, SQLite deletes the old row and inserts the new one instead of failing
   * the insert.
   */
  private final EntityInsertionAdapter<ContentChannel> __insertionAdapterOfContentChannel;

  /**
   * Deletes rows by matching only the _id column. No other field of the passed object affects
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ContentChannel> __deletionAdapterOfContentChannel;

  /**
   * Rewrites all sixteen columns of the row whose _id matches. It uses UPDATE OR ABORT, so a
   * constraint conflict aborts the statement rather than replacing another row.
   */
  private final EntityDeletionOrUpdateAdapter<ContentChannel> __updateAdapterOfContentChannel;

  /**
   * Reusable statement that empties the table. It is acquired and released around each clearTable
   * call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Only builds the adapter objects here. The SQL text of each one is fixed by its createQuery,
   * and its bind method must fill the placeholders in exactly that column order.
   */
  public ContentChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentChannel = new EntityInsertionAdapter<ContentChannel>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the placeholder positions 1 through 16 used in bind below. Adding,
        // removing or reordering a column here means renumbering every bind call to match, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `contentChannel` (`_id`,`name`,`description`,`background_image_url`,`background_color`,`newContent`,`following_status`,`follower_count`,`last_viewed_feed_item_id`,`sort_index`,`last_published_at`,`last_content_published_at`,`canSubmit`,`canPublishAsOwner`,`autoPublish`,`cropped_background_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentChannel value) {
        // Each nullable text field follows the same pattern: a null getter result is stored as SQL
        // NULL, and any other value is stored as text. Position 1 is _id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImageUrl());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundColor());
        }
        // newContent is a primitive boolean, so it is always stored as 1 or 0 and never as NULL.
        final int _tmp;
        _tmp = value.getNewContent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Following status is a nullable Boolean with three states. Null stays NULL in column 7,
        // true becomes 1 and false becomes 0, so an unknown status survives the round trip instead
        // of turning into false.
        final Integer _tmp_1;
        if (value.getIsFollowingChannel() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsFollowingChannel() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // The follower count is bound directly as a long, with no null branch, so column 8 always
        // gets a number.
        stmt.bindLong(8, value.getFollowerCount());
        if (value.getLastViewedFeedItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastViewedFeedItemId());
        }
        // The sort index is stored as text, not as a number, and is passed through unchanged.
        if (value.getSortIndex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSortIndex());
        }
        // Both publication timestamps are kept as the strings the model holds. No parsing or
        // reformatting happens here.
        if (value.getLastPublishedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastPublishedAt());
        }
        if (value.getLastContentPublisedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastContentPublisedAt());
        }
        // The three permission and publishing flags are primitive booleans stored as 1 or 0 in
        // columns 13 to 15.
        final int _tmp_2;
        _tmp_2 = value.canSubmit() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.canPublishAsOwner() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.autoPublish() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // Column 16 is the last placeholder in the insert, matching cropped_background_image in
        // the column list.
        if (value.getCroppedBackgroundImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCroppedBackgroundImageUrl());
        }
      }
    };
    // Delete statement with one placeholder, filled with the channel's _id.
    this.__deletionAdapterOfContentChannel = new EntityDeletionOrUpdateAdapter<ContentChannel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contentChannel` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentChannel value) {
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so deleting a channel whose
        // id is null removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update statement with seventeen placeholders: sixteen for the SET list and one more for the
    // WHERE key.
    this.__updateAdapterOfContentChannel = new EntityDeletionOrUpdateAdapter<ContentChannel>(__db) {
      @Override
      public String createQuery() {
        // `_id` is both set and matched. Because positions 1 and 17 both get the same getId()
        // value, the key is rewritten to itself and the other columns take the object's current
        // values.
        return "UPDATE OR ABORT `contentChannel` SET `_id` = ?,`name` = ?,`description` = ?,`background_image_url` = ?,`background_color` = ?,`newContent` = ?,`following_status` = ?,`follower_count` = ?,`last_viewed_feed_item_id` = ?,`sort_index` = ?,`last_published_at` = ?,`last_content_published_at` = ?,`canSubmit` = ?,`canPublishAsOwner` = ?,`autoPublish` = ?,`cropped_background_image` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentChannel value) {
        // Positions 1 to 16 are bound exactly as in the insert adapter, so the two bind methods
        // must change together whenever a column changes.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImageUrl());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundColor());
        }
        // Same 1/0 conversion as on insert. A false newContent overwrites a stored true.
        final int _tmp;
        _tmp = value.getNewContent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // A null following status writes NULL over any stored value, so an update with an unknown
        // status clears a known one.
        final Integer _tmp_1;
        if (value.getIsFollowingChannel() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsFollowingChannel() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        stmt.bindLong(8, value.getFollowerCount());
        if (value.getLastViewedFeedItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastViewedFeedItemId());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSortIndex());
        }
        if (value.getLastPublishedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastPublishedAt());
        }
        if (value.getLastContentPublisedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastContentPublisedAt());
        }
        final int _tmp_2;
        _tmp_2 = value.canSubmit() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.canPublishAsOwner() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.autoPublish() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.getCroppedBackgroundImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCroppedBackgroundImageUrl());
        }
        // Position 17 feeds the WHERE clause. A null id binds NULL, which matches no row, so the
        // update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    // Statement shared between calls to clearTable. Its query has no placeholders, so nothing
    // needs binding before it runs.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of contentChannel is deleted.
        final String _query = "DELETE FROM contentChannel";
        return _query;
      }
    };
  }

  /**
   * Inserts all given channels in one transaction, so either every row is written or none is. An
   * empty array still opens and commits an empty transaction.
   */
  @Override
  public void insert(final ContentChannel... item) {
    // Room check that this blocking call is not made from inside a suspending transaction, where
    // it would run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT OR REPLACE once per item, in array order. A later item with
      // the same key replaces an earlier one from the same call.
      __insertionAdapterOfContentChannel.insert(item);
      // Marking success comes only after every row is written. If any insert throws, this line is
      // skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when it was marked successful and rolling back
      // otherwise, so the database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with the same all-or-nothing transaction. Items are written in list order.
   */
  @Override
  public void insert(final List<ContentChannel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentChannel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by _id inside one transaction. Items with no matching row are skipped
   * silently, and the affected-row count from handleMultiple is not returned.
   */
  @Override
  public void delete(final ContentChannel... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentChannel.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each item by its _id in one transaction. An item whose _id matches no row changes
   * nothing and raises no error, so this never inserts a missing channel.
   */
  @Override
  public void update(final ContentChannel... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentChannel.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the array form of update, taking a list. It writes nothing for an empty list.
   */
  @Override
  public void update(final List<ContentChannel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentChannel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's implementation inside a transaction. Unlike the methods above, it does
   * not call assertNotSuspendingTransaction first.
   */
  @Override
  public void setLastViewedFeedId(final String chanelId, final String feedItemId) {
    __db.beginTransaction();
    try {
      // Any DAO calls the superclass makes on this object open their own transactions nested
      // inside this one. On Android's SQLite such nesting joins the outer transaction, so an inner
      // failure rolls back the whole call.
      ContentChannelDao_Impl.super.setLastViewedFeedId(chanelId, feedItemId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass's follow-status logic in one transaction, so whatever it reads and writes
   * is applied as a unit.
   */
  @Override
  public void setFollowStatus(final String chanelId, final boolean isFollowing) {
    __db.beginTransaction();
    try {
      ContentChannelDao_Impl.super.setFollowStatus(chanelId, isFollowing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass's list refresh in one transaction. Other readers never see a state
   * halfway through the refresh, and a failure part way through leaves the table as it was.
   */
  @Override
  public void updateChannelsList(final List<ContentChannel> channels) {
    __db.beginTransaction();
    try {
      ContentChannelDao_Impl.super.updateChannelsList(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction, using the shared prepared statement rather than the
   * adapters.
   */
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, and it must be paired with the release
    // below on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete and ignored here. An already
      // empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, inside finally, so the statement is returned for reuse
      // even when the delete throws.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * Builds a pager source over every channel except the one whose id is homeChannelId. If
   * homeChannelId is null, `_id != NULL` is never true, so the source yields no rows at all.
   */
  @Override
  public DataSource.Factory<Integer, ContentChannel> getChannelsFactory(final String homeChannelId) {
    final String _sql = "SELECT * FROM contentChannel WHERE _id != ?";
    // The bound query is created once here and shared by every DataSource the factory later
    // creates, so all of them page over the same excluded id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (homeChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeChannelId);
    }
    // Each create() call returns a fresh data source. The paging library asks for a new one after
    // the old one is invalidated by a table change.
    return new DataSource.Factory<Integer, ContentChannel>() {
      @Override
      public LimitOffsetDataSource<ContentChannel> create() {
        // The false argument means pages are not read inside a transaction. The table name makes
        // any write to contentChannel invalidate this source, so the list reloads.
        return new LimitOffsetDataSource<ContentChannel>(__db, _statement, false, true, "contentChannel") {
          @Override
          protected List<ContentChannel> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page. getColumnIndexOrThrow throws
            // if a column is missing, so renaming a table column without updating these names
            // fails when the page is read, not when the code is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "background_image_url");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "background_color");
            final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(cursor, "newContent");
            final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(cursor, "following_status");
            final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(cursor, "follower_count");
            final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(cursor, "last_viewed_feed_item_id");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_index");
            final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_published_at");
            final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_content_published_at");
            final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(cursor, "canSubmit");
            final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(cursor, "canPublishAsOwner");
            final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(cursor, "autoPublish");
            final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "cropped_background_image");
            // The list is sized to the page's row count, so the while loop adds without growing
            // the list.
            final List<ContentChannel> _result = new ArrayList<ContentChannel>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row in the page
            // exactly once.
            while(cursor.moveToNext()) {
              final ContentChannel _item;
              _item = new ContentChannel();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpBackgroundImageUrl;
              if (cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = cursor.getString(_cursorIndexOfBackgroundImageUrl);
              }
              _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
              final String _tmpBackgroundColor;
              if (cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = cursor.getString(_cursorIndexOfBackgroundColor);
              }
              _item.setBackgroundColor(_tmpBackgroundColor);
              // newContent is read with getInt and treated as true for any nonzero value, so a
              // stored 1 gives true and 0 gives false.
              final boolean _tmpNewContent;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfNewContent);
              _tmpNewContent = _tmp != 0;
              _item.setNewContent(_tmpNewContent);
              // Reverses the three-state encoding used when writing. NULL gives null, 0 gives
              // false, and any other integer gives true.
              final Boolean _tmpIsFollowingChannel;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsFollowingChannel)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsFollowingChannel);
              }
              _tmpIsFollowingChannel = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setFollowingChannel(_tmpIsFollowingChannel);
              final int _tmpFollowerCount;
              _tmpFollowerCount = cursor.getInt(_cursorIndexOfFollowerCount);
              _item.setFollowerCount(_tmpFollowerCount);
              final String _tmpLastViewedFeedItemId;
              if (cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
                _tmpLastViewedFeedItemId = null;
              } else {
                _tmpLastViewedFeedItemId = cursor.getString(_cursorIndexOfLastViewedFeedItemId);
              }
              _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
              final String _tmpSortIndex;
              if (cursor.isNull(_cursorIndexOfSortIndex)) {
                _tmpSortIndex = null;
              } else {
                _tmpSortIndex = cursor.getString(_cursorIndexOfSortIndex);
              }
              _item.setSortIndex(_tmpSortIndex);
              final String _tmpLastPublishedAt;
              if (cursor.isNull(_cursorIndexOfLastPublishedAt)) {
                _tmpLastPublishedAt = null;
              } else {
                _tmpLastPublishedAt = cursor.getString(_cursorIndexOfLastPublishedAt);
              }
              _item.setLastPublishedAt(_tmpLastPublishedAt);
              final String _tmpLastContentPublisedAt;
              if (cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
                _tmpLastContentPublisedAt = null;
              } else {
                _tmpLastContentPublisedAt = cursor.getString(_cursorIndexOfLastContentPublisedAt);
              }
              _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
              // Each flag column is decoded the same way as newContent: zero is false and anything
              // else is true.
              final boolean _tmpCanSubmit;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfCanSubmit);
              _tmpCanSubmit = _tmp_2 != 0;
              _item.setCanSubmit(_tmpCanSubmit);
              final boolean _tmpCanPublishAsOwner;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfCanPublishAsOwner);
              _tmpCanPublishAsOwner = _tmp_3 != 0;
              _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
              final boolean _tmpAutoPublish;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfAutoPublish);
              _tmpAutoPublish = _tmp_4 != 0;
              _item.setAutoPublish(_tmpAutoPublish);
              final String _tmpCroppedBackgroundImageUrl;
              if (cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
                _tmpCroppedBackgroundImageUrl = null;
              } else {
                _tmpCroppedBackgroundImageUrl = cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
              }
              _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
              // Rows are appended in cursor order. The query has no ORDER BY, so the order is
              // whatever SQLite returns.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Blocking read of the whole table on the calling thread, returning an empty list when there are
   * no rows. It has no ORDER BY, so callers must not rely on row order.
   */
  @Override
  public List<ContentChannel> getChannels() {
    final String _sql = "SELECT * FROM contentChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without cancellation support. The cursor must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
      final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
      final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
      final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
      final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
      final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
      final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
      final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
      final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
      // Pre-sizes the result to the cursor's full row count, which avoids resizing for large
      // tables.
      final List<ContentChannel> _result = new ArrayList<ContentChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentChannel _item;
        _item = new ContentChannel();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
        }
        _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _item.setBackgroundColor(_tmpBackgroundColor);
        final boolean _tmpNewContent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewContent);
        _tmpNewContent = _tmp != 0;
        _item.setNewContent(_tmpNewContent);
        final Boolean _tmpIsFollowingChannel;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFollowingChannel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingChannel);
        }
        // A NULL following_status comes back as a null Boolean, not false, matching what the
        // insert adapter stores for an unknown status.
        _tmpIsFollowingChannel = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFollowingChannel(_tmpIsFollowingChannel);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        _item.setFollowerCount(_tmpFollowerCount);
        final String _tmpLastViewedFeedItemId;
        if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
          _tmpLastViewedFeedItemId = null;
        } else {
          _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
        }
        _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
        final String _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        final String _tmpLastPublishedAt;
        if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
          _tmpLastPublishedAt = null;
        } else {
          _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
        }
        _item.setLastPublishedAt(_tmpLastPublishedAt);
        final String _tmpLastContentPublisedAt;
        if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
          _tmpLastContentPublisedAt = null;
        } else {
          _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
        }
        _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
        final boolean _tmpCanSubmit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
        _tmpCanSubmit = _tmp_2 != 0;
        _item.setCanSubmit(_tmpCanSubmit);
        final boolean _tmpCanPublishAsOwner;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
        _tmpCanPublishAsOwner = _tmp_3 != 0;
        _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
        final boolean _tmpAutoPublish;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoPublish);
        _tmpAutoPublish = _tmp_4 != 0;
        _item.setAutoPublish(_tmpAutoPublish);
        final String _tmpCroppedBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
          _tmpCroppedBackgroundImageUrl = null;
        } else {
          _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
        }
        _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the statement after it.
      return _result;
    } finally {
      // Cursor close and statement release run even when a column lookup throws, so nothing leaks
      // on a read failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of all channels. The callable below runs again each time contentChannel changes while
   * the LiveData has active observers.
   */
  @Override
  public LiveData<List<ContentChannel>> getChannelsLiveData() {
    final String _sql = "SELECT * FROM contentChannel";
    // The statement is acquired once and reused for every re-run of the callable, so it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the contentChannel table. The false argument runs each re-query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contentChannel"}, false, new Callable<List<ContentChannel>>() {
      @Override
      public List<ContentChannel> call() throws Exception {
        // Each re-run opens a new cursor on the same shared statement and reads the table again
        // from scratch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
          final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
          final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
          final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
          final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
          final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
          final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
          final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
          final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
          // A new list is built on every run, so each emission is a separate snapshot rather than
          // a changed copy of the last one.
          final List<ContentChannel> _result = new ArrayList<ContentChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentChannel _item;
            _item = new ContentChannel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
              _tmpBackgroundImageUrl = null;
            } else {
              _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
            }
            _item.setBackgroundImageUrl(_tmpBackgroundImageUrl);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final boolean _tmpNewContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNewContent);
            _tmpNewContent = _tmp != 0;
            _item.setNewContent(_tmpNewContent);
            final Boolean _tmpIsFollowingChannel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFollowingChannel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingChannel);
            }
            _tmpIsFollowingChannel = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setFollowingChannel(_tmpIsFollowingChannel);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final String _tmpLastViewedFeedItemId;
            if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
              _tmpLastViewedFeedItemId = null;
            } else {
              _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
            }
            _item.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
            final String _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
            }
            _item.setSortIndex(_tmpSortIndex);
            final String _tmpLastPublishedAt;
            if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
              _tmpLastPublishedAt = null;
            } else {
              _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
            }
            _item.setLastPublishedAt(_tmpLastPublishedAt);
            final String _tmpLastContentPublisedAt;
            if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
              _tmpLastContentPublisedAt = null;
            } else {
              _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
            }
            _item.setLastContentPublisedAt(_tmpLastContentPublisedAt);
            final boolean _tmpCanSubmit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
            _tmpCanSubmit = _tmp_2 != 0;
            _item.setCanSubmit(_tmpCanSubmit);
            final boolean _tmpCanPublishAsOwner;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
            _tmpCanPublishAsOwner = _tmp_3 != 0;
            _item.setCanPublishAsOwner(_tmpCanPublishAsOwner);
            final boolean _tmpAutoPublish;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoPublish);
            _tmpAutoPublish = _tmp_4 != 0;
            _item.setAutoPublish(_tmpAutoPublish);
            final String _tmpCroppedBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
              _tmpCroppedBackgroundImageUrl = null;
            } else {
              _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
            }
            _item.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
            _result.add(_item);
          }
          // An empty table emits an empty list, not null.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays held for the next invalidation.
          _cursor.close();
        }
      }

      // The shared statement is released only when the callable object is garbage collected,
      // because it is needed for as long as the LiveData can re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData for one channel by id. It re-queries on any change to the contentChannel table, not
   * only changes to this row, and emits null while no row matches.
   */
  @Override
  public LiveData<ContentChannel> getChannelLiveData(final String chanelId) {
    // LIMIT 1 makes SQLite stop after the first match.
    final String _sql = "SELECT * FROM contentChannel WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `_id = NULL` matches nothing, so the LiveData then always emits
    // null.
    if (chanelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chanelId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contentChannel"}, false, new Callable<ContentChannel>() {
      @Override
      public ContentChannel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
          final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
          final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
          final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
          final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
          final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
          final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
          final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
          final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
          // Assigned exactly once on either branch, so observers get a fully filled object or
          // null, never a partly built one.
          final ContentChannel _result;
          // moveToFirst is false for an empty result, which sends control to the null branch
          // below.
          if(_cursor.moveToFirst()) {
            _result = new ContentChannel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
              _tmpBackgroundImageUrl = null;
            } else {
              _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
            }
            _result.setBackgroundImageUrl(_tmpBackgroundImageUrl);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _result.setBackgroundColor(_tmpBackgroundColor);
            final boolean _tmpNewContent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNewContent);
            _tmpNewContent = _tmp != 0;
            _result.setNewContent(_tmpNewContent);
            final Boolean _tmpIsFollowingChannel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFollowingChannel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingChannel);
            }
            // The same three-state decoding as the list queries, so a channel with an unknown
            // follow status reports null here too.
            _tmpIsFollowingChannel = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setFollowingChannel(_tmpIsFollowingChannel);
            final int _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
            _result.setFollowerCount(_tmpFollowerCount);
            final String _tmpLastViewedFeedItemId;
            if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
              _tmpLastViewedFeedItemId = null;
            } else {
              _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
            }
            _result.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
            final String _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
            }
            _result.setSortIndex(_tmpSortIndex);
            final String _tmpLastPublishedAt;
            if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
              _tmpLastPublishedAt = null;
            } else {
              _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
            }
            _result.setLastPublishedAt(_tmpLastPublishedAt);
            final String _tmpLastContentPublisedAt;
            if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
              _tmpLastContentPublisedAt = null;
            } else {
              _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
            }
            _result.setLastContentPublisedAt(_tmpLastContentPublisedAt);
            final boolean _tmpCanSubmit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
            _tmpCanSubmit = _tmp_2 != 0;
            _result.setCanSubmit(_tmpCanSubmit);
            final boolean _tmpCanPublishAsOwner;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
            _tmpCanPublishAsOwner = _tmp_3 != 0;
            _result.setCanPublishAsOwner(_tmpCanPublishAsOwner);
            final boolean _tmpAutoPublish;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoPublish);
            _tmpAutoPublish = _tmp_4 != 0;
            _result.setAutoPublish(_tmpAutoPublish);
            final String _tmpCroppedBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
              _tmpCroppedBackgroundImageUrl = null;
            } else {
              _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
            }
            _result.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
          } else {
            // Missing row: the LiveData emits null, and observers must handle that value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement held for this LiveData's lifetime once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single lookup by id. It returns null when no row matches, or when chanelId is null
   * because `_id = NULL` never matches.
   */
  @Override
  public ContentChannel getContentChannel(final String chanelId) {
    // There is no LIMIT, but only the first row is read through moveToFirst, so any extra matches
    // are ignored.
    final String _sql = "SELECT * FROM contentChannel WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chanelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chanelId);
    }
    // Called after binding and before querying, so a misuse from a suspending transaction fails
    // before any database work is done.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
      final int _cursorIndexOfIsFollowingChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "following_status");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
      final int _cursorIndexOfLastViewedFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_feed_item_id");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
      final int _cursorIndexOfLastPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_published_at");
      final int _cursorIndexOfLastContentPublisedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content_published_at");
      final int _cursorIndexOfCanSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubmit");
      final int _cursorIndexOfCanPublishAsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "canPublishAsOwner");
      final int _cursorIndexOfAutoPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPublish");
      final int _cursorIndexOfCroppedBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cropped_background_image");
      final ContentChannel _result;
      // The result is filled from the first row only when one exists. Otherwise the null branch is
      // taken.
      if(_cursor.moveToFirst()) {
        _result = new ContentChannel();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
        }
        _result.setBackgroundImageUrl(_tmpBackgroundImageUrl);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _result.setBackgroundColor(_tmpBackgroundColor);
        final boolean _tmpNewContent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewContent);
        _tmpNewContent = _tmp != 0;
        _result.setNewContent(_tmpNewContent);
        final Boolean _tmpIsFollowingChannel;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFollowingChannel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowingChannel);
        }
        // NULL in following_status gives null and 0 gives false. Any other stored integer gives
        // true.
        _tmpIsFollowingChannel = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setFollowingChannel(_tmpIsFollowingChannel);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        _result.setFollowerCount(_tmpFollowerCount);
        final String _tmpLastViewedFeedItemId;
        if (_cursor.isNull(_cursorIndexOfLastViewedFeedItemId)) {
          _tmpLastViewedFeedItemId = null;
        } else {
          _tmpLastViewedFeedItemId = _cursor.getString(_cursorIndexOfLastViewedFeedItemId);
        }
        _result.setLastViewedFeedItemId(_tmpLastViewedFeedItemId);
        final String _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getString(_cursorIndexOfSortIndex);
        }
        _result.setSortIndex(_tmpSortIndex);
        final String _tmpLastPublishedAt;
        if (_cursor.isNull(_cursorIndexOfLastPublishedAt)) {
          _tmpLastPublishedAt = null;
        } else {
          _tmpLastPublishedAt = _cursor.getString(_cursorIndexOfLastPublishedAt);
        }
        _result.setLastPublishedAt(_tmpLastPublishedAt);
        final String _tmpLastContentPublisedAt;
        if (_cursor.isNull(_cursorIndexOfLastContentPublisedAt)) {
          _tmpLastContentPublisedAt = null;
        } else {
          _tmpLastContentPublisedAt = _cursor.getString(_cursorIndexOfLastContentPublisedAt);
        }
        _result.setLastContentPublisedAt(_tmpLastContentPublisedAt);
        final boolean _tmpCanSubmit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSubmit);
        _tmpCanSubmit = _tmp_2 != 0;
        _result.setCanSubmit(_tmpCanSubmit);
        final boolean _tmpCanPublishAsOwner;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanPublishAsOwner);
        _tmpCanPublishAsOwner = _tmp_3 != 0;
        _result.setCanPublishAsOwner(_tmpCanPublishAsOwner);
        final boolean _tmpAutoPublish;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoPublish);
        _tmpAutoPublish = _tmp_4 != 0;
        _result.setAutoPublish(_tmpAutoPublish);
        final String _tmpCroppedBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfCroppedBackgroundImageUrl)) {
          _tmpCroppedBackgroundImageUrl = null;
        } else {
          _tmpCroppedBackgroundImageUrl = _cursor.getString(_cursorIndexOfCroppedBackgroundImageUrl);
        }
        _result.setCroppedBackgroundImageUrl(_tmpCroppedBackgroundImageUrl);
      } else {
        _result = null;
      }
      // Returned from inside try, so the finally block closes the cursor and releases the
      // statement after the object is built.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right away here, unlike in the LiveData methods, because this
      // lookup runs only once.
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters. Every column is read and written with built-in
   * string, integer and boolean mappings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
