/*
 * Carries out RecipesDao against the recipes table of a RoomDatabase. The constructor prepares
 * four entity adapters and two shared statements once: an insert that ignores conflicts, an insert
 * that replaces, a delete and an update keyed on localId, plus delete-all and delete-by-group.
 * Every write runs in its own transaction after checking that it is not inside a suspending
 * transaction. Every read turns cursor rows into RecipesEntity objects column by column and closes
 * the cursor and releases the query in finally. A single entity and a list therefore insert under
 * different conflict rules.
 */
package ru.talbevia.recipes.db.room.dao;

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

import ru.talbevia.recipes.db.room.entity.RecipesEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipesDao_Impl implements RecipesDao {
  private final RoomDatabase __db;

  // Used only by the single-entity insert, where a clash on localId leaves the stored row
  // untouched.
  private final EntityInsertionAdapter<RecipesEntity> __insertionAdapterOfRecipesEntity;

  // Used by the list insert, where a clash on localId deletes the old row and writes the new one.
  private final EntityInsertionAdapter<RecipesEntity> __insertionAdapterOfRecipesEntity_1;

  // Both the delete and update adapters locate rows by localId alone.
  private final EntityDeletionOrUpdateAdapter<RecipesEntity> __deletionAdapterOfRecipesEntity;

  private final EntityDeletionOrUpdateAdapter<RecipesEntity> __updateAdapterOfRecipesEntity;

  // Prepared once and reused by deleteAll, which acquires and releases it around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Prepared once and reused by deleteByRecipesGroupId, which binds a fresh group id on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecipesGroupId;

  // Each adapter and shared statement is built once here with its own SQL and holds the database
  // for its transactions.
  public RecipesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipesEntity = new EntityInsertionAdapter<RecipesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so SQLite assigns the next autoincrement
        // id. An entity with localId 0 gets a fresh row, while one with localId 7 targets row 7.
        return "INSERT OR IGNORE INTO `recipes` (`localId`,`uuid`,`active`,`name`,`description`,`startDate`,`endDate`,`icon`,`recipesGroupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecipesEntity value) {
        // localId is a primitive long and is always bound, even 0, which the nullif above then
        // discards.
        stmt.bindLong(1, value.getLocalId());
        // uuid is NOT NULL in the table, so a null id makes OR IGNORE skip the whole row.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // active maps true to 1, false to 0 and null to SQL NULL, the inverse of the read paths.
        final Integer _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getRecipesGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRecipesGroupId());
        }
      }
    };
    this.__insertionAdapterOfRecipesEntity_1 = new EntityInsertionAdapter<RecipesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any row holding the same localId before inserting. Because uuid is
        // not unique, an entity with localId 0 and an existing uuid adds a second row instead of
        // replacing the first.
        return "INSERT OR REPLACE INTO `recipes` (`localId`,`uuid`,`active`,`name`,`description`,`startDate`,`endDate`,`icon`,`recipesGroupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecipesEntity value) {
        stmt.bindLong(1, value.getLocalId());
        // Here a null id meets a NOT NULL uuid column with no default, so the statement aborts
        // instead of skipping the row.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        final Integer _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getRecipesGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRecipesGroupId());
        }
      }
    };
    this.__deletionAdapterOfRecipesEntity = new EntityDeletionOrUpdateAdapter<RecipesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches localId only, and the entity's other fields play no part. Rows written
        // through the insert adapters never hold localId 0, so an entity with 0 removes nothing.
        return "DELETE FROM `recipes` WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecipesEntity value) {
        // Only localId is bound, and the entity's other fields are not read.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfRecipesEntity = new EntityDeletionOrUpdateAdapter<RecipesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row to change is found by localId, and every column is rewritten from the entity.
        return "UPDATE OR REPLACE `recipes` SET `localId` = ?,`uuid` = ?,`active` = ?,`name` = ?,`description` = ?,`startDate` = ?,`endDate` = ?,`icon` = ?,`recipesGroupId` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecipesEntity value) {
        // The first nine parameters are bound exactly as in the insert adapters.
        stmt.bindLong(1, value.getLocalId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        final Integer _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getRecipesGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRecipesGroupId());
        }
        // The tenth parameter binds the same localId to the WHERE clause, so the key written by
        // the first parameter never moves a row to a new id.
        stmt.bindLong(10, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRecipesGroupId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipes WHERE recipesGroupId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RecipesEntity entity) {
    // Blocking writes refuse to run inside a suspending transaction. The transaction commits only
    // if setTransactionSuccessful is reached, so an exception rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfRecipesEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends RecipesEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction with replace semantics. The returned ids follow the list
      // order, and an empty list gives an empty array.
      final long[] _result = __insertionAdapterOfRecipesEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecipesEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and this method drops that count.
      __deletionAdapterOfRecipesEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RecipesEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each entity by its localId inside the same transaction, so a
      // failure undoes the whole batch.
      __deletionAdapterOfRecipesEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecipesEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose localId matches no row changes nothing and raises no error.
      __updateAdapterOfRecipesEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RecipesEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecipesEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecipesEntity> getAllRecipes() {
    // Reads every recipe, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM recipes";
    // The argument-free query comes from Room's shared pool and goes back to it in finally. The
    // cursor is not copied into memory and has no cancellation signal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once per query, and a missing column throws instead
      // of returning -1.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfRecipesGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesGroupId");
      // The list is sized from the row count, so an empty table yields an empty list, never null.
      final List<RecipesEntity> _result = new ArrayList<RecipesEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final RecipesEntity _item;
        _item = new RecipesEntity();
        final long _tmpLocalId;
        // localId is NOT NULL, so it is read without a null check.
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final String _tmpId;
        // Each nullable text column becomes null on SQL NULL and its string otherwise.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Boolean _tmpActive;
        final Integer _tmp_Active;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_Active = null;
        } else {
          _tmp_Active = _cursor.getInt(_cursorIndexOfActive);
        }
        // active becomes null on NULL, false on 0 and true on any other integer, so a stored 2
        // reads as true.
        _tmpActive = _tmp_Active == null ? null : _tmp_Active != 0;
        _item.setActive(_tmpActive);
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
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpRecipesGroupId;
        if (_cursor.isNull(_cursorIndexOfRecipesGroupId)) {
          _tmpRecipesGroupId = null;
        } else {
          _tmpRecipesGroupId = _cursor.getString(_cursorIndexOfRecipesGroupId);
        }
        _item.setRecipesGroupId(_tmpRecipesGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecipesEntity getById(final String id) {
    // uuid is not unique, so several rows may match. The first row the cursor returns wins, and
    // without an ORDER BY which row that is is not fixed.
    final String _sql = "SELECT * FROM recipes WHERE uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and uuid = NULL matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfRecipesGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesGroupId");
      final RecipesEntity _result;
      // Only the first row is read; any others stay on the cursor and are closed with it.
      if (_cursor.moveToFirst()) {
        _result = new RecipesEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Boolean _tmpActive;
        final Integer _tmp_Active;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_Active = null;
        } else {
          _tmp_Active = _cursor.getInt(_cursorIndexOfActive);
        }
        _tmpActive = _tmp_Active == null ? null : _tmp_Active != 0;
        _result.setActive(_tmpActive);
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
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmpEndDate);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpRecipesGroupId;
        if (_cursor.isNull(_cursorIndexOfRecipesGroupId)) {
          _tmpRecipesGroupId = null;
        } else {
          _tmpRecipesGroupId = _cursor.getString(_cursorIndexOfRecipesGroupId);
        }
        _result.setRecipesGroupId(_tmpRecipesGroupId);
      } else {
        // No matching row gives null, not an empty entity.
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
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it returns to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. The autoincrement counter is kept, so later inserts do not reuse old
        // localIds.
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
  public void deleteByRecipesGroupId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecipesGroupId.acquire();
    int _argIndex = 1;
    // A null group id binds NULL, and recipesGroupId = NULL matches nothing, so recipes without a
    // group are never deleted here.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Every recipe of the given group is removed in one statement inside the transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByRecipesGroupId.release(_stmt);
    }
  }

  @Override
  public List<RecipesEntity> getAllRecipesByGroupId(final String groupId) {
    final String _sql = "SELECT * FROM recipes WHERE recipesGroupId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getById, a null groupId matches no row and yields an empty list. Otherwise all of the
    // group's recipes come back in no fixed order.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfRecipesGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesGroupId");
      final List<RecipesEntity> _result = new ArrayList<RecipesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecipesEntity _item;
        _item = new RecipesEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Boolean _tmpActive;
        final Integer _tmp_Active;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_Active = null;
        } else {
          _tmp_Active = _cursor.getInt(_cursorIndexOfActive);
        }
        _tmpActive = _tmp_Active == null ? null : _tmp_Active != 0;
        _item.setActive(_tmpActive);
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
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpRecipesGroupId;
        if (_cursor.isNull(_cursorIndexOfRecipesGroupId)) {
          _tmpRecipesGroupId = null;
        } else {
          _tmpRecipesGroupId = _cursor.getString(_cursorIndexOfRecipesGroupId);
        }
        _item.setRecipesGroupId(_tmpRecipesGroupId);
        _result.add(_item);
      }
      // An unknown group id likewise gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The DAO needs no type converters, because each column maps to a string, a long or an
    // integer-backed flag.
    return Collections.emptyList();
  }
}
