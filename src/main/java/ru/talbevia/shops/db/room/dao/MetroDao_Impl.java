/*
 * Reads and writes rows of the metro table: single and list inserts, deletes and updates, a lookup
 * by id, a name search, a full listing and a wipe. Each write runs in its own transaction on the
 * shared RoomDatabase, which nests inside any outer transaction the caller has open. The
 * constructor builds the adapters and the delete-all statement once for reuse. Queries take a
 * pooled RoomSQLiteQuery and release it together with the cursor.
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

import ru.talbevia.shops.db.entity.MetroEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MetroDao_Impl implements MetroDao {
  private final RoomDatabase __db;

  // The two insert adapters differ only in conflict policy. This one backs insert(entity) with OR
  // IGNORE, so an existing id keeps its row and no new row is written. The _1 adapter backs
  // insert(list) with OR REPLACE.
  private final EntityInsertionAdapter<MetroEntity> __insertionAdapterOfMetroEntity;

  private final EntityInsertionAdapter<MetroEntity> __insertionAdapterOfMetroEntity_1;

  private final EntityDeletionOrUpdateAdapter<MetroEntity> __deletionAdapterOfMetroEntity;

  private final EntityDeletionOrUpdateAdapter<MetroEntity> __updateAdapterOfMetroEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MetroDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetroEntity = new EntityInsertionAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `metro` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MetroEntity value) {
        // A null id or name is bound as NULL, but the table declares both columns NOT NULL. Under
        // OR IGNORE, SQLite skips a row that breaks NOT NULL instead of raising an error.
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
      }
    };
    this.__insertionAdapterOfMetroEntity_1 = new EntityInsertionAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `metro` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MetroEntity value) {
        // Under OR REPLACE, a NULL in a NOT NULL column that has no default makes SQLite abort the
        // statement. A null here therefore throws, and the whole list insert rolls back.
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
      }
    };
    this.__deletionAdapterOfMetroEntity = new EntityDeletionOrUpdateAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound. A null id compares as `id = NULL`, which is never true, so that
        // call deletes nothing.
        return "DELETE FROM `metro` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MetroEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMetroEntity = new EntityDeletionOrUpdateAdapter<MetroEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so an update rewrites
        // name but never moves a row to another key.
        return "UPDATE OR REPLACE `metro` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MetroEntity value) {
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
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every metro row goes. The statement is compiled once and shared,
        // so deleteAll must hand it back after each use.
        final String _query = "DELETE from metro";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MetroEntity entity) {
    // Guards against calling these blocking methods inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMetroEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends MetroEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity in list order, and an empty list yields an empty array. With
      // OR REPLACE, an existing id is deleted and inserted again, so its rowid may change.
      final long[] _result = __insertionAdapterOfMetroEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MetroEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped. An unknown id deletes nothing and raises no
      // error.
      __deletionAdapterOfMetroEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MetroEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the bound DELETE once per entity inside this one transaction, so the whole list is
      // removed or none of it is.
      __deletionAdapterOfMetroEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MetroEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMetroEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MetroEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMetroEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MetroEntity loadById(final String id) {
    final String _sql = "SELECT * FROM metro where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding a null id gives `id = NULL`, which matches nothing. The method then returns null,
    // just as it does for an unknown id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final MetroEntity _result;
      // Only the first row is read, since id is the primary key and at most one row can match.
      if (_cursor.moveToFirst()) {
        _result = new MetroEntity();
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MetroEntity> findMetro(final String searchText) {
    // The term gets % on both sides, so ark matches Park. By default SQLite's LIKE ignores case
    // only for ASCII letters, and a % or _ typed into searchText acts as a wildcard. A null term
    // turns the whole pattern into NULL, so nothing matches and an empty list comes back.
    final String _sql = "SELECT * FROM metro where name like '%' || ? || '%' order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<MetroEntity> _result = new ArrayList<MetroEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MetroEntity _item;
        _item = new MetroEntity();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MetroEntity> getAllMetro() {
    final String _sql = "SELECT * FROM metro order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<MetroEntity> _result = new ArrayList<MetroEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MetroEntity _item;
        _item = new MetroEntity();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in the outer finally. It
    // therefore returns for reuse even when the delete throws.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain strings, so no type converters are required.
    return Collections.emptyList();
  }
}
