/*
 * Stores ShoppingListEntity objects as rows of the shoppingList table through Room, and reads them
 * back. The constructor builds six statement holders over one RoomDatabase: two insert adapters
 * that differ only in how they treat a key conflict, a delete-by-key adapter, an update adapter
 * and two reusable DELETE statements. Each write method checks that it is not inside a suspending
 * transaction, then runs its statement between beginTransaction and endTransaction. If the work
 * throws, setTransactionSuccessful is never reached and the transaction rolls back. Each read
 * binds a RoomSQLiteQuery, copies all nine columns of each cursor row into a new entity, and
 * closes the cursor and releases the query in finally.
 */
package ru.talbevia.shoppinglist.db.room.dao;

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

import ru.talbevia.shoppinglist.db.room.entity.ShoppingListEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDao_Impl implements ShoppingListDao {
  // The database that all six adapters and statements are bound to; it also owns the transactions
  // that the public methods open and end.
  private final RoomDatabase __db;

  // Used only by the single-entity insert. INSERT OR IGNORE leaves an existing row with the same
  // key as it is.
  private final EntityInsertionAdapter<ShoppingListEntity> __insertionAdapterOfShoppingListEntity;

  // Used only by the list insert. INSERT OR REPLACE overwrites a row whose key clashes, so the two
  // insert overloads behave differently on duplicates.
  private final EntityInsertionAdapter<ShoppingListEntity> __insertionAdapterOfShoppingListEntity_1;

  // Matches rows by _id alone, so only the entity's id matters when it is deleted.
  private final EntityDeletionOrUpdateAdapter<ShoppingListEntity> __deletionAdapterOfShoppingListEntity;

  // Rewrites all nine columns of the row whose _id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ShoppingListEntity> __updateAdapterOfShoppingListEntity;

  // Kept for the life of the DAO, so every deleteById call can reuse one compiled statement
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Same reuse pattern as the statement above, with no argument to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShoppingListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListEntity = new EntityInsertionAdapter<ShoppingListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions 1 to 9 used below; a change to one needs
        // the same change to the other.
        return "INSERT OR IGNORE INTO `shoppingList` (`_id`,`name`,`type`,`icon`,`itemCount`,`dataCreated`,`dataModified`,`orgUnitId`,`orgUnitName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ShoppingListEntity value) {
        // Each nullable property gets the same treatment: bindNull when it is null, otherwise the
        // typed bind, which cannot take a null value.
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
        // type and itemCount are bound with no null check; the read methods take them back with
        // getInt, so they round-trip as plain numbers.
        stmt.bindLong(3, value.getType());
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        stmt.bindLong(5, value.getItemCount());
        // A null timestamp is stored as SQL NULL rather than 0, and the read methods keep that
        // difference.
        if (value.getDataCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDataCreated());
        }
        if (value.getDataModified() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDataModified());
        }
        if (value.getOrgUnitId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrgUnitId());
        }
        if (value.getOrgUnitName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrgUnitName());
        }
      }
    };
    this.__insertionAdapterOfShoppingListEntity_1 = new EntityInsertionAdapter<ShoppingListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same bind layout as the IGNORE adapter above; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `shoppingList` (`_id`,`name`,`type`,`icon`,`itemCount`,`dataCreated`,`dataModified`,`orgUnitId`,`orgUnitName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ShoppingListEntity value) {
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
        stmt.bindLong(3, value.getType());
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        stmt.bindLong(5, value.getItemCount());
        if (value.getDataCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDataCreated());
        }
        if (value.getDataModified() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDataModified());
        }
        if (value.getOrgUnitId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrgUnitId());
        }
        if (value.getOrgUnitName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrgUnitName());
        }
      }
    };
    this.__deletionAdapterOfShoppingListEntity = new EntityDeletionOrUpdateAdapter<ShoppingListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only position 1 is bound. A null id binds NULL, and `_id = NULL` is never true in SQL,
        // so that entity deletes nothing.
        return "DELETE FROM `shoppingList` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ShoppingListEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfShoppingListEntity = new EntityDeletionOrUpdateAdapter<ShoppingListEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 1 to 9 carry the new values and position 10 is the WHERE key. Both positions
        // come from getId, so the row is found by its current id and _id is rewritten to the same
        // value. OR REPLACE settles a constraint clash by removing the conflicting row instead of
        // failing.
        return "UPDATE OR REPLACE `shoppingList` SET `_id` = ?,`name` = ?,`type` = ?,`icon` = ?,`itemCount` = ?,`dataCreated` = ?,`dataModified` = ?,`orgUnitId` = ?,`orgUnitName` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ShoppingListEntity value) {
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
        stmt.bindLong(3, value.getType());
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        stmt.bindLong(5, value.getItemCount());
        if (value.getDataCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDataCreated());
        }
        if (value.getDataModified() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDataModified());
        }
        if (value.getOrgUnitId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrgUnitId());
        }
        if (value.getOrgUnitName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrgUnitName());
        }
        // Position 10 is the WHERE key. It must be the same id bound at position 1, or the update
        // would target a different row.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id string instead of an entity.
        final String _query = "DELETE FROM shoppingList WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row in the table goes.
        final String _query = "DELETE FROM shoppingList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ShoppingListEntity entity) {
    // Throws if called inside a suspending transaction; the blocking transaction below must not be
    // mixed with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row. The statement gives -1 when nothing was inserted, for
      // example when OR IGNORE skipped a duplicate key.
      final long _result = __insertionAdapterOfShoppingListEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends ShoppingListEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are in the same order as the list, one per entity. Because of REPLACE, a
      // clashing key deletes the old row and inserts a new one, instead of being skipped. An empty
      // list gives an empty array.
      final long[] _result = __insertionAdapterOfShoppingListEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShoppingListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is dropped here, so deleting an absent entity
      // is not an error.
      __deletionAdapterOfShoppingListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ShoppingListEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted inside this one transaction, so if one delete throws, none of them
      // is committed.
      __deletionAdapterOfShoppingListEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShoppingListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so updating a row that does not exist changes nothing
      // and does not fail.
      __updateAdapterOfShoppingListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ShoppingListEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction and are committed or rolled back together.
      __updateAdapterOfShoppingListEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire lends the shared compiled statement, and release at the end returns it for reuse.
    // The id is bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The outer try makes sure the statement is released even if beginTransaction or the execute
    // throws. The inner try always ends the transaction.
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored, so an unknown id completes quietly.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ShoppingListEntity> getAllLists() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM shoppingList";
    // The 0 is the number of bind arguments. The query object is released in finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch fails here, not inside the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfDataCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCreated");
      final int _cursorIndexOfDataModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dataModified");
      final int _cursorIndexOfOrgUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitId");
      final int _cursorIndexOfOrgUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitName");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<ShoppingListEntity> _result = new ArrayList<ShoppingListEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShoppingListEntity _item;
        _item = new ShoppingListEntity();
        final String _tmpId;
        // The isNull check turns an SQL NULL into Java null instead of reading a value from it.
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
        final int _tmpType;
        // Read without a null check, matching how it was bound.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final int _tmpItemCount;
        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
        _item.setItemCount(_tmpItemCount);
        final Long _tmpDataCreated;
        // The isNull check keeps a missing timestamp as null instead of letting getLong supply a
        // number.
        if (_cursor.isNull(_cursorIndexOfDataCreated)) {
          _tmpDataCreated = null;
        } else {
          _tmpDataCreated = _cursor.getLong(_cursorIndexOfDataCreated);
        }
        _item.setDataCreated(_tmpDataCreated);
        final Long _tmpDataModified;
        if (_cursor.isNull(_cursorIndexOfDataModified)) {
          _tmpDataModified = null;
        } else {
          _tmpDataModified = _cursor.getLong(_cursorIndexOfDataModified);
        }
        _item.setDataModified(_tmpDataModified);
        final String _tmpOrgUnitId;
        if (_cursor.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _cursor.getString(_cursorIndexOfOrgUnitId);
        }
        _item.setOrgUnitId(_tmpOrgUnitId);
        final String _tmpOrgUnitName;
        if (_cursor.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _cursor.getString(_cursorIndexOfOrgUnitName);
        }
        _item.setOrgUnitName(_tmpOrgUnitName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ShoppingListEntity getById(final String id) {
    final String _sql = "SELECT * FROM shoppingList WHERE _id = ?";
    // The 1 declares the single `?` bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because `_id = NULL` matches nothing, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfDataCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCreated");
      final int _cursorIndexOfDataModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dataModified");
      final int _cursorIndexOfOrgUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitId");
      final int _cursorIndexOfOrgUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitName");
      final ShoppingListEntity _result;
      // Only the first row is mapped; any further rows are ignored. With no rows, the result is
      // null.
      if (_cursor.moveToFirst()) {
        _result = new ShoppingListEntity();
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
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final int _tmpItemCount;
        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
        _result.setItemCount(_tmpItemCount);
        final Long _tmpDataCreated;
        if (_cursor.isNull(_cursorIndexOfDataCreated)) {
          _tmpDataCreated = null;
        } else {
          _tmpDataCreated = _cursor.getLong(_cursorIndexOfDataCreated);
        }
        _result.setDataCreated(_tmpDataCreated);
        final Long _tmpDataModified;
        if (_cursor.isNull(_cursorIndexOfDataModified)) {
          _tmpDataModified = null;
        } else {
          _tmpDataModified = _cursor.getLong(_cursorIndexOfDataModified);
        }
        _result.setDataModified(_tmpDataModified);
        final String _tmpOrgUnitId;
        if (_cursor.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _cursor.getString(_cursorIndexOfOrgUnitId);
        }
        _result.setOrgUnitId(_tmpOrgUnitId);
        final String _tmpOrgUnitName;
        if (_cursor.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _cursor.getString(_cursorIndexOfOrgUnitName);
        }
        _result.setOrgUnitName(_tmpOrgUnitName);
      } else {
        // Callers must handle null for an unknown id.
        _result = null;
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction opens after acquire, and the outer finally always returns the statement to
      // its holder.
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

  // Returns an empty list because every column maps to a String, int or Long, so no type converter
  // is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
