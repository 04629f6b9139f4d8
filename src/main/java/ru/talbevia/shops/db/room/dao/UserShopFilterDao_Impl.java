/*
 * Implements the DAO for the user_shop_filter table, whose rows hold id, userId and
 * userShopFilter. The constructor builds four statement adapters over one RoomDatabase:
 * insert-or-ignore, insert-or-replace, delete by id and update-or-replace. Each write method
 * checks it is not inside a suspending transaction, opens a transaction, runs one adapter, marks
 * the transaction successful and ends it in finally, so an exception rolls the write back. The two
 * reads run a one-argument SELECT, copy the first matching row into a new UserShopFilterEntity and
 * return null when nothing matches.
 */
package ru.talbevia.shops.db.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.talbevia.shops.db.entity.UserShopFilterEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserShopFilterDao_Impl implements UserShopFilterDao {
  // Every adapter and query runs against this database, and the write methods take their
  // transactions from it.
  private final RoomDatabase __db;

  // Used only by the single-entity insert: when the new row conflicts with an existing one, the
  // existing row is kept and nothing is written.
  private final EntityInsertionAdapter<UserShopFilterEntity> __insertionAdapterOfUserShopFilterEntity;

  // Used by the list insert: a conflicting row is deleted and the new one written, unlike the
  // single insert.
  private final EntityInsertionAdapter<UserShopFilterEntity> __insertionAdapterOfUserShopFilterEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserShopFilterEntity> __deletionAdapterOfUserShopFilterEntity;

  private final EntityDeletionOrUpdateAdapter<UserShopFilterEntity> __updateAdapterOfUserShopFilterEntity;

  public UserShopFilterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserShopFilterEntity = new EntityInsertionAdapter<UserShopFilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of 0, so an entity left at id 0 does not store 0 as its
        // key and the database can assign one. An entity with id 7 is written with id 7, or
        // ignored if that row already exists.
        return "INSERT OR IGNORE INTO `user_shop_filter` (`id`,`userId`,`userShopFilter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final UserShopFilterEntity value) {
        // Positions 1 to 3 follow the column list in createQuery. A null userId or filter is bound
        // as SQL NULL rather than as a string.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserShopFilter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserShopFilter());
        }
      }
    };
    this.__insertionAdapterOfUserShopFilterEntity_1 = new EntityInsertionAdapter<UserShopFilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_shop_filter` (`id`,`userId`,`userShopFilter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final UserShopFilterEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserShopFilter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserShopFilter());
        }
      }
    };
    this.__deletionAdapterOfUserShopFilterEntity = new EntityDeletionOrUpdateAdapter<UserShopFilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the entity's id is bound, so its other fields play no part in choosing the row to
        // delete.
        return "DELETE FROM `user_shop_filter` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final UserShopFilterEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserShopFilterEntity = new EntityDeletionOrUpdateAdapter<UserShopFilterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an update that would clash with another row overwrite that row instead
        // of failing.
        return "UPDATE OR REPLACE `user_shop_filter` SET `id` = ?,`userId` = ?,`userShopFilter` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final UserShopFilterEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserShopFilter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserShopFilter());
        }
        // The id is bound twice. Position 1 sets it and position 4 selects the row, so the row
        // keeps its id, and an entity whose id matches no row changes nothing.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final UserShopFilterEntity entity) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking
    // transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserShopFilterEntity.insertAndReturnId(entity);
      // Only a transaction marked successful is committed by endTransaction. If the adapter
      // throws, this line is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends UserShopFilterEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfUserShopFilterEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserShopFilterEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserShopFilterEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserShopFilterEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If one delete throws, none of the list's deletes are kept. Ids that are not in the table
      // match no row and are passed over.
      __deletionAdapterOfUserShopFilterEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserShopFilterEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserShopFilterEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserShopFilterEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserShopFilterEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserShopFilterEntity getById(final long id) {
    final String _sql = "SELECT * FROM user_shop_filter where id = ?";
    // Takes a pooled statement sized for one argument; release in finally gives it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, and the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query. A missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserShopFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "userShopFilter");
      final UserShopFilterEntity _result;
      // Only the first row is read.
      if (_cursor.moveToFirst()) {
        _result = new UserShopFilterEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        // An SQL NULL becomes a null field instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUserShopFilter;
        if (_cursor.isNull(_cursorIndexOfUserShopFilter)) {
          _tmpUserShopFilter = null;
        } else {
          _tmpUserShopFilter = _cursor.getString(_cursorIndexOfUserShopFilter);
        }
        _result.setUserShopFilter(_tmpUserShopFilter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserShopFilterEntity getByUser(final String userId) {
    final String _sql = "SELECT * FROM user_shop_filter where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and userId = NULL is never true in SQL, so the query then finds no
    // row and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserShopFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "userShopFilter");
      final UserShopFilterEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new UserShopFilterEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUserShopFilter;
        if (_cursor.isNull(_cursorIndexOfUserShopFilter)) {
          _tmpUserShopFilter = null;
        } else {
          _tmpUserShopFilter = _cursor.getString(_cursorIndexOfUserShopFilter);
        }
        _result.setUserShopFilter(_tmpUserShopFilter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
