/*
 * Implements ChequeDao on top of a RoomDatabase for the `cheque` table: it writes ChequeEntity
 * rows, updates them, deletes them and reads them back. The constructor builds three entity
 * adapters and one shared statement, all tied to the same database. Every write method first
 * asserts that the thread is not inside a suspending transaction, then runs its adapter inside
 * begin/setSuccessful/end so that a failure rolls back. Every read acquires a pooled
 * RoomSQLiteQuery and runs it through DBUtil.query. It maps columns by name into ChequeEntity
 * objects, then closes the cursor and releases the query in a finally block.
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

import ru.talbevia.db.room.entity.ChequeEntity;

@SuppressWarnings("unchecked")
public final class ChequeDao_Impl implements ChequeDao {
  /**
   * Database shared by every adapter and query in this class; each write opens and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE, so when a new row breaks a uniqueness constraint SQLite
   * deletes the clashing row and stores the new one instead of failing.
   */
  private final EntityInsertionAdapter<ChequeEntity> __insertionAdapterOfChequeEntity;

  /**
   * Deletes rows by matching `id` only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChequeEntity> __deletionAdapterOfChequeEntity;

  /**
   * Rewrites all eleven columns of the row whose `id` matches, using UPDATE OR FAIL so a
   * constraint conflict aborts the statement with an error.
   */
  private final EntityDeletionOrUpdateAdapter<ChequeEntity> __updateAdapterOfChequeEntity;

  /**
   * Reusable statement that empties the table; deleteAll borrows it with acquire and returns it
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the shared statement; no SQL is run until one of the DAO methods
   * is called.
   */
  public ChequeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChequeEntity = new EntityInsertionAdapter<ChequeEntity>(__db) {
      @Override
      protected String createQuery() {
        // Eleven placeholders in column order; the bind indexes 1 to 11 below must follow this
        // exact order or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `cheque` (`id`,`number`,`date`,`orgUnitId`,`orgUnitName`,`orgUnitAddress`,`summ`,`bonus`,`summDiscounted`,`bonusSpent`,`discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChequeEntity value) {
        // Each nullable getter is checked so that a missing value is stored as SQL NULL through
        // bindNull, not handed to bindString or bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          // The date is a boxed Long, unboxed here and stored as an integer; the null check above
          // keeps unboxing from throwing on a missing date.
          stmt.bindLong(3, value.getDate());
        }
        if (value.getOrgUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrgUnitId());
        }
        if (value.getOrgUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrgUnitName());
        }
        if (value.getOrgUnitAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgUnitAddress());
        }
        if (value.getSumm() == null) {
          stmt.bindNull(7);
        } else {
          // The amount, bonus and discount fields are bound as strings, so SQLite stores and
          // compares them as text, not numbers.
          stmt.bindString(7, value.getSumm());
        }
        if (value.getBonus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBonus());
        }
        if (value.getSummDiscounted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSummDiscounted());
        }
        if (value.getBonusSpent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBonusSpent());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDiscount());
        }
      }
    };
    this.__deletionAdapterOfChequeEntity = new EntityDeletionOrUpdateAdapter<ChequeEntity>(__db) {
      @Override
      protected String createQuery() {
        // Single placeholder for the key; the other columns of the entity play no part in choosing
        // the row.
        return "DELETE FROM `cheque` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChequeEntity value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so the delete removes no row
        // and does not fail.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfChequeEntity = new EntityDeletionOrUpdateAdapter<ChequeEntity>(__db) {
      @Override
      protected String createQuery() {
        // Twelve placeholders: the first eleven feed SET and the twelfth feeds WHERE. Because both
        // the first and the last receive the entity's own id, this statement cannot move a row to
        // a new id.
        return "UPDATE OR FAIL `cheque` SET `id` = ?,`number` = ?,`date` = ?,`orgUnitId` = ?,`orgUnitName` = ?,`orgUnitAddress` = ?,`summ` = ?,`bonus` = ?,`summDiscounted` = ?,`bonusSpent` = ?,`discount` = ? WHERE `id` = ?";
      }

      // Binds the same fields in the same order as the insert adapter, plus the key again for the
      // WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ChequeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDate());
        }
        if (value.getOrgUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrgUnitId());
        }
        if (value.getOrgUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrgUnitName());
        }
        if (value.getOrgUnitAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgUnitAddress());
        }
        if (value.getSumm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSumm());
        }
        if (value.getBonus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBonus());
        }
        if (value.getSummDiscounted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSummDiscounted());
        }
        if (value.getBonusSpent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBonusSpent());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDiscount());
        }
        // The twelfth parameter repeats the id to select the target row; with a null id no row
        // matches and nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM cheque";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid that insertAndReturnId reports for the inserted row.
   */
  @Override
  public long insert(ChequeEntity cheque) {
    // Throws if the calling thread holds a suspending transaction; this blocking call must not run
    // inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfChequeEntity.insertAndReturnId(cheque);
      // Marking success before endTransaction commits the insert; if the insert throws, this line
      // is skipped and endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns the rowids in list order; an exception
   * for any element rolls back every row of the call.
   */
  @Override
  public long[] insert(List<? extends ChequeEntity> cheque) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfChequeEntity.insertAndReturnIdsArray(cheque);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The adapter's handle returns how many rows were removed, but this method discards that count.
   */
  @Override
  public void delete(ChequeEntity cheque) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChequeEntity.handle(cheque);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each list element by id within a single transaction, so either all deletions commit or
   * none do.
   */
  @Override
  public void delete(List<? extends ChequeEntity> cheque) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChequeEntity.handleMultiple(cheque);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A conflict raised by UPDATE OR FAIL propagates as an exception, and endTransaction then rolls
   * the change back.
   */
  @Override
  public void update(ChequeEntity cheque) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChequeEntity.handle(cheque);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every element in one transaction; a failure on any element undoes the updates already
   * made for earlier elements in this call.
   */
  @Override
  public void update(List<? extends ChequeEntity> cheque) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChequeEntity.handleMultiple(cheque);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired outside the transaction and released in the outer finally. It is
   * therefore returned to the shared pool even when the delete or the commit throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but not used; an empty
        // table simply deletes zero rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The query has neither WHERE nor ORDER BY, so the method returns whichever row SQLite yields
   * first. It returns null when the table is empty.
   */
  @Override
  public ChequeEntity getCheque() {
    final String _sql = "SELECT * FROM cheque";
    // Borrows a pooled query object with zero bind arguments; it must be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no copied cursor and the null argument passes no cancellation
    // signal, so the cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read; getColumnIndexOrThrow
      // throws if the table lacks a column, for example after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOrgUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitId");
      final int _cursorIndexOfOrgUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitName");
      final int _cursorIndexOfOrgUnitAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitAddress");
      final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfSummDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "summDiscounted");
      final int _cursorIndexOfBonusSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusSpent");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final ChequeEntity _result;
      // Only the first row is mapped; any further rows in the cursor are left unread.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        // Cursor.getLong returns 0 for SQL NULL, so the isNull check is what keeps a missing date
        // as null instead of 0.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpOrgUnitId;
        if (_cursor.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _cursor.getString(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_cursor.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _cursor.getString(_cursorIndexOfOrgUnitName);
        }
        final String _tmpOrgUnitAddress;
        if (_cursor.isNull(_cursorIndexOfOrgUnitAddress)) {
          _tmpOrgUnitAddress = null;
        } else {
          _tmpOrgUnitAddress = _cursor.getString(_cursorIndexOfOrgUnitAddress);
        }
        final String _tmpSumm;
        if (_cursor.isNull(_cursorIndexOfSumm)) {
          _tmpSumm = null;
        } else {
          _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
        }
        final String _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
        }
        final String _tmpSummDiscounted;
        if (_cursor.isNull(_cursorIndexOfSummDiscounted)) {
          _tmpSummDiscounted = null;
        } else {
          _tmpSummDiscounted = _cursor.getString(_cursorIndexOfSummDiscounted);
        }
        final String _tmpBonusSpent;
        if (_cursor.isNull(_cursorIndexOfBonusSpent)) {
          _tmpBonusSpent = null;
        } else {
          _tmpBonusSpent = _cursor.getString(_cursorIndexOfBonusSpent);
        }
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        // The constructor arguments must stay in this order, matching the ChequeEntity
        // constructor's parameters.
        _result = new ChequeEntity(_tmpId,_tmpNumber,_tmpDate,_tmpOrgUnitId,_tmpOrgUnitName,_tmpOrgUnitAddress,_tmpSumm,_tmpBonus,_tmpSummDiscounted,_tmpBonusSpent,_tmpDiscount);
      } else {
        // An empty result gives null, so callers have to handle a missing cheque.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query in the finally block frees both resources
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table in the order SQLite returns them, since the query has no ORDER
   * BY.
   */
  @Override
  public List<ChequeEntity> getAll() {
    final String _sql = "SELECT * FROM cheque";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOrgUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitId");
      final int _cursorIndexOfOrgUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitName");
      final int _cursorIndexOfOrgUnitAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitAddress");
      final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfSummDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "summDiscounted");
      final int _cursorIndexOfBonusSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusSpent");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      // The list is presized to the cursor's row count; getCount may make the cursor count all the
      // rows before the loop starts.
      final List<ChequeEntity> _result = new ArrayList<ChequeEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; an empty table
      // yields an empty list, not null.
      while(_cursor.moveToNext()) {
        final ChequeEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        // As in getCheque, a NULL date stays null instead of becoming 0.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpOrgUnitId;
        if (_cursor.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _cursor.getString(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_cursor.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _cursor.getString(_cursorIndexOfOrgUnitName);
        }
        final String _tmpOrgUnitAddress;
        if (_cursor.isNull(_cursorIndexOfOrgUnitAddress)) {
          _tmpOrgUnitAddress = null;
        } else {
          _tmpOrgUnitAddress = _cursor.getString(_cursorIndexOfOrgUnitAddress);
        }
        final String _tmpSumm;
        if (_cursor.isNull(_cursorIndexOfSumm)) {
          _tmpSumm = null;
        } else {
          _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
        }
        final String _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
        }
        final String _tmpSummDiscounted;
        if (_cursor.isNull(_cursorIndexOfSummDiscounted)) {
          _tmpSummDiscounted = null;
        } else {
          _tmpSummDiscounted = _cursor.getString(_cursorIndexOfSummDiscounted);
        }
        final String _tmpBonusSpent;
        if (_cursor.isNull(_cursorIndexOfBonusSpent)) {
          _tmpBonusSpent = null;
        } else {
          _tmpBonusSpent = _cursor.getString(_cursorIndexOfBonusSpent);
        }
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item = new ChequeEntity(_tmpId,_tmpNumber,_tmpDate,_tmpOrgUnitId,_tmpOrgUnitName,_tmpOrgUnitAddress,_tmpSumm,_tmpBonus,_tmpSummDiscounted,_tmpBonusSpent,_tmpDiscount);
        // Rows are appended in cursor order, so the list mirrors the order SQLite produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one cheque by id and returns null when no row has that id.
   */
  @Override
  public ChequeEntity getById(String id) {
    final String _sql = "SELECT * FROM cheque WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches nothing, so a null argument always leads to a
    // null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check runs after binding but before the query is executed, so a forbidden call fails
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOrgUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitId");
      final int _cursorIndexOfOrgUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitName");
      final int _cursorIndexOfOrgUnitAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitAddress");
      final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfSummDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "summDiscounted");
      final int _cursorIndexOfBonusSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusSpent");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final ChequeEntity _result;
      // Only the first matching row is mapped; if several rows shared the id, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final String _tmpOrgUnitId;
        if (_cursor.isNull(_cursorIndexOfOrgUnitId)) {
          _tmpOrgUnitId = null;
        } else {
          _tmpOrgUnitId = _cursor.getString(_cursorIndexOfOrgUnitId);
        }
        final String _tmpOrgUnitName;
        if (_cursor.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _cursor.getString(_cursorIndexOfOrgUnitName);
        }
        final String _tmpOrgUnitAddress;
        if (_cursor.isNull(_cursorIndexOfOrgUnitAddress)) {
          _tmpOrgUnitAddress = null;
        } else {
          _tmpOrgUnitAddress = _cursor.getString(_cursorIndexOfOrgUnitAddress);
        }
        final String _tmpSumm;
        if (_cursor.isNull(_cursorIndexOfSumm)) {
          _tmpSumm = null;
        } else {
          _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
        }
        final String _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
        }
        final String _tmpSummDiscounted;
        if (_cursor.isNull(_cursorIndexOfSummDiscounted)) {
          _tmpSummDiscounted = null;
        } else {
          _tmpSummDiscounted = _cursor.getString(_cursorIndexOfSummDiscounted);
        }
        final String _tmpBonusSpent;
        if (_cursor.isNull(_cursorIndexOfBonusSpent)) {
          _tmpBonusSpent = null;
        } else {
          _tmpBonusSpent = _cursor.getString(_cursorIndexOfBonusSpent);
        }
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _result = new ChequeEntity(_tmpId,_tmpNumber,_tmpDate,_tmpOrgUnitId,_tmpOrgUnitName,_tmpOrgUnitAddress,_tmpSumm,_tmpBonus,_tmpSummDiscounted,_tmpBonusSpent,_tmpDiscount);
      } else {
        // No matching row gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to String or Long and no type
   * converter is involved.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
