/*
 * Persists task collections in the TaskCollection table of a Room database and reads them back as
 * TaskCollectionEntity objects across seven columns: id, name, icon_url, date, finish_date, isNew
 * and isDone. The constructor prepares adapters for insert-ignore, insert-replace, delete by id
 * and update by id. Each write method runs one adapter call in a transaction that rolls back if
 * the call throws. Plain reads run a pooled query once and map each cursor row field by field.
 * getByIdRx and getCountNewMasterClassRX instead return Flowables that re-run their query whenever
 * the TaskCollection table changes. Booleans are stored as 1 or 0, and missing dates as SQL NULL.
 */
package ru.talbevia.db.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.talbevia.db.room.entity.TaskCollectionEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskCollectionDao_Impl implements TaskCollectionDao {
  // Database shared by every adapter, statement and query in this class.
  private final RoomDatabase __db;

  // Adapter for the single-entity insert; on a key clash it keeps the existing row.
  private final EntityInsertionAdapter<TaskCollectionEntity> __insertionAdapterOfTaskCollectionEntity;

  // Adapter for the list insert; on a key clash it replaces the existing row.
  private final EntityInsertionAdapter<TaskCollectionEntity> __insertionAdapterOfTaskCollectionEntity_1;

  // Deletes by id only, so the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<TaskCollectionEntity> __deletionAdapterOfTaskCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<TaskCollectionEntity> __updateAdapterOfTaskCollectionEntity;

  // Shared compiled statement that empties the table; it is acquired and released around each call
  // to deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters are created here and hold only their SQL and binding rule. Nothing touches the
  // database until a write method uses them.
  public TaskCollectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskCollectionEntity = new EntityInsertionAdapter<TaskCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven placeholders follow this column order, and bind below must fill positions 1 to
        // 7 in the same order. The date column holds the entity's start date.
        return "INSERT OR IGNORE INTO `TaskCollection` (`id`,`name`,`icon_url`,`date`,`finish_date`,`isNew`,`isDone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TaskCollectionEntity entity) {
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
        if (entity.getIconUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconUrl());
        }
        // Dates are boxed Longs, so a missing date is bound as NULL rather than 0, and the reads
        // below turn NULL back into null.
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStartDate());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFinishDate());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. These
        // are primitives and are never bound as NULL.
        final int _tmp_6 = entity.isNew() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        final int _tmp_7 = entity.isDone() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
      }
    };
    this.__insertionAdapterOfTaskCollectionEntity_1 = new EntityInsertionAdapter<TaskCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the ignore adapter. Only the conflict clause differs: the
        // old row is removed and the new one written.
        return "INSERT OR REPLACE INTO `TaskCollection` (`id`,`name`,`icon_url`,`date`,`finish_date`,`isNew`,`isDone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TaskCollectionEntity entity) {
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
        if (entity.getIconUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconUrl());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStartDate());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFinishDate());
        }
        final int _tmp_6 = entity.isNew() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        final int _tmp_7 = entity.isDone() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
      }
    };
    this.__deletionAdapterOfTaskCollectionEntity = new EntityDeletionOrUpdateAdapter<TaskCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only position 1 is bound, with the entity's id.
        return "DELETE FROM `TaskCollection` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TaskCollectionEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfTaskCollectionEntity = new EntityDeletionOrUpdateAdapter<TaskCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Position 8 feeds the WHERE clause with the same id as position 1, so the row's key never
        // changes. OR REPLACE makes a unique clash remove the other row rather than fail.
        return "UPDATE OR REPLACE `TaskCollection` SET `id` = ?,`name` = ?,`icon_url` = ?,`date` = ?,`finish_date` = ?,`isNew` = ?,`isDone` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TaskCollectionEntity entity) {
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
        if (entity.getIconUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconUrl());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStartDate());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFinishDate());
        }
        final int _tmp_6 = entity.isNew() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
        final int _tmp_7 = entity.isDone() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
        // A null id binds NULL in the WHERE clause, which matches no row, so such an update
        // changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WHERE 1 is always true, so every row is deleted.
        final String _query = "DELETE FROM TaskCollection WHERE 1";
        return _query;
      }
    };
  }

  // Returns the new rowid, or -1 when the row was skipped because its key already existed.
  @Override
  public long insert(final TaskCollectionEntity entity) {
    // Checks that the call is not made inside a suspending transaction before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTaskCollectionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends TaskCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so entities whose id already exists overwrite the stored rows.
      // The result holds one rowid per entity, in list order.
      final long[] _result = __insertionAdapterOfTaskCollectionEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete by id. An entity with no matching row leaves the table unchanged and does
      // not throw.
      __deletionAdapterOfTaskCollectionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TaskCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction wraps the whole list, so a failure partway through leaves none of these
      // deletes in place.
      __deletionAdapterOfTaskCollectionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TaskCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by the entity's id and overwrites all seven columns with its current values.
      __updateAdapterOfTaskCollectionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends TaskCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id, all within one transaction.
      __updateAdapterOfTaskCollectionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // goes back even if the delete throws.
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
  public List<TaskCollectionEntity> getAll() {
    // Rows with isDone 0 come before rows with isDone 1. This query does not fix the order inside
    // each group.
    final String _sql = "SELECT * FROM TaskCollection ORDER BY isDone ASC";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once, before the loop, and each lookup throws if its column is
      // missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_date");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      // Capacity is set to the row count so the list never grows. An empty table yields an empty
      // list, never null.
      final List<TaskCollectionEntity> _result = new ArrayList<TaskCollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskCollectionEntity _item;
        _item = new TaskCollectionEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // A NULL column maps to null, so the entity can tell a missing name from an empty one. The
        // icon URL and both dates follow the same rule.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpStartDate = null;
        } else {
          // getLong is called only after the NULL check, because on a NULL column it would give 0
          // instead of null.
          _tmpStartDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setStartDate(_tmpStartDate);
        final Long _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _item.setFinishDate(_tmpFinishDate);
        final boolean _tmpIsNew;
        // Any nonzero value reads as true: a stored 1 gives true and a stored 0 gives false.
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _item.setNew(_tmpIsNew);
        final boolean _tmpIsDone;
        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
        _item.setDone(_tmpIsDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskCollectionEntity> getAllSort() {
    // Sorted ascending by the date column, which holds the start date. SQLite places rows with a
    // NULL date first.
    final String _sql = "SELECT * FROM TaskCollection ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_date");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      // Row mapping is the same as in getAll; only the SQL ordering differs.
      final List<TaskCollectionEntity> _result = new ArrayList<TaskCollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskCollectionEntity _item;
        _item = new TaskCollectionEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setStartDate(_tmpStartDate);
        final Long _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _item.setFinishDate(_tmpFinishDate);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _item.setNew(_tmpIsNew);
        final boolean _tmpIsDone;
        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
        _item.setDone(_tmpIsDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskCollectionEntity> getAllNew() {
    // Returns only rows whose isNew is exactly 1, ordered by start date as in getAllSort. The
    // isNew column is read back like the others, so every returned item has isNew true.
    final String _sql = "SELECT * FROM TaskCollection WHERE isNew = 1 ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_date");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final List<TaskCollectionEntity> _result = new ArrayList<TaskCollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskCollectionEntity _item;
        _item = new TaskCollectionEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setStartDate(_tmpStartDate);
        final Long _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _item.setFinishDate(_tmpFinishDate);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _item.setNew(_tmpIsNew);
        final boolean _tmpIsDone;
        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
        _item.setDone(_tmpIsDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TaskCollectionEntity getById(final String id) {
    final String _sql = "SELECT * FROM TaskCollection WHERE id = ?";
    // Pooled query with one slot for the id argument, released in the finally block.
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
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_date");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final TaskCollectionEntity _result;
      // moveToFirst is false on an empty cursor, which sends control to the null branch. If
      // several rows matched, only the first would be mapped.
      if (_cursor.moveToFirst()) {
        _result = new TaskCollectionEntity();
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
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _result.setIconUrl(_tmpIconUrl);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.setStartDate(_tmpStartDate);
        final Long _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _result.setFinishDate(_tmpFinishDate);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _result.setNew(_tmpIsNew);
        final boolean _tmpIsDone;
        _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
        _result.setDone(_tmpIsDone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<TaskCollectionEntity> getByIdRx(final String id) {
    // LIMIT 1 keeps each run of the watched query to a single row.
    final String _sql = "SELECT * FROM TaskCollection WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The Flowable watches the TaskCollection table. The callable runs once on subscription and
    // again after each change to that table, so subscribers receive fresh data without calling
    // again. The id is bound once here, and every run reuses it.
    return RxRoom.createFlowable(__db, false, new String[] {"TaskCollection"}, new Callable<TaskCollectionEntity>() {
      @Override
      public TaskCollectionEntity call() throws Exception {
        // A cursor is opened and closed on each run, while the query object stays alive across
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_date");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
          final TaskCollectionEntity _result;
          // An empty cursor yields null here, as in getById.
          if (_cursor.moveToFirst()) {
            _result = new TaskCollectionEntity();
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
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _result.setIconUrl(_tmpIconUrl);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _result.setStartDate(_tmpStartDate);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            _result.setFinishDate(_tmpFinishDate);
            final boolean _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
            _result.setNew(_tmpIsNew);
            final boolean _tmpIsDone;
            _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone) != 0;
            _result.setDone(_tmpIsDone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected, because every re-run
      // still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Long> getCountNewMasterClassRX() {
    // Counts rows whose isNew is 1. The result is one row holding the count, so a table with no
    // such rows gives 0.
    final String _sql = "SELECT count(*) FROM TaskCollection WHERE isNew = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the count after each change to TaskCollection, so subscribers see the new total
    // after any insert, update or delete there.
    return RxRoom.createFlowable(__db, false, new String[] {"TaskCollection"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Column 0 is the only column in the result, the count itself.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getByIdRx, the query outlives single runs and goes back to the pool only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since each field maps directly to a string, integer or
    // boolean column.
    return Collections.emptyList();
  }
}
