/*
 * Stores and reads ShopBonusEntity rows in the catalog_shop_bonuses table through Room statement
 * adapters, which the constructor builds once against the shared RoomDatabase. Inserts use INSERT
 * OR REPLACE, so writing an entity whose id already exists overwrites that row. Single and list
 * deletes and updates find rows by id, and deleteAll empties the table. getAllByShopId turns
 * matching rows back into entities. Every public method first asserts that no suspending
 * transaction is in progress, so each one is a blocking call.
 */
package ru.talbevia.catalog.db.dao;

import android.database.Cursor;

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

import ru.talbevia.catalog.db.model.ShopBonusEntity;

/**
 * Room-style DAO for the `catalog_shop_bonuses` table. Every write runs in its own transaction, so a
 * failure part-way through a list leaves no partial change.
 */
@SuppressWarnings("unchecked")
public final class ShopBonusesDao_Impl implements ShopBonusesDao {
  /**
   * Database shared by all adapters and statements; each method wraps its work in a transaction on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose compiled statement is reused across calls; bind fills the five columns in
   * the order createQuery names them.
   */
  private final EntityInsertionAdapter<ShopBonusEntity> __insertionAdapterOfShopBonusEntity;

  private final EntityDeletionOrUpdateAdapter<ShopBonusEntity> __deletionAdapterOfShopBonusEntity;

  private final EntityDeletionOrUpdateAdapter<ShopBonusEntity> __updateAdapterOfShopBonusEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShopBonusesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopBonusEntity = new EntityInsertionAdapter<ShopBonusEntity>(__db) {
      @Override
      protected String createQuery() {
        // On a unique or primary-key conflict SQLite deletes the old row and writes the new one,
        // so insert acts as an upsert instead of failing.
        return "INSERT OR REPLACE INTO `catalog_shop_bonuses` (`id`,`productExternalId`,`value`,`productName`,`shopId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShopBonusEntity value) {
        // A null getter value is bound as SQL NULL because bindString does not accept null; the
        // same pattern repeats for every column here and in the update adapter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProductExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductExternalId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getShopId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShopId());
        }
      }
    };
    this.__deletionAdapterOfShopBonusEntity = new EntityDeletionOrUpdateAdapter<ShopBonusEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id finds the row, so the other fields of the entity passed to delete are
        // ignored.
        return "DELETE FROM `catalog_shop_bonuses` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShopBonusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfShopBonusEntity = new EntityDeletionOrUpdateAdapter<ShopBonusEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id is both the new value (parameter 1) and the match key (parameter 6), so an update
        // never changes a row's id. If no row has that id nothing changes, and a constraint
        // violation aborts with an error rather than replacing a row.
        return "UPDATE OR FAIL `catalog_shop_bonuses` SET `id` = ?,`productExternalId` = ?,`value` = ?,`productName` = ?,`shopId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShopBonusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProductExternalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductExternalId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getShopId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShopId());
        }
        // Sixth parameter is the WHERE key and must be the same id bound as parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // Statement for deleteAll, held so the compiled DELETE is shared between calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catalog_shop_bonuses";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ShopBonusEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid that the insert produced.
      long _result = __insertionAdapterOfShopBonusEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends ShopBonusEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one rowid per entity, in list order; an empty list yields an empty array.
      long[] _result = __insertionAdapterOfShopBonusEntity.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShopBonusEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this entity's id and discards the affected-row count, so
      // deleting an absent row passes silently.
      __deletionAdapterOfShopBonusEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ShopBonusEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The DELETE runs once per element, all inside the one transaction opened above.
      __deletionAdapterOfShopBonusEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShopBonusEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates zero rows without raising an error.
      __updateAdapterOfShopBonusEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ShopBonusEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element, each matched by its own id.
      __updateAdapterOfShopBonusEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally must release it even when
    // the transaction throws; otherwise later calls would compile a new statement each time
    // instead of reusing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is discarded here.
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
  public List<ShopBonusEntity> getAllByShopId(final String shopId) {
    // Matching uses exact equality, so shopId must match the stored value character for
    // character. A null shopId matches no rows and gives an empty list.
    final String _sql = "SELECT * FROM catalog_shop_bonuses WHERE shopId = ?";
    // Takes a query holder with room for one bound argument from Room's pool; the finally block
    // returns it through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null supplies no cancellation
    // signal, so rows are read from the live cursor until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "productExternalId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      // Pre-sized to the row count, so a shop with no bonuses yields an empty list.
      final List<ShopBonusEntity> _result = new ArrayList<ShopBonusEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShopBonusEntity _item;
        final String _tmpId;
        // Each column is read as a String, with SQL NULL kept as Java null, so null fields written
        // by insert come back as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpProductExternalId;
        if (_cursor.isNull(_cursorIndexOfProductExternalId)) {
          _tmpProductExternalId = null;
        } else {
          _tmpProductExternalId = _cursor.getString(_cursorIndexOfProductExternalId);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        }
        // Constructor arguments follow the table's column order: id, productExternalId, value,
        // productName, shopId.
        _item = new ShopBonusEntity(_tmpId,_tmpProductExternalId,_tmpValue,_tmpProductName,_tmpShopId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query holder is released, on normal return and on
      // exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No TypeConverter classes are needed because every column is read and written as a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
