/*
 * Stores and reads rows of the SQLite table Quest through Room, copying each row to and from a
 * QuestEntity with the columns id, questName, questDescription, status and taskCollectionId. The
 * constructor builds insert, delete and update adapters and two shared statements, all tied to one
 * RoomDatabase. Each write method wraps its work in a transaction on that database, which commits
 * only if no exception escapes before setTransactionSuccessful. Blocking reads run a query, copy
 * cursor rows into new entities, then close the cursor and release the query. The two Flowable
 * reads rerun their query each time Room reports that Quest changed.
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

import ru.talbevia.db.room.entity.QuestEntity;

/**
 * Implements QuestDao over one RoomDatabase. Apart from that database, its state is the adapters
 * and shared statements built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestDao_Impl implements QuestDao {
  // Supplies transactions and query execution to every method, and binds every adapter and shared
  // statement built below.
  private final RoomDatabase __db;

  // Used only by the single-entity insert. With OR IGNORE, a row whose id already exists is left
  // untouched, and the call reports no new row id.
  private final EntityInsertionAdapter<QuestEntity> __insertionAdapterOfQuestEntity;

  // Used only by the list insert. With OR REPLACE, an existing row that conflicts is deleted and
  // the new values are written in its place, so a repeated id overwrites the stored quest.
  private final EntityInsertionAdapter<QuestEntity> __insertionAdapterOfQuestEntity_1;

  // Matches rows by id alone, so only the entity's id matters for deletion.
  private final EntityDeletionOrUpdateAdapter<QuestEntity> __deletionAdapterOfQuestEntity;

  // Rewrites all five columns of the row found by the entity's id, with the REPLACE conflict
  // policy.
  private final EntityDeletionOrUpdateAdapter<QuestEntity> __updateAdapterOfQuestEntity;

  // Shared statements are acquired and released around each use, so one compiled statement can be
  // reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetStatus;

  // Builds every adapter and shared statement against the same database, so their writes join the
  // transactions that the methods below begin on it.
  public QuestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestEntity = new EntityInsertionAdapter<QuestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order here fixes the indices 1 to 5 that bind uses: id, questName,
        // questDescription, status, taskCollectionId.
        return "INSERT OR IGNORE INTO `Quest` (`id`,`questName`,`questDescription`,`status`,`taskCollectionId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestEntity entity) {
        // Each nullable field is bound as SQL NULL when absent, because the bindString and
        // bindLong calls need a value. For example, an entity with no description binds NULL at
        // index 3.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getQuestName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestName());
        }
        if (entity.getQuestDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuestDescription());
        }
        // The status column holds the entity's integer status code, which is widened to long for
        // binding.
        if (entity.getStatusCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStatusCode());
        }
        if (entity.getTaskCollectionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTaskCollectionId());
        }
      }
    };
    this.__insertionAdapterOfQuestEntity_1 = new EntityInsertionAdapter<QuestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column order and binding as the IGNORE adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `Quest` (`id`,`questName`,`questDescription`,`status`,`taskCollectionId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getQuestName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestName());
        }
        if (entity.getQuestDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuestDescription());
        }
        if (entity.getStatusCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStatusCode());
        }
        if (entity.getTaskCollectionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTaskCollectionId());
        }
      }
    };
    this.__deletionAdapterOfQuestEntity = new EntityDeletionOrUpdateAdapter<QuestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // One placeholder, so bind fills index 1 with the id. A null id binds NULL, and id = NULL
        // never matches, so nothing is deleted.
        return "DELETE FROM `Quest` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfQuestEntity = new EntityDeletionOrUpdateAdapter<QuestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Six placeholders: the five SET values, followed by the id used in WHERE at index 6.
        return "UPDATE OR REPLACE `Quest` SET `id` = ?,`questName` = ?,`questDescription` = ?,`status` = ?,`taskCollectionId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getQuestName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestName());
        }
        if (entity.getQuestDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuestDescription());
        }
        if (entity.getStatusCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStatusCode());
        }
        if (entity.getTaskCollectionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTaskCollectionId());
        }
        // The id is bound a second time for the WHERE clause. The row is looked up by the entity's
        // current id, and SET writes that same id back.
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
        // WHERE 1 is always true, so every row in Quest is deleted.
        final String _query = "DELETE FROM Quest WHERE 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET comes first in the text, so status is parameter 1 and id is parameter 2.
        final String _query = "UPDATE Quest SET status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final QuestEntity entity) {
    // Each write fails fast if called from inside a suspending transaction. Begin, mark successful
    // and end are paired so that an exception rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. When IGNORE skips an existing id, Android's
      // executeInsert reports -1 instead.
      final long _result = __insertionAdapterOfQuestEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends QuestEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array has one row id per entity, in list order. Inserting an entity again
      // replaces its row, so the last entity in the list with a given id wins.
      final long[] _result = __insertionAdapterOfQuestEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded, so deleting a quest not in the
      // table is silently a no-op.
      __deletionAdapterOfQuestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends QuestEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes run inside the single transaction begun above, so the list is removed
      // completely or not at all.
      __deletionAdapterOfQuestEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows matched by no id are ignored without error. The changed-row count is not returned.
      __updateAdapterOfQuestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends QuestEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so a failure on any entity rolls back the
      // earlier ones too.
      __updateAdapterOfQuestEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even if beginTransaction or the delete throws.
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
  public Flowable<List<QuestEntity>> getAllRx() {
    final String _sql = "SELECT * FROM Quest";
    // The query object is acquired once and reused on every rerun of the Flowable. It is released
    // only in finalize, when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Quest table. The false argument means each query does not run inside a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"Quest"}, new Callable<List<QuestEntity>>() {
      @Override
      public List<QuestEntity> call() throws Exception {
        // The null cancellation signal means a running query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "questName");
          final int _cursorIndexOfQuestDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questDescription");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCollectionId");
          // Sizes the list to the row count, so an empty table yields an empty list, never null.
          final List<QuestEntity> _result = new ArrayList<QuestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestEntity _item;
            _item = new QuestEntity();
            final String _tmpId;
            // Unlike the name, description and status columns, id is read without an isNull check.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpQuestName;
            if (_cursor.isNull(_cursorIndexOfQuestName)) {
              _tmpQuestName = null;
            } else {
              _tmpQuestName = _cursor.getString(_cursorIndexOfQuestName);
            }
            _item.setQuestName(_tmpQuestName);
            final String _tmpQuestDescription;
            if (_cursor.isNull(_cursorIndexOfQuestDescription)) {
              _tmpQuestDescription = null;
            } else {
              _tmpQuestDescription = _cursor.getString(_cursorIndexOfQuestDescription);
            }
            _item.setQuestDescription(_tmpQuestDescription);
            final Integer _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatusCode = null;
            } else {
              // A non-null status is read as int and boxed, while a NULL status stays null in the
              // entity.
              _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatusCode(_tmpStatusCode);
            final String _tmpTaskCollectionId;
            // taskCollectionId, like id, is read directly with getString and has no isNull guard.
            _tmpTaskCollectionId = _cursor.getString(_cursorIndexOfTaskCollectionId);
            _item.setTaskCollectionId(_tmpTaskCollectionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here returns the shared query to Room's pool once the Flowable's callable is
        // no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public List<QuestEntity> getAll() {
    // Unlike getAllRx, rows come back sorted by id. Ids are bound as strings, so the sort is
    // textual: an id "10" sorts before "9".
    final String _sql = "SELECT * FROM Quest ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread. The cursor and the query are both released in finally, even when
    // reading a row throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "questName");
      final int _cursorIndexOfQuestDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questDescription");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTaskCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCollectionId");
      // An empty table gives an empty list, not null.
      final List<QuestEntity> _result = new ArrayList<QuestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestEntity _item;
        _item = new QuestEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQuestName;
        if (_cursor.isNull(_cursorIndexOfQuestName)) {
          _tmpQuestName = null;
        } else {
          _tmpQuestName = _cursor.getString(_cursorIndexOfQuestName);
        }
        _item.setQuestName(_tmpQuestName);
        final String _tmpQuestDescription;
        if (_cursor.isNull(_cursorIndexOfQuestDescription)) {
          _tmpQuestDescription = null;
        } else {
          _tmpQuestDescription = _cursor.getString(_cursorIndexOfQuestDescription);
        }
        _item.setQuestDescription(_tmpQuestDescription);
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatusCode(_tmpStatusCode);
        final String _tmpTaskCollectionId;
        _tmpTaskCollectionId = _cursor.getString(_cursorIndexOfTaskCollectionId);
        _item.setTaskCollectionId(_tmpTaskCollectionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestEntity getById(final String id) {
    final String _sql = "SELECT * FROM Quest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "questName");
      final int _cursorIndexOfQuestDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questDescription");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTaskCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCollectionId");
      final QuestEntity _result;
      // Only the first matching row is read. If nothing matches, the result is null, so callers
      // must handle a missing quest.
      if (_cursor.moveToFirst()) {
        _result = new QuestEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpQuestName;
        if (_cursor.isNull(_cursorIndexOfQuestName)) {
          _tmpQuestName = null;
        } else {
          _tmpQuestName = _cursor.getString(_cursorIndexOfQuestName);
        }
        _result.setQuestName(_tmpQuestName);
        final String _tmpQuestDescription;
        if (_cursor.isNull(_cursorIndexOfQuestDescription)) {
          _tmpQuestDescription = null;
        } else {
          _tmpQuestDescription = _cursor.getString(_cursorIndexOfQuestDescription);
        }
        _result.setQuestDescription(_tmpQuestDescription);
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatusCode(_tmpStatusCode);
        final String _tmpTaskCollectionId;
        _tmpTaskCollectionId = _cursor.getString(_cursorIndexOfTaskCollectionId);
        _result.setTaskCollectionId(_tmpTaskCollectionId);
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
  public void setStatus(final String id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStatus.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction starts. An id with no row changes nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the shared pool in the outer finally, even when the update
      // throws.
      __preparedStmtOfSetStatus.release(_stmt);
    }
  }

  @Override
  public QuestEntity getByCurrentStatus() {
    // LIKE compares the text of status with '1', so only a status of exactly 1 matches: 10 or NULL
    // do not. LIMIT 1 with no ORDER BY returns whichever matching row SQLite reads first.
    final String _sql = "SELECT * FROM Quest WHERE status LIKE 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "questName");
      final int _cursorIndexOfQuestDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "questDescription");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTaskCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCollectionId");
      final QuestEntity _result;
      // With no row whose status is 1, the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new QuestEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpQuestName;
        if (_cursor.isNull(_cursorIndexOfQuestName)) {
          _tmpQuestName = null;
        } else {
          _tmpQuestName = _cursor.getString(_cursorIndexOfQuestName);
        }
        _result.setQuestName(_tmpQuestName);
        final String _tmpQuestDescription;
        if (_cursor.isNull(_cursorIndexOfQuestDescription)) {
          _tmpQuestDescription = null;
        } else {
          _tmpQuestDescription = _cursor.getString(_cursorIndexOfQuestDescription);
        }
        _result.setQuestDescription(_tmpQuestDescription);
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatusCode(_tmpStatusCode);
        final String _tmpTaskCollectionId;
        _tmpTaskCollectionId = _cursor.getString(_cursorIndexOfTaskCollectionId);
        _result.setTaskCollectionId(_tmpTaskCollectionId);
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
  public Flowable<Long> getCountStatusCodeRX() {
    // NOT LIKE 0 counts rows whose status text is not '0'. A NULL status makes the test NULL, so
    // that row is not counted. For example, statuses 0, 1, 2 and NULL give a count of 2.
    final String _sql = "SELECT count(*) FROM Quest WHERE status NOT LIKE 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a new count each time Quest changes, reusing the same query object on every run.
    return RxRoom.createFlowable(__db, false, new String[] {"Quest"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // count(*) returns one non-null row, so the null branches handle only the general
            // shape of a single-column Long result.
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

      @Override
      protected void finalize() {
        // Releases the query shared by every rerun, once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public long getCountStatusCode() {
    // Same filter as the Flowable version, so both report the same number at a given moment.
    final String _sql = "SELECT count(*) FROM Quest WHERE status NOT LIKE 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An absent row maps to 0, so this method always returns a number and never null.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
