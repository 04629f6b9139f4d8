/*
 * Room-backed DAO for AuthInfoEntity rows, each holding an id, sessionId and userId. The
 * constructor prepares one SQL adapter per kind of write. Every write method wraps its adapter
 * call in begin, setTransactionSuccessful and end, so a thrown error rolls the write back. Both
 * reads go through __readAuthInfoEntity, which maps only the first cursor row and yields null on
 * an empty result. Every DAO method first asserts that it is not running inside a suspending Room
 * transaction.
 */
package ru.talbevia.auth.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.talbevia.auth.db.room.entity.AuthInfoEntity;

@SuppressWarnings("unchecked")
public final class AuthInfoDao_Impl implements AuthInfoDao {
  private final RoomDatabase __db;

  /**
   * Used by the single-entity insert. OR IGNORE leaves an existing row with the same id untouched
   * instead of failing.
   */
  private final EntityInsertionAdapter<AuthInfoEntity> __insertionAdapterOfAuthInfoEntity;

  /**
   * Used by the list insert. OR REPLACE overwrites any existing row with the same id, so the two
   * insert overloads behave differently on a key conflict.
   */
  private final EntityInsertionAdapter<AuthInfoEntity> __insertionAdapterOfAuthInfoEntity_1;

  private final EntityDeletionOrUpdateAdapter<AuthInfoEntity> __deletionAdapterOfAuthInfoEntity;

  private final EntityDeletionOrUpdateAdapter<AuthInfoEntity> __updateAdapterOfAuthInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AuthInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthInfoEntity = new EntityInsertionAdapter<AuthInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0, the entity's default, into NULL so SQLite assigns the
        // next rowid. An entity with id 5 is stored under 5.
        return "INSERT OR IGNORE INTO `AuthInfoEntity` (`id`,`sessionId`,`userId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AuthInfoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSessionId());
        stmt.bindString(3, value.getUserId());
      }
    };
    this.__insertionAdapterOfAuthInfoEntity_1 = new EntityInsertionAdapter<AuthInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AuthInfoEntity` (`id`,`sessionId`,`userId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AuthInfoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSessionId());
        stmt.bindString(3, value.getUserId());
      }
    };
    this.__deletionAdapterOfAuthInfoEntity = new EntityDeletionOrUpdateAdapter<AuthInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AuthInfoEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AuthInfoEntity value) {
        // Only the primary key is bound, so the entity's other fields play no part in choosing the
        // row to delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAuthInfoEntity = new EntityDeletionOrUpdateAdapter<AuthInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so the row is rewritten in
        // place under the same id.
        return "UPDATE OR REPLACE `AuthInfoEntity` SET `id` = ?,`sessionId` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AuthInfoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSessionId());
        stmt.bindString(3, value.getUserId());
        stmt.bindLong(4, value.getId());
      }
    };
    // Prepared once and reused across deleteAll calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AuthInfoEntity";
        return _query;
      }
    };
  }

  @Override
  public long insert(AuthInfoEntity entity) {
    // Throws when called from within a suspending Room transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. The transaction ends in the finally block whether or not the
      // insert succeeded.
      long _result = __insertionAdapterOfAuthInfoEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<? extends AuthInfoEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in list order. Because all inserts share one transaction, a
      // failure rolls back the whole batch.
      long[] _result = __insertionAdapterOfAuthInfoEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AuthInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAuthInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends AuthInfoEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so either every listed row is removed or none is.
      __deletionAdapterOfAuthInfoEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AuthInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAuthInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends AuthInfoEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id within one shared transaction. An entity whose id
      // matches no row changes nothing.
      __updateAdapterOfAuthInfoEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally. It
    // therefore returns to the pool even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AuthInfoEntity getById(long id) {
    final String _sql = "select * from AuthInfoEntity where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at index 1, since SQLite parameter indices start at 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Unlike loadCurrent, this read runs inside a transaction. The cursor and statement are
    // released before the transaction ends.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final AuthInfoEntity _result = __readAuthInfoEntity(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AuthInfoEntity loadCurrent() {
    // There is no WHERE or ORDER BY. With more than one row stored, which row comes first is up to
    // SQLite; with no rows, the result is null.
    final String _sql = "select * from AuthInfoEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAuthInfoEntity(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private AuthInfoEntity __readAuthInfoEntity(final Cursor _cursor) {
    // Column indices are looked up by name once. A cursor missing any of the three columns makes
    // this throw.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final AuthInfoEntity _result;
    // Only the first row is read. An empty cursor gives null, which callers of getById and
    // loadCurrent must handle.
    if(_cursor.moveToFirst()) {
      _result = new AuthInfoEntity();
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
      final String _tmpSessionId;
      _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
      _result.setSessionId(_tmpSessionId);
      final String _tmpUserId;
      _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
      _result.setUserId(_tmpUserId);
    } else {
      _result = null;
    }
    return _result;
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
