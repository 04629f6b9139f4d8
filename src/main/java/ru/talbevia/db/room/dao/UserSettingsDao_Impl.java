/*
 * Implements UserSettingsDao over a Room database with a table of `id` and `settings` strings.
 * Each write runs inside its own transaction on `__db`. The transaction is marked successful only
 * after its statement completes and is ended in a finally block, so an exception rolls the write
 * back. The single and list inserts use different adapters with different conflict rules. Both
 * reads bind the id to a pooled RoomSQLiteQuery: getById reads once on the calling thread, while
 * getByIdObservable re-runs the same bound query whenever the UserSettings table changes.
 */
package ru.talbevia.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.talbevia.db.room.entity.UserSettingsEntity;

@SuppressWarnings("unchecked")
public final class UserSettingsDao_Impl implements UserSettingsDao {
  /**
   * Shared by every adapter, statement and query below; all reads and writes of this DAO go
   * through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert(UserSettingsEntity); the list insert uses the next adapter, so the two
   * overloads treat an existing id differently.
   */
  private final EntityInsertionAdapter<UserSettingsEntity> __insertionAdapterOfUserSettingsEntity;

  /**
   * Used only by insert(List), so re-inserting a known id through the list overload replaces its
   * settings instead of being skipped.
   */
  private final EntityInsertionAdapter<UserSettingsEntity> __insertionAdapterOfUserSettingsEntity_1;

  /**
   * Deletes by `id` alone; the `settings` value of the passed entity plays no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettingsEntity> __deletionAdapterOfUserSettingsEntity;

  /**
   * Binds the id twice, as the new value and as the WHERE key, so an update rewrites `settings`
   * for the row with that id and can never move a row to another id.
   */
  private final EntityDeletionOrUpdateAdapter<UserSettingsEntity> __updateAdapterOfUserSettingsEntity;

  /**
   * One statement held for the life of the DAO; deleteAll must pair every acquire with a release
   * so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSettingsEntity = new EntityInsertionAdapter<UserSettingsEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE, as the single insert declares: an id that already exists keeps its row, and
        // the insert returns -1.
        return "INSERT OR IGNORE INTO `UserSettings` (`id`,`settings`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserSettingsEntity value) {
        // A null field is sent with bindNull because bindString is only used with a non-null
        // value; the same pattern repeats for every column below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSettings() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettings());
        }
      }
    };
    this.__insertionAdapterOfUserSettingsEntity_1 = new EntityInsertionAdapter<UserSettingsEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the list insert declares: an id that already exists is overwritten.
        return "INSERT OR REPLACE INTO `UserSettings` (`id`,`settings`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserSettingsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSettings() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettings());
        }
      }
    };
    this.__deletionAdapterOfUserSettingsEntity = new EntityDeletionOrUpdateAdapter<UserSettingsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `UserSettings` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserSettingsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserSettingsEntity = new EntityDeletionOrUpdateAdapter<UserSettingsEntity>(__db) {
      @Override
      protected String createQuery() {
        // For an entity with id "a" this runs SET `id`='a', `settings`=? WHERE `id`='a', so only
        // `settings` actually changes; with OR FAIL a constraint error stops the statement and is
        // thrown.
        return "UPDATE OR FAIL `UserSettings` SET `id` = ?,`settings` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserSettingsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSettings() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettings());
        }
        // Placeholder 3 is the WHERE key and comes from the same getId as placeholder 1, which
        // keeps the id unchanged.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserSettings";
        return _query;
      }
    };
  }

  @Override
  public long insert(UserSettingsEntity obj) {
    // Room's guard against running this blocking call inside a suspending transaction; it is
    // checked before the transaction opens, as in every write method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserSettingsEntity.insertAndReturnId(obj);
      // Reached only if the insert did not throw; without it endTransaction would roll the insert
      // back even on success.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<? extends UserSettingsEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array is parallel to the list, one row id per element. All rows share this
      // transaction, so a failure partway through also undoes the rows already written.
      long[] _result = __insertionAdapterOfUserSettingsEntity_1.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UserSettingsEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is not returned, so deleting an id that is not stored completes
      // without error.
      __deletionAdapterOfUserSettingsEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends UserSettingsEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted inside this one transaction, so either all of the deletes are
      // kept or none are.
      __deletionAdapterOfUserSettingsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserSettingsEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matched rows is not an error here; only a statement failure throws, which skips
      // setTransactionSuccessful and rolls back.
      __updateAdapterOfUserSettingsEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends UserSettingsEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing element also discards the updates made
      // before it.
      __updateAdapterOfUserSettingsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded; an already empty table simply deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    }
    finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserSettingsEntity getById(String userId) {
    final String _sql = "SELECT * FROM UserSettings WHERE id = ?";
    // Takes a pooled query sized for one argument; the finally block below returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `id = NULL` matches no row in SQL, so the method then returns
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns are resolved by name because the query is SELECT *; a table without either
      // column makes this throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final UserSettingsEntity _result;
      // Only the first row is mapped and any further rows are ignored; an empty result gives null
      // rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new UserSettingsEntity();
        final String _tmpId;
        // Each column is tested with isNull so a stored NULL comes back as a null field on the
        // entity.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSettings;
        if (_cursor.isNull(_cursorIndexOfSettings)) {
          _tmpSettings = null;
        } else {
          _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
        }
        _result.setSettings(_tmpSettings);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so a pooled query is never
      // reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<UserSettingsEntity> getByIdObservable(String userId) {
    final String _sql = "SELECT * FROM UserSettings WHERE id = ?";
    // Bound once here and reused by every later run of the Callable, which is why this method does
    // not release the query after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room watches the "UserSettings" table and calls the Callable again after each change to it,
    // so subscribers get a fresh read after every write made through this DAO.
    return RxRoom.createObservable(__db, false, new String[]{"UserSettings"}, new Callable<UserSettingsEntity>() {
      @Override
      public UserSettingsEntity call() throws Exception {
        // Runs once per emission; every run opens and closes its own cursor over the same bound
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final UserSettingsEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new UserSettingsEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSettings;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmpSettings = null;
            } else {
              _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
            }
            _result.setSettings(_tmpSettings);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release is deferred until the Callable is finalized, because the bound query must
        // stay usable for as long as the observable can re-run it.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so Room has no type converters to supply for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
