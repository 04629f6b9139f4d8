/*
 * Reads and writes rows of the purchase table as PurchaseEntity objects through the Room database
 * passed to the constructor. The constructor builds the SQL adapters and shared statements once;
 * each write method then runs one of them inside its own transaction, which commits only if no
 * exception escapes. Read methods bind their argument into a pooled RoomSQLiteQuery, copy each
 * cursor row column by column into a new PurchaseEntity, and close the cursor and release the
 * query in finally. Single-entity insert ignores a row whose _id already exists, while list insert
 * replaces it.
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

import ru.talbevia.shoppinglist.db.room.entity.PurchaseEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  private final RoomDatabase __db;

  // Used by the single-entity insert: INSERT OR IGNORE, so an entity whose _id is already stored
  // leaves the existing row untouched.
  private final EntityInsertionAdapter<PurchaseEntity> __insertionAdapterOfPurchaseEntity;

  // Used by the list insert: INSERT OR REPLACE, so an existing row with the same _id is removed
  // and the new values written in its place.
  private final EntityInsertionAdapter<PurchaseEntity> __insertionAdapterOfPurchaseEntity_1;

  // Deletes by _id only; no other entity field is bound.
  private final EntityDeletionOrUpdateAdapter<PurchaseEntity> __deletionAdapterOfPurchaseEntity;

  // Rewrites every column of the row whose _id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<PurchaseEntity> __updateAdapterOfPurchaseEntity;

  // Shared statements are prepared once and reused; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByPurchaseListId;

  public PurchaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseEntity = new EntityInsertionAdapter<PurchaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `purchase` (`_id`,`productId`,`count`,`name`,`listId`,`isPresence`,`order`,`iconUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final PurchaseEntity value) {
        // Parameters are bound by position and must follow the column order in createQuery: 1 _id,
        // 2 productId, 3 count, 4 name, 5 listId, 6 isPresence, 7 order, 8 iconUrl. A null getter
        // binds SQL NULL; every column but iconUrl is NOT NULL, and under OR IGNORE such a
        // conflict makes SQLite skip the row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        stmt.bindDouble(3, value.getCount());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getListId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getListId());
        }
        // SQLite has no boolean type: true is stored as 1 and false as 0, and the read methods
        // treat any non-zero value as true.
        final int _tmp = value.isPresence() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getOrder());
        if (value.getIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconUrl());
        }
      }
    };
    this.__insertionAdapterOfPurchaseEntity_1 = new EntityInsertionAdapter<PurchaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `purchase` (`_id`,`productId`,`count`,`name`,`listId`,`isPresence`,`order`,`iconUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final PurchaseEntity value) {
        // Same binding order as the single insert above; only the conflict clause in the SQL
        // differs.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        stmt.bindDouble(3, value.getCount());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getListId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getListId());
        }
        final int _tmp = value.isPresence() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getOrder());
        if (value.getIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconUrl());
        }
      }
    };
    this.__deletionAdapterOfPurchaseEntity = new EntityDeletionOrUpdateAdapter<PurchaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `purchase` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final PurchaseEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPurchaseEntity = new EntityDeletionOrUpdateAdapter<PurchaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // _id appears in SET as parameter 1 and in WHERE as parameter 9, and both get the entity's
        // id, so the key itself never changes. OR REPLACE makes a uniqueness conflict caused by
        // the update delete the conflicting row instead of failing.
        return "UPDATE OR REPLACE `purchase` SET `_id` = ?,`productId` = ?,`count` = ?,`name` = ?,`listId` = ?,`isPresence` = ?,`order` = ?,`iconUrl` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final PurchaseEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        stmt.bindDouble(3, value.getCount());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getListId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getListId());
        }
        final int _tmp = value.isPresence() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getOrder());
        if (value.getIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconUrl());
        }
        // An entity with a null id matches no row, since `_id = NULL` is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM purchase WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM purchase";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByPurchaseListId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM purchase WHERE listId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PurchaseEntity entity) {
    // Room refuses this blocking call if it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row, or -1 when OR IGNORE skipped it and nothing was
      // inserted.
      final long _result = __insertionAdapterOfPurchaseEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends PurchaseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in list order. All inserts share one transaction, so a
      // failure midway rolls back the whole list. Example: three entities where the second reuses
      // a stored _id give three ids, and the second replaces the old row.
      final long[] _result = __insertionAdapterOfPurchaseEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PurchaseEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an entity that is not stored is not an
      // error.
      __deletionAdapterOfPurchaseEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PurchaseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction: either every matching row goes or none does.
      __deletionAdapterOfPurchaseEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PurchaseEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is discarded, so updating an entity with no stored row silently does
      // nothing.
      __updateAdapterOfPurchaseEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PurchaseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPurchaseEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; the outer finally
    // releases it even if the transaction throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `_id = NULL` matches nothing, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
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
  public PurchaseEntity getById(final String id) {
    final String _sql = "SELECT * FROM purchase WHERE _id = ?";
    // The 1 is the number of bind arguments; the pooled query must be released after use, which
    // the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "isPresence");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final PurchaseEntity _result;
      // Only the first row is read: `_id` is the primary key, so at most one row matches, and no
      // match returns null.
      if (_cursor.moveToFirst()) {
        _result = new PurchaseEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final double _tmpCount;
        // count, isPresence and order are NOT NULL in the schema, so they are read without a null
        // check.
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        _result.setListId(_tmpListId);
        final boolean _tmpPresence;
        final int _tmp_Presence;
        _tmp_Presence = _cursor.getInt(_cursorIndexOfPresence);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpPresence = _tmp_Presence != 0;
        _result.setPresence(_tmpPresence);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _result.setIconUrl(_tmpIconUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whatever the outcome; releasing hands the query object back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PurchaseEntity> getAllByPurchaseListId(final String listId) {
    // There is no ORDER BY, so rows come back in no declared order; the order column is not
    // applied here.
    final String _sql = "SELECT * FROM purchase WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "isPresence");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      // Sized from the cursor's row count; no match gives an empty list, never null.
      final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>(_cursor.getCount());
      // Each row becomes a fresh entity, following the same field rules as getById.
      while (_cursor.moveToNext()) {
        final PurchaseEntity _item;
        _item = new PurchaseEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final double _tmpCount;
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        _item.setListId(_tmpListId);
        final boolean _tmpPresence;
        final int _tmp_Presence;
        _tmp_Presence = _cursor.getInt(_cursorIndexOfPresence);
        _tmpPresence = _tmp_Presence != 0;
        _item.setPresence(_tmpPresence);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PurchaseEntity> getAllPurchases() {
    // Zero bind arguments; returns every purchase across all lists, unsorted.
    final String _sql = "SELECT * FROM purchase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "isPresence");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      // An empty table gives an empty list.
      final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PurchaseEntity _item;
        _item = new PurchaseEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final double _tmpCount;
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        _item.setListId(_tmpListId);
        final boolean _tmpPresence;
        final int _tmp_Presence;
        _tmp_Presence = _cursor.getInt(_cursorIndexOfPresence);
        _tmpPresence = _tmp_Presence != 0;
        _item.setPresence(_tmpPresence);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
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
    // Same acquire, transaction and release order as deleteById, with nothing to bind.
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
  public void deleteAllByPurchaseListId(final String listId) {
    __db.assertNotSuspendingTransaction();
    // Removes every purchase whose listId equals the argument, leaving the shoppingList row itself
    // untouched; a null listId deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByPurchaseListId.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByPurchaseListId.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // PurchaseEntity fields map straight to SQLite types, so this DAO needs no type converters;
    // ModuleDatabase_Impl reports this empty list.
    return Collections.emptyList();
  }
}
