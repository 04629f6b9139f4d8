/*
 * Stores and reads ProductEntity objects as rows of the catalog_avaliable_bonuses_shop table
 * through the RoomDatabase given to the constructor. The constructor prepares an insert-or-ignore
 * adapter, an insert-or-replace adapter, id-keyed delete and update adapters, and a shared
 * delete-everything statement. Each write method wraps its adapter call in one transaction that
 * commits only if the call returns normally. The read method filters by shop and category together
 * and maps each cursor row back into a ProductEntity. Each method works alone, with no required
 * calling order beyond constructing the object first.
 */
package ru.talbevia.catalog.db.dao;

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

import ru.talbevia.catalog.db.model.ProductEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl implements ProductsDao {
  // Shared by all adapters and methods; the transactions and queries below all run against it.
  private final RoomDatabase __db;

  // Backs only the single-entity insert. On a conflict, OR IGNORE keeps the stored row and drops
  // the new one.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Backs only the list insert. On a conflict, OR REPLACE deletes the stored row and writes the
  // new one, so re-inserting a list refreshes rows the single insert would leave alone.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity_1;

  // Matches rows by id only; every other field of the entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __deletionAdapterOfProductEntity;

  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  // Holds the statement that clears the whole table. deleteAll borrows it with acquire and must
  // hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the adapters to the database; no statement is executed here.
  public ProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `catalog_avaliable_bonuses_shop` (`id`,`startDate`,`endDate`,`productExternaiID`,`categoryId`,`shopId`,`name`,`ruleName`,`oldPrice`,`price`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        // Positions 1-8 match the first eight names in the column list. bindString does not accept
        // null, so each of these getters must return a value.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getStartDate());
        statement.bindString(3, entity.getEndDate());
        statement.bindString(4, entity.getProductExternaiID());
        statement.bindString(5, entity.getCategoryId());
        statement.bindString(6, entity.getShopId());
        statement.bindString(7, entity.getName());
        statement.bindString(8, entity.getRuleName());
        // oldPrice, price and logoUrl are the three nullable columns. Each is bound as SQL NULL
        // when absent, so a product may be stored without prices or a logo.
        if (entity.getOldPrice() == null) {
          statement.bindNull(9);
        } else {
          // Prices are bound as text. This class performs no numeric conversion in either
          // direction.
          statement.bindString(9, entity.getOldPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrice());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogoUrl());
        }
      }
    };
    this.__insertionAdapterOfProductEntity_1 = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `catalog_avaliable_bonuses_shop` (`id`,`startDate`,`endDate`,`productExternaiID`,`categoryId`,`shopId`,`name`,`ruleName`,`oldPrice`,`price`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getStartDate());
        statement.bindString(3, entity.getEndDate());
        statement.bindString(4, entity.getProductExternaiID());
        statement.bindString(5, entity.getCategoryId());
        statement.bindString(6, entity.getShopId());
        statement.bindString(7, entity.getName());
        statement.bindString(8, entity.getRuleName());
        if (entity.getOldPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOldPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrice());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogoUrl());
        }
      }
    };
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Binds just the id, so two entities with the same id delete the same row.
        return "DELETE FROM `catalog_avaliable_bonuses_shop` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders: eleven SET values plus the WHERE id. The entity's id is bound both
        // as the new id and as the key, so the row keeps its id. With OR REPLACE, if the new
        // values clash with a unique constraint held by another row, that row is deleted rather
        // than the update failing.
        return "UPDATE OR REPLACE `catalog_avaliable_bonuses_shop` SET `id` = ?,`startDate` = ?,`endDate` = ?,`productExternaiID` = ?,`categoryId` = ?,`shopId` = ?,`name` = ?,`ruleName` = ?,`oldPrice` = ?,`price` = ?,`logoUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getStartDate());
        statement.bindString(3, entity.getEndDate());
        statement.bindString(4, entity.getProductExternaiID());
        statement.bindString(5, entity.getCategoryId());
        statement.bindString(6, entity.getShopId());
        statement.bindString(7, entity.getName());
        statement.bindString(8, entity.getRuleName());
        if (entity.getOldPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOldPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrice());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLogoUrl());
        }
        // Example: an entity with id p3 binds 'p3' at 1 and at 12, giving SET id = 'p3', ... WHERE
        // id = 'p3'. If p3 is not stored, no row changes.
        statement.bindString(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unfiltered, so the rows of every shop and category are deleted at once.
        final String _query = "DELETE FROM catalog_avaliable_bonuses_shop";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert and marked successful only after it returns.
    // endTransaction in finally commits in that case and rolls back when the insert throws.
    __db.beginTransaction();
    try {
      // Returns the inserted row's id, or -1 when a conflict made OR IGNORE skip the insert.
      final long _result = __insertionAdapterOfProductEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends ProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one id per entity in list order. The list is written in this one
      // transaction, so a failure partway through undoes the earlier rows too.
      final long[] _result = __insertionAdapterOfProductEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of affected rows is not returned, so the caller cannot tell whether any row
      // matched the id.
      __deletionAdapterOfProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted inside this single transaction, making the batch all-or-nothing.
      __deletionAdapterOfProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id that matches no row is a silent no-op, and the caller gets no count back.
      __updateAdapterOfProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies each update in turn within one transaction, so an exception on any entity rolls
      // back the ones already updated.
      __updateAdapterOfProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is always returned, even if the delete or the commit throws.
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
  public List<ProductEntity> getAllByCategoryAndGroup(final String shopId, final String categoryId) {
    // Both conditions must hold. Example: shopId 's1' and categoryId 'c2' return only rows with
    // shopId 's1' and categoryId 'c2'. If either argument is null it is bound as NULL, the
    // comparison with NULL is never true in SQL, and the list comes back empty.
    final String _sql = "SELECT * FROM catalog_avaliable_bonuses_shop WHERE shopId = ? AND categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    // Sets the second placeholder index before binding categoryId. It must stay 2 to match the
    // second ? in the SQL.
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before iterating, so the mapping does not rely
      // on the table's column order. A column that is not present throws right away.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfProductExternaiID = CursorUtil.getColumnIndexOrThrow(_cursor, "productExternaiID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      // Pre-sized to the row count. With no matching rows, the result is an empty list, never
      // null.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpProductExternaiID;
        _tmpProductExternaiID = _cursor.getString(_cursorIndexOfProductExternaiID);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpRuleName;
        _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
        final String _tmpOldPrice;
        // The nullable columns are tested with isNull before reading, so a stored NULL becomes a
        // Java null instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _tmpOldPrice = null;
        } else {
          _tmpOldPrice = _cursor.getString(_cursorIndexOfOldPrice);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        // The constructor arguments follow the column order used by the insert adapters. Swapping
        // two arguments would silently put, for example, price into oldPrice.
        _item = new ProductEntity(_tmpId,_tmpStartDate,_tmpEndDate,_tmpProductExternaiID,_tmpCategoryId,_tmpShopId,_tmpName,_tmpRuleName,_tmpOldPrice,_tmpPrice,_tmpLogoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled query is released on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field is stored and read as a String, so no converter class is needed.
    return Collections.emptyList();
  }
}
