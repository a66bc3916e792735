/*
 * Maps Feed objects to and from rows of the SQLite `feed` table through Room, as the concrete
 * FeedsDao. Writes go through four entity adapters (insert-or-replace, delete by `_id`,
 * update-or-replace, update-or-abort) or through reusable parameterised DELETE and UPDATE
 * statements, and every write runs inside a transaction that the finally block either commits or
 * rolls back. Reads rebuild each Feed column by column and turn the stored `attributes` and
 * `viewedImagesSet` strings back into objects through one shared RoomTypeConverter. Results come
 * back as a plain list, as paging DataSource factories, or as LiveData, and the last two reload
 * when the `feed` table changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedsDao_CacheApplicationDataBase_Impl extends FeedsDao {
  // Database that compiles every statement here and owns the transactions. Each write method
  // begins and ends its own transaction on it, and queries and invalidation tracking also go
  // through it.
  private final RoomDatabase __db;

  // Writes whole Feed rows with INSERT OR REPLACE. A Feed whose `_id` already exists therefore
  // replaces the old row instead of raising a constraint error.
  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  // Deletes rows by matching only the `_id` column, so no other field of the passed Feed affects
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<Feed> __deletionAdapterOfFeed;

  // Rewrites a whole row by `_id` using UPDATE OR REPLACE. Only the single-entity update(Feed)
  // overload uses it.
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  // Rewrites a whole row by `_id` using UPDATE OR ABORT. The varargs and List update overloads use
  // it, so a constraint failure in those batches stops the statement with an exception.
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeedOrAbort;

  // One converter instance shared by all three write adapters and all four read paths. It turns
  // Attributes and the viewed-images set into column strings and back, so the stored format must
  // stay the same for both directions.
  private final RoomTypeConverter roomTypeConverter = new RoomTypeConverter();

  // Each SharedSQLiteStatement compiles its SQL once, on its first acquire(), and reuses it
  // afterwards. If a second caller acquires while the statement is in use, Room hands out a fresh
  // one. This is why every method below pairs acquire() with release() in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCachedFeeds;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelsFeeds;

  // Runs the same SQL text as the nukeTable statement, but it is a separate object, so nukeTable
  // and deleteAll never share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelsFeedsAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeedByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedFeedsForProgramId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedById;

  // The only statement here that updates rather than deletes. It changes just the attributes
  // column and leaves every other column as it is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllFeedByFeedItemId;

  // The constructor only creates the adapter and statement objects. No SQL is compiled here,
  // because each createQuery() runs only when its statement is first acquired.
  public FeedsDao_CacheApplicationDataBase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The order of the eleven columns fixes the bind indexes used below. Index 1 is `_id` and
        // index 11 is `viewedImagesSet`, so a column added or moved here must be matched in
        // bind().
        return "INSERT OR REPLACE INTO `feed` (`_id`,`filter_type`,`featured`,`program_id`,`published_at`,`content_chanel`,`cached_feed`,`type`,`attributes`,`feed_item_id`,`viewedImagesSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // SQL cannot take a Java null through bindString, so each nullable String is bound
        // explicitly as NULL instead.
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
        // Booleans are stored as INTEGER 1 or 0. The read paths reverse this by treating any
        // non-zero value as true.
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
        // Attributes is not a column type SQLite knows, so fromStringFeedsAttributes serialises it
        // to a String first. If that call yields null, the column is stored as NULL.
        _tmp_2 = roomTypeConverter.fromStringFeedsAttributes(value.getAttributes());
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
        // The HashSet<Integer> of viewed images is flattened to one String by toStringHashSetInt.
        // The read paths rebuild it with fromStringHashSetInt.
        _tmp_3 = roomTypeConverter.toStringHashSetInt(value.getViewedImagesSet());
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
        // Only parameter 1 exists. Two Feed objects with the same primary key but different other
        // fields delete the same row.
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
        // With OR REPLACE, if writing the new values would break a uniqueness or primary-key
        // constraint held by another row, SQLite deletes that other row first instead of failing.
        return "UPDATE OR REPLACE `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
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
        _tmp_2 = roomTypeConverter.fromStringFeedsAttributes(value.getAttributes());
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
        _tmp_3 = roomTypeConverter.toStringHashSetInt(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // Parameter 12 feeds the WHERE clause with the same primary key that parameter 1 writes,
        // so the row keeps its key. If getPrimaryKey() is null, `_id = NULL` matches no row and
        // nothing is updated.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfFeedOrAbort = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The SET list and bind order match the replace variant exactly. Only the conflict clause
        // differs, so a constraint clash raises an exception instead of removing the other row.
        return "UPDATE OR ABORT `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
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
        _tmp_2 = roomTypeConverter.fromStringFeedsAttributes(value.getAttributes());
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
        _tmp_3 = roomTypeConverter.toStringHashSetInt(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryKey());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `filter_type = ?` with a NULL parameter is never true in SQL, so a null filterType
        // passed to nukeTable deletes no rows.
        final String _query = "DELETE FROM feed WHERE filter_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCachedFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold: the filter type, cached_feed stored as 1, and the
        // program. Rows for the same filter in other programs are kept.
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND cached_feed = 1 AND program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCachedFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters. It removes every row flagged as cached, across all filter types and
        // programs.
        final String _query = "DELETE FROM feed WHERE cached_feed = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChannelsFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses group the two OR branches so that `program_id == ?` limits both. Without
        // them AND would bind tighter, and the program check would only limit the second branch.
        // `==` is SQLite's alternative spelling of `=`.
        final String _query = "DELETE FROM feed WHERE (content_chanel = ? OR (cached_feed = 1 AND content_chanel != null)) AND program_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE filter_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChannelsFeedsAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one-argument deleteChannelsFeeds runs this. It is the same channel condition as the
        // statement above, but with no program_id limit, so it reaches rows of every program.
        final String _query = "DELETE FROM feed WHERE content_chanel = ? OR (cached_feed = 1 AND content_chanel != null)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFeedByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the cached-feed delete, this does not test cached_feed, so it removes both cached
        // and non-cached rows of that filter within one program.
        final String _query = "DELETE FROM feed WHERE filter_type = ? AND program_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCachedFeedsForProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on program_id alone, so every row of that program is removed whatever its
        // cached_feed flag or filter type.
        final String _query = "DELETE FROM feed WHERE program_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches `feed_item_id`, not the `_id` primary key. Every row carrying that item id is
        // deleted, which can be more than one row.
        final String _query = "DELETE FROM feed WHERE feed_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllFeedByFeedItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new attributes text and parameter 2 the item id. Every row sharing
        // that feed_item_id receives the same attributes string.
        final String _query = "UPDATE feed SET attributes =? WHERE feed_item_id =?";
        return _query;
      }
    };
  }

  // Inserts all given Feeds in one transaction. If any row fails, the exception skips
  // setTransactionSuccessful and the earlier rows of the call roll back too.
  @Override
  public void insert(final Feed... item) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction, where it could deadlock the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled INSERT OR REPLACE once per item. An empty
      // array runs nothing and commits an empty transaction.
      __insertionAdapterOfFeed.insert(item);
      // Marks the transaction for commit. It is reached only when insert returned normally, so an
      // exception leaves it unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Because it sits
      // in finally, it also runs when insert throws, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // List form of insert, with the same all-or-nothing transaction. An empty list commits without
  // touching the table.
  @Override
  public void insert(final List<Feed> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each Feed is deleted by its `_id`. A Feed with no matching row is skipped without error, and
  // handleMultiple's count of deleted rows is not returned.
  @Override
  public void delete(final Feed... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeed.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity update using the OR REPLACE adapter. A constraint clash therefore removes the
  // conflicting row rather than failing.
  @Override
  public void update(final Feed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeed.handle(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs update through the OR ABORT adapter. A constraint failure on any item throws, the
  // transaction is never marked successful, and items already updated in this call roll back.
  @Override
  public void update(final Feed... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same UPDATE once per item. An item whose `_id` has no row changes
      // nothing and raises no error.
      __updateAdapterOfFeedOrAbort.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the OR ABORT update, with the same rollback of the whole list when one item
  // fails.
  @Override
  public void update(final List<Feed> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeedOrAbort.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the body FeedsDao defines for this method inside one transaction. If the DAO calls it
  // makes begin their own transactions, those nest inside this one and are committed or rolled
  // back together with it.
  @Override
  public void insertAndClearCache(final List<Feed> feedItems, final String filterType,
      final String contentChannel) {
    __db.beginTransaction();
    try {
      // If the inherited body throws, setTransactionSuccessful is skipped and every insert or
      // delete it made in this call is undone.
      super.insertAndClearCache(feedItems,filterType,contentChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of one filter type across all programs and cached states. It runs the same
  // SQL as deleteAll.
  @Override
  public void nukeTable(final String filterType) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE, or a fresh one if another caller holds it. The binding
    // below overwrites whatever values an earlier use left in the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    int _argIndex = 1;
    if (filterType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filterType);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE. The affected-row count it returns is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, still in finally, so the statement goes back to its
      // holder even when the delete throws. Skipping it would make later calls compile new
      // statements instead of reusing this one.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Parameter 1 is the filter type and parameter 2 the program id, in the order their placeholders
  // appear in the SQL. A null for either binds NULL, and then no row matches.
  @Override
  public void deleteCachedFeeds(final String filterType, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedFeeds.acquire();
    int _argIndex = 1;
    if (filterType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filterType);
    }
    _argIndex = 2;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachedFeeds.release(_stmt);
    }
  }

  // Clears all cached rows in one statement. With nothing to bind, the statement is simply
  // acquired, run in a transaction and released.
  @Override
  public void deleteAllCachedFeeds() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCachedFeeds.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCachedFeeds.release(_stmt);
    }
  }

  // Channel delete limited to one program. Binding order follows the SQL: the channel fills the
  // first placeholder and programId the one after `program_id ==`.
  @Override
  public void deleteChannelsFeeds(final String contentChannel, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelsFeeds.acquire();
    int _argIndex = 1;
    if (contentChannel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentChannel);
    }
    _argIndex = 2;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannelsFeeds.release(_stmt);
    }
  }

  // Same effect as nukeTable. It deletes all rows whose filter_type equals listType, through its
  // own shared statement.
  @Override
  public void deleteAll(final String listType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (listType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Overload without a program argument. It picks the unrestricted channel statement, so rows of
  // every program can be removed.
  @Override
  public void deleteChannelsFeeds(final String contentChannel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelsFeedsAll.acquire();
    int _argIndex = 1;
    if (contentChannel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentChannel);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannelsFeedsAll.release(_stmt);
    }
  }

  // Removes every row of one filter type inside one program, whether cached or not.
  @Override
  public void deleteAllFeedByType(final String filterType, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeedByType.acquire();
    int _argIndex = 1;
    if (filterType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filterType);
    }
    _argIndex = 2;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFeedByType.release(_stmt);
    }
  }

  // Drops all of a program's rows. Other programs are untouched, and a null programId deletes
  // nothing because `program_id = NULL` is never true.
  @Override
  public void deleteCachedFeedsForProgramId(final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedFeedsForProgramId.acquire();
    int _argIndex = 1;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachedFeedsForProgramId.release(_stmt);
    }
  }

  // Deletes by feed_item_id, so the argument must be an item id, not the `_id` primary key that
  // delete(Feed...) uses.
  @Override
  public void deleteFeedById(final String feedId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedById.acquire();
    int _argIndex = 1;
    if (feedId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeedById.release(_stmt);
    }
  }

  // Writes the given string straight into the attributes column without going through
  // roomTypeConverter. It must therefore already be in the format the read paths pass to
  // toStringFeedsAttributes. A null attributes value stores NULL.
  @Override
  public void updateAllFeedByFeedItemId(final String attributes, final String feedItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllFeedByFeedItemId.acquire();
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllFeedByFeedItemId.release(_stmt);
    }
  }

  // Builds a lazy paging source over all rows of one filter type. No query runs here; rows are
  // loaded page by page when the paging library asks the created data source for them.
  @Override
  public DataSource.Factory<Integer, Feed> getFeeds(final String listType) {
    final String _sql = "SELECT * FROM feed WHERE filter_type = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The bound query
    // is captured by the factory and reused by every data source it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listType);
    }
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        // The arguments mean: this database, the bound query, no wrapping transaction, register an
        // invalidation observer, and watch table `feed`. Any write to `feed` invalidates the
        // current source, and the paging library then calls create() again to get a new one.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, "feed") {
          @Override
          protected List<Feed> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than once per row.
            // getColumnIndexOrThrow throws if the selected columns lack one of these names, which
            // keeps the mapping tied to the table layout.
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
            final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
            final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
            final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
            final int _cursorIndexOfCachedFeed = CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
            final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
            // The list is pre-sized to the page's row count. For a page of 20 rows the ArrayList
            // starts with room for 20 and never grows.
            final List<Feed> _res = new ArrayList<Feed>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Feed _item;
              _item = new Feed();
              final String _tmpPrimaryKey;
              // A NULL column is turned into a Java null explicitly before calling the setter,
              // rather than relying on what getString returns for NULL.
              if (cursor.isNull(_cursorIndexOfPrimaryKey)) {
                _tmpPrimaryKey = null;
              } else {
                _tmpPrimaryKey = cursor.getString(_cursorIndexOfPrimaryKey);
              }
              _item.setPrimaryKey(_tmpPrimaryKey);
              final String _tmpFilterType;
              if (cursor.isNull(_cursorIndexOfFilterType)) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
              }
              _item.setFilterType(_tmpFilterType);
              final boolean _tmpFeatured;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfFeatured);
              // Reverses the 1/0 encoding used on write: 1 becomes true and 0 becomes false, and
              // so would any other non-zero value such as 2.
              _tmpFeatured = _tmp != 0;
              _item.setFeatured(_tmpFeatured);
              final String _tmpProgramId;
              if (cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
              }
              _item.setProgramId(_tmpProgramId);
              final String _tmpPublishedAt;
              if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmpPublishedAt = null;
              } else {
                _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
              }
              _item.setPublishedAt(_tmpPublishedAt);
              final String _tmpContentChanel;
              if (cursor.isNull(_cursorIndexOfContentChanel)) {
                _tmpContentChanel = null;
              } else {
                _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
              }
              _item.setContentChanel(_tmpContentChanel);
              final boolean _tmpCachedFeed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfCachedFeed);
              _tmpCachedFeed = _tmp_1 != 0;
              _item.setCachedFeed(_tmpCachedFeed);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAttributes);
              }
              final Attributes _tmpAttributes;
              // The raw text, or null when the column is NULL, is handed to
              // toStringFeedsAttributes to rebuild the Attributes object that was written through
              // fromStringFeedsAttributes.
              _tmpAttributes = roomTypeConverter.toStringFeedsAttributes(_tmp_2);
              _item.setAttributes(_tmpAttributes);
              final String _tmpFeedItemId;
              if (cursor.isNull(_cursorIndexOfFeedItemId)) {
                _tmpFeedItemId = null;
              } else {
                _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
              }
              _item.setFeedItemId(_tmpFeedItemId);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfViewedImagesSet);
              }
              final HashSet<Integer> _tmpViewedImagesSet;
              // Rebuilds the HashSet<Integer> from the stored string. What comes back for a NULL
              // column is up to fromStringHashSetInt.
              _tmpViewedImagesSet = roomTypeConverter.fromStringHashSetInt(_tmp_3);
              _item.setViewedImagesSet(_tmpViewedImagesSet);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Paged rows for one filter type within one program. The query and row mapping are the same as
  // getFeeds, with program_id bound as the second parameter.
  @Override
  public DataSource.Factory<Integer, Feed> getFeedsForFilterDataSource(final String filterType,
      final String programId) {
    final String _sql = "SELECT * FROM feed WHERE filter_type = ? AND program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null filterType or programId binds NULL, and the `=` test then matches nothing, so the
    // resulting pages are empty.
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 2;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, "feed") {
          @Override
          protected List<Feed> convertRows(Cursor cursor) {
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
            final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
            final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
            final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
            final int _cursorIndexOfCachedFeed = CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
            final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
            final List<Feed> _res = new ArrayList<Feed>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Feed _item;
              _item = new Feed();
              final String _tmpPrimaryKey;
              if (cursor.isNull(_cursorIndexOfPrimaryKey)) {
                _tmpPrimaryKey = null;
              } else {
                _tmpPrimaryKey = cursor.getString(_cursorIndexOfPrimaryKey);
              }
              _item.setPrimaryKey(_tmpPrimaryKey);
              final String _tmpFilterType;
              if (cursor.isNull(_cursorIndexOfFilterType)) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
              }
              _item.setFilterType(_tmpFilterType);
              final boolean _tmpFeatured;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfFeatured);
              _tmpFeatured = _tmp != 0;
              _item.setFeatured(_tmpFeatured);
              final String _tmpProgramId;
              if (cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
              }
              _item.setProgramId(_tmpProgramId);
              final String _tmpPublishedAt;
              if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmpPublishedAt = null;
              } else {
                _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
              }
              _item.setPublishedAt(_tmpPublishedAt);
              final String _tmpContentChanel;
              if (cursor.isNull(_cursorIndexOfContentChanel)) {
                _tmpContentChanel = null;
              } else {
                _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
              }
              _item.setContentChanel(_tmpContentChanel);
              final boolean _tmpCachedFeed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfCachedFeed);
              _tmpCachedFeed = _tmp_1 != 0;
              _item.setCachedFeed(_tmpCachedFeed);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAttributes);
              }
              final Attributes _tmpAttributes;
              _tmpAttributes = roomTypeConverter.toStringFeedsAttributes(_tmp_2);
              _item.setAttributes(_tmpAttributes);
              final String _tmpFeedItemId;
              if (cursor.isNull(_cursorIndexOfFeedItemId)) {
                _tmpFeedItemId = null;
              } else {
                _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
              }
              _item.setFeedItemId(_tmpFeedItemId);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfViewedImagesSet);
              }
              final HashSet<Integer> _tmpViewedImagesSet;
              _tmpViewedImagesSet = roomTypeConverter.fromStringHashSetInt(_tmp_3);
              _item.setViewedImagesSet(_tmpViewedImagesSet);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Synchronous read of every row sharing one feed_item_id. It returns an empty list, not null,
  // when no row matches.
  @Override
  public List<Feed> getAllFeedByFeedItemId(final String feedItemId) {
    final String _sql = "SELECT * FROM feed WHERE feed_item_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedItemId);
    }
    // The check runs after binding but before the query. Binding only touches the pooled query
    // object, so no database work happens before the check.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement on the calling thread with no cancellation signal. The false
    // argument tells it not to copy the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
      final int _cursorIndexOfCachedFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
      final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      // Walks every matching row in cursor order. There is no ORDER BY, so the order of the
      // returned list is whatever SQLite produces.
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final String _tmpPrimaryKey;
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final String _tmpFilterType;
        if (_cursor.isNull(_cursorIndexOfFilterType)) {
          _tmpFilterType = null;
        } else {
          _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
        }
        _item.setFilterType(_tmpFilterType);
        final boolean _tmpFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp != 0;
        _item.setFeatured(_tmpFeatured);
        final String _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final String _tmpPublishedAt;
        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
          _tmpPublishedAt = null;
        } else {
          _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
        }
        _item.setPublishedAt(_tmpPublishedAt);
        final String _tmpContentChanel;
        if (_cursor.isNull(_cursorIndexOfContentChanel)) {
          _tmpContentChanel = null;
        } else {
          _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
        }
        _item.setContentChanel(_tmpContentChanel);
        final boolean _tmpCachedFeed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCachedFeed);
        _tmpCachedFeed = _tmp_1 != 0;
        _item.setCachedFeed(_tmpCachedFeed);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAttributes);
        }
        final Attributes _tmpAttributes;
        _tmpAttributes = roomTypeConverter.toStringFeedsAttributes(_tmp_2);
        _item.setAttributes(_tmpAttributes);
        final String _tmpFeedItemId;
        if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
          _tmpFeedItemId = null;
        } else {
          _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
        }
        _item.setFeedItemId(_tmpFeedItemId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfViewedImagesSet);
        }
        final HashSet<Integer> _tmpViewedImagesSet;
        _tmpViewedImagesSet = roomTypeConverter.fromStringHashSetInt(_tmp_3);
        _item.setViewedImagesSet(_tmpViewedImagesSet);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both whether mapping
      // succeeds or throws. After this method returns, the statement object may already serve
      // another query.
      _cursor.close();
      _statement.release();
    }
  }

  // Paged rows for one content channel within one program. It mirrors getFeedsForFilterDataSource
  // but filters on content_chanel instead of filter_type.
  @Override
  public DataSource.Factory<Integer, Feed> getFeedsForChannelDataSource(final String channelId,
      final String programId) {
    // Both conditions use `=`, so a null channelId or programId yields no rows.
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
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, "feed") {
          @Override
          protected List<Feed> convertRows(Cursor cursor) {
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(cursor, "filter_type");
            final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
            final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
            final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(cursor, "content_chanel");
            final int _cursorIndexOfCachedFeed = CursorUtil.getColumnIndexOrThrow(cursor, "cached_feed");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(cursor, "feed_item_id");
            final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(cursor, "viewedImagesSet");
            final List<Feed> _res = new ArrayList<Feed>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Feed _item;
              _item = new Feed();
              final String _tmpPrimaryKey;
              if (cursor.isNull(_cursorIndexOfPrimaryKey)) {
                _tmpPrimaryKey = null;
              } else {
                _tmpPrimaryKey = cursor.getString(_cursorIndexOfPrimaryKey);
              }
              _item.setPrimaryKey(_tmpPrimaryKey);
              final String _tmpFilterType;
              if (cursor.isNull(_cursorIndexOfFilterType)) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = cursor.getString(_cursorIndexOfFilterType);
              }
              _item.setFilterType(_tmpFilterType);
              final boolean _tmpFeatured;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfFeatured);
              _tmpFeatured = _tmp != 0;
              _item.setFeatured(_tmpFeatured);
              final String _tmpProgramId;
              if (cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
              }
              _item.setProgramId(_tmpProgramId);
              final String _tmpPublishedAt;
              if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmpPublishedAt = null;
              } else {
                _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
              }
              _item.setPublishedAt(_tmpPublishedAt);
              final String _tmpContentChanel;
              if (cursor.isNull(_cursorIndexOfContentChanel)) {
                _tmpContentChanel = null;
              } else {
                _tmpContentChanel = cursor.getString(_cursorIndexOfContentChanel);
              }
              _item.setContentChanel(_tmpContentChanel);
              final boolean _tmpCachedFeed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfCachedFeed);
              _tmpCachedFeed = _tmp_1 != 0;
              _item.setCachedFeed(_tmpCachedFeed);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAttributes);
              }
              final Attributes _tmpAttributes;
              _tmpAttributes = roomTypeConverter.toStringFeedsAttributes(_tmp_2);
              _item.setAttributes(_tmpAttributes);
              final String _tmpFeedItemId;
              if (cursor.isNull(_cursorIndexOfFeedItemId)) {
                _tmpFeedItemId = null;
              } else {
                _tmpFeedItemId = cursor.getString(_cursorIndexOfFeedItemId);
              }
              _item.setFeedItemId(_tmpFeedItemId);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfViewedImagesSet)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfViewedImagesSet);
              }
              final HashSet<Integer> _tmpViewedImagesSet;
              _tmpViewedImagesSet = roomTypeConverter.fromStringHashSetInt(_tmp_3);
              _item.setViewedImagesSet(_tmpViewedImagesSet);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Observable single-row lookup by feed_item_id. While the LiveData has active observers, every
  // invalidation of the `feed` table re-runs the callable and emits the newly read Feed.
  @Override
  public LiveData<Feed> getFeedLiveData(final String feedId) {
    // LIMIT 1 keeps at most one row. With no ORDER BY, which row is chosen when several share the
    // same feed_item_id is left to SQLite.
    final String _sql = "SELECT * FROM feed WHERE feed_item_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    // The tables array tells the invalidation tracker which writes trigger a reload, here any
    // change to `feed`. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        // The query runs again on each reload with the same bound query object. That is why the
        // statement stays captured here instead of being released after the first read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_type");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfContentChanel = CursorUtil.getColumnIndexOrThrow(_cursor, "content_chanel");
          final int _cursorIndexOfCachedFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "cached_feed");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_item_id");
          final int _cursorIndexOfViewedImagesSet = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedImagesSet");
          final Feed _result;
          // moveToFirst moves to the single row allowed by LIMIT 1. When it returns false there is
          // no matching row.
          if(_cursor.moveToFirst()) {
            _result = new Feed();
            final String _tmpPrimaryKey;
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            }
            _result.setPrimaryKey(_tmpPrimaryKey);
            final String _tmpFilterType;
            if (_cursor.isNull(_cursorIndexOfFilterType)) {
              _tmpFilterType = null;
            } else {
              _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
            }
            _result.setFilterType(_tmpFilterType);
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            _result.setFeatured(_tmpFeatured);
            final String _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
            }
            _result.setProgramId(_tmpProgramId);
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            _result.setPublishedAt(_tmpPublishedAt);
            final String _tmpContentChanel;
            if (_cursor.isNull(_cursorIndexOfContentChanel)) {
              _tmpContentChanel = null;
            } else {
              _tmpContentChanel = _cursor.getString(_cursorIndexOfContentChanel);
            }
            _result.setContentChanel(_tmpContentChanel);
            final boolean _tmpCachedFeed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCachedFeed);
            _tmpCachedFeed = _tmp_1 != 0;
            _result.setCachedFeed(_tmpCachedFeed);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttributes);
            }
            final Attributes _tmpAttributes;
            _tmpAttributes = roomTypeConverter.toStringFeedsAttributes(_tmp_2);
            _result.setAttributes(_tmpAttributes);
            final String _tmpFeedItemId;
            if (_cursor.isNull(_cursorIndexOfFeedItemId)) {
              _tmpFeedItemId = null;
            } else {
              _tmpFeedItemId = _cursor.getString(_cursorIndexOfFeedItemId);
            }
            _result.setFeedItemId(_tmpFeedItemId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfViewedImagesSet)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfViewedImagesSet);
            }
            final HashSet<Integer> _tmpViewedImagesSet;
            _tmpViewedImagesSet = roomTypeConverter.fromStringHashSetInt(_tmp_3);
            _result.setViewedImagesSet(_tmpViewedImagesSet);
          } else {
            // No matching row makes the LiveData emit null, so observers must handle a null Feed,
            // for example after the row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object stays held for the next
          // reload.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is garbage-collected, since
      // reloads can happen for as long as the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row whose program_id is not in the list. An empty list gives `NOT IN ()`, which
  // SQLite accepts and which matches every row with a non-NULL program_id. Rows whose program_id
  // is NULL are never matched by NOT IN and so are kept.
  @Override
  public void deleteFeedsNotInProgramIdList(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM feed WHERE program_id NOT IN (");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per list entry. For ids ["a","b","c"] the SQL
    // becomes `DELETE FROM feed WHERE program_id NOT IN (?,?,?)`, with "a" bound to 1, "b" to 2
    // and "c" to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so it cannot use a SharedSQLiteStatement. A new
    // statement is compiled on each call, and a list longer than SQLite's host-parameter limit
    // fails at this point.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows the list's iteration order, which matches the placeholder order because
    // _argIndex advances once per element.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction begins only after compiling and binding, so a failure there throws before
    // any transaction is opened.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters that callers must supply. The one RoomTypeConverter this class needs is
  // created directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
