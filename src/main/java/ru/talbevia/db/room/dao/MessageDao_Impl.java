/*
 * Stores MessageEntity objects in the Message table and reads them back, with extra paths for rows
 * whose isNew flag is set. Each write method runs its statement adapter or shared statement from
 * the constructor inside its own transaction, which commits only if the statement returns
 * normally. The flag is written as 1 or 0 and read back by comparing with zero; the new-only
 * delete, list and count queries all filter on the value 1. getCountNewMessageRX returns a
 * Flowable that queries again after the Message table changes, and it keeps one pooled query for
 * all of those runs.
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

import ru.talbevia.db.room.entity.MessageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  // Used by the single insert. Because of OR IGNORE, a row that breaks a constraint is skipped and
  // the existing row stays untouched.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  // Used by the list insert. Because of OR REPLACE, conflicting stored rows are deleted and
  // replaced by the incoming ones.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity_1;

  // Matches rows by id only, so the other fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<MessageEntity> __deletionAdapterOfMessageEntity;

  private final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  // Shared statement that empties the table, reused across deleteAll calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement for deleteAllNew, kept apart from the delete-all statement so that each holds
  // its own SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNew;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The entity's dateCreated value is written to the column named date, and the other fields
        // go to columns of the same name.
        return "INSERT OR IGNORE INTO `Message` (`id`,`text`,`date`,`isNew`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MessageEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        // dateCreated may be null, so it is checked before bindLong to avoid unboxing a null Long.
        if (entity.getDateCreated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDateCreated());
        }
        // The flag is stored as 1 for true and 0 for false. Those are the values the isNew = 1
        // filters below depend on.
        final int _tmp_4 = entity.isNew() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
      }
    };
    this.__insertionAdapterOfMessageEntity_1 = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Message` (`id`,`text`,`date`,`isNew`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MessageEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getDateCreated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDateCreated());
        }
        final int _tmp_4 = entity.isNew() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
      }
    };
    this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Message` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MessageEntity entity) {
        // A null id binds NULL, and `id = NULL` matches no row, so such a delete does nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses five slots: four SET values, then the WHERE id. With OR REPLACE, a conflicting row
        // is deleted rather than the update failing.
        return "UPDATE OR REPLACE `Message` SET `id` = ?,`text` = ?,`date` = ?,`isNew` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MessageEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getDateCreated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDateCreated());
        }
        final int _tmp_4 = entity.isNew() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        // Slot 5 repeats getId(), so the row is located by the same id it keeps. An update cannot
        // move a message to a new id.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The condition 1 holds for every row, so all messages are removed.
        final String _query = "DELETE FROM Message WHERE 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNew = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only rows with the flag set. Because the adapters write only 1 or 0, these are
        // exactly the entities saved with isNew true.
        final String _query = "DELETE FROM Message WHERE isNew = 1";
        return _query;
      }
    };
  }

  // Returns the new row's SQLite rowid, not its string id. An exception before
  // setTransactionSuccessful makes endTransaction roll back.
  @Override
  public long insert(final MessageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR REPLACE adapter, unlike the single insert, so existing messages are overwritten.
  // The array gives one rowid per entity in list order, and the whole batch succeeds or fails
  // together.
  @Override
  public long[] insert(final List<? extends MessageEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMessageEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with this entity's id. The affected-row count is dropped, so a missing id goes
  // unnoticed.
  @Override
  public void delete(final MessageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction, so an exception partway through keeps every row.
  @Override
  public void delete(final List<? extends MessageEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the text, date and flag of the matching row. With no match, nothing changes.
  @Override
  public void update(final MessageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity inside one transaction, so a failure rolls back the updates already made
  // in this call.
  @Override
  public void update(final List<? extends MessageEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired outside the transaction and released in the outer finally, so
  // it returns to the pool even when the delete or the commit throws.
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

  // Follows the same acquire, transaction and release steps as deleteAll, on the isNew = 1
  // statement. Rows stored with the flag 0 survive.
  @Override
  public void deleteAllNew() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNew.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNew.release(_stmt);
    }
  }

  // Orders by date, newest first. SQLite ranks NULL below every value, so under DESC messages
  // without a date come last: dates 5, NULL and 9 come out as 9, 5, NULL.
  @Override
  public List<MessageEntity> getAll() {
    final String _sql = "SELECT * FROM Message ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        final String _tmpId;
        // id is read as it is, while text and date go through isNull so that SQL NULL becomes a
        // Java null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final Long _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDateCreated(_tmpDateCreated);
        final boolean _tmpIsNew;
        // Any stored value other than 0 reads as true: 1 gives true and 0 gives false.
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _item.setNew(_tmpIsNew);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query here covers both the return and any
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with this id, or null when there is none. A null argument binds NULL,
  // which matches nothing, so the result is then null.
  @Override
  public MessageEntity getById(final String id) {
    final String _sql = "SELECT * FROM Message WHERE id = ?";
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
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final MessageEntity _result;
      // When moveToFirst is false the result is empty, and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new MessageEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final Long _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.setDateCreated(_tmpDateCreated);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _result.setNew(_tmpIsNew);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAll, limited to rows flagged 1 and also listed newest first. With no such
  // rows the result is an empty list.
  @Override
  public List<MessageEntity> getAllNew() {
    final String _sql = "SELECT * FROM Message WHERE isNew = 1 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final Long _tmpDateCreated;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDateCreated = null;
        } else {
          _tmpDateCreated = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDateCreated(_tmpDateCreated);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _item.setNew(_tmpIsNew);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room watches the Message table and runs the callable again after each committed change to it,
  // so every write in this class can trigger a fresh count.
  @Override
  public Flowable<Long> getCountNewMessageRX() {
    final String _sql = "SELECT count(*) FROM Message WHERE isNew = 1";
    // The query is acquired once, outside the callable, and every re-run reuses it. For that
    // reason it is released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. Message is the only table whose
    // changes trigger another query.
    return RxRoom.createFlowable(__db, false, new String[] {"Message"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(*) returns a single row whose first column holds the number; for example, three
          // flagged messages give 3.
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
          // Only the cursor is closed on each run. The statement stays bound so it can serve the
          // next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back once the callable is garbage collected, which is the only
        // place it is released.
        _statement.release();
      }
    });
  }

  // The list is empty because the columns map directly to String, Long and an int flag, so no
  // converters are used.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
