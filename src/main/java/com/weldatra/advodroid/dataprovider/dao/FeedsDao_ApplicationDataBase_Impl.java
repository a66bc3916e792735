/*
 * Stores, reads, updates and deletes rows of the feed table for FeedsDao, turning each Feed into
 * column values and back. Writes go through the Feed adapters or the pooled single-purpose
 * statements, and each write runs in its own transaction on the shared RoomDatabase. Reads either
 * build paged DataSource factories, return a one-shot List, or return a LiveData that re-queries
 * when the feed table changes. One RoomTypeConverter instance turns the attributes and
 * viewedImagesSet columns into text and back for all of these paths. insertAndClearCache is the
 * one method that hands control back to the FeedsDao superclass, inside a transaction opened here.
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

/**
 * Every abstract query of FeedsDao is answered here with fixed SQL against the feed table; the
 * column names and placeholder positions in the SQL strings must stay in step with the bind and
 * convertRows code below.
 */
@SuppressWarnings("unchecked")
public final class FeedsDao_ApplicationDataBase_Impl extends FeedsDao {
  /**
   * The database every statement is compiled against; its transactions wrap each write, and its
   * invalidation tracker drives the LiveData and paged sources.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Feed with INSERT OR REPLACE; used by both insert overloads.
   */
  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  /**
   * Deletes by the _id column alone, so only the primary key of the passed Feed matters.
   */
  private final EntityDeletionOrUpdateAdapter<Feed> __deletionAdapterOfFeed;

  /**
   * UPDATE OR REPLACE adapter; only the single-Feed update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  /**
   * UPDATE OR ABORT adapter; the array and List update overloads use it, so a constraint conflict
   * there throws instead of replacing rows.
   */
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed_1;

