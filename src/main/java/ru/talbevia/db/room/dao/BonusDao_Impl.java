/*
 * Stores and reads BonusEntity rows in the `bonus` table through Room, with every column held as a
 * nullable string. The constructor builds three adapters (insert-or-replace, delete by id, update
 * by id) and one reusable DELETE-all statement. Each public write method wraps its adapter call in
 * its own transaction, so a list write either commits entirely or is rolled back. Reads build a
 * one-off query and map each cursor row, field by field, into a new BonusEntity. They then close
 * the cursor and release the query in a finally block.
 */
package ru.talbevia.db.room.dao;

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

import ru.talbevia.db.room.entity.BonusEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BonusDao_Impl implements BonusDao {
  // Database that every adapter and query runs against; it also owns the transaction each method
  // opens and ends.
  private final RoomDatabase __db;

  // Shared by both insert overloads and save, so all three follow the same INSERT OR REPLACE rule.
  private final EntityInsertionAdapter<BonusEntity> __insertionAdapterOfBonusEntity;

  private final EntityDeletionOrUpdateAdapter<BonusEntity> __deletionAdapterOfBonusEntity;

  private final EntityDeletionOrUpdateAdapter<BonusEntity> __updateAdapterOfBonusEntity;

  // Reused across deleteAll calls when it is not already in use; every acquire must be paired with
  // a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BonusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBonusEntity = new EntityInsertionAdapter<BonusEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an incoming row that collides with an existing row on a key or unique
        // constraint deletes that row first, so inserting an id that is already stored overwrites
        // it instead of failing.
        return "INSERT OR REPLACE INTO `bonus` (`id`,`title`,`createdDate`,`actualStart`,`actualEnd`,`spentBonus`,`activeBonus`,`accruedBonus`,`chequeNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BonusEntity value) {
        // Placeholders are numbered from 1 in the column order of the query above; each absent
        // string is bound as SQL NULL, so a null property is stored as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedDate());
        }
        if (value.getActualStart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActualStart());
        }
        if (value.getActualEnd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActualEnd());
        }
        if (value.getSpentBonus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpentBonus());
        }
        if (value.getActiveBonus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveBonus());
        }
        if (value.getAccruedBonus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccruedBonus());
        }
        if (value.getChequeNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChequeNumber());
        }
      }
    };
    this.__deletionAdapterOfBonusEntity = new EntityDeletionOrUpdateAdapter<BonusEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only; with a null id the comparison `id = NULL` is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `bonus` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BonusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBonusEntity = new EntityDeletionOrUpdateAdapter<BonusEntity>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause uses the entity's own id, so the row is found by its current key, and
        // SET id writes back the same value. OR FAIL stops the statement on a constraint
        // violation. An id that is not in the table updates zero rows without error.
        return "UPDATE OR FAIL `bonus` SET `id` = ?,`title` = ?,`createdDate` = ?,`actualStart` = ?,`actualEnd` = ?,`spentBonus` = ?,`activeBonus` = ?,`accruedBonus` = ?,`chequeNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BonusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedDate());
        }
        if (value.getActualStart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActualStart());
        }
        if (value.getActualEnd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActualEnd());
        }
        if (value.getSpentBonus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpentBonus());
        }
        if (value.getActiveBonus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveBonus());
        }
        if (value.getAccruedBonus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccruedBonus());
        }
        if (value.getChequeNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChequeNumber());
        }
        // The tenth placeholder feeds the WHERE clause; binding the same id as placeholder 1 keeps
        // the row's key unchanged.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bonus";
        return _query;
      }
    };
  }

  @Override
  public long insert(BonusEntity entity) {
    // Room's guard that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; when an existing row was replaced, the id of
      // the new row comes back.
      long _result = __insertionAdapterOfBonusEntity.insertAndReturnId(entity);
      // Marked successful only after the insert returns; if it throws, endTransaction in the
      // finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<? extends BonusEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in list order; all items share this single transaction, so a
      // failure part-way leaves none of them written.
      long[] _result = __insertionAdapterOfBonusEntity.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<BonusEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBonusEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BonusEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's id and runs the DELETE; when no row has that id, nothing is affected
      // and no error is raised.
      __deletionAdapterOfBonusEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends BonusEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item in turn inside one transaction, so either all the deletions commit or
      // none do.
      __deletionAdapterOfBonusEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(BonusEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Finds the row by the entity's id; if the new values break a constraint, OR FAIL throws and
      // the transaction is rolled back.
      __updateAdapterOfBonusEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends BonusEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are updated in one transaction; an exception on any item also undoes the items
      // updated before it.
      __updateAdapterOfBonusEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement returns
    // for reuse even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs with no bound arguments; on an empty table it affects zero rows and still commits.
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
  public List<BonusEntity> getAll() {
    final String _sql = "SELECT * FROM bonus";
    // The 0 is the count of bind arguments; the query object is taken from a shared pool and
    // handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a column missing from the
      // result throws here instead of being misread.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfActualStart = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStart");
      final int _cursorIndexOfActualEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEnd");
      final int _cursorIndexOfSpentBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "spentBonus");
      final int _cursorIndexOfActiveBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBonus");
      final int _cursorIndexOfAccruedBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "accruedBonus");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeNumber");
      // Sized from the row count up front; an empty table gives an empty list, never null.
      final List<BonusEntity> _result = new ArrayList<BonusEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and every
      // row is visited once.
      while(_cursor.moveToNext()) {
        final BonusEntity _item;
        _item = new BonusEntity();
        final String _tmpId;
        // NULL is tested before reading, so a stored NULL becomes a null property on the entity;
        // the same pattern repeats for each of the nine columns.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpActualStart;
        if (_cursor.isNull(_cursorIndexOfActualStart)) {
          _tmpActualStart = null;
        } else {
          _tmpActualStart = _cursor.getString(_cursorIndexOfActualStart);
        }
        _item.setActualStart(_tmpActualStart);
        final String _tmpActualEnd;
        if (_cursor.isNull(_cursorIndexOfActualEnd)) {
          _tmpActualEnd = null;
        } else {
          _tmpActualEnd = _cursor.getString(_cursorIndexOfActualEnd);
        }
        _item.setActualEnd(_tmpActualEnd);
        final String _tmpSpentBonus;
        if (_cursor.isNull(_cursorIndexOfSpentBonus)) {
          _tmpSpentBonus = null;
        } else {
          _tmpSpentBonus = _cursor.getString(_cursorIndexOfSpentBonus);
        }
        _item.setSpentBonus(_tmpSpentBonus);
        final String _tmpActiveBonus;
        if (_cursor.isNull(_cursorIndexOfActiveBonus)) {
          _tmpActiveBonus = null;
        } else {
          _tmpActiveBonus = _cursor.getString(_cursorIndexOfActiveBonus);
        }
        _item.setActiveBonus(_tmpActiveBonus);
        final String _tmpAccruedBonus;
        if (_cursor.isNull(_cursorIndexOfAccruedBonus)) {
          _tmpAccruedBonus = null;
        } else {
          _tmpAccruedBonus = _cursor.getString(_cursorIndexOfAccruedBonus);
        }
        _item.setAccruedBonus(_tmpAccruedBonus);
        final String _tmpChequeNumber;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpChequeNumber = null;
        } else {
          _tmpChequeNumber = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _item.setChequeNumber(_tmpChequeNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled query, on normal return and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BonusEntity getById(final String id) {
    final String _sql = "SELECT * FROM bonus WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; because `id = NULL` is never true in SQL, getById(null) always
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfActualStart = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStart");
      final int _cursorIndexOfActualEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEnd");
      final int _cursorIndexOfSpentBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "spentBonus");
      final int _cursorIndexOfActiveBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBonus");
      final int _cursorIndexOfAccruedBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "accruedBonus");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeNumber");
      final BonusEntity _result;
      // Only the first row is read; when no row matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new BonusEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpActualStart;
        if (_cursor.isNull(_cursorIndexOfActualStart)) {
          _tmpActualStart = null;
        } else {
          _tmpActualStart = _cursor.getString(_cursorIndexOfActualStart);
        }
        _result.setActualStart(_tmpActualStart);
        final String _tmpActualEnd;
        if (_cursor.isNull(_cursorIndexOfActualEnd)) {
          _tmpActualEnd = null;
        } else {
          _tmpActualEnd = _cursor.getString(_cursorIndexOfActualEnd);
        }
        _result.setActualEnd(_tmpActualEnd);
        final String _tmpSpentBonus;
        if (_cursor.isNull(_cursorIndexOfSpentBonus)) {
          _tmpSpentBonus = null;
        } else {
          _tmpSpentBonus = _cursor.getString(_cursorIndexOfSpentBonus);
        }
        _result.setSpentBonus(_tmpSpentBonus);
        final String _tmpActiveBonus;
        if (_cursor.isNull(_cursorIndexOfActiveBonus)) {
          _tmpActiveBonus = null;
        } else {
          _tmpActiveBonus = _cursor.getString(_cursorIndexOfActiveBonus);
        }
        _result.setActiveBonus(_tmpActiveBonus);
        final String _tmpAccruedBonus;
        if (_cursor.isNull(_cursorIndexOfAccruedBonus)) {
          _tmpAccruedBonus = null;
        } else {
          _tmpAccruedBonus = _cursor.getString(_cursorIndexOfAccruedBonus);
        }
        _result.setAccruedBonus(_tmpAccruedBonus);
        final String _tmpChequeNumber;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpChequeNumber = null;
        } else {
          _tmpChequeNumber = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _result.setChequeNumber(_tmpChequeNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a plain string and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
