/*
 * Maps MedalEntity objects to rows of the Medal table and back, using the RoomDatabase passed to
 * the constructor. The constructor builds one statement adapter for each kind of write, plus a
 * shared delete-all statement. Each write method wraps its adapter or statement in its own
 * transaction, which commits only if the call returns without throwing. Each read acquires a
 * pooled query, copies the cursor into new entities column by column, and closes the cursor and
 * releases the query in a finally block. The only state is the database handle and the objects
 * built at construction, so calls may come in any order.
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

import ru.talbevia.db.room.entity.MedalEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedalDao_Impl implements MedalDao {
  // Every adapter, shared statement and read query below runs against this database, and each
  // write method opens and ends its transaction on it.
  private final RoomDatabase __db;

  // Used by the single-entity insert. Because of OR IGNORE, a row that would break a table
  // constraint is skipped and the stored row is left as it was, with no error raised.
  private final EntityInsertionAdapter<MedalEntity> __insertionAdapterOfMedalEntity;

  // Used by the list insert. Because of OR REPLACE, any stored row that the new row conflicts with
  // is deleted first, so a batch overwrites existing records instead of skipping them.
  private final EntityInsertionAdapter<MedalEntity> __insertionAdapterOfMedalEntity_1;

  // Matches rows by id alone, so the other fields of the entity passed in play no part in which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<MedalEntity> __deletionAdapterOfMedalEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<MedalEntity> __updateAdapterOfMedalEntity;

  // One compiled statement shared between calls through acquire and release, instead of being
  // compiled again on each deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each adapter pairs a fixed SQL text with a bind method that fills the ? slots by position. The
  // order of the bind calls must therefore match the column list in the SQL.
  public MedalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedalEntity = new EntityInsertionAdapter<MedalEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Medal` (`id`,`medalName`,`medalImage`,`medalDescription`,`medalReceivedDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MedalEntity entity) {
        // Each text field is checked for null first, because the bindString API requires a
        // non-null value. A missing value is stored as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getMedalName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMedalName());
        }
        if (entity.getMedalImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMedalImage());
        }
        if (entity.getMedalDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMedalDescription());
        }
        // The date is a Long that may be null. Checking it before bindLong avoids unboxing null,
        // which would throw a NullPointerException.
        if (entity.getMedalReceivedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMedalReceivedDate());
        }
      }
    };
    this.__insertionAdapterOfMedalEntity_1 = new EntityInsertionAdapter<MedalEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Medal` (`id`,`medalName`,`medalImage`,`medalDescription`,`medalReceivedDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MedalEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getMedalName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMedalName());
        }
        if (entity.getMedalImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMedalImage());
        }
        if (entity.getMedalDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMedalDescription());
        }
        if (entity.getMedalReceivedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMedalReceivedDate());
        }
      }
    };
    this.__deletionAdapterOfMedalEntity = new EntityDeletionOrUpdateAdapter<MedalEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Medal` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MedalEntity entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMedalEntity = new EntityDeletionOrUpdateAdapter<MedalEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses six slots: the first five set every column and the sixth selects the row. With OR
        // REPLACE, if the new values conflict with another row, that row is deleted rather than
        // the update failing.
        return "UPDATE OR REPLACE `Medal` SET `id` = ?,`medalName` = ?,`medalImage` = ?,`medalDescription` = ?,`medalReceivedDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MedalEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getMedalName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMedalName());
        }
        if (entity.getMedalImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMedalImage());
        }
        if (entity.getMedalDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMedalDescription());
        }
        if (entity.getMedalReceivedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMedalReceivedDate());
        }
        // Slot 6 takes the same getId() value as slot 1, so the row is found and rewritten under
        // an unchanged id. An entity whose id is not stored changes nothing.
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
        // The condition 1 is true for every row, so this statement empties the Medal table.
        final String _query = "DELETE FROM Medal WHERE 1";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the new row, not the entity's string id. When OR IGNORE skips the
  // row, nothing is added. If insertAndReturnId throws, the transaction is not marked successful
  // and endTransaction rolls it back.
  @Override
  public long insert(final MedalEntity entity) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedalEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR REPLACE adapter, unlike the single insert, so the same entity is kept or
  // overwritten depending on which overload is called. One transaction covers the whole list, so a
  // failure on any entity undoes the rows written before it. The returned array holds one rowid
  // per entity, in list order.
  @Override
  public long[] insert(final List<? extends MedalEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMedalEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id in its own transaction. The row count from handle is dropped, so deleting an id
  // that is not stored is silent.
  @Override
  public void delete(final MedalEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedalEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every entity is deleted inside one transaction, so an exception partway through restores the
  // rows already removed.
  @Override
  public void delete(final List<? extends MedalEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedalEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all five columns of the matching row. When no row has that id, nothing changes and
  // no error is raised.
  @Override
  public void update(final MedalEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMedalEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update to each entity in turn inside a single transaction, so the batch is
  // committed or rolled back as a whole.
  @Override
  public void update(final List<? extends MedalEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMedalEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction starts and released in the outer finally. It
  // therefore goes back to the pool even if the delete or the commit throws.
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

  // Returns every Medal row in whatever order SQLite produces, because the query has no ORDER BY.
  // An empty table gives an empty list, not null.
  @Override
  public List<MedalEntity> getAll() {
    final String _sql = "SELECT * FROM Medal";
    // 0 is the number of ? arguments. The pooled query goes back through release() in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of letting a wrong field be read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMedalName = CursorUtil.getColumnIndexOrThrow(_cursor, "medalName");
      final int _cursorIndexOfMedalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "medalImage");
      final int _cursorIndexOfMedalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "medalDescription");
      final int _cursorIndexOfMedalReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "medalReceivedDate");
      // The list is presized to the cursor's row count, so adding rows does not grow it.
      final List<MedalEntity> _result = new ArrayList<MedalEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MedalEntity _item;
        _item = new MedalEntity();
        final String _tmpId;
        // id is read with getString directly, while the fields below check isNull first so that a
        // SQL NULL arrives as a Java null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMedalName;
        if (_cursor.isNull(_cursorIndexOfMedalName)) {
          _tmpMedalName = null;
        } else {
          _tmpMedalName = _cursor.getString(_cursorIndexOfMedalName);
        }
        _item.setMedalName(_tmpMedalName);
        final String _tmpMedalImage;
        if (_cursor.isNull(_cursorIndexOfMedalImage)) {
          _tmpMedalImage = null;
        } else {
          _tmpMedalImage = _cursor.getString(_cursorIndexOfMedalImage);
        }
        _item.setMedalImage(_tmpMedalImage);
        final String _tmpMedalDescription;
        if (_cursor.isNull(_cursorIndexOfMedalDescription)) {
          _tmpMedalDescription = null;
        } else {
          _tmpMedalDescription = _cursor.getString(_cursorIndexOfMedalDescription);
        }
        _item.setMedalDescription(_tmpMedalDescription);
        final Long _tmpMedalReceivedDate;
        // Checking isNull first keeps an absent date as a null Long instead of reading it as a
        // number.
        if (_cursor.isNull(_cursorIndexOfMedalReceivedDate)) {
          _tmpMedalReceivedDate = null;
        } else {
          _tmpMedalReceivedDate = _cursor.getLong(_cursorIndexOfMedalReceivedDate);
        }
        _item.setMedalReceivedDate(_tmpMedalReceivedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose id equals the argument, or null when none does. A null argument
  // binds NULL, which equals nothing, so getById(null) returns null.
  @Override
  public MedalEntity getById(final String id) {
    final String _sql = "SELECT * FROM Medal WHERE id = ?";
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
      final int _cursorIndexOfMedalName = CursorUtil.getColumnIndexOrThrow(_cursor, "medalName");
      final int _cursorIndexOfMedalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "medalImage");
      final int _cursorIndexOfMedalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "medalDescription");
      final int _cursorIndexOfMedalReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "medalReceivedDate");
      final MedalEntity _result;
      // moveToFirst is false on an empty result, and that selects the null branch below. Only the
      // first row is ever read.
      if (_cursor.moveToFirst()) {
        _result = new MedalEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMedalName;
        if (_cursor.isNull(_cursorIndexOfMedalName)) {
          _tmpMedalName = null;
        } else {
          _tmpMedalName = _cursor.getString(_cursorIndexOfMedalName);
        }
        _result.setMedalName(_tmpMedalName);
        final String _tmpMedalImage;
        if (_cursor.isNull(_cursorIndexOfMedalImage)) {
          _tmpMedalImage = null;
        } else {
          _tmpMedalImage = _cursor.getString(_cursorIndexOfMedalImage);
        }
        _result.setMedalImage(_tmpMedalImage);
        final String _tmpMedalDescription;
        if (_cursor.isNull(_cursorIndexOfMedalDescription)) {
          _tmpMedalDescription = null;
        } else {
          _tmpMedalDescription = _cursor.getString(_cursorIndexOfMedalDescription);
        }
        _result.setMedalDescription(_tmpMedalDescription);
        final Long _tmpMedalReceivedDate;
        if (_cursor.isNull(_cursorIndexOfMedalReceivedDate)) {
          _tmpMedalReceivedDate = null;
        } else {
          _tmpMedalReceivedDate = _cursor.getLong(_cursorIndexOfMedalReceivedDate);
        }
        _result.setMedalReceivedDate(_tmpMedalReceivedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to String or Long, so no type converters
  // take part.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
