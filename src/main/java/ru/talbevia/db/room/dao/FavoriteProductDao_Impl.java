/*
 * Maps FavoriteProductEntity objects to and from the FavoriteProduct table through the
 * RoomDatabase held in __db. The constructor builds one statement adapter per kind of write
 * (insert that ignores conflicts, insert that replaces, delete by id, update by id) and a shared
 * delete-all statement. Each write method runs its adapter call inside its own transaction, so a
 * failure rolls back everything that call did. Reads acquire a pooled query, copy each cursor row
 * column by column into a new entity, then close the cursor and release the query in a finally
 * block. All five columns are bound and read as strings or SQL NULL.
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

import ru.talbevia.db.room.entity.FavoriteProductEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteProductDao_Impl implements FavoriteProductDao {
  // Database used for every transaction, query and statement in this class.
  private final RoomDatabase __db;

  // Adapter used by the single-entity insert; its conflict rule is IGNORE, unlike the list insert.
  private final EntityInsertionAdapter<FavoriteProductEntity> __insertionAdapterOfFavoriteProductEntity;

  // Adapter used by the list insert; its conflict rule is REPLACE, so a batch overwrites rows that
  // a single insert would leave alone.
  private final EntityInsertionAdapter<FavoriteProductEntity> __insertionAdapterOfFavoriteProductEntity_1;

  // Deletes one row per entity, matched on id only.
  private final EntityDeletionOrUpdateAdapter<FavoriteProductEntity> __deletionAdapterOfFavoriteProductEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<FavoriteProductEntity> __updateAdapterOfFavoriteProductEntity;

  // Compiled delete-all statement that is borrowed and returned on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteProductEntity = new EntityInsertionAdapter<FavoriteProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a constraint conflict the existing row is kept and the new one is dropped, so the row
        // id reported to insert(entity) is -1 instead of a real row id.
        return "INSERT OR IGNORE INTO `FavoriteProduct` (`id`,`name`,`imageUrl`,`description`,`finishDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteProductEntity entity) {
        // Bind indexes 1 to 5 must follow the column order in the query text; a null field is
        // bound as SQL NULL instead of causing an error.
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFinishDate());
        }
      }
    };
    this.__insertionAdapterOfFavoriteProductEntity_1 = new EntityInsertionAdapter<FavoriteProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict the old row is deleted and the new one written, so an entity already
        // stored is replaced with the values passed in.
        return "INSERT OR REPLACE INTO `FavoriteProduct` (`id`,`name`,`imageUrl`,`description`,`finishDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteProductEntity entity) {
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFinishDate());
        }
      }
    };
    this.__deletionAdapterOfFavoriteProductEntity = new EntityDeletionOrUpdateAdapter<FavoriteProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so the entity's other fields have no effect; an id with no
        // matching row deletes nothing.
        return "DELETE FROM `FavoriteProduct` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteProductEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfFavoriteProductEntity = new EntityDeletionOrUpdateAdapter<FavoriteProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice: once as the new value and once as parameter 6 in the WHERE
        // clause, so the row keeps its id; OR REPLACE resolves any constraint conflict by removing
        // the conflicting row.
        return "UPDATE OR REPLACE `FavoriteProduct` SET `id` = ?,`name` = ?,`imageUrl` = ?,`description` = ?,`finishDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteProductEntity entity) {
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFinishDate());
        }
        // Parameter 6 is the WHERE key and must be the same id as parameter 1, or a different row
        // would be targeted.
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
        // WHERE 1 is always true, so every row in the table is removed.
        final String _query = "DELETE FROM FavoriteProduct WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FavoriteProductEntity entity) {
    // Checks that the caller is not inside a suspending transaction before this blocking work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when the IGNORE rule drops the row.
      final long _result = __insertionAdapterOfFavoriteProductEntity.insertAndReturnId(entity);
      // Marks the transaction to commit; if an exception skips this step, endTransaction rolls the
      // work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends FavoriteProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity, in input order; an empty list gives an empty array.
      // Because all rows share one transaction, a failure on any entity rolls back the whole
      // batch.
      final long[] _result = __insertionAdapterOfFavoriteProductEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows from handle is discarded, so a missing row is not reported to
      // the caller.
      __deletionAdapterOfFavoriteProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends FavoriteProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes commit together, or none do if one of them throws.
      __deletionAdapterOfFavoriteProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, no row changes and no error is raised.
      __updateAdapterOfFavoriteProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FavoriteProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every update in the list is applied in one transaction, so a failure part way through
      // undoes the earlier updates.
      __updateAdapterOfFavoriteProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it has to be handed back through release so later
    // calls can reuse it.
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
      // Release sits in the outer finally, so the statement is returned even when the transaction
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FavoriteProductEntity> getAll() {
    final String _sql = "SELECT * FROM FavoriteProduct";
    // Takes a pooled query with zero arguments; it must be released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up column positions once, before the loop; getColumnIndexOrThrow throws if a column
      // is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      // Sizes the list from the row count; an empty table yields an empty list, not null.
      final List<FavoriteProductEntity> _result = new ArrayList<FavoriteProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavoriteProductEntity _item;
        _item = new FavoriteProductEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // Checking isNull first keeps a NULL column as a null field on the entity.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _item.setFinishDate(_tmpFinishDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteProductEntity getById(final String id) {
    final String _sql = "SELECT * FROM FavoriteProduct WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQL parameters count from 1, and this query has a single placeholder.
    int _argIndex = 1;
    // A null id is bound as NULL; in SQL, id = NULL never matches, so getById(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup as in getAll; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final FavoriteProductEntity _result;
      // Only the first matching row is read; when no row matches, the method returns null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        _result = new FavoriteProductEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        // Optional columns become null fields when the stored value is NULL, as in getAll.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getString(_cursorIndexOfFinishDate);
        }
        _result.setFinishDate(_tmpFinishDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if reading a row throws, so the cursor is not leaked and the query goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps directly to a string, so no type converters
    // are needed.
    return Collections.emptyList();
  }
}