  /**
   * Holds the same DELETE by filter_type as __preparedStmtOfDeleteAll, but each is pooled
   * separately.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Deletes only cached rows of one filter_type and one program_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedFeeds;

  /**
   * Takes no arguments; clears cached rows across every filter and program.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCachedFeeds;

  /**
   * Channel delete limited to one program_id; pairs with the two-argument deleteChannelsFeeds.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelsFeeds;

  /**
   * Used by deleteAll; same SQL text as __preparedStmtOfNukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Channel delete with no program_id condition; pairs with the one-argument deleteChannelsFeeds.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelsFeeds_1;

  /**
   * Deletes by filter_type and program_id whatever the cached_feed flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeedByType;

  /**
   * Deletes by program_id alone; the cached_feed column is not tested.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedFeedsForProgramId;

  /**
   * Deletes by feed_item_id, not by the _id primary key.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedById;

  /**
   * Rewrites the attributes text of every row with a given feed_item_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllFeedByFeedItemId;

  /**
   * One converter per DAO, shared by every bind and every row read, so writes and reads use the
   * same text forms for attributes and viewedImagesSet.
   */
  private final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  /**
   * Only wires up adapters and statement holders; each SQL string is compiled when its holder is
   * first acquired, not here.
   */
  public FeedsDao_ApplicationDataBase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in this column order; bind must fill positions 1 to 11 in the same
        // order. OR REPLACE means a Feed whose _id already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `feed` (`_id`,`filter_type`,`featured`,`program_id`,`published_at`,`content_chanel`,`cached_feed`,`type`,`attributes`,`feed_item_id`,`viewedImagesSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Every nullable String column follows this pattern: a null field is written as SQL NULL
        // rather than passed to bindString.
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
        // Booleans are stored as integers, true as 1 and false as 0; convertRows reads any
        // non-zero value back as true.
        final int _tmp = value.isFeatured() ? 1 : 0;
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
        final int _tmp_1 = value.isCachedFeed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        // fromStringFeedsAttributes turns the Attributes object into the text stored in the
        // attributes column; a null result is stored as NULL.
        final String _tmp_2 = __roomTypeConverter.fromStringFeedsAttributes(value.getAttributes());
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
        // The viewed image set is stored as text produced by toStringHashSetInt; reads undo it
        // with fromStringHashSetInt.
        final String _tmp_3 = __roomTypeConverter.toStringHashSetInt(value.getViewedImagesSet());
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
        // Only the key is bound, so a Feed whose other fields differ from the stored row still
        // deletes it; a key with no row deletes nothing.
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
        // The twelfth placeholder in the WHERE clause selects the row by its current key. OR
        // REPLACE resolves a constraint conflict by deleting the conflicting rows before writing
        // this one.
        return "UPDATE OR REPLACE `feed` SET `_id` = ?,`filter_type` = ?,`featured` = ?,`program_id` = ?,`published_at` = ?,`content_chanel` = ?,`cached_feed` = ?,`type` = ?,`attributes` = ?,`feed_item_id` = ?,`viewedImagesSet` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Positions 1 to 11 are bound exactly as in the insert adapter, so a column added to one
        // must be added to all three write adapters.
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
        final int _tmp = value.isFeatured() ? 1 : 0;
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
        final int _tmp_1 = value.isCachedFeed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final String _tmp_2 = __roomTypeConverter.fromStringFeedsAttributes(value.getAttributes());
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
        final String _tmp_3 = __roomTypeConverter.toStringHashSetInt(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The key is bound a second time for the WHERE clause. For a Feed with key k, ?1 and ?12
        // are both k, so the row with _id k gets every column rewritten and its _id stays k.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfFeed_1 = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // Same columns as the OR REPLACE adapter, but OR ABORT makes a constraint conflict throw,
        // which ends the caller's transaction without marking it successful.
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
        final int _tmp = value.isFeatured() ? 1 : 0;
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
        final int _tmp_1 = value.isCachedFeed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final String _tmp_2 = __roomTypeConverter.fromStringFeedsAttributes(value.getAttributes());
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
        final String _tmp_3 = __roomTypeConverter.toStringHashSetInt(value.getViewedImagesSet());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // As in the other update adapter, the key fills the WHERE placeholder; a Feed with a null
        // key binds NULL here and, since _id = NULL is never true in SQL, updates no row.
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
        // One placeholder for filter_type; a null argument binds NULL, and filter_type = NULL
        // matches no row, so nothing is deleted.
        return "DELETE FROM feed WHERE filter_type = ?";
      }
    };
    this.__preparedStmtOfDeleteCachedFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Positions: ?1 is filter_type, ?2 is program_id; only rows with cached_feed stored as 1
        // go.
        return "DELETE FROM feed WHERE filter_type = ? AND cached_feed = 1 AND program_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllCachedFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so acquire and run need no binding.
        return "DELETE FROM feed WHERE cached_feed = 1";
      }
    };
    this.__preparedStmtOfDeleteChannelsFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The outer parentheses make program_id restrict both branches, so the channel's rows
        // of other programs are kept.
        return "DELETE FROM feed WHERE (content_chanel = ? OR (cached_feed = 1 AND content_chanel != null)) AND program_id == ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL text as the nukeTable statement; the two methods remove the same rows.
        return "DELETE FROM feed WHERE filter_type = ?";
      }
    };
    this.__preparedStmtOfDeleteChannelsFeeds_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a program_id condition this removes the channel's rows in every program, plus
        // any cached row the second branch matches.
        return "DELETE FROM feed WHERE content_chanel = ? OR (cached_feed = 1 AND content_chanel != null)";
      }
    };
    this.__preparedStmtOfDeleteAllFeedByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes both cached and non-cached rows of that filter in that program.
        return "DELETE FROM feed WHERE filter_type = ? AND program_id == ?";
      }
    };
    this.__preparedStmtOfDeleteCachedFeedsForProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row of the program goes, whatever its filter_type or cached_feed value.
        return "DELETE FROM feed WHERE program_id = ?";
      }
    };
    this.__preparedStmtOfDeleteFeedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // feed_item_id is not the primary key, so several rows can share it and all of them are
        // deleted; getAllFeedByFeedItemId likewise returns a list for this column.
        return "DELETE FROM feed WHERE feed_item_id = ?";
      }
    };
    this.__preparedStmtOfUpdateAllFeedByFeedItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ?1 is the new attributes text and ?2 the feed_item_id, matching the bind order in
        // updateAllFeedByFeedItemId.
        return "UPDATE feed SET attributes =? WHERE feed_item_id =?";
      }
    };
  }

  /**
   * Every write below follows one pattern: assert, begin, run, mark successful, end. Changes
   * commit only if setTransactionSuccessful is reached; an exception skips it and endTransaction
   * rolls the work back.
   */
  @Override
  public void insert(final Feed... item) {
    // Throws if called from inside a suspending transaction, where a blocking transaction on this
    // thread must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per array element, all inside this one transaction, so
      // a failure on any element rolls back the earlier ones too.
      __insertionAdapterOfFeed.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Feed> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload; an empty list executes nothing and commits an empty
      // transaction.
      __insertionAdapterOfFeed.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Feed... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed DELETE once per Feed; keys that match no row are skipped silently.
      __deletionAdapterOfFeed.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Feed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter, unlike the two batch overloads below, so a conflict on this
      // single update replaces rather than aborts.
      __updateAdapterOfFeed.handle(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Feed... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT: if any Feed hits a constraint conflict, the exception leaves the transaction
      // unmarked and every update in the array is rolled back.
      __updateAdapterOfFeed_1.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Feed> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same OR ABORT batch path for a List; each element is bound and run in list order.
      __updateAdapterOfFeed_1.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the FeedsDao superclass logic so that every DAO call it makes joins this one outer
   * transaction and commits or rolls back as a unit.
   */
  @Override
  public void insertAndClearCache(final List<Feed> feedItems, final String filterType,
      final String contentChannel) {
    __db.beginTransaction();
    try {
      // Calls made by the superclass open their own transactions, which nest inside this one; only
      // this outer setTransactionSuccessful lets their work commit.
      super.insertAndClearCache(feedItems, filterType, contentChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable(final String filter_type) {
    __db.assertNotSuspendingTransaction();
    // Borrows the pooled compiled statement; it must go back through release, which the finally
    // block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; the statement holds the argument until it is
    // executed.
    if (filter_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filter_type);
    }
    // The delete runs in its own transaction so it commits atomically, or joins an outer
    // transaction if the caller already opened one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the pooled statement returns even if
      // the delete throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public void deleteCachedFeeds(final String filter_type, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedFeeds.acquire();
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachedFeeds.release(_stmt);
    }
  }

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

  @Override
  public void deleteChannelsFeeds(final String content_channel, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelsFeeds.acquire();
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannelsFeeds.release(_stmt);
    }
  }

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

  @Override
  public void deleteChannelsFeeds(final String content_channel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelsFeeds_1.acquire();
    int _argIndex = 1;
    if (content_channel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content_channel);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannelsFeeds_1.release(_stmt);
    }
  }

  @Override
  public void deleteAllFeedByType(final String filter_type, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeedByType.acquire();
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFeedByType.release(_stmt);
    }
  }

  @Override
  public void deleteCachedFeedsForProgramId(final String program_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedFeedsForProgramId.acquire();
    int _argIndex = 1;
    if (program_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, program_id);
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

  @Override
  public DataSource.Factory<Integer, Feed> getFeeds(final String listType) {
    final String _sql = "SELECT * FROM feed WHERE filter_type = ?";
    // A pooled query with one argument slot; it is bound once here and shared by every DataSource
    // this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listType);
    }
    // Each create call yields a fresh DataSource over the same bound query, which paging needs
    // after an invalidation.
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        // The arguments tell the source not to wrap loads in a transaction and to observe the feed
        // table, so any write to feed invalidates it and paging builds a new one through create.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, new String[]{"feed"}) {
          @Override
          protected List<Feed> convertRows(Cursor cursor) {
            // Indices are looked up by column name once per page; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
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
            // Sized from the cursor, which holds one page of the LIMIT/OFFSET query, not the whole
            // result.
            final List<Feed> _res = new ArrayList<Feed>(cursor.getCount());
            // Each cursor row becomes a new Feed filled through its setters, in the same column
            // order as the insert adapter.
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
              // Integer to boolean: 1 gives true, 0 gives false.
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
              // toStringFeedsAttributes turns the stored text, possibly null, back into an
              // Attributes object.
              _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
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
              // fromStringHashSetInt rebuilds the viewed image set from its stored text.
              _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
              _item.setViewedImagesSet(_tmpViewedImagesSet);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Feed> getFeedsForFilterDataSource(final String filter_type,
      final String programId) {
    final String _sql = "SELECT * FROM feed WHERE filter_type = ? AND program_id = ?";
    // Two argument slots; ?1 is filter_type and ?2 is programId.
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
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        // Observes only the feed table, so updates to matching rows invalidate the pages as well.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, new String[]{"feed"}) {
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
            // One Feed per row of the current page.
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
              _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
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
              _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
              _item.setViewedImagesSet(_tmpViewedImagesSet);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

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
    // The check follows binding but comes before the query is run on the calling thread.
    __db.assertNotSuspendingTransaction();
    // Queries outside a transaction; the cursor must be closed by this method, which the finally
    // block does.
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
      // Sized to the row count so adding rows does not regrow the list.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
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
        _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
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
        _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
        _item.setViewedImagesSet(_tmpViewedImagesSet);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including a throw while
      // reading.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Feed> getFeedsForChannelDataSource(final String channelId,
      final String programId) {
    final String _sql = "SELECT * FROM feed WHERE content_chanel = ? AND program_id = ?";
    // ?1 takes channelId against content_chanel, ?2 takes programId.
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
        // Invalidated by any change to feed, after which paging calls create again for a fresh
        // source.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, new String[]{"feed"}) {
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
            // Each page is converted row by row into Feed objects as in the other paged reads.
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
              _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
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
              _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
              _item.setViewedImagesSet(_tmpViewedImagesSet);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Feed> getFeedLiveData(final String feedId) {
    final String _sql = "SELECT * FROM feed WHERE feed_item_id = ? LIMIT 1";
    // The query is bound once and reused by every re-run of the Callable, so it cannot be released
    // after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    // The Callable runs when the LiveData becomes active and again each time the feed table is
    // invalidated, outside a transaction; each result replaces the previous value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        // A fresh cursor per run, closed in finally before the result is handed to the LiveData.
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
          // Only the first row is read; moveToFirst fails on an empty result and the null branch
          // runs.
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
            _tmpAttributes = __roomTypeConverter.toStringFeedsAttributes(_tmp_2);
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
            _tmpViewedImagesSet = __roomTypeConverter.fromStringHashSetInt(_tmp_3);
            _result.setViewedImagesSet(_tmpViewedImagesSet);
          } else {
            // No matching row gives a null value, so observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable is finalized, because the LiveData
      // may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteFeedsNotInProgramIdList(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: ids ["a", "b"] yields DELETE FROM feed WHERE program_id NOT IN (?,?), with "a"
    // bound at 1 and "b" at 2.
    _stringBuilder.append("DELETE FROM feed WHERE program_id NOT IN (");
    final int _inputSize = ids.size();
    // Appends one "?" per id, separated by commas; zero ids yields an empty list inside the
    // parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order from index 1. Under SQL NOT IN rules, a null id makes the
    // condition NULL for every unmatched row, so such rows are kept.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction like the other writes; rows whose program_id is NULL
    // are not matched by NOT IN and stay.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, as this DAO needs no converter supplied from outside; RoomTypeConverter
   * is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
