/*
 * Implements the Room database for three cache tables, assistant_cache, assistant_commands_cache
 * and feed, by building a SQLite open helper whose delegate creates, drops, validates and opens
 * the schema. Room calls createOpenHelper and createInvalidationTracker during initialization. On
 * each open, the delegate stores the database handle and starts invalidation tracking. Schema
 * validation compares the live tables with the expected columns and indices. Every statement goes
 * through SQLiteInstrumentation.execSQL when the handle is a framework SQLiteDatabase, and through
 * the support interface's execSQL otherwise. The three DAO accessors each create their DAO lazily,
 * at most once, and keep it in a volatile field.
 */
package com.weldatra.advodroid.cache;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao_CacheApplicationDataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete form of CacheApplicationDataBase; mCallbacks and mDatabase, used in the delegate below,
 * are inherited RoomDatabase state.
 */
public final class CacheApplicationDataBase_Impl extends CacheApplicationDataBase {
    /**
     * The DAO fields are volatile so that a DAO assigned inside an accessor's synchronized block
     * is seen fully built by threads that read the field without taking the lock.
     */
    private volatile AssistantMessageApiModelsDao assistantMessageApiModelsDao;

    private volatile AssistantAllCommandsModelDao assistantAllCommandsModelDao;

    private volatile FeedsDao feedsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 3, and the two hash strings passed after it are
        // compared by RoomOpenHelper with the hash stored in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each statement checks the runtime type of the handle. A framework SQLiteDatabase
                // is sent through SQLiteInstrumentation.execSQL, and any other
                // SupportSQLiteDatabase runs its own execSQL. Both branches carry identical SQL,
                // so an edit to one must be made to the other.
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_cache` (`_id` TEXT NOT NULL, `cached_data` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `assistant_cache` (`_id` TEXT NOT NULL, `cached_data` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The index name and column list must match the TableInfo.Index built in
                    // onValidateSchema, or validation fails on the next open.
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_cache__id` ON `assistant_cache` (`_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_assistant_cache__id` ON `assistant_cache` (`_id`)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // In this table the primary key is id, while _id is a separate non-null column
                    // with its own non-unique index.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `assistant_commands_cache` (`id` TEXT NOT NULL, `_id` TEXT NOT NULL, `cached_commands_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `assistant_commands_cache` (`id` TEXT NOT NULL, `_id` TEXT NOT NULL, `cached_commands_data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assistant_commands_cache__id` ON `assistant_commands_cache` (`_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_assistant_commands_cache__id` ON `assistant_commands_cache` (`_id`)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Only _id, featured and cached_feed are NOT NULL, and those flags match the
                    // notNull arguments in onValidateSchema; the other eight columns accept null.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `feed` (`_id` TEXT NOT NULL, `filter_type` TEXT, `featured` INTEGER NOT NULL, `program_id` TEXT, `published_at` TEXT, `content_chanel` TEXT, `cached_feed` INTEGER NOT NULL, `type` TEXT, `attributes` TEXT, `feed_item_id` TEXT, `viewedImagesSet` TEXT, PRIMARY KEY(`_id`))");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // A composite index over four columns. Their order here must equal the
                    // Arrays.asList order in onValidateSchema, because the index comparison
                    // includes the column list.
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_feed__id_filter_type_content_chanel_program_id` ON `feed` (`_id`, `filter_type`, `content_chanel`, `program_id`)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // room_master_table holds the identity hash that RoomOpenHelper checks on
                    // later opens. INSERT OR REPLACE on the fixed id keeps it at one row even if
                    // this runs again.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca17895fcfea1602f3126f7880d939cd')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca17895fcfea1602f3126f7880d939cd')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `assistant_cache`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `assistant_cache`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `assistant_commands_cache`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `assistant_commands_cache`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `feed`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `feed`");
                }
                // mCallbacks is null when no callbacks were registered. The indexed loop calls
                // them in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before internalInitInvalidationTracker uses this handle,
                // and callbacks run last so they see an initialized database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step so that FTS sync triggers are gone before tables
                // are altered.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // do nothing
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsAssistantCache = new HashMap<String, TableInfo.Column>(2);
                _columnsAssistantCache.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantCache.put("cached_data", new TableInfo.Column("cached_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAssistantCache = new HashSet<TableInfo.Index>(1);
                _indicesAssistantCache.add(new TableInfo.Index("index_assistant_cache__id", false, Arrays.asList("_id")));
                final TableInfo _infoAssistantCache = new TableInfo("assistant_cache", _columnsAssistantCache, _foreignKeysAssistantCache, _indicesAssistantCache);
                final TableInfo _existingAssistantCache = TableInfo.read(_db, "assistant_cache");
                if (!_infoAssistantCache.equals(_existingAssistantCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "assistant_cache(com.weldatra.advodroid.cache.AssistantMessageApiModelCached).\n"
                            + " Expected:\n" + _infoAssistantCache + "\n"
                            + " Found:\n" + _existingAssistantCache);
                }
                final HashMap<String, TableInfo.Column> _columnsAssistantCommandsCache = new HashMap<String, TableInfo.Column>(3);
                // For assistant_commands_cache, id has primary-key position 1, and _id has 0 even
                // though it is indexed.
                _columnsAssistantCommandsCache.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantCommandsCache.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAssistantCommandsCache.put("cached_commands_data", new TableInfo.Column("cached_commands_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantCommandsCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAssistantCommandsCache = new HashSet<TableInfo.Index>(1);
                _indicesAssistantCommandsCache.add(new TableInfo.Index("index_assistant_commands_cache__id", false, Arrays.asList("_id")));
                final TableInfo _infoAssistantCommandsCache = new TableInfo("assistant_commands_cache", _columnsAssistantCommandsCache, _foreignKeysAssistantCommandsCache, _indicesAssistantCommandsCache);
                final TableInfo _existingAssistantCommandsCache = TableInfo.read(_db, "assistant_commands_cache");
                if (!_infoAssistantCommandsCache.equals(_existingAssistantCommandsCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "assistant_commands_cache(com.weldatra.advodroid.cache.AssistantAllCommandsCached).\n"
                            + " Expected:\n" + _infoAssistantCommandsCache + "\n"
                            + " Found:\n" + _existingAssistantCommandsCache);
                }
                // The initial capacity of 11 equals the eleven columns in the feed CREATE TABLE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(11);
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
                final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(1);
                _indicesFeed.add(new TableInfo.Index("index_feed__id_filter_type_content_chanel_program_id", false, Arrays.asList("_id", "filter_type", "content_chanel", "program_id")));
                final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
                final TableInfo _existingFeed = TableInfo.read(_db, "feed");
                if (!_infoFeed.equals(_existingFeed)) {
                    return new RoomOpenHelper.ValidationResult(false, "feed(com.weldatra.advodroid.api.model.feed.Feed).\n"
                            + " Expected:\n" + _infoFeed + "\n"
                            + " Found:\n" + _existingFeed);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ca17895fcfea1602f3126f7880d939cd", "8cd15b93bdc8f174b3632a5e50b2c3da");
        // The helper opens the database named in the Room configuration and uses RoomOpenHelper as
        // its callback, so create, open and migrate events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The concrete helper comes from the factory in the configuration, so any custom factory
        // passed to the Room builder is used here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "assistant_cache","assistant_commands_cache","feed");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the deletes, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // beginTransaction sits inside try so that endTransaction in finally always runs. If
            // any DELETE throws, setTransactionSuccessful is skipped and all three deletes roll
            // back.
            super.beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `assistant_cache`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `assistant_cache`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `assistant_commands_cache`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `assistant_commands_cache`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `feed`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `feed`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint is run through query, and its result cursor is closed at once without
            // being read.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an enclosing
            // transaction is still open on this handle, for example when clearAllTables runs
            // inside another transaction.
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                }
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AssistantMessageApiModelsDao.class, AssistantMessageApiModelsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AssistantAllCommandsModelDao.class, AssistantAllCommandsModelDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FeedsDao.class, FeedsDao_CacheApplicationDataBase_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public AssistantMessageApiModelsDao assistantCachedModelsDao() {
        if (assistantMessageApiModelsDao != null) {
            return assistantMessageApiModelsDao;
        } else {
            synchronized(this) {
                if(assistantMessageApiModelsDao == null) {
                    assistantMessageApiModelsDao = new AssistantMessageApiModelsDao_Impl(this);
                }
                return assistantMessageApiModelsDao;
            }
        }
    }

    @Override
    public AssistantAllCommandsModelDao assistantAllCommandsModelDao() {
        if (assistantAllCommandsModelDao != null) {
            return assistantAllCommandsModelDao;
        } else {
            synchronized(this) {
                if(assistantAllCommandsModelDao == null) {
                    assistantAllCommandsModelDao = new AssistantAllCommandsModelDao_Impl(this);
                }
                return assistantAllCommandsModelDao;
            }
        }
    }

    @Override
    public FeedsDao feedsDao() {
        if (feedsDao != null) {
            return feedsDao;
        } else {
            synchronized(this) {
                if(feedsDao == null) {
                    feedsDao = new FeedsDao_CacheApplicationDataBase_Impl(this);
                }
                return feedsDao;
            }
        }
    }
}
