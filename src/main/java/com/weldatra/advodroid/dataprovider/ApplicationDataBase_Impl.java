/*
 * Defines the SQLite schema behind ApplicationDataBase and hands out its DAO objects, using the
 * Room runtime classes. createOpenHelper plugs an anonymous RoomOpenHelper.Delegate into the
 * platform open helper. That delegate creates or drops the ten entity tables, checks the on-disk
 * schema against expected TableInfo descriptions, and on open stores the connection and starts
 * change tracking over the same ten tables that createInvalidationTracker lists. Each execSQL call
 * goes through SQLiteInstrumentation when the connection is a framework SQLiteDatabase, and
 * straight to the connection otherwise. clearAllTables empties every entity table in one
 * transaction, and each DAO getter lazily builds and caches one implementation bound to this
 * database.
 */
package com.weldatra.advodroid.dataprovider;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.weldatra.advodroid.dataprovider.dao.AssistantActionsDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantActionsDaoRedux_Impl;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDao;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDaoRedux_Impl;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.AssistantDeeplinksDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantDeeplinksDaoRedux_Impl;
import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao;
import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao_ApplicationDataBase_Impl;
import com.weldatra.advodroid.dataprovider.dao.JobsDao;
import com.weldatra.advodroid.dataprovider.dao.JobsDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.PollButtonsAssetDao;
import com.weldatra.advodroid.dataprovider.dao.PollButtonsAssetDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao_Impl;
import com.weldatra.advodroid.dataprovider.dao.StickersDao;
import com.weldatra.advodroid.dataprovider.dao.StickersDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new calls to deprecated
 * APIs added here will not be flagged either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDataBase_Impl extends ApplicationDataBase {
  // Cached ProfileDao_Impl, null until profileDao() first runs. It is volatile so that a thread
  // taking the unsynchronized fast path in the getter sees an object that another thread has fully
  // constructed.
  private volatile ProfileDao _profileDao;

  // Cached FeedsDao_ApplicationDataBase_Impl, filled lazily by feedsDao() under the same volatile
  // double-check pattern as the other DAO fields.
  private volatile FeedsDao _feedsDao;

  // Cached ContentChannelDao_Impl, created on the first contentChannelDao() call and reused
  // afterwards.
  private volatile ContentChannelDao _contentChannelDao;

  // Cached JobsDao_Impl, created on the first jobsDao() call and reused afterwards.
  private volatile JobsDao _jobsDao;

  // Cached AssistantBootstrapDao_Impl, which works on the assistant_bootstrap table and is created
  // on first request.
  private volatile AssistantBootstrapDao _assistantBootstrapDao;

  // Cached AssistantBootstrapDaoRedux_Impl, created on first request; it is kept separate from the
  // field above even though the names are close.
  private volatile AssistantBootstrapDaoRedux _assistantBootstrapDaoRedux;

  // Cached AssistantActionsDaoRedux_Impl, created on the first assistantActionsDaoRedux() call.
  private volatile AssistantActionsDaoRedux _assistantActionsDaoRedux;

  // Cached AssistantDeeplinksDaoRedux_Impl, created on the first assistantDeeplinksDaoRedux()
  // call.
  private volatile AssistantDeeplinksDaoRedux _assistantDeeplinksDaoRedux;

  // Cached PollButtonsAssetDao_Impl, created on the first pollButtonsAssetDao() call.
  private volatile PollButtonsAssetDao _pollButtonsAssetDao;

  // Cached StickersDao_Impl, created on the first stickersDao() call.
  private volatile StickersDao _stickersDao;

  // Builds the open helper that the base class uses for every connection. The delegate decides
  // what happens on create, open, migration and validation, and the factory from the configuration
  // supplies the concrete SQLite helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 15 is the schema version that the platform helper compares with the file's stored version,
    // and that comparison decides whether a create or an upgrade runs. The first hash string
    // passed below must be identical to the one written into room_master_table in createAllTables,
    // because RoomOpenHelper compares the stored value with it on open. Change both strings
    // together, or neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs on a brand new database file. Statements use IF NOT EXISTS, so running this against a
      // file that already has some of these tables adds only the missing ones and leaves existing
      // rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast through Object is needed because SupportSQLiteDatabase and SQLiteDatabase are
        // unrelated types to the compiler. Only a framework SQLiteDatabase can be handed to
        // SQLiteInstrumentation; any other wrapper falls through to its own execSQL, so the same
        // SQL runs on either path.
        if (((Object) _db) instanceof SQLiteDatabase) {
          // Profile table keyed by the text id. privateProfile is the only NOT NULL column besides
          // the key, so inserts that leave it null fail. The schema check later expects exactly
          // these 21 columns.
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `name` TEXT, `lastName` TEXT, `displayName` TEXT, `email` TEXT, `phone` TEXT, `jobTitle` TEXT, `startDate` TEXT, `birthDay` TEXT, `postalCode` TEXT, `privateProfile` INTEGER NOT NULL, `federatedIdentifier` TEXT, `username` TEXT, `role` TEXT, `avatar_url` TEXT, `avatar_color` TEXT, `avatar_action` TEXT, `publishing_createContentConfig` TEXT, `publishing_editContentConfig` TEXT, `publishing_contributorChannels` TEXT, `publishing_contentSettings` TEXT, PRIMARY KEY(`id`))");
        } else {
          // Same statement as the instrumented branch; any edit to one string must be copied to
          // the other, or the two connection types will end up with different schemas.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `name` TEXT, `lastName` TEXT, `displayName` TEXT, `email` TEXT, `phone` TEXT, `jobTitle` TEXT, `startDate` TEXT, `birthDay` TEXT, `postalCode` TEXT, `privateProfile` INTEGER NOT NULL, `federatedIdentifier` TEXT, `username` TEXT, `role` TEXT, `avatar_url` TEXT, `avatar_color` TEXT, `avatar_action` TEXT, `publishing_createContentConfig` TEXT, `publishing_editContentConfig` TEXT, `publishing_contributorChannels` TEXT, `publishing_contentSettings` TEXT, PRIMARY KEY(`id`))");
        }
        // Feed rows keyed by _id. featured and cached_feed are NOT NULL integers, and every other
        // column may be null. The column really is spelled content_chanel, and queries have to use
        // it as written.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
        }
        // Composite non-unique index whose leading column is the primary key _id, followed by
        // filter_type, content_chanel and program_id. Its name and column order must match the
        // Index entry in onValidateSchema, or validation fails.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
        }
        // Content channel rows keyed by _id. The five flag and count columns (newContent,
        // following_status, follower_count, canSubmit, canPublishAsOwner, autoPublish) are NOT
        // NULL integers, so entities must always give them a value.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `contentChannel` (`_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `background_image_url` TEXT, `background_color` TEXT, `newContent` INTEGER NOT NULL, `following_status` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `last_viewed_feed_item_id` TEXT, `sort_index` TEXT, `last_published_at` TEXT, `last_content_published_at` TEXT, `canSubmit` INTEGER NOT NULL, `canPublishAsOwner` INTEGER NOT NULL, `autoPublish` INTEGER NOT NULL, `cropped_background_image` TEXT, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `contentChannel` (`_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `background_image_url` TEXT, `background_color` TEXT, `newContent` INTEGER NOT NULL, `following_status` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `last_viewed_feed_item_id` TEXT, `sort_index` TEXT, `last_published_at` TEXT, `last_content_published_at` TEXT, `canSubmit` INTEGER NOT NULL, `canPublishAsOwner` INTEGER NOT NULL, `autoPublish` INTEGER NOT NULL, `cropped_background_image` TEXT, PRIMARY KEY(`_id`))");
        }
        // Non-unique index on (_id, name) for contentChannel, mirrored by the index entry checked
        // during validation.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE INDEX IF NOT EXISTS `index_contentChannel__id_name` ON `contentChannel` (`_id`, `name`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contentChannel__id_name` ON `contentChannel` (`_id`, `name`)");
        }
        // Jobs are keyed by tag. Because tag is the primary key, a second job with the same tag
        // conflicts with the first rather than being stored beside it.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `jobs` (`tag` TEXT NOT NULL, `jobType` TEXT, `linkUri` TEXT, `contentUri` TEXT, `submitContentModel` TEXT, PRIMARY KEY(`tag`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `jobs` (`tag` TEXT NOT NULL, `jobType` TEXT, `linkUri` TEXT, `contentUri` TEXT, `submitContentModel` TEXT, PRIMARY KEY(`tag`))");
        }
        // Index on the tag column alone. It duplicates the key's column but must stay, because
        // validation expects index_jobs_tag to exist.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE INDEX IF NOT EXISTS `index_jobs_tag` ON `jobs` (`tag`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_jobs_tag` ON `jobs` (`tag`)");
        }
        // Bootstrap data keyed by bootstrap_type, so at most one row is kept per type.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `assistant_bootstrap` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, PRIMARY KEY(`bootstrap_type`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_bootstrap` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, PRIMARY KEY(`bootstrap_type`))");
        }
        // Index on bootstrap_type for assistant_bootstrap, required by the matching validation
        // entry.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_bootstrap_type` ON `assistant_bootstrap` (`bootstrap_type`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_bootstrap_type` ON `assistant_bootstrap` (`bootstrap_type`)");
        }
        // Unlike assistant_bootstrap, this table is keyed by _id, so several rows may share one
        // bootstrap_type. position is a NOT NULL integer and _id comes last in column order while
        // still being the key.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `assistant_bootstrap_redux` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, `position` INTEGER NOT NULL, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_bootstrap_redux` (`bootstrap_type` TEXT NOT NULL, `bootstrap_data` TEXT, `position` INTEGER NOT NULL, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        }
        // Non-unique index on bootstrap_type so lookups by type stay indexed now that type is no
        // longer the key.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_redux_bootstrap_type` ON `assistant_bootstrap_redux` (`bootstrap_type`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_bootstrap_redux_bootstrap_type` ON `assistant_bootstrap_redux` (`bootstrap_type`)");
        }
        // Actions keyed by _id, with assistant_action NOT NULL. No index is created here, and
        // validation likewise expects an empty index set for this table.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `assistant_actions_redux` (`assistant_action` TEXT NOT NULL, `endpoint` TEXT, `method` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_actions_redux` (`assistant_action` TEXT NOT NULL, `endpoint` TEXT, `method` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        }
        // Deeplink routes keyed by _id, with route NOT NULL. Like the actions table, it has no
        // secondary index.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `assistant_deeplinks_redux` (`route` TEXT NOT NULL, `endpoint` TEXT, `type` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_deeplinks_redux` (`route` TEXT NOT NULL, `endpoint` TEXT, `type` TEXT, `programId` TEXT, `_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        }
        // Assets keyed by assetKey. size is a nullable INTEGER, so a missing size is stored as
        // NULL rather than 0.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `pollButtonAsset` (`assetKey` TEXT NOT NULL, `url` TEXT, `type` TEXT, `size` INTEGER, `updatedAt` TEXT, PRIMARY KEY(`assetKey`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `pollButtonAsset` (`assetKey` TEXT NOT NULL, `url` TEXT, `type` TEXT, `size` INTEGER, `updatedAt` TEXT, PRIMARY KEY(`assetKey`))");
        }
        // Index on assetKey, matched by index_pollButtonAsset_assetKey in validation.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE INDEX IF NOT EXISTS `index_pollButtonAsset_assetKey` ON `pollButtonAsset` (`assetKey`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pollButtonAsset_assetKey` ON `pollButtonAsset` (`assetKey`)");
        }
        // Stickers keyed by id, with type and program_id NOT NULL. Rows lacking either value are
        // rejected by SQLite.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `sticker` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `program_id` TEXT NOT NULL, `attributes` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `program_id` TEXT NOT NULL, `attributes` TEXT, PRIMARY KEY(`id`))");
        }
        // Index on id for sticker, matched during validation.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE INDEX IF NOT EXISTS `index_sticker_id` ON `sticker` (`id`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sticker_id` ON `sticker` (`id`)");
        }
        // Bookkeeping table that holds the schema identity hash. It is not one of the entity
        // tables, and it is left out of the drop, the clear and the invalidation tracker lists.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one hash row however often this
        // runs. The hash string must match the one passed to RoomOpenHelper below.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b303fcb659b545f9a5f671ebbbc13a4d')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b303fcb659b545f9a5f671ebbbc13a4d')");
        }
      }

      // Drops all ten entity tables but not room_master_table, then lets registered callbacks
      // react. This runs when a destructive migration path is taken, before the tables are created
      // again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each drop uses IF EXISTS, so a partly built or older file that lacks some tables does
        // not make this step throw.
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `profile`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `profile`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `feed`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `feed`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `contentChannel`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `contentChannel`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `jobs`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `jobs`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `assistant_bootstrap`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `assistant_bootstrap`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `assistant_bootstrap_redux`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `assistant_bootstrap_redux`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `assistant_actions_redux`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `assistant_actions_redux`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `assistant_deeplinks_redux`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `assistant_deeplinks_redux`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pollButtonAsset`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `pollButtonAsset`");
        }
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `sticker`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `sticker`");
        }
        // mCallbacks comes from the base class and may be null when no callbacks were registered.
        // Index-based iteration visits them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist on a fresh file, giving each registered callback a chance to
      // seed data. It does nothing when no callbacks are set.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, not only on the first one.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else, so the tracker setup and the callbacks
        // below, and any DAO work they start, find the database already in place.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. Observers of those tables are notified only after this step.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, once the connection and tracking are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration runs, the FTS sync triggers that DBUtil recognizes are dropped, so that
      // migration SQL can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Deliberately left empty: nothing needs to run after a migration completes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds, for each table, the description the entities expect, reads the live description
      // with TableInfo.read and compares the two. The first mismatch returns a failure whose
      // message names the table, the entity class, and the expected and found layouts. Tables are
      // checked in the order profile, feed, contentChannel, jobs, the four assistant tables,
      // pollButtonAsset, sticker; only when all ten match is a success returned.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 21 equals the number of profile columns put below. The key is the
        // column name.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(21);
        // Column arguments are name, SQL type, notNull, primary key position, default value and
        // origin. Position 1 marks the first (here the only) key column, and 0 means the column is
        // not part of the key.
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("birthDay", new TableInfo.Column("birthDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // privateProfile is declared notNull true to match INTEGER NOT NULL in the CREATE
        // statement; a mismatch in that flag alone fails validation.
        _columnsProfile.put("privateProfile", new TableInfo.Column("privateProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("federatedIdentifier", new TableInfo.Column("federatedIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("avatar_color", new TableInfo.Column("avatar_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("avatar_action", new TableInfo.Column("avatar_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("publishing_createContentConfig", new TableInfo.Column("publishing_createContentConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("publishing_editContentConfig", new TableInfo.Column("publishing_editContentConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("publishing_contributorChannels", new TableInfo.Column("publishing_contributorChannels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("publishing_contentSettings", new TableInfo.Column("publishing_contentSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Profile has no foreign keys and no indices, so both sets are empty. A new index on
        // profile would have to be added to the CREATE SQL and here together.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        // The expected description is assembled from the column map, the foreign key set and the
        // index set built just above.
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        // Reads columns, foreign keys and indices from the live file. A missing table yields a
        // description without columns, which then fails the comparison.
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        // equals compares all parts of both descriptions, so any extra, missing or retyped column,
        // or a different index, makes validation fail here.
        if (! _infoProfile.equals(_existingProfile)) {
          // The message starts with the table name and its entity class, then prints both layouts,
          // so the differing column can be read off directly when this failure is reported.
          return new RoomOpenHelper.ValidationResult(false, "profile(com.weldatra.advodroid.userprofile.ProfileData).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Capacity 11 matches the eleven feed columns declared in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(11);
        // _id is key position 1, mirroring PRIMARY KEY(`_id`) in the feed table.
        _columnsFeed.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("filter_type", new TableInfo.Column("filter_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("program_id", new TableInfo.Column("program_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("published_at", new TableInfo.Column("published_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("content_chanel", new TableInfo.Column("content_chanel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("cached_feed", new TableInfo.Column("cached_feed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("feed_item_id", new TableInfo.Column("feed_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("viewedImagesSet", new TableInfo.Column("viewedImagesSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 holds the single composite index the feed table has.
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(1);
        // The false flag marks the index as non-unique, and the column list order must equal the
        // CREATE INDEX order, because a reordered list describes a different index.
        _indicesFeed.add(new TableInfo.Index("index_feed__id_filter_type_content_chanel_program_id", false, Arrays.asList("_id","filter_type","content_chanel","program_id")));
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(_db, "feed");
        if (! _infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.weldatra.advodroid.api.model.feed.Feed).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // Capacity 16 matches the sixteen contentChannel columns.
        final HashMap<String, TableInfo.Column> _columnsContentChannel = new HashMap<String, TableInfo.Column>(16);
        _columnsContentChannel.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("background_image_url", new TableInfo.Column("background_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("newContent", new TableInfo.Column("newContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("following_status", new TableInfo.Column("following_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("last_viewed_feed_item_id", new TableInfo.Column("last_viewed_feed_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("sort_index", new TableInfo.Column("sort_index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("last_published_at", new TableInfo.Column("last_published_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("last_content_published_at", new TableInfo.Column("last_content_published_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("canSubmit", new TableInfo.Column("canSubmit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("canPublishAsOwner", new TableInfo.Column("canPublishAsOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("autoPublish", new TableInfo.Column("autoPublish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentChannel.put("cropped_background_image", new TableInfo.Column("cropped_background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentChannel = new HashSet<TableInfo.Index>(1);
        // Non-unique two-column index, in the same (_id, name) order as the CREATE INDEX
        // statement.
        _indicesContentChannel.add(new TableInfo.Index("index_contentChannel__id_name", false, Arrays.asList("_id","name")));
        final TableInfo _infoContentChannel = new TableInfo("contentChannel", _columnsContentChannel, _foreignKeysContentChannel, _indicesContentChannel);
        final TableInfo _existingContentChannel = TableInfo.read(_db, "contentChannel");
        if (! _infoContentChannel.equals(_existingContentChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "contentChannel(com.weldatra.advodroid.api.model.ContentChannel).\n"
                  + " Expected:\n" + _infoContentChannel + "\n"
                  + " Found:\n" + _existingContentChannel);
        }
        // Five jobs columns, with tag as the only key column.
        final HashMap<String, TableInfo.Column> _columnsJobs = new HashMap<String, TableInfo.Column>(5);
        _columnsJobs.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("jobType", new TableInfo.Column("jobType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("linkUri", new TableInfo.Column("linkUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("contentUri", new TableInfo.Column("contentUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("submitContentModel", new TableInfo.Column("submitContentModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobs = new HashSet<TableInfo.Index>(1);
        // The index covers tag only, matching index_jobs_tag.
        _indicesJobs.add(new TableInfo.Index("index_jobs_tag", false, Arrays.asList("tag")));
        final TableInfo _infoJobs = new TableInfo("jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs);
        final TableInfo _existingJobs = TableInfo.read(_db, "jobs");
        if (! _infoJobs.equals(_existingJobs)) {
          return new RoomOpenHelper.ValidationResult(false, "jobs(com.weldatra.advodroid.model.UploadContentJobModel).\n"
                  + " Expected:\n" + _infoJobs + "\n"
                  + " Found:\n" + _existingJobs);
        }
        // Two columns: bootstrap_type as the key and nullable bootstrap_data.
        final HashMap<String, TableInfo.Column> _columnsAssistantBootstrap = new HashMap<String, TableInfo.Column>(2);
        _columnsAssistantBootstrap.put("bootstrap_type", new TableInfo.Column("bootstrap_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantBootstrap.put("bootstrap_data", new TableInfo.Column("bootstrap_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantBootstrap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssistantBootstrap = new HashSet<TableInfo.Index>(1);
        _indicesAssistantBootstrap.add(new TableInfo.Index("index_assistant_bootstrap_bootstrap_type", false, Arrays.asList("bootstrap_type")));
        final TableInfo _infoAssistantBootstrap = new TableInfo("assistant_bootstrap", _columnsAssistantBootstrap, _foreignKeysAssistantBootstrap, _indicesAssistantBootstrap);
        final TableInfo _existingAssistantBootstrap = TableInfo.read(_db, "assistant_bootstrap");
        if (! _infoAssistantBootstrap.equals(_existingAssistantBootstrap)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_bootstrap(com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntity).\n"
                  + " Expected:\n" + _infoAssistantBootstrap + "\n"
                  + " Found:\n" + _existingAssistantBootstrap);
        }
        // Five columns for the redux bootstrap table; the key is _id, not bootstrap_type.
        final HashMap<String, TableInfo.Column> _columnsAssistantBootstrapRedux = new HashMap<String, TableInfo.Column>(5);
        // bootstrap_type is notNull but has key position 0, because in this table it is only
        // indexed, not the key.
        _columnsAssistantBootstrapRedux.put("bootstrap_type", new TableInfo.Column("bootstrap_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantBootstrapRedux.put("bootstrap_data", new TableInfo.Column("bootstrap_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantBootstrapRedux.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantBootstrapRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _id gets key position 1 although it is listed last, since position describes the key and
        // not column order.
        _columnsAssistantBootstrapRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantBootstrapRedux = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssistantBootstrapRedux = new HashSet<TableInfo.Index>(1);
        _indicesAssistantBootstrapRedux.add(new TableInfo.Index("index_assistant_bootstrap_redux_bootstrap_type", false, Arrays.asList("bootstrap_type")));
        final TableInfo _infoAssistantBootstrapRedux = new TableInfo("assistant_bootstrap_redux", _columnsAssistantBootstrapRedux, _foreignKeysAssistantBootstrapRedux, _indicesAssistantBootstrapRedux);
        final TableInfo _existingAssistantBootstrapRedux = TableInfo.read(_db, "assistant_bootstrap_redux");
        if (! _infoAssistantBootstrapRedux.equals(_existingAssistantBootstrapRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_bootstrap_redux(com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux).\n"
                  + " Expected:\n" + _infoAssistantBootstrapRedux + "\n"
                  + " Found:\n" + _existingAssistantBootstrapRedux);
        }
        // Five actions columns, with assistant_action notNull and _id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsAssistantActionsRedux = new HashMap<String, TableInfo.Column>(5);
        _columnsAssistantActionsRedux.put("assistant_action", new TableInfo.Column("assistant_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantActionsRedux.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantActionsRedux.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantActionsRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantActionsRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantActionsRedux = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index set, matching the absence of any CREATE INDEX for assistant_actions_redux.
        final HashSet<TableInfo.Index> _indicesAssistantActionsRedux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantActionsRedux = new TableInfo("assistant_actions_redux", _columnsAssistantActionsRedux, _foreignKeysAssistantActionsRedux, _indicesAssistantActionsRedux);
        final TableInfo _existingAssistantActionsRedux = TableInfo.read(_db, "assistant_actions_redux");
        if (! _infoAssistantActionsRedux.equals(_existingAssistantActionsRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_actions_redux(com.weldatra.advodroid.api.model.assistant.AssistantActions).\n"
                  + " Expected:\n" + _infoAssistantActionsRedux + "\n"
                  + " Found:\n" + _existingAssistantActionsRedux);
        }
        // Five deeplink columns: route notNull, _id the key, and the others nullable.
        final HashMap<String, TableInfo.Column> _columnsAssistantDeeplinksRedux = new HashMap<String, TableInfo.Column>(5);
        _columnsAssistantDeeplinksRedux.put("route", new TableInfo.Column("route", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantDeeplinksRedux.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantDeeplinksRedux.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantDeeplinksRedux.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantDeeplinksRedux.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantDeeplinksRedux = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssistantDeeplinksRedux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantDeeplinksRedux = new TableInfo("assistant_deeplinks_redux", _columnsAssistantDeeplinksRedux, _foreignKeysAssistantDeeplinksRedux, _indicesAssistantDeeplinksRedux);
        final TableInfo _existingAssistantDeeplinksRedux = TableInfo.read(_db, "assistant_deeplinks_redux");
        if (! _infoAssistantDeeplinksRedux.equals(_existingAssistantDeeplinksRedux)) {
          return new RoomOpenHelper.ValidationResult(false, "assistant_deeplinks_redux(com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute).\n"
                  + " Expected:\n" + _infoAssistantDeeplinksRedux + "\n"
                  + " Found:\n" + _existingAssistantDeeplinksRedux);
        }
        // Five asset columns, with assetKey as key position 1.
        final HashMap<String, TableInfo.Column> _columnsPollButtonAsset = new HashMap<String, TableInfo.Column>(5);
        _columnsPollButtonAsset.put("assetKey", new TableInfo.Column("assetKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollButtonAsset.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollButtonAsset.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // size is notNull false, matching the nullable INTEGER in the CREATE statement.
        _columnsPollButtonAsset.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollButtonAsset.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPollButtonAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPollButtonAsset = new HashSet<TableInfo.Index>(1);
        _indicesPollButtonAsset.add(new TableInfo.Index("index_pollButtonAsset_assetKey", false, Arrays.asList("assetKey")));
        final TableInfo _infoPollButtonAsset = new TableInfo("pollButtonAsset", _columnsPollButtonAsset, _foreignKeysPollButtonAsset, _indicesPollButtonAsset);
        final TableInfo _existingPollButtonAsset = TableInfo.read(_db, "pollButtonAsset");
        if (! _infoPollButtonAsset.equals(_existingPollButtonAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "pollButtonAsset(com.weldatra.advodroid.api.model.PollButtonAsset).\n"
                  + " Expected:\n" + _infoPollButtonAsset + "\n"
                  + " Found:\n" + _existingPollButtonAsset);
        }
        // Four sticker columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsSticker = new HashMap<String, TableInfo.Column>(4);
        _columnsSticker.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // type and program_id are notNull true here, mirroring the NOT NULL constraints in the
        // sticker CREATE statement.
        _columnsSticker.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSticker.put("program_id", new TableInfo.Column("program_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSticker.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSticker = new HashSet<TableInfo.Index>(1);
        _indicesSticker.add(new TableInfo.Index("index_sticker_id", false, Arrays.asList("id")));
        final TableInfo _infoSticker = new TableInfo("sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
        final TableInfo _existingSticker = TableInfo.read(_db, "sticker");
        if (! _infoSticker.equals(_existingSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker(com.weldatra.advodroid.api.model.stickers.Sticker).\n"
                  + " Expected:\n" + _infoSticker + "\n"
                  + " Found:\n" + _existingSticker);
        }
        // Reached only when all ten tables matched; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b303fcb659b545f9a5f671ebbbc13a4d", "dc92f876586d3f4b4e16639b77dc3431");
    // The helper configuration carries only the context, the file name and the callback; the
    // version travels inside the callback. A null name from the configuration gives an in-memory
    // database under the platform helper rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the database configuration decides the concrete helper class. Its
    // result is returned unchanged and owned by the base class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that reports data changes on the entity tables to observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist here, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names are passed exactly as created. A table created in createAllTables but missing
    // from this list would never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile","feed","contentChannel","jobs","assistant_bootstrap","assistant_bootstrap_redux","assistant_actions_redux","assistant_deeplinks_redux","pollButtonAsset","sticker");
  }

  // Deletes all rows from every entity table but keeps the tables, the indices and the hash row in
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes, checkpoint and vacuum below
    // may block.
    super.assertNotMainThread();
    // Opening the writable database here may trigger create or migrate on first use, before the
    // transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction, so a failure part way rolls them all back and no
      // table is left half cleared.
      super.beginTransaction();
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `profile`");
      } else {
        _db.execSQL("DELETE FROM `profile`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `feed`");
      } else {
        _db.execSQL("DELETE FROM `feed`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `contentChannel`");
      } else {
        _db.execSQL("DELETE FROM `contentChannel`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `jobs`");
      } else {
        _db.execSQL("DELETE FROM `jobs`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `assistant_bootstrap`");
      } else {
        _db.execSQL("DELETE FROM `assistant_bootstrap`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `assistant_bootstrap_redux`");
      } else {
        _db.execSQL("DELETE FROM `assistant_bootstrap_redux`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `assistant_actions_redux`");
      } else {
        _db.execSQL("DELETE FROM `assistant_actions_redux`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `assistant_deeplinks_redux`");
      } else {
        _db.execSQL("DELETE FROM `assistant_deeplinks_redux`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `pollButtonAsset`");
      } else {
        _db.execSQL("DELETE FROM `pollButtonAsset`");
      }
      if (((Object) _db) instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `sticker`");
      } else {
        _db.execSQL("DELETE FROM `sticker`");
      }
      // Marks the transaction for commit; if any delete above throws, this is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete, so the transaction is always closed and
      // the checkpoint still runs.
      super.endTransaction();
      // A FULL WAL checkpoint copies logged changes back into the main file; the returned cursor
      // is closed at once to release it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it only runs when no outer transaction from
      // a caller is still open. When a caller holds one, the space is not reclaimed here.
      if (!_db.inTransaction()) {
        if (((Object) _db) instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  // Tells the base class which type converter classes each DAO implementation declares, keyed by
  // the DAO interface, so it can check that they are supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, ten in all, each filled from its implementation's static
    // getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    // The feeds implementation class is named FeedsDao_ApplicationDataBase_Impl, unlike the plain
    // _Impl suffix of the others, and it is used as named in both places here.
    _typeConvertersMap.put(FeedsDao.class, FeedsDao_ApplicationDataBase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentChannelDao.class, ContentChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobsDao.class, JobsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantBootstrapDao.class, AssistantBootstrapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantBootstrapDaoRedux.class, AssistantBootstrapDaoRedux_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantActionsDaoRedux.class, AssistantActionsDaoRedux_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantDeeplinksDaoRedux.class, AssistantDeeplinksDaoRedux_Impl.getRequiredConverters());
    _typeConvertersMap.put(PollButtonsAssetDao.class, PollButtonsAssetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickersDao.class, StickersDao_Impl.getRequiredConverters());
    // The map is built afresh on each call, so callers may keep it without it changing afterwards.
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: a non-null cached value is returned without locking; otherwise
  // the lock on this database is taken and the field checked again, so concurrent first callers
  // share one instance.
  @Override
  public ProfileDao profileDao() {
    // Fast path; the volatile read makes a reference published by another thread safe to use here.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      // Locking on this instance serializes creation across every DAO getter in the class, not
      // just this one.
      synchronized(this) {
        // The second check stops a thread that waited on the lock from replacing an instance
        // another thread just created.
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same lazy, double-checked pattern as profileDao, returning the single
  // FeedsDao_ApplicationDataBase_Impl bound to this database.
  @Override
  public FeedsDao feedsDao() {
    if (_feedsDao != null) {
      return _feedsDao;
    } else {
      synchronized(this) {
        if(_feedsDao == null) {
          _feedsDao = new FeedsDao_ApplicationDataBase_Impl(this);
        }
        return _feedsDao;
      }
    }
  }

  // Same lazy, double-checked pattern, returning the single ContentChannelDao_Impl for this
  // database.
  @Override
  public ContentChannelDao contentChannelDao() {
    if (_contentChannelDao != null) {
      return _contentChannelDao;
    } else {
      synchronized(this) {
        if(_contentChannelDao == null) {
          _contentChannelDao = new ContentChannelDao_Impl(this);
        }
        return _contentChannelDao;
      }
    }
  }

  // Same lazy, double-checked pattern, returning the single JobsDao_Impl for this database.
  @Override
  public JobsDao jobsDao() {
    if (_jobsDao != null) {
      return _jobsDao;
    } else {
      synchronized(this) {
        if(_jobsDao == null) {
          _jobsDao = new JobsDao_Impl(this);
        }
        return _jobsDao;
      }
    }
  }

  // Same lazy, double-checked pattern, returning the single AssistantBootstrapDao_Impl for this
  // database.
  @Override
  public AssistantBootstrapDao assistantBootstrapDao() {
    if (_assistantBootstrapDao != null) {
      return _assistantBootstrapDao;
    } else {
      synchronized(this) {
        if(_assistantBootstrapDao == null) {
          _assistantBootstrapDao = new AssistantBootstrapDao_Impl(this);
        }
        return _assistantBootstrapDao;
      }
    }
  }

  // Same lazy, double-checked pattern, returning the single AssistantBootstrapDaoRedux_Impl for
  // this database.
  @Override
  public AssistantBootstrapDaoRedux assistantBootstrapDaoRedux() {
    if (_assistantBootstrapDaoRedux != null) {
      return _assistantBootstrapDaoRedux;
    } else {
      synchronized(this) {
        if(_assistantBootstrapDaoRedux == null) {
          _assistantBootstrapDaoRedux = new AssistantBootstrapDaoRedux_Impl(this);
        }
        return _assistantBootstrapDaoRedux;
      }
    }
  }

  // Same lazy, double-checked pattern, returning the single AssistantActionsDaoRedux_Impl for this
  // database.
  @Override
  public AssistantActionsDaoRedux assistantActionsDaoRedux() {
    if (_assistantActionsDaoRedux != null) {
      return _assistantActionsDaoRedux;
    } else {
      synchronized(this) {
        if(_assistantActionsDaoRedux == null) {
          _assistantActionsDaoRedux = new AssistantActionsDaoRedux_Impl(this);
        }
        return _assistantActionsDaoRedux;
      }
    }
  }

  // Same lazy, double-checked pattern, returning the single AssistantDeeplinksDaoRedux_Impl for
  // this database.
  @Override
  public AssistantDeeplinksDaoRedux assistantDeeplinksDaoRedux() {
    if (_assistantDeeplinksDaoRedux != null) {
      return _assistantDeeplinksDaoRedux;
    } else {
      synchronized(this) {
        if(_assistantDeeplinksDaoRedux == null) {
          _assistantDeeplinksDaoRedux = new AssistantDeeplinksDaoRedux_Impl(this);
        }
        return _assistantDeeplinksDaoRedux;
      }
    }
  }

  // Same lazy, double-checked pattern, returning the single PollButtonsAssetDao_Impl for this
  // database.
  @Override
  public PollButtonsAssetDao pollButtonsAssetDao() {
    if (_pollButtonsAssetDao != null) {
      return _pollButtonsAssetDao;
    } else {
      synchronized(this) {
        if(_pollButtonsAssetDao == null) {
          _pollButtonsAssetDao = new PollButtonsAssetDao_Impl(this);
        }
        return _pollButtonsAssetDao;
      }
    }
  }

  // Same lazy, double-checked pattern, returning the single StickersDao_Impl for this database.
  @Override
  public StickersDao stickersDao() {
    if (_stickersDao != null) {
      return _stickersDao;
    } else {
      synchronized(this) {
        if(_stickersDao == null) {
          _stickersDao = new StickersDao_Impl(this);
        }
        return _stickersDao;
      }
    }
  }
}
