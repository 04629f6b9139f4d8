/*
 * Stores chosen shop records in the SelectedShop table of a Room database, mapping each
 * SelectedShopEntity to the id, shop_id and shop_name columns. The constructor builds one adapter
 * per kind of write (insert-ignore, insert-replace, delete by id, update by id) and two shared
 * delete statements. Each write method runs its adapter or statement inside a transaction on the
 * same RoomDatabase. The read uses a pooled RoomSQLiteQuery and a cursor, and both are released in
 * a finally block. Single inserts and list inserts handle key clashes differently: a single insert
 * keeps the existing row, while a list insert overwrites it.
 */
package ru.talbevia.db.room.dao;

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

import java.util.Collections;
import java.util.List;

import ru.talbevia.db.room.entity.SelectedShopEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedShopDao_Impl implements SelectedShopDao {
  // Database that owns every adapter and statement below; all transactions in this class are
  // opened and closed on it.
  private final RoomDatabase __db;

  // Adapter for the single-entity insert; its INSERT OR IGNORE leaves an existing row with the
  // same key untouched.
  private final EntityInsertionAdapter<SelectedShopEntity> __insertionAdapterOfSelectedShopEntity;

  // Adapter for the list insert; its INSERT OR REPLACE overwrites any existing row with the same
  // key.
  private final EntityInsertionAdapter<SelectedShopEntity> __insertionAdapterOfSelectedShopEntity_1;

  // Deletes by id only, so the other fields of the passed entity do not matter.
  private final EntityDeletionOrUpdateAdapter<SelectedShopEntity> __deletionAdapterOfSelectedShopEntity;

  private final EntityDeletionOrUpdateAdapter<SelectedShopEntity> __updateAdapterOfSelectedShopEntity;

  // One reusable compiled statement for deleteByUserId; each use must acquire it and then release
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters and statements are built here, and each pairs its SQL with a binding rule.
  // Entities are bound only when a write method calls the adapter.
  public SelectedShopDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedShopEntity = new EntityInsertionAdapter<SelectedShopEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `SelectedShop` (`id`,`shop_id`,`shop_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SelectedShopEntity entity) {
        // A null field is bound as SQL NULL because bindString does not accept null. Positions 1
        // to 3 follow the column order in the query above.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getShopId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShopId());
        }
        if (entity.getShopName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShopName());
        }
      }
    };
    this.__insertionAdapterOfSelectedShopEntity_1 = new EntityInsertionAdapter<SelectedShopEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SelectedShop` (`id`,`shop_id`,`shop_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SelectedShopEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getShopId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShopId());
        }
        if (entity.getShopName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShopName());
        }
      }
    };
    this.__deletionAdapterOfSelectedShopEntity = new EntityDeletionOrUpdateAdapter<SelectedShopEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SelectedShop` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SelectedShopEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfSelectedShopEntity = new EntityDeletionOrUpdateAdapter<SelectedShopEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound to both SET and WHERE with the same value, so the row keeps its key. OR
        // REPLACE means that a clash with another row's unique constraint deletes that other row
        // instead of failing.
        return "UPDATE OR REPLACE `SelectedShop` SET `id` = ?,`shop_id` = ?,`shop_name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SelectedShopEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getShopId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShopId());
        }
        if (entity.getShopName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShopName());
        }
        // Position 4 feeds the WHERE clause. An entity whose id is null matches no row, because id
        // = NULL is never true in SQL.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SelectedShop WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WHERE 1 is always true, so every row is removed.
        final String _query = "DELETE FROM SelectedShop WHERE 1";
        return _query;
      }
    };
  }

  // Returns the new rowid, or -1 when OR IGNORE skipped the row because its key already exists.
  @Override
  public long insert(final SelectedShopEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSelectedShopEntity.insertAndReturnId(entity);
      // If the insert throws, this line is never reached, and endTransaction in the finally block
      // then rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends SelectedShopEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so unlike the single insert, a duplicate overwrites the stored
      // row. The returned array holds one rowid per entity, in list order.
      final long[] _result = __insertionAdapterOfSelectedShopEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SelectedShopEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSelectedShopEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SelectedShopEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes in the list run in one transaction, so either all of them commit or none do.
      __deletionAdapterOfSelectedShopEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelectedShopEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the row by the entity's own id and rewrites all three columns.
      __updateAdapterOfSelectedShopEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SelectedShopEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSelectedShopEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final String id) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The outer finally returns the statement
    // even if execution or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // Deletes the row whose id column equals the argument. A null argument binds NULL and so
    // deletes nothing.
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
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire/transaction/release pattern as deleteByUserId, with no argument to bind.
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
  public SelectedShopEntity getById(final String id) {
    final String _sql = "SELECT * FROM SelectedShop WHERE id = ?";
    // Pooled query object with one argument slot; it returns to the pool in the finally block.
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
      // Column positions are looked up by name, and a missing column throws instead of reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final SelectedShopEntity _result;
      // Only the first row is read, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new SelectedShopEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        _result.setShopId(_tmpShopId);
        final String _tmpShopName;
        _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        _result.setShopName(_tmpShopName);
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
    // No type converters are needed, since all three columns are plain strings.
    return Collections.emptyList();
  }
}
