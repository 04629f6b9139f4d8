/*
 * Maps RecipesGroupEntity objects to and from rows of the Room table recipesGroup through the
 * RecipesGroupDao interface. The constructor builds one statement adapter per kind of write: an
 * insert that ignores conflicts, an insert that replaces on conflict, a delete by uuid and an
 * update keyed by uuid, plus a reusable statement that empties the table. Each write method wraps
 * its adapter call in a transaction that commits only when the call returns without throwing. The
 * two read methods copy each row's columns by name into a new entity and always close the cursor.
 * The only shared state is the database and these prebuilt statements.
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

import ru.talbevia.recipes.db.room.entity.RecipesGroupEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipesGroupDao_Impl implements RecipesGroupDao {
  // Shared by every method: the adapters and the shared statement below are bound to it, and every
  // transaction and query runs on it.
  private final RoomDatabase __db;

  // Used only by the single-entity insert; its INSERT OR IGNORE leaves an existing row with the
  // same uuid untouched.
  private final EntityInsertionAdapter<RecipesGroupEntity> __insertionAdapterOfRecipesGroupEntity;

  // Used only by the list insert; INSERT OR REPLACE removes any existing row with the same uuid
  // before writing the new one, so re-inserting a group overwrites it.
  private final EntityInsertionAdapter<RecipesGroupEntity> __insertionAdapterOfRecipesGroupEntity_1;

  // Binds just the uuid, so a delete matches rows by key alone and ignores the entity's other
  // fields.
  private final EntityDeletionOrUpdateAdapter<RecipesGroupEntity> __deletionAdapterOfRecipesGroupEntity;

  private final EntityDeletionOrUpdateAdapter<RecipesGroupEntity> __updateAdapterOfRecipesGroupEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all adapters once, so every method below reuses them instead of setting up SQL per
  // call.
  public RecipesGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipesGroupEntity = new EntityInsertionAdapter<RecipesGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `recipesGroup` (`uuid`,`active`,`name`,`startDate`,`endDate`,`icon`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecipesGroupEntity value) {
        // Each nullable property binds SQL NULL in place of a value; positions 1 to 6 follow the
        // column list of the query above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Booleans are stored as integers with null kept: true binds 1, false binds 0, null binds
        // NULL; the two read methods reverse this.
        final Integer _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
      }
    };
    this.__insertionAdapterOfRecipesGroupEntity_1 = new EntityInsertionAdapter<RecipesGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recipesGroup` (`uuid`,`active`,`name`,`startDate`,`endDate`,`icon`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecipesGroupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Integer _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
      }
    };
    this.__deletionAdapterOfRecipesGroupEntity = new EntityDeletionOrUpdateAdapter<RecipesGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `recipesGroup` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecipesGroupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRecipesGroupEntity = new EntityDeletionOrUpdateAdapter<RecipesGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The uuid is bound twice, as parameters 1 and 7, so the row is found by the entity's uuid
        // and its key is rewritten with that same value; an entity whose uuid is not stored
        // matches no row and nothing changes.
        return "UPDATE OR REPLACE `recipesGroup` SET `uuid` = ?,`active` = ?,`name` = ?,`startDate` = ?,`endDate` = ?,`icon` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecipesGroupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Integer _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    // A SharedSQLiteStatement lets deleteAll reuse one compiled statement across calls through
    // acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipesGroup";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RecipesGroupEntity entity) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    try {
      // With OR IGNORE, a uuid that is already stored inserts nothing and leaves the old row as it
      // was.
      final long _result = __insertionAdapterOfRecipesGroupEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends RecipesGroupEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in list order, all in one transaction, so a failure part-way rolls back
      // the whole list.
      final long[] _result = __insertionAdapterOfRecipesGroupEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecipesGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded; an entity whose uuid is absent simply
      // deletes nothing.
      __deletionAdapterOfRecipesGroupEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RecipesGroupEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the uuid delete once per entity inside the single transaction opened above; an empty
      // list commits with no change.
      __deletionAdapterOfRecipesGroupEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecipesGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the stored row by the entity's uuid through the update adapter and overwrites all
      // six columns, nulls included.
      __updateAdapterOfRecipesGroupEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RecipesGroupEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn inside one transaction, so one failure undoes the updates
      // already made in this call.
      __updateAdapterOfRecipesGroupEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecipesGroupEntity> getAllRecipes() {
    final String _sql = "SELECT * FROM recipesGroup";
    // Taken from Room's query pool with zero arguments; it must be released in finally so the
    // pooled object goes back even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order in which SELECT * returns them does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<RecipesGroupEntity> _result = new ArrayList<RecipesGroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecipesGroupEntity _item;
        _item = new RecipesGroupEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Boolean _tmpActive;
        final Integer _tmp_Active;
        // SQL NULL stays null; any non-zero integer reads as true, so 1 or 2 become true and 0
        // becomes false.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the return and the exception path, so neither the cursor nor the pooled
      // statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecipesGroupEntity getById(final String id) {
    final String _sql = "SELECT * FROM recipesGroup WHERE uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since uuid = NULL is never true in SQL, no row comes back and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final RecipesGroupEntity _result;
      // Only the first row is read; uuid is the primary key of recipesGroup, so at most one row
      // can match.
      if (_cursor.moveToFirst()) {
        _result = new RecipesGroupEntity();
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
      } else {
        // An id with no stored row yields null rather than an exception.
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
    // Acquired before the transaction and released in the outer finally, so the statement is
    // handed back even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of recipesGroup in one statement; an already empty table deletes
        // nothing and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns an empty immutable list, since this DAO names no type converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
