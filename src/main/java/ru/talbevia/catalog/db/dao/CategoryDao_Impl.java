/*
 * Stores and reads CategoryEntity objects as rows of the catalog_category table through the
 * RoomDatabase passed to the constructor. The constructor builds one reusable adapter or shared
 * statement per kind of write. Each public write method opens a transaction, hands binding and
 * execution to the matching adapter, marks success and ends the transaction in finally, so an
 * exception rolls the whole call back. The read method binds its filter, runs the query and
 * rebuilds each entity column by column from the cursor. Delete and update find rows by id.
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

import ru.talbevia.catalog.db.model.CategoryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // The one database that every adapter and method uses; each transaction begins and ends on it.
  private final RoomDatabase __db;

  // Used only by the single-entity insert. Its INSERT OR IGNORE leaves an existing conflicting row
  // untouched and does not add the new one.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // Used only by the list insert. Its INSERT OR REPLACE removes any row the new one conflicts with
  // and then inserts, so the list insert overwrites rows that the single insert skips.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity_1;

  // Deletes by id alone; no other field of the passed entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  // Holds the DELETE statement. deleteAll acquires it and must release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and the shared statement; no SQL runs until a DAO method uses one of
  // them.
  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `catalog_category` (`categoryId`,`id`,`shopId`,`name`,`categoryExternalId`,`startDate`,`endDate`,`ruleName`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CategoryEntity entity) {
        // Positions 1-8 follow the column list in the query. bindString rejects null, so these
        // getters must return non-null values.
        statement.bindString(1, entity.getCategoryId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getShopId());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getCategoryExternalId());
        statement.bindString(6, entity.getStartDate());
        statement.bindString(7, entity.getEndDate());
        statement.bindString(8, entity.getRuleName());
        // logoUrl is the one nullable column here, so a null value is bound as SQL NULL rather
        // than passed to bindString.
        if (entity.getLogoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogoUrl());
        }
      }
    };
    this.__insertionAdapterOfCategoryEntity_1 = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `catalog_category` (`categoryId`,`id`,`shopId`,`name`,`categoryExternalId`,`startDate`,`endDate`,`ruleName`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CategoryEntity entity) {
        statement.bindString(1, entity.getCategoryId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getShopId());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getCategoryExternalId());
        statement.bindString(6, entity.getStartDate());
        statement.bindString(7, entity.getEndDate());
        statement.bindString(8, entity.getRuleName());
        if (entity.getLogoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogoUrl());
        }
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `catalog_category` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CategoryEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The entity's id fills both SET id and the WHERE key, so the row is found by its current
        // id and the id keeps its value. With OR REPLACE, if the new values clash with a unique
        // constraint on another row, that other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `catalog_category` SET `categoryId` = ?,`id` = ?,`shopId` = ?,`name` = ?,`categoryExternalId` = ?,`startDate` = ?,`endDate` = ?,`ruleName` = ?,`logoUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CategoryEntity entity) {
        statement.bindString(1, entity.getCategoryId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getShopId());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getCategoryExternalId());
        statement.bindString(6, entity.getStartDate());
        statement.bindString(7, entity.getEndDate());
        statement.bindString(8, entity.getRuleName());
        if (entity.getLogoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogoUrl());
        }
        // Example: an entity with id c7 gives SET ..., id = 'c7' ... WHERE id = 'c7'. If no row c7
        // exists, nothing changes and no error is raised.
        statement.bindString(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every category row of every shop is removed.
        final String _query = "DELETE FROM catalog_category";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is called only after the insert returns. endTransaction in finally
    // therefore commits on success and rolls back if the insert throws.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfCategoryEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends CategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in list order. All of them are written inside this single
      // transaction, so an exception leaves none applied.
      final long[] _result = __insertionAdapterOfCategoryEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an entity whose id is absent
      // does nothing and raises no error.
      __deletionAdapterOfCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same bound delete once per entity within this one transaction, so either every
      // listed row goes or none do.
      __deletionAdapterOfCategoryEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an id that is not in the table leaves it unchanged without error.
      __updateAdapterOfCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It goes
    // back to the shared slot even when execution or endTransaction throws.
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
  public List<CategoryEntity> getAllByShopId(final String shopId) {
    // Example: shopId 's1' returns only rows whose shopId is 's1'. A null shopId is bound as NULL,
    // and because shopId = NULL is never true in SQL, the result is then an empty list.
    final String _sql = "SELECT * FROM catalog_category WHERE shopId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * does not depend
      // on column order. A missing column throws instead of returning misread data.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryExternalId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleName");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      // Sized to the cursor's row count. When nothing matches, the loop never runs and an empty
      // list is returned, not null.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryEntity _item;
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpShopId;
        _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCategoryExternalId;
        _tmpCategoryExternalId = _cursor.getString(_cursorIndexOfCategoryExternalId);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpRuleName;
        _tmpRuleName = _cursor.getString(_cursorIndexOfRuleName);
        final String _tmpLogoUrl;
        // Only logoUrl is checked for NULL. The other columns are read directly with getString,
        // which fits the non-null binding used when writing.
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item = new CategoryEntity(_tmpCategoryId,_tmpId,_tmpShopId,_tmpName,_tmpCategoryExternalId,_tmpStartDate,_tmpEndDate,_tmpRuleName,_tmpLogoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when a column
      // lookup throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound and read as a plain String, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
