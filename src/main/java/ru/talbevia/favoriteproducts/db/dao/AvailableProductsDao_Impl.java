/*
 * Implements AvailableProductsDao on Room for the available_products table. Each write method asks
 * __db to begin a transaction, runs one of the prepared adapters, marks the transaction successful
 * and ends it in finally, so an exception rolls the write back. A single-entity insert skips a
 * conflicting row, while a list insert replaces it. Deletes and updates match rows by id.
 * __bindAvailableProductEntity serves both insert adapters and the update adapter, and getAll
 * reads every row back into new entities.
 */
package ru.talbevia.favoriteproducts.db.dao;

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

import ru.talbevia.favoriteproducts.db.model.AvailableProductEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AvailableProductsDao_Impl implements AvailableProductsDao {
  // Supplies the transactions and compiled statements that every method here runs on.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter used by the single-entity insert. A row that conflicts with a stored
  // one is left untouched.
  private final EntityInsertionAdapter<AvailableProductEntity> __insertionAdapterOfAvailableProductEntity;

  // INSERT OR REPLACE adapter used by the list insert. A conflicting stored row is removed and the
  // new values are written in its place.
  private final EntityInsertionAdapter<AvailableProductEntity> __insertionAdapterOfAvailableProductEntity_1;

  // Binds only the id, so the other fields of the passed entity have no effect on which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<AvailableProductEntity> __deletionAdapterOfAvailableProductEntity;

  // UPDATE OR REPLACE adapter. If the new values clash with another row's key, that other row is
  // replaced rather than the update failing.
  private final EntityDeletionOrUpdateAdapter<AvailableProductEntity> __updateAdapterOfAvailableProductEntity;

  // The one DELETE statement with no arguments. It is acquired and released around each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AvailableProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvailableProductEntity = new EntityInsertionAdapter<AvailableProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 5 follow the column list here, and __bindAvailableProductEntity fills
        // them in that same order.
        return "INSERT OR IGNORE INTO `available_products` (`id`,`externalId`,`name`,`description`,`iconUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AvailableProductEntity entity) {
        // The replace adapter and the update adapter use the same binder, so reordering columns in
        // any one of the three queries would bind values into the wrong columns.
        __bindAvailableProductEntity(statement, entity);
      }
    };
    this.__insertionAdapterOfAvailableProductEntity_1 = new EntityInsertionAdapter<AvailableProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `available_products` (`id`,`externalId`,`name`,`description`,`iconUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AvailableProductEntity entity) {
        __bindAvailableProductEntity(statement, entity);
      }
    };
    this.__deletionAdapterOfAvailableProductEntity = new EntityDeletionOrUpdateAdapter<AvailableProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `available_products` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AvailableProductEntity entity) {
        // Slot 1 is the WHERE id. An entity with no stored match deletes nothing and raises no
        // error.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfAvailableProductEntity = new EntityDeletionOrUpdateAdapter<AvailableProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `available_products` SET `id` = ?,`externalId` = ?,`name` = ?,`description` = ?,`iconUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AvailableProductEntity entity) {
        __bindAvailableProductEntity(statement, entity);
        // Slot 6 is the WHERE key. Slot 1 writes the same id, so an update never changes a row's
        // key.
        statement.bindString(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM available_products";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AvailableProductEntity entity) {
    // Rejects a call made from inside a suspending transaction, since this blocking work would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the IGNORE rule skipped the row. For example, inserting
      // an entity whose id is already stored gives -1 and keeps the stored name.
      final long _result = __insertionAdapterOfAvailableProductEntity.insertAndReturnId(entity);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends AvailableProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per input entity, in list order. Because of REPLACE, an id that is
      // already stored yields a fresh rowid rather than -1. An empty list gives an empty array.
      final long[] _result = __insertionAdapterOfAvailableProductEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AvailableProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches the entity. If no row matches, nothing happens.
      __deletionAdapterOfAvailableProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AvailableProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are deleted one by one inside the single transaction, so an exception partway
      // through leaves every row in place.
      __deletionAdapterOfAvailableProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AvailableProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row with this entity's id. If no row has that id, nothing changes.
      __updateAdapterOfAvailableProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AvailableProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated in the one transaction, so either all of the updates are kept or,
      // on an exception, none are.
      __updateAdapterOfAvailableProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The outer finally returns it even when the transaction
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in the table. The returned row count is not used.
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
  public List<AvailableProductEntity> getAll() {
    final String _sql = "SELECT * FROM available_products";
    // The argument count is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws. SELECT * must
      // therefore keep returning these five columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      // Sized to the row count so the list need not grow. An empty table gives an empty list, not
      // null.
      final List<AvailableProductEntity> _result = new ArrayList<AvailableProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AvailableProductEntity _item;
        final String _tmpId;
        // id, externalId and name are read with no NULL check, while description and iconUrl are
        // checked for NULL first.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        // SQL NULL becomes a null field rather than being read as text.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item = new AvailableProductEntity(_tmpId, _tmpExternalId, _tmpName, _tmpDescription, _tmpIconUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading a row throws, so the cursor is always closed and the pooled query
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  // Fills slots 1 to 5 in the column order of the insert and update queries. description and
  // iconUrl are bound as SQL NULL when null, and the other three are always bound as strings.
  private static void __bindAvailableProductEntity(final SupportSQLiteStatement statement, final AvailableProductEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getExternalId());
    statement.bindString(3, entity.getName());
    if (entity.getDescription() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDescription());
    }
    if (entity.getIconUrl() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getIconUrl());
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
