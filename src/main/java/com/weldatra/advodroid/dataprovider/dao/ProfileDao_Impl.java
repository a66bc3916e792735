/*
 * Maps ProfileData objects to and from rows of the profile table through SQL run on the supplied
 * RoomDatabase. The constructor builds three statement adapters: insert, update and delete. Insert
 * and update bind their columns by position through __bindProfileData, so the placeholder order in
 * their SQL and the bind order must stay in step. Each write runs in its own transaction. Reads
 * bind the user id to a one-row query and rebuild the object with
 * __entityCursorConverter_ProfileData. The result comes either as LiveData that reruns when the
 * profile table changes, or as a Single that fails on a missing row.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.PublishingConfiguration;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.dataprovider.RoomTypeConverter;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.network.JsonUtil;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the profile table. The avatar is stored flat in the avatar_* columns and the
 * publishing configuration in the publishing_* columns, each list as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl extends ProfileDao {
  // Every statement, transaction and invalidation-tracker call in this class goes through this
  // database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a profile whose row already exists replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<ProfileData> __insertionAdapterOfProfileData;

  // Binds only the id, so deletion matches rows by id alone and ignores every other field of the
  // passed object.
  private final EntityDeletionOrUpdateAdapter<ProfileData> __deletionAdapterOfProfileData;

  private final EntityDeletionOrUpdateAdapter<ProfileData> __updateAdapterOfProfileData;

  // One instance serves both the bind path and the read path, turning the four publishing lists
  // into text and back.
  private final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileData = new EntityInsertionAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        // There are 21 columns and 21 placeholders, and placeholder n is filled by the n-th bind
        // call in __bindProfileData.
        return "INSERT OR REPLACE INTO `profile` (`id`,`name`,`lastName`,`displayName`,`email`,`phone`,`jobTitle`,`startDate`,`birthDay`,`postalCode`,`privateProfile`,`federatedIdentifier`,`username`,`role`,`avatar_url`,`avatar_color`,`avatar_action`,`publishing_createContentConfig`,`publishing_editContentConfig`,`publishing_contributorChannels`,`publishing_contentSettings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        __bindProfileData(stmt, value);
      }
    };
    this.__deletionAdapterOfProfileData = new EntityDeletionOrUpdateAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        __bindString(stmt, 1, value.getId());
      }
    };
    // Binds 22 placeholders: the 21 new column values, then the id again for the WHERE clause. For
    // example, an object with id "u1" rewrites the row whose id is "u1". If no such row exists,
    // nothing changes.
    this.__updateAdapterOfProfileData = new EntityDeletionOrUpdateAdapter<ProfileData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `profile` SET `id` = ?,`name` = ?,`lastName` = ?,`displayName` = ?,`email` = ?,`phone` = ?,`jobTitle` = ?,`startDate` = ?,`birthDay` = ?,`postalCode` = ?,`privateProfile` = ?,`federatedIdentifier` = ?,`username` = ?,`role` = ?,`avatar_url` = ?,`avatar_color` = ?,`avatar_action` = ?,`publishing_createContentConfig` = ?,`publishing_editContentConfig` = ?,`publishing_contributorChannels` = ?,`publishing_contentSettings` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileData value) {
        __bindProfileData(stmt, value);
        // Placeholder 22 is the WHERE key.
        __bindString(stmt, 22, value.getId());
      }
    };
  }

  /**
   * Binds the 21 columns in the order of the INSERT and UPDATE statements above.
   */
  private void __bindProfileData(SupportSQLiteStatement stmt, ProfileData value) {
    // Indexes must match the column list of the INSERT and UPDATE statements. Moving a column in
    // that SQL without moving its bind call here would write values into the wrong columns.
    __bindString(stmt, 1, value.getId());
    __bindString(stmt, 2, value.getName());
    __bindString(stmt, 3, value.getLastName());
    __bindString(stmt, 4, value.getDisplayName());
    __bindString(stmt, 5, value.getEmail());
    __bindString(stmt, 6, value.getPhone());
    __bindString(stmt, 7, value.getJobTitle());
    __bindString(stmt, 8, value.getStartDate());
    __bindString(stmt, 9, value.getBirthDay());
    __bindString(stmt, 10, value.getPostalCode());
    // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as "not 0".
    stmt.bindLong(11, value.isPrivateProfile() ? 1 : 0);
    __bindString(stmt, 12, value.getFederatedIdentifier());
    __bindString(stmt, 13, value.getUsername());
    __bindString(stmt, 14, value.getRole());
    // A null avatar sets all three avatar columns to NULL, and the reader then leaves the avatar
    // unset. An avatar whose url, color and action are all null is also written as three NULLs, so
    // it too reads back as no avatar.
    final AvatarInfo _tmpAvatar = value.getUserAvatarInfo();
    __bindString(stmt, 15, _tmpAvatar == null ? null : _tmpAvatar.getUrl());
    __bindString(stmt, 16, _tmpAvatar == null ? null : _tmpAvatar.getColor());
    // The action is stored as JSON text from JsonUtil. A null action stays SQL NULL instead of
    // being serialized.
    __bindString(stmt, 17, _tmpAvatar == null || _tmpAvatar.getAction() == null ? null : JsonUtil.objToString(_tmpAvatar.getAction()));
    // Each of the four lists becomes text through toStringStringArray. A null configuration sets
    // all four publishing columns to NULL.
    final PublishingConfiguration _tmpPublishing = value.getPublishingConfiguration();
    __bindString(stmt, 18, _tmpPublishing == null ? null : __roomTypeConverter.toStringStringArray(_tmpPublishing.getCreateContentConfig()));
    __bindString(stmt, 19, _tmpPublishing == null ? null : __roomTypeConverter.toStringStringArray(_tmpPublishing.getEditContentConfig()));
    __bindString(stmt, 20, _tmpPublishing == null ? null : __roomTypeConverter.toStringStringArray(_tmpPublishing.getContributorChannels()));
    __bindString(stmt, 21, _tmpPublishing == null ? null : __roomTypeConverter.toStringStringArray(_tmpPublishing.getContentSettings()));
  }

  // Null values go to bindNull, so a missing field becomes SQL NULL instead of being handed to
  // bindString.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Looks the column up by name on every call and throws if it is absent, so the column order of
  // SELECT * does not matter. SQL NULL is returned as Java null.
  private static String __getString(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  // The transaction makes the batch all-or-nothing. If any row throws, endTransaction runs without
  // setTransactionSuccessful and every row of this call is rolled back.
  @Override
  public void insert(final ProfileData... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileData.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProfileData> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileData.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rows whose id is not in the table are skipped without error; the count of deleted rows is not
  // returned.
  @Override
  public void delete(final ProfileData... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProfileData.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The update adapter's row count is discarded, so the caller cannot tell whether any row
  // matched.
  @Override
  public void update(final ProfileData... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfileData.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ProfileData> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfileData.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired and bound once, here. The callable reruns it each time the
  // invalidation tracker reports a change to the profile table while the LiveData is active.
  // Because every rerun reuses the statement, it must outlive this method.
  @Override
  public LiveData<ProfileData> getProfileInfo(final String userId) {
    final String _sql = "SELECT * FROM profile WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // The array names the tables whose changes trigger a rerun. The false flag means the query
    // runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile"}, false, new Callable<ProfileData>() {
      @Override
      public ProfileData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // LIMIT 1 gives at most one row. No row emits null, which is how observers see an
          // uncached profile.
          return _cursor.moveToFirst() ? __entityCursorConverter_ProfileData(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing only when the callable is collected keeps the bound statement usable for every
        // rerun.
        _statement.release();
      }
    });
  }

  // The query runs on each subscription, not at call time, so two subscribers read the table
  // twice.
  @Override
  public Single<ProfileData> getProfileInfoById(final String userId) {
    final String _sql = "SELECT * FROM profile WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return RxRoom.createSingle(new Callable<ProfileData>() {
      @Override
      public ProfileData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProfileData _result = _cursor.moveToFirst() ? __entityCursorConverter_ProfileData(_cursor) : null;
          if (_result == null) {
            // A Single cannot emit null, so an empty result becomes this error instead.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Reads the current row. The avatar and the publishing configuration are created only when at
   * least one of their columns is not null, as Room does for embedded objects.
   */
  private ProfileData __entityCursorConverter_ProfileData(Cursor cursor) {
    // The id goes through the constructor; every other column is set afterwards through setters.
    final ProfileData _entity = new ProfileData(__getString(cursor, "id"));
    _entity.setName(__getString(cursor, "name"));
    _entity.setLastName(__getString(cursor, "lastName"));
    _entity.setDisplayName(__getString(cursor, "displayName"));
    _entity.setEmail(__getString(cursor, "email"));
    _entity.setPhone(__getString(cursor, "phone"));
    _entity.setJobTitle(__getString(cursor, "jobTitle"));
    _entity.setStartDate(__getString(cursor, "startDate"));
    _entity.setBirthDay(__getString(cursor, "birthDay"));
    _entity.setPostalCode(__getString(cursor, "postalCode"));
    // Any non-zero stored value counts as a private profile.
    _entity.setPrivateProfile(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "privateProfile")) != 0);
    _entity.setFederatedIdentifier(__getString(cursor, "federatedIdentifier"));
    _entity.setUsername(__getString(cursor, "username"));
    _entity.setRole(__getString(cursor, "role"));
    final String _tmpAvatarUrl = __getString(cursor, "avatar_url");
    final String _tmpAvatarColor = __getString(cursor, "avatar_color");
    final String _tmpAvatarAction = __getString(cursor, "avatar_action");
    // The avatar is built when any one of its three columns is non-null. For example, a null url
    // with color "red" gives an avatar with a null url and that color.
    if (_tmpAvatarUrl != null || _tmpAvatarColor != null || _tmpAvatarAction != null) {
      final AvatarInfo _tmpAvatar = new AvatarInfo(_tmpAvatarUrl);
      _tmpAvatar.setColor(_tmpAvatarColor);
      _tmpAvatar.setAction(JsonUtil.parseJSON(_tmpAvatarAction, Action.class));
      _entity.setUserAvatarInfo(_tmpAvatar);
    }
    final String _tmpCreate = __getString(cursor, "publishing_createContentConfig");
    final String _tmpEdit = __getString(cursor, "publishing_editContentConfig");
    final String _tmpChannels = __getString(cursor, "publishing_contributorChannels");
    final String _tmpSettings = __getString(cursor, "publishing_contentSettings");
    // The same rule applies here: one non-null list column among the four is enough to create the
    // configuration, and the other lists are converted from their possibly null text.
    if (_tmpCreate != null || _tmpEdit != null || _tmpChannels != null || _tmpSettings != null) {
      final PublishingConfiguration _tmpPublishing = new PublishingConfiguration();
      _tmpPublishing.setCreateContentConfig(__roomTypeConverter.fromStringStringArray(_tmpCreate));
      _tmpPublishing.setEditContentConfig(__roomTypeConverter.fromStringStringArray(_tmpEdit));
      _tmpPublishing.setContributorChannels(__roomTypeConverter.fromStringStringArray(_tmpChannels));
      _tmpPublishing.setContentSettings(__roomTypeConverter.fromStringStringArray(_tmpSettings));
      _entity.setPublishingConfiguration(_tmpPublishing);
    }
    return _entity;
  }

  // Returns an empty list, because the converter this class uses is constructed directly in its
  // own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
