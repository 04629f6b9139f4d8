/*
 * Maps RegionEntity objects to rows of the `region` table through Room, and maps rows back. The
 * constructor prepares five statements against the shared RoomDatabase: an ignoring single-row
 * insert, a replacing list insert, a delete and an update keyed on `id`, and a statement that
 * empties the table. Every write method wraps one of these in a transaction it opens and ends
 * itself. The read methods bind their argument into a pooled RoomSQLiteQuery, copy each cursor row
 * column by column into a new RegionEntity, then close the cursor and release the query in a
 * finally block. All methods first assert they are not inside a suspending transaction, so they
 * are meant for blocking callers.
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

import ru.talbevia.shops.db.entity.RegionEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  // Shared database handle. Each adapter is built on it, and each method checks it and runs its
  // transaction or query on it.
  private final RoomDatabase __db;

  // Used only by insert(RegionEntity). Its INSERT OR IGNORE leaves an existing conflicting row
  // exactly as it was.
  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity;

  // Used only by insert(List). With INSERT OR REPLACE, a conflicting row is deleted and the new
  // one written in its place, so a batch overwrites instead of skipping.
  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity_1;

  // Chooses the row by `id` alone. The other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<RegionEntity> __deletionAdapterOfRegionEntity;

  private final EntityDeletionOrUpdateAdapter<RegionEntity> __updateAdapterOfRegionEntity;

  // Compiled on first use and lent out to each deleteAll call through acquire/release, instead of
  // being compiled on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters. No SQL runs here, because each statement is compiled when its
  // adapter is first used.
  public RegionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionEntity = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders are positional: placeholder n receives the n-th listed column. bind below
        // must therefore use indexes 1 to 6 in exactly this column order.
        return "INSERT OR IGNORE INTO `region` (`id`,`name`,`externalId`,`typeName`,`typeValue`,`description`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RegionEntity value) {
        // Each nullable text field is checked first, so a null becomes SQL NULL in the column
        // instead of being handed to bindString.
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
        if (value.getExternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExternalId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeName());
        }
        // typeValue is an int with no null branch, so it is always written as an integer, widened
        // to long for bindLong.
        stmt.bindLong(5, value.getTypeValue());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
      }
    };
    // Same six-column binding as the ignoring adapter; only the conflict clause differs. A change
    // to one bind method must be mirrored in the other and in the update adapter.
    this.__insertionAdapterOfRegionEntity_1 = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `region` (`id`,`name`,`externalId`,`typeName`,`typeValue`,`description`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RegionEntity value) {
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
        if (value.getExternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExternalId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeName());
        }
        stmt.bindLong(5, value.getTypeValue());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
      }
    };
    // Binds only the id. A null id becomes `id` = NULL, which is never true in SQL, so deleting an
    // entity without an id removes nothing and raises no error.
    this.__deletionAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `region` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RegionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders: 1 to 6 carry the new values and 7 is the WHERE key. Both id bindings
        // come from getId(), so the update always targets the row holding the entity's current id
        // and cannot change a key. OR REPLACE handles a unique conflict raised by the new values
        // by deleting the other row.
        return "UPDATE OR REPLACE `region` SET `id` = ?,`name` = ?,`externalId` = ?,`typeName` = ?,`typeValue` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RegionEntity value) {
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
        if (value.getExternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExternalId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeName());
        }
        stmt.bindLong(5, value.getTypeValue());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Placeholder 7 repeats the id for the WHERE clause. When the id is null this matches no
        // row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from region";
        return _query;
      }
    };
  }

  // Returns the new row id. Because the statement is INSERT OR IGNORE, a conflicting insert writes
  // nothing and Android reports -1. Inserting the same region twice therefore yields a positive id
  // and then -1.
  @Override
  public long insert(final RegionEntity entity) {
    // The transaction commits only if setTransactionSuccessful is reached. An exception skips that
    // call, and endTransaction in finally then rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRegionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the replacing adapter over the whole list in one transaction. It returns one row id per
  // entity, in list order, and an exception rolls back the entire batch.
  @Override
  public long[] insert(final List<? extends RegionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfRegionEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RegionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity inside this single transaction. Either every
  // listed row goes or, on an exception, none do.
  @Override
  public void delete(final List<? extends RegionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all six columns of the row keyed by the entity's id. An id with no stored row leaves
  // the table unchanged and inserts nothing.
  @Override
  public void update(final RegionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRegionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RegionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRegionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the region with the given id, or null when none exists. A null id is bound as NULL,
  // matches nothing, and so also returns null.
  @Override
  public RegionEntity loadById(final String id) {
    final String _sql = "SELECT * FROM region where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before reading. OrThrow makes a result that
      // lacks one of these columns fail here instead of reading a wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final RegionEntity _result;
      // Only the first row is mapped. An empty cursor leaves the result null.
      if (_cursor.moveToFirst()) {
        _result = new RegionEntity();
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
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _result.setExternalId(_tmpExternalId);
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        _result.setTypeName(_tmpTypeName);
        final int _tmpTypeValue;
        _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
        _result.setTypeValue(_tmpTypeValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to Room's pool happen in finally, so they also
      // run when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Wraps the term as '%' || term || '%', so 'ab' matches both 'Abc' and 'Cab': SQLite LIKE
  // ignores ASCII case by default. A % or _ inside searchText is not escaped and acts as a
  // wildcard. Results are sorted by name.
  @Override
  public List<RegionEntity> findRegion(final String searchText) {
    final String _sql = "SELECT * FROM region where name like '%' || ? || '%' order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null term makes the whole pattern NULL, and NULL LIKE never matches. The result is then an
    // empty list, not every region.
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
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // The list is presized from the cursor's row count. It is empty, never null, when nothing
      // matches.
      final List<RegionEntity> _result = new ArrayList<RegionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RegionEntity _item;
        _item = new RegionEntity();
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
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        _item.setTypeName(_tmpTypeName);
        final int _tmpTypeValue;
        _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
        _item.setTypeValue(_tmpTypeValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every region sorted by name. Rows whose name is NULL sort first in SQLite's ascending
  // order, and an empty table gives an empty list.
  @Override
  public List<RegionEntity> getAllRegion() {
    final String _sql = "SELECT * FROM region order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<RegionEntity> _result = new ArrayList<RegionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RegionEntity _item;
        _item = new RegionEntity();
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
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        _item.setTypeName(_tmpTypeName);
        final int _tmpTypeValue;
        _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
        _item.setTypeValue(_tmpTypeValue);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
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
    // The shared statement is acquired before the transaction opens and released in the outer
    // finally. It is therefore returned even if the delete or the commit throws, after the inner
    // finally has ended the transaction.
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

  // Empty because every column maps directly to a String or an int, so no type converters are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
