/*
 * Keeps ProductForBonusesEntity objects in the ProductForBonuses table, turning fields into bound
 * SQL parameters on write and cursor columns into new entities on read. The constructor prepares
 * four statement adapters and one shared delete-all statement, all tied to the given RoomDatabase.
 * Each write runs inside its own transaction that commits only if the statement returns without
 * throwing; reads acquire a pooled query and release it, with the cursor, in a finally block.
 * Every column, price included, is handled as text.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.talbevia.db.room.entity.ProductForBonusesEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsForBonusesDao_Impl implements ProductsForBonusesDao {
  // Every adapter, read query and transaction in this class runs on this database.
  private final RoomDatabase __db;

  // Used by the single insert. Because of OR IGNORE, a row that breaks a constraint is dropped and
  // the existing product is kept.
  private final EntityInsertionAdapter<ProductForBonusesEntity> __insertionAdapterOfProductForBonusesEntity;

  // Used by the list insert. Because of OR REPLACE, a conflicting stored row is deleted so the
  // incoming product takes its place.
  private final EntityInsertionAdapter<ProductForBonusesEntity> __insertionAdapterOfProductForBonusesEntity_1;

  // Selects the row by id alone, so the entity's other fields have no effect on the delete.
  private final EntityDeletionOrUpdateAdapter<ProductForBonusesEntity> __deletionAdapterOfProductForBonusesEntity;

  // Rewrites all columns of the row that has the entity's id.
  private final EntityDeletionOrUpdateAdapter<ProductForBonusesEntity> __updateAdapterOfProductForBonusesEntity;

  // Shared statement for deleteAll, compiled once and borrowed through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each bind method fills the ? slots by position, so the order of the bind calls must follow the
  // column list in the SQL beside it.
  public ProductsForBonusesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductForBonusesEntity = new EntityInsertionAdapter<ProductForBonusesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ProductForBonuses` (`id`,`name`,`description`,`imageUrl`,`price`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductForBonusesEntity entity) {
        // Each field is checked for null first, because the bindString API requires a non-null
        // value. A missing field becomes SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        // price is a String and is bound with bindString like the other columns, not as a number.
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrice());
        }
      }
    };
    this.__insertionAdapterOfProductForBonusesEntity_1 = new EntityInsertionAdapter<ProductForBonusesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ProductForBonuses` (`id`,`name`,`description`,`imageUrl`,`price`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductForBonusesEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrice());
        }
      }
    };
    this.__deletionAdapterOfProductForBonusesEntity = new EntityDeletionOrUpdateAdapter<ProductForBonusesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ProductForBonuses` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductForBonusesEntity entity) {
        // A null id binds NULL, which no row's id equals, so the delete removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfProductForBonusesEntity = new EntityDeletionOrUpdateAdapter<ProductForBonusesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses six slots: five SET values followed by the WHERE id. OR REPLACE makes a constraint
        // clash delete the other row instead of failing.
        return "UPDATE OR REPLACE `ProductForBonuses` SET `id` = ?,`name` = ?,`description` = ?,`imageUrl` = ?,`price` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductForBonusesEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrice());
        }
        // Slot 6 reuses getId() from slot 1, so the row is found and rewritten under the same id.
        // A product whose id is not stored is left unchanged.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The condition 1 is true for each row, so the whole table is cleared.
        final String _query = "DELETE FROM ProductForBonuses WHERE 1";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the inserted row, not the product's string id. If the insert
  // throws, the transaction is not marked successful and endTransaction rolls it back.
  @Override
  public long insert(final ProductForBonusesEntity entity) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProductForBonusesEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR REPLACE adapter, unlike the single insert, so stored products are overwritten. The
  // returned array has one rowid per entity in list order, and a failure undoes the whole batch.
  @Override
  public long[] insert(final List<? extends ProductForBonusesEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfProductForBonusesEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id and ignores the count of affected rows, so a missing product raises no error.
  @Override
  public void delete(final ProductForBonusesEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductForBonusesEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction spans every deletion, so an exception keeps all rows.
  @Override
  public void delete(final List<? extends ProductForBonusesEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductForBonusesEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites name, description, image URL and price for the matching id. With no match, nothing
  // happens.
  @Override
  public void update(final ProductForBonusesEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductForBonusesEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction and are committed only after the last one succeeds.
  @Override
  public void update(final List<? extends ProductForBonusesEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductForBonusesEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in the outer finally, so a
  // throwing delete or commit still returns it to the pool.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Lists every product in SQLite's natural order, since there is no ORDER BY. An empty table
  // yields an empty list.
  @Override
  public List<ProductForBonusesEntity> getAll() {
    final String _sql = "SELECT * FROM ProductForBonuses";
    // 0 is the number of ? arguments. The pooled query is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop. A missing column throws rather
      // than filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // The list is presized to the row count, so it does not resize while rows are added.
      final List<ProductForBonusesEntity> _result = new ArrayList<ProductForBonusesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductForBonusesEntity _item;
        _item = new ProductForBonusesEntity();
        final String _tmpId;
        // id is read directly, while each later column checks isNull so that SQL NULL turns into a
        // Java null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // The price comes back as a String, just as it was bound.
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first product with the given id, or null. A null id binds NULL, which matches no
  // row, so the result is null.
  @Override
  public ProductForBonusesEntity getById(final String id) {
    final String _sql = "SELECT * FROM ProductForBonuses WHERE id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final ProductForBonusesEntity _result;
      // moveToFirst is false when nothing matched, and that leads to the null result below. Only
      // the first row is read.
      if (_cursor.moveToFirst()) {
        _result = new ProductForBonusesEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column is plain text read and written as String, so no type
  // converters take part.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
