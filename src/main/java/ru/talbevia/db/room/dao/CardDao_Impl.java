/*
 * Stores card records in the SQLite table Card through Room and reads them back as CardEntity
 * objects. The constructor builds four statement holders, all tied to one RoomDatabase: an
 * insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a shared
 * delete-all statement. Each write method wraps one of these in begin, mark-successful and end
 * transaction calls, so an exception anywhere rolls back the whole call. The three read methods
 * run a SELECT *, look up every column index by name and copy one row field by field into a new
 * CardEntity, turning SQL NULL into Java null and 0/1 integers into booleans. loadCurrentRX wraps
 * the same single-row read in a Flowable that runs again whenever the Card table changes.
 */
package ru.talbevia.db.room.dao;

import android.database.Cursor;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.talbevia.db.room.entity.CardEntity;

/**
 * Implements CardDao by pairing each DAO method with a prepared SQL statement or adapter. The
 * column order from 1 to 37 is the same in the INSERT list, in the UPDATE SET list, in both bind
 * methods and in the three cursor-reading blocks. Adding, removing or moving a column therefore
 * means changing all of these places together, or values will land in the wrong columns or fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDao_Impl implements CardDao {
  // Database that every adapter, shared statement and query in this class is bound to. All
  // transactions are begun and ended on it, and all reads go through DBUtil.query against it.
  private final RoomDatabase __db;

  // Writes a whole CardEntity as one row with INSERT OR REPLACE. Both insert overloads use it, one
  // entity or one list at a time.
  private final EntityInsertionAdapter<CardEntity> __insertionAdapterOfCardEntity;

  // Removes one row per entity by matching only the id column. The other 36 fields of the entity
  // play no part in finding the row.
  private final EntityDeletionOrUpdateAdapter<CardEntity> __deletionAdapterOfCardEntity;

  // Rewrites all 37 columns of the row whose id equals the entity's id, using UPDATE OR FAIL
  // conflict handling.
  private final EntityDeletionOrUpdateAdapter<CardEntity> __updateAdapterOfCardEntity;

  // Holds one reusable compiled DELETE FROM Card statement. Every acquire must be paired with a
  // release so the cached statement is handed back for the next deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and the shared statement; no SQL runs here. Each holder compiles its
  // query when it is first acquired. The Card table must have columns with exactly the names used
  // below, or the prepared statements and getColumnIndexOrThrow fail when a method is called.
  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter in which createQuery supplies the SQL and bind fills the placeholders from
    // one entity. insertAndReturnId and insertAndReturnIdsArray call bind once for each entity
    // before executing.
    this.__insertionAdapterOfCardEntity = new EntityInsertionAdapter<CardEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that a row colliding with a stored row on a primary key or unique
        // constraint deletes the old row and inserts this one. Re-inserting a colliding card
        // therefore overwrites every column instead of throwing. There are 37 placeholders, and
        // that count must equal the highest index used in bind below.
        return "INSERT OR REPLACE INTO `Card` (`id`,`number`,`activeBalance`,`isVirtual`,`summDiscounted`,`discount`,`bonusType`,`cardType`,`statusActiveBalance`,`expiryDate`,`modifiedOn`,`summ`,`partnerId`,`moneyBalance`,`allowMoneyWriteOff`,`discountSumm`,`techType`,`masterAccountId`,`statusCredit`,`cardIdInt`,`collaborationType`,`orgUnitName`,`partnerName`,`statusDebet`,`balance`,`debet`,`statusBalance`,`masterMoneyBalance`,`moneyCredit`,`masterAccountCardType`,`masterActiveBalance`,`contactId`,`credit`,`quantity`,`moneyDebet`,`statusDate`,`fullName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list: id is 1, number is 2, and so
      // on up to fullName at 37. Each nullable getter is checked first because bindString rejects
      // null and bindLong takes a primitive. A null field therefore goes in as SQL NULL through
      // bindNull.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CardEntity value) {
        // A null id is stored as NULL. Delete, update and getById cannot reach such a row later,
        // because their WHERE id = ? comparison against NULL is never true in SQL.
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
        if (value.getActiveBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveBalance());
        }
        // isVirtual is a primitive boolean, so it is always stored as 1 or 0 and never as NULL.
        // For example, true binds 1.
        final int _tmp;
        _tmp = value.isVirtual() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSummDiscounted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSummDiscounted());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount());
        }
        // bonusType is bound with no null check and read back with getInt into an int. Through
        // this DAO the column has no null state.
        stmt.bindLong(7, value.getBonusType());
        if (value.getCardType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardType());
        }
        if (value.getStatusActiveBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusActiveBalance());
        }
        // expiryDate, modifiedOn and statusDate are bound as the text the entity holds. No date
        // parsing or formatting happens anywhere in this class.
        if (value.getExpiryDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpiryDate());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModifiedOn());
        }
        if (value.getSumm() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSumm());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPartnerId());
        }
        if (value.getMoneyBalance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMoneyBalance());
        }
        // allowMoneyWriteOff is a boxed Boolean with three states: null is stored as NULL, TRUE as
        // 1 and FALSE as 0. Going through the Integer temporary means a null is never unboxed,
        // which would throw.
        final Integer _tmp_1;
        if (value.getAllowMoneyWriteOff() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAllowMoneyWriteOff() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getDiscountSumm() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiscountSumm());
        }
        // techType, cardIdInt, collaborationType and quantity are Integer values that bindLong
        // widens to long. The readers take them back with getInt, so any value written from an
        // Integer fits again on the way out.
        if (value.getTechType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTechType());
        }
        if (value.getMasterAccountId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMasterAccountId());
        }
        if (value.getStatusCredit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatusCredit());
        }
        if (value.getCardIdInt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCardIdInt());
        }
        if (value.getCollaborationType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCollaborationType());
        }
        if (value.getOrgUnitName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOrgUnitName());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPartnerName());
        }
        if (value.getStatusDebet() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatusDebet());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBalance());
        }
        if (value.getDebet() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDebet());
        }
        if (value.getStatusBalance() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatusBalance());
        }
        // masterMoneyBalance is the only column bound with bindDouble and read with getDouble.
        // Amount-like fields such as moneyBalance, balance, credit and debet are bound as strings
        // and are never parsed in this class.
        if (value.getMasterMoneyBalance() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getMasterMoneyBalance());
        }
        if (value.getMoneyCredit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMoneyCredit());
        }
        if (value.getMasterAccountCardType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMasterAccountCardType());
        }
        if (value.getMasterActiveBalance() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMasterActiveBalance());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContactId());
        }
        if (value.getCredit() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCredit());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getQuantity());
        }
        if (value.getMoneyDebet() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMoneyDebet());
        }
        if (value.getStatusDate() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStatusDate());
        }
        // fullName fills the last placeholder, 37. A new column would take index 38 here, and the
        // update adapter's WHERE placeholder would then move to 39.
        if (value.getFullName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFullName());
        }
      }
    };
    // Delete adapter: handle and handleMultiple bind one entity at a time and execute this
    // statement once for each.
    this.__deletionAdapterOfCardEntity = new EntityDeletionOrUpdateAdapter<CardEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone. Deleting an entity whose other fields are out of date still removes
        // the stored row with that id, and an id with no stored row deletes nothing without
        // raising an error.
        return "DELETE FROM `Card` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CardEntity value) {
        // The delete statement has only placeholder 1. A null id binds NULL and matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter that uses the same column order as the insert adapter, plus one trailing
    // placeholder for the WHERE clause.
    this.__updateAdapterOfCardEntity = new EntityDeletionOrUpdateAdapter<CardEntity>(__db) {
      @Override
      protected String createQuery() {
        // The SET list writes id as well, but both that placeholder and the WHERE placeholder are
        // bound from the same getId, so the key itself never changes. OR FAIL stops the statement
        // with an error on a constraint violation. Inside update's transaction that error skips
        // setTransactionSuccessful, so the whole call is rolled back.
        return "UPDATE OR FAIL `Card` SET `id` = ?,`number` = ?,`activeBalance` = ?,`isVirtual` = ?,`summDiscounted` = ?,`discount` = ?,`bonusType` = ?,`cardType` = ?,`statusActiveBalance` = ?,`expiryDate` = ?,`modifiedOn` = ?,`summ` = ?,`partnerId` = ?,`moneyBalance` = ?,`allowMoneyWriteOff` = ?,`discountSumm` = ?,`techType` = ?,`masterAccountId` = ?,`statusCredit` = ?,`cardIdInt` = ?,`collaborationType` = ?,`orgUnitName` = ?,`partnerName` = ?,`statusDebet` = ?,`balance` = ?,`debet` = ?,`statusBalance` = ?,`masterMoneyBalance` = ?,`moneyCredit` = ?,`masterAccountCardType` = ?,`masterActiveBalance` = ?,`contactId` = ?,`credit` = ?,`quantity` = ?,`moneyDebet` = ?,`statusDate` = ?,`fullName` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 37 are bound exactly as in the insert adapter. Keep the two bind methods
      // in step, or the update will write columns with each other's values.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CardEntity value) {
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
        if (value.getActiveBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveBalance());
        }
        // Uses the same 1/0 encoding as the insert path, so a row written by either adapter reads
        // back the same way.
        final int _tmp;
        _tmp = value.isVirtual() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSummDiscounted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSummDiscounted());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount());
        }
        // Same unchecked int binding as on insert. Making bonusType nullable would need a null
        // check here, in the insert adapter and in all three readers.
        stmt.bindLong(7, value.getBonusType());
        if (value.getCardType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardType());
        }
        if (value.getStatusActiveBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusActiveBalance());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpiryDate());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModifiedOn());
        }
        if (value.getSumm() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSumm());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPartnerId());
        }
        if (value.getMoneyBalance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMoneyBalance());
        }
        final Integer _tmp_1;
        if (value.getAllowMoneyWriteOff() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAllowMoneyWriteOff() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getDiscountSumm() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiscountSumm());
        }
        if (value.getTechType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTechType());
        }
        if (value.getMasterAccountId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMasterAccountId());
        }
        if (value.getStatusCredit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatusCredit());
        }
        if (value.getCardIdInt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCardIdInt());
        }
        if (value.getCollaborationType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCollaborationType());
        }
        if (value.getOrgUnitName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOrgUnitName());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPartnerName());
        }
        if (value.getStatusDebet() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatusDebet());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBalance());
        }
        if (value.getDebet() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDebet());
        }
        if (value.getStatusBalance() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatusBalance());
        }
        if (value.getMasterMoneyBalance() == null) {
          stmt.bindNull(28);
        } else {
          // Bound as a double exactly as in the insert adapter, so a row rewritten by update keeps
          // the REAL storage of this one field.
          stmt.bindDouble(28, value.getMasterMoneyBalance());
        }
        if (value.getMoneyCredit() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMoneyCredit());
        }
        if (value.getMasterAccountCardType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMasterAccountCardType());
        }
        if (value.getMasterActiveBalance() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMasterActiveBalance());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContactId());
        }
        if (value.getCredit() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCredit());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getQuantity());
        }
        if (value.getMoneyDebet() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMoneyDebet());
        }
        if (value.getStatusDate() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStatusDate());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFullName());
        }
        // Placeholder 38 is the WHERE id = ? value, taken from the same getter as placeholder 1.
        // An entity with a null id updates zero rows without error.
        if (value.getId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getId());
        }
      }
    };
    // Shared statement with no placeholders. acquire hands out the cached compiled statement when
    // it is free, and compiles a separate one when another caller is holding it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of Card is removed.
        final String _query = "DELETE FROM Card";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the inserted row. With OR REPLACE, a colliding row is deleted and
  // a new one inserted, so the returned rowid can differ from the rowid the old row had.
  @Override
  public long insert(final CardEntity item) {
    // Room's guard against running this blocking call inside a suspending coroutine transaction.
    // It throws before the transaction below is opened, so nothing is written in that case.
    __db.assertNotSuspendingTransaction();
    // Opening a transaction here nests inside any transaction the caller already holds. The insert
    // then becomes permanent only when that outer transaction commits.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCardEntity.insertAndReturnId(item);
      // Marks the transaction to commit. If insertAndReturnId throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing or rolling back, so the transaction is closed even
      // when binding or execution fails.
      __db.endTransaction();
    }
  }

  // Inserts every item in one transaction and returns the rowids in the same order as items. For
  // an empty list the result is an empty array and nothing is written. If any row throws, the rows
  // already inserted in this call are rolled back with it.
  @Override
  public long[] insert(final List<? extends CardEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfCardEntity.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching item's id inside its own transaction. handle returns the number of
  // rows removed, but that count is discarded, so a missing row goes unreported.
  @Override
  public void delete(final CardEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCardEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs all deletes in one transaction: either every matching row is removed or, if one statement
  // throws, none of them are.
  @Override
  public void delete(final List<? extends CardEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCardEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the same id. If no row has that id, nothing is changed, and
  // unlike insert no new row is created.
  @Override
  public void update(final CardEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCardEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each item in list order within one transaction. An OR FAIL error on any item rolls
  // back the items already updated in this call.
  @Override
  public void update(final List<? extends CardEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCardEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the Card table inside a transaction, reusing the compiled statement held in
  // __preparedStmtOfDeleteAll.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends. The outer
    // finally makes sure it is released even if beginTransaction itself throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of deleted rows, but the count is not used. An
        // already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared slot. Without this it would stay marked as in use, and
      // each later deleteAll would have to compile a new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up one card by id and returns it, or null when no row matches. The query blocks the
  // calling thread, and Room refuses main-thread queries unless the database was built to allow
  // them.
  @Override
  public CardEntity getById(final String id) {
    final String _sql = "SELECT * FROM Card WHERE id = ?";
    // Borrows a pooled query object sized for one argument. The finally block below must release
    // it to return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument index 1 is the only placeholder. A null id binds NULL, and since id = NULL is never
    // true in SQL, a null id always leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over the matching rows. The trailing null passes no
    // cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the order in which
      // SELECT * returns columns does not matter. A missing column throws IllegalArgumentException
      // here, for example when the table lacks one of the names below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
      final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
      final int _cursorIndexOfSummDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "summDiscounted");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfBonusType = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusType");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfStatusActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "statusActiveBalance");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfMoneyBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyBalance");
      final int _cursorIndexOfAllowMoneyWriteOff = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMoneyWriteOff");
      final int _cursorIndexOfDiscountSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "discountSumm");
      final int _cursorIndexOfTechType = CursorUtil.getColumnIndexOrThrow(_cursor, "techType");
      final int _cursorIndexOfMasterAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccountId");
      final int _cursorIndexOfStatusCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCredit");
      final int _cursorIndexOfCardIdInt = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdInt");
      final int _cursorIndexOfCollaborationType = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborationType");
      final int _cursorIndexOfOrgUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitName");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfStatusDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDebet");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "debet");
      final int _cursorIndexOfStatusBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "statusBalance");
      final int _cursorIndexOfMasterMoneyBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "masterMoneyBalance");
      final int _cursorIndexOfMoneyCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyCredit");
      final int _cursorIndexOfMasterAccountCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccountCardType");
      final int _cursorIndexOfMasterActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "masterActiveBalance");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMoneyDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyDebet");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDate");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final CardEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return. If several
      // rows matched, only the first would be read.
      if (_cursor.moveToFirst()) {
        // A fresh entity is built on every call and filled only through setters. CardEntity
        // therefore needs a no-argument constructor and one setter per column.
        _result = new CardEntity();
        // Each nullable column is checked with isNull before reading, so SQL NULL reaches the
        // entity as Java null rather than as an empty string or zero.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final String _tmpActiveBalance;
        if (_cursor.isNull(_cursorIndexOfActiveBalance)) {
          _tmpActiveBalance = null;
        } else {
          _tmpActiveBalance = _cursor.getString(_cursorIndexOfActiveBalance);
        }
        _result.setActiveBalance(_tmpActiveBalance);
        final boolean _tmpIsVirtual;
        // isVirtual has no isNull check. getInt gives a number and any nonzero value maps to true,
        // so 1 reads as true and 0 as false.
        _tmpIsVirtual = _cursor.getInt(_cursorIndexOfIsVirtual) != 0;
        _result.setVirtual(_tmpIsVirtual);
        final String _tmpSummDiscounted;
        if (_cursor.isNull(_cursorIndexOfSummDiscounted)) {
          _tmpSummDiscounted = null;
        } else {
          _tmpSummDiscounted = _cursor.getString(_cursorIndexOfSummDiscounted);
        }
        _result.setSummDiscounted(_tmpSummDiscounted);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _result.setDiscount(_tmpDiscount);
        final int _tmpBonusType;
        _tmpBonusType = _cursor.getInt(_cursorIndexOfBonusType);
        _result.setBonusType(_tmpBonusType);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final String _tmpStatusActiveBalance;
        if (_cursor.isNull(_cursorIndexOfStatusActiveBalance)) {
          _tmpStatusActiveBalance = null;
        } else {
          _tmpStatusActiveBalance = _cursor.getString(_cursorIndexOfStatusActiveBalance);
        }
        _result.setStatusActiveBalance(_tmpStatusActiveBalance);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmpExpiryDate);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(_tmpModifiedOn);
        final String _tmpSumm;
        if (_cursor.isNull(_cursorIndexOfSumm)) {
          _tmpSumm = null;
        } else {
          _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
        }
        _result.setSumm(_tmpSumm);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpMoneyBalance;
        if (_cursor.isNull(_cursorIndexOfMoneyBalance)) {
          _tmpMoneyBalance = null;
        } else {
          _tmpMoneyBalance = _cursor.getString(_cursorIndexOfMoneyBalance);
        }
        _result.setMoneyBalance(_tmpMoneyBalance);
        // Decoded in two steps: NULL stays null, otherwise 0 becomes FALSE and any other integer
        // becomes TRUE. This mirrors the three-state encoding used on write.
        final Boolean _tmpAllowMoneyWriteOff;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowMoneyWriteOff)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowMoneyWriteOff);
        }
        if (_tmp == null) {
          _tmpAllowMoneyWriteOff = null;
        } else {
          _tmpAllowMoneyWriteOff = _tmp != 0;
        }
        _result.setAllowMoneyWriteOff(_tmpAllowMoneyWriteOff);
        final String _tmpDiscountSumm;
        if (_cursor.isNull(_cursorIndexOfDiscountSumm)) {
          _tmpDiscountSumm = null;
        } else {
          _tmpDiscountSumm = _cursor.getString(_cursorIndexOfDiscountSumm);
        }
        _result.setDiscountSumm(_tmpDiscountSumm);
        final Integer _tmpTechType;
        if (_cursor.isNull(_cursorIndexOfTechType)) {
          _tmpTechType = null;
        } else {
          // techType is read as a boxed Integer, so a NULL column gives null rather than 0.
          _tmpTechType = _cursor.getInt(_cursorIndexOfTechType);
        }
        _result.setTechType(_tmpTechType);
        final String _tmpMasterAccountId;
        if (_cursor.isNull(_cursorIndexOfMasterAccountId)) {
          _tmpMasterAccountId = null;
        } else {
          _tmpMasterAccountId = _cursor.getString(_cursorIndexOfMasterAccountId);
        }
        _result.setMasterAccountId(_tmpMasterAccountId);
        final String _tmpStatusCredit;
        if (_cursor.isNull(_cursorIndexOfStatusCredit)) {
          _tmpStatusCredit = null;
        } else {
          _tmpStatusCredit = _cursor.getString(_cursorIndexOfStatusCredit);
        }
        _result.setStatusCredit(_tmpStatusCredit);
        final Integer _tmpCardIdInt;
        if (_cursor.isNull(_cursorIndexOfCardIdInt)) {
          _tmpCardIdInt = null;
        } else {
          _tmpCardIdInt = _cursor.getInt(_cursorIndexOfCardIdInt);
        }
        _result.setCardIdInt(_tmpCardIdInt);
        final Integer _tmpCollaborationType;
        if (_cursor.isNull(_cursorIndexOfCollaborationType)) {
          _tmpCollaborationType = null;
        } else {
          _tmpCollaborationType = _cursor.getInt(_cursorIndexOfCollaborationType);
        }
        _result.setCollaborationType(_tmpCollaborationType);
        final String _tmpOrgUnitName;
        if (_cursor.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _cursor.getString(_cursorIndexOfOrgUnitName);
        }
        _result.setOrgUnitName(_tmpOrgUnitName);
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _result.setPartnerName(_tmpPartnerName);
        final String _tmpStatusDebet;
        if (_cursor.isNull(_cursorIndexOfStatusDebet)) {
          _tmpStatusDebet = null;
        } else {
          _tmpStatusDebet = _cursor.getString(_cursorIndexOfStatusDebet);
        }
        _result.setStatusDebet(_tmpStatusDebet);
        final String _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        }
        _result.setBalance(_tmpBalance);
        final String _tmpDebet;
        if (_cursor.isNull(_cursorIndexOfDebet)) {
          _tmpDebet = null;
        } else {
          _tmpDebet = _cursor.getString(_cursorIndexOfDebet);
        }
        _result.setDebet(_tmpDebet);
        final String _tmpStatusBalance;
        if (_cursor.isNull(_cursorIndexOfStatusBalance)) {
          _tmpStatusBalance = null;
        } else {
          _tmpStatusBalance = _cursor.getString(_cursorIndexOfStatusBalance);
        }
        _result.setStatusBalance(_tmpStatusBalance);
        // masterMoneyBalance comes back as a boxed Double, which is null when the column is NULL.
        final Double _tmpMasterMoneyBalance;
        if (_cursor.isNull(_cursorIndexOfMasterMoneyBalance)) {
          _tmpMasterMoneyBalance = null;
        } else {
          _tmpMasterMoneyBalance = _cursor.getDouble(_cursorIndexOfMasterMoneyBalance);
        }
        _result.setMasterMoneyBalance(_tmpMasterMoneyBalance);
        final String _tmpMoneyCredit;
        if (_cursor.isNull(_cursorIndexOfMoneyCredit)) {
          _tmpMoneyCredit = null;
        } else {
          _tmpMoneyCredit = _cursor.getString(_cursorIndexOfMoneyCredit);
        }
        _result.setMoneyCredit(_tmpMoneyCredit);
        final String _tmpMasterAccountCardType;
        if (_cursor.isNull(_cursorIndexOfMasterAccountCardType)) {
          _tmpMasterAccountCardType = null;
        } else {
          _tmpMasterAccountCardType = _cursor.getString(_cursorIndexOfMasterAccountCardType);
        }
        _result.setMasterAccountCardType(_tmpMasterAccountCardType);
        final String _tmpMasterActiveBalance;
        if (_cursor.isNull(_cursorIndexOfMasterActiveBalance)) {
          _tmpMasterActiveBalance = null;
        } else {
          _tmpMasterActiveBalance = _cursor.getString(_cursorIndexOfMasterActiveBalance);
        }
        _result.setMasterActiveBalance(_tmpMasterActiveBalance);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final String _tmpCredit;
        if (_cursor.isNull(_cursorIndexOfCredit)) {
          _tmpCredit = null;
        } else {
          _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
        }
        _result.setCredit(_tmpCredit);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final String _tmpMoneyDebet;
        if (_cursor.isNull(_cursorIndexOfMoneyDebet)) {
          _tmpMoneyDebet = null;
        } else {
          _tmpMoneyDebet = _cursor.getString(_cursorIndexOfMoneyDebet);
        }
        _result.setMoneyDebet(_tmpMoneyDebet);
        final String _tmpStatusDate;
        if (_cursor.isNull(_cursorIndexOfStatusDate)) {
          _tmpStatusDate = null;
        } else {
          _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        }
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
      } else {
        // When there is no row the method returns null rather than an empty entity, so callers
        // must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. Both steps run even if a
      // column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first row of Card, or returns null when the table is empty. The query has no WHERE
  // and no ORDER BY, so when several rows exist it does not say which one SQLite returns first.
  @Override
  public CardEntity loadCurrent() {
    final String _sql = "SELECT * FROM Card LIMIT 1";
    // Zero argument slots, since this SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
      final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
      final int _cursorIndexOfSummDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "summDiscounted");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfBonusType = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusType");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfStatusActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "statusActiveBalance");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfMoneyBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyBalance");
      final int _cursorIndexOfAllowMoneyWriteOff = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMoneyWriteOff");
      final int _cursorIndexOfDiscountSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "discountSumm");
      final int _cursorIndexOfTechType = CursorUtil.getColumnIndexOrThrow(_cursor, "techType");
      final int _cursorIndexOfMasterAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccountId");
      final int _cursorIndexOfStatusCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCredit");
      final int _cursorIndexOfCardIdInt = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdInt");
      final int _cursorIndexOfCollaborationType = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborationType");
      final int _cursorIndexOfOrgUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitName");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfStatusDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDebet");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "debet");
      final int _cursorIndexOfStatusBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "statusBalance");
      final int _cursorIndexOfMasterMoneyBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "masterMoneyBalance");
      final int _cursorIndexOfMoneyCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyCredit");
      final int _cursorIndexOfMasterAccountCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccountCardType");
      final int _cursorIndexOfMasterActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "masterActiveBalance");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMoneyDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyDebet");
      final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDate");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final CardEntity _result;
      // The field mapping below is the same as in getById. The three copies of this mapping must
      // be kept identical whenever a column changes.
      if (_cursor.moveToFirst()) {
        _result = new CardEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final String _tmpActiveBalance;
        if (_cursor.isNull(_cursorIndexOfActiveBalance)) {
          _tmpActiveBalance = null;
        } else {
          _tmpActiveBalance = _cursor.getString(_cursorIndexOfActiveBalance);
        }
        _result.setActiveBalance(_tmpActiveBalance);
        final boolean _tmpIsVirtual;
        _tmpIsVirtual = _cursor.getInt(_cursorIndexOfIsVirtual) != 0;
        _result.setVirtual(_tmpIsVirtual);
        final String _tmpSummDiscounted;
        if (_cursor.isNull(_cursorIndexOfSummDiscounted)) {
          _tmpSummDiscounted = null;
        } else {
          _tmpSummDiscounted = _cursor.getString(_cursorIndexOfSummDiscounted);
        }
        _result.setSummDiscounted(_tmpSummDiscounted);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _result.setDiscount(_tmpDiscount);
        final int _tmpBonusType;
        // bonusType is read without an isNull check; its write paths never store NULL.
        _tmpBonusType = _cursor.getInt(_cursorIndexOfBonusType);
        _result.setBonusType(_tmpBonusType);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result.setCardType(_tmpCardType);
        final String _tmpStatusActiveBalance;
        if (_cursor.isNull(_cursorIndexOfStatusActiveBalance)) {
          _tmpStatusActiveBalance = null;
        } else {
          _tmpStatusActiveBalance = _cursor.getString(_cursorIndexOfStatusActiveBalance);
        }
        _result.setStatusActiveBalance(_tmpStatusActiveBalance);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmpExpiryDate);
        final String _tmpModifiedOn;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModifiedOn = null;
        } else {
          _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        _result.setModifiedOn(_tmpModifiedOn);
        final String _tmpSumm;
        if (_cursor.isNull(_cursorIndexOfSumm)) {
          _tmpSumm = null;
        } else {
          _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
        }
        _result.setSumm(_tmpSumm);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpMoneyBalance;
        if (_cursor.isNull(_cursorIndexOfMoneyBalance)) {
          _tmpMoneyBalance = null;
        } else {
          _tmpMoneyBalance = _cursor.getString(_cursorIndexOfMoneyBalance);
        }
        _result.setMoneyBalance(_tmpMoneyBalance);
        final Boolean _tmpAllowMoneyWriteOff;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowMoneyWriteOff)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowMoneyWriteOff);
        }
        if (_tmp == null) {
          _tmpAllowMoneyWriteOff = null;
        } else {
          _tmpAllowMoneyWriteOff = _tmp != 0;
        }
        _result.setAllowMoneyWriteOff(_tmpAllowMoneyWriteOff);
        final String _tmpDiscountSumm;
        if (_cursor.isNull(_cursorIndexOfDiscountSumm)) {
          _tmpDiscountSumm = null;
        } else {
          _tmpDiscountSumm = _cursor.getString(_cursorIndexOfDiscountSumm);
        }
        _result.setDiscountSumm(_tmpDiscountSumm);
        final Integer _tmpTechType;
        if (_cursor.isNull(_cursorIndexOfTechType)) {
          _tmpTechType = null;
        } else {
          _tmpTechType = _cursor.getInt(_cursorIndexOfTechType);
        }
        _result.setTechType(_tmpTechType);
        final String _tmpMasterAccountId;
        if (_cursor.isNull(_cursorIndexOfMasterAccountId)) {
          _tmpMasterAccountId = null;
        } else {
          _tmpMasterAccountId = _cursor.getString(_cursorIndexOfMasterAccountId);
        }
        _result.setMasterAccountId(_tmpMasterAccountId);
        final String _tmpStatusCredit;
        if (_cursor.isNull(_cursorIndexOfStatusCredit)) {
          _tmpStatusCredit = null;
        } else {
          _tmpStatusCredit = _cursor.getString(_cursorIndexOfStatusCredit);
        }
        _result.setStatusCredit(_tmpStatusCredit);
        // cardIdInt is read as a boxed Integer, like techType, collaborationType and quantity, so
        // a NULL written from a null field comes back as null.
        final Integer _tmpCardIdInt;
        if (_cursor.isNull(_cursorIndexOfCardIdInt)) {
          _tmpCardIdInt = null;
        } else {
          _tmpCardIdInt = _cursor.getInt(_cursorIndexOfCardIdInt);
        }
        _result.setCardIdInt(_tmpCardIdInt);
        final Integer _tmpCollaborationType;
        if (_cursor.isNull(_cursorIndexOfCollaborationType)) {
          _tmpCollaborationType = null;
        } else {
          _tmpCollaborationType = _cursor.getInt(_cursorIndexOfCollaborationType);
        }
        _result.setCollaborationType(_tmpCollaborationType);
        final String _tmpOrgUnitName;
        if (_cursor.isNull(_cursorIndexOfOrgUnitName)) {
          _tmpOrgUnitName = null;
        } else {
          _tmpOrgUnitName = _cursor.getString(_cursorIndexOfOrgUnitName);
        }
        _result.setOrgUnitName(_tmpOrgUnitName);
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _result.setPartnerName(_tmpPartnerName);
        final String _tmpStatusDebet;
        if (_cursor.isNull(_cursorIndexOfStatusDebet)) {
          _tmpStatusDebet = null;
        } else {
          _tmpStatusDebet = _cursor.getString(_cursorIndexOfStatusDebet);
        }
        _result.setStatusDebet(_tmpStatusDebet);
        final String _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        }
        _result.setBalance(_tmpBalance);
        final String _tmpDebet;
        if (_cursor.isNull(_cursorIndexOfDebet)) {
          _tmpDebet = null;
        } else {
          _tmpDebet = _cursor.getString(_cursorIndexOfDebet);
        }
        _result.setDebet(_tmpDebet);
        final String _tmpStatusBalance;
        if (_cursor.isNull(_cursorIndexOfStatusBalance)) {
          _tmpStatusBalance = null;
        } else {
          _tmpStatusBalance = _cursor.getString(_cursorIndexOfStatusBalance);
        }
        _result.setStatusBalance(_tmpStatusBalance);
        final Double _tmpMasterMoneyBalance;
        if (_cursor.isNull(_cursorIndexOfMasterMoneyBalance)) {
          _tmpMasterMoneyBalance = null;
        } else {
          _tmpMasterMoneyBalance = _cursor.getDouble(_cursorIndexOfMasterMoneyBalance);
        }
        _result.setMasterMoneyBalance(_tmpMasterMoneyBalance);
        final String _tmpMoneyCredit;
        if (_cursor.isNull(_cursorIndexOfMoneyCredit)) {
          _tmpMoneyCredit = null;
        } else {
          _tmpMoneyCredit = _cursor.getString(_cursorIndexOfMoneyCredit);
        }
        _result.setMoneyCredit(_tmpMoneyCredit);
        final String _tmpMasterAccountCardType;
        if (_cursor.isNull(_cursorIndexOfMasterAccountCardType)) {
          _tmpMasterAccountCardType = null;
        } else {
          _tmpMasterAccountCardType = _cursor.getString(_cursorIndexOfMasterAccountCardType);
        }
        _result.setMasterAccountCardType(_tmpMasterAccountCardType);
        final String _tmpMasterActiveBalance;
        if (_cursor.isNull(_cursorIndexOfMasterActiveBalance)) {
          _tmpMasterActiveBalance = null;
        } else {
          _tmpMasterActiveBalance = _cursor.getString(_cursorIndexOfMasterActiveBalance);
        }
        _result.setMasterActiveBalance(_tmpMasterActiveBalance);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final String _tmpCredit;
        if (_cursor.isNull(_cursorIndexOfCredit)) {
          _tmpCredit = null;
        } else {
          _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
        }
        _result.setCredit(_tmpCredit);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final String _tmpMoneyDebet;
        if (_cursor.isNull(_cursorIndexOfMoneyDebet)) {
          _tmpMoneyDebet = null;
        } else {
          _tmpMoneyDebet = _cursor.getString(_cursorIndexOfMoneyDebet);
        }
        _result.setMoneyDebet(_tmpMoneyDebet);
        final String _tmpStatusDate;
        if (_cursor.isNull(_cursorIndexOfStatusDate)) {
          _tmpStatusDate = null;
        } else {
          _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
        }
        _result.setStatusDate(_tmpStatusDate);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
      } else {
        _result = null;
      }
      // Returned only after all 37 setters have run. Any read failure throws before this point, so
      // a half-filled entity is never handed out.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable that emits the first row of Card, and emits again each time Room reports a
  // write to that table.
  @Override
  public Flowable<CardEntity> loadCurrentRX() {
    final String _sql = "SELECT * FROM Card LIMIT 1";
    // Acquired once for the lifetime of the returned Flowable and reused for every new query. For
    // that reason call does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names which invalidations trigger a new query: any insert, update, delete or
    // deleteAll on Card through this database. The false argument runs each query outside a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Card"}, new Callable<CardEntity>() {
      @Override
      public CardEntity call() throws Exception {
        // RxRoom calls this on its own scheduler, once for the first read and again after each
        // invalidation of Card.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every run because each run gets a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
          final int _cursorIndexOfSummDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "summDiscounted");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfBonusType = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusType");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfStatusActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "statusActiveBalance");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
          final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfMoneyBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyBalance");
          final int _cursorIndexOfAllowMoneyWriteOff = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMoneyWriteOff");
          final int _cursorIndexOfDiscountSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "discountSumm");
          final int _cursorIndexOfTechType = CursorUtil.getColumnIndexOrThrow(_cursor, "techType");
          final int _cursorIndexOfMasterAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccountId");
          final int _cursorIndexOfStatusCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCredit");
          final int _cursorIndexOfCardIdInt = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdInt");
          final int _cursorIndexOfCollaborationType = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborationType");
          final int _cursorIndexOfOrgUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgUnitName");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfStatusDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDebet");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "debet");
          final int _cursorIndexOfStatusBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "statusBalance");
          final int _cursorIndexOfMasterMoneyBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "masterMoneyBalance");
          final int _cursorIndexOfMoneyCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyCredit");
          final int _cursorIndexOfMasterAccountCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccountCardType");
          final int _cursorIndexOfMasterActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "masterActiveBalance");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMoneyDebet = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyDebet");
          final int _cursorIndexOfStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDate");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final CardEntity _result;
          // An empty table yields null here. RxJava does not carry null items, and RxRoom's
          // wrapper turns a null result into no emission, so subscribers see nothing until a row
          // appears.
          if (_cursor.moveToFirst()) {
            // A new entity is built for each emission, so successive items from the Flowable are
            // separate objects, and changing one does not affect the next.
            _result = new CardEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _result.setNumber(_tmpNumber);
            final String _tmpActiveBalance;
            if (_cursor.isNull(_cursorIndexOfActiveBalance)) {
              _tmpActiveBalance = null;
            } else {
              _tmpActiveBalance = _cursor.getString(_cursorIndexOfActiveBalance);
            }
            _result.setActiveBalance(_tmpActiveBalance);
            final boolean _tmpIsVirtual;
            _tmpIsVirtual = _cursor.getInt(_cursorIndexOfIsVirtual) != 0;
            _result.setVirtual(_tmpIsVirtual);
            final String _tmpSummDiscounted;
            if (_cursor.isNull(_cursorIndexOfSummDiscounted)) {
              _tmpSummDiscounted = null;
            } else {
              _tmpSummDiscounted = _cursor.getString(_cursorIndexOfSummDiscounted);
            }
            _result.setSummDiscounted(_tmpSummDiscounted);
            final String _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            }
            _result.setDiscount(_tmpDiscount);
            final int _tmpBonusType;
            _tmpBonusType = _cursor.getInt(_cursorIndexOfBonusType);
            _result.setBonusType(_tmpBonusType);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _result.setCardType(_tmpCardType);
            final String _tmpStatusActiveBalance;
            if (_cursor.isNull(_cursorIndexOfStatusActiveBalance)) {
              _tmpStatusActiveBalance = null;
            } else {
              _tmpStatusActiveBalance = _cursor.getString(_cursorIndexOfStatusActiveBalance);
            }
            _result.setStatusActiveBalance(_tmpStatusActiveBalance);
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            _result.setExpiryDate(_tmpExpiryDate);
            final String _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            _result.setModifiedOn(_tmpModifiedOn);
            final String _tmpSumm;
            if (_cursor.isNull(_cursorIndexOfSumm)) {
              _tmpSumm = null;
            } else {
              _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
            }
            _result.setSumm(_tmpSumm);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final String _tmpMoneyBalance;
            if (_cursor.isNull(_cursorIndexOfMoneyBalance)) {
              _tmpMoneyBalance = null;
            } else {
              _tmpMoneyBalance = _cursor.getString(_cursorIndexOfMoneyBalance);
            }
            _result.setMoneyBalance(_tmpMoneyBalance);
            final Boolean _tmpAllowMoneyWriteOff;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowMoneyWriteOff)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowMoneyWriteOff);
            }
            if (_tmp == null) {
              _tmpAllowMoneyWriteOff = null;
            } else {
              // Same three-state decoding as the blocking readers: NULL gives null, 0 gives FALSE,
              // any other value gives TRUE.
              _tmpAllowMoneyWriteOff = _tmp != 0;
            }
            _result.setAllowMoneyWriteOff(_tmpAllowMoneyWriteOff);
            final String _tmpDiscountSumm;
            if (_cursor.isNull(_cursorIndexOfDiscountSumm)) {
              _tmpDiscountSumm = null;
            } else {
              _tmpDiscountSumm = _cursor.getString(_cursorIndexOfDiscountSumm);
            }
            _result.setDiscountSumm(_tmpDiscountSumm);
            final Integer _tmpTechType;
            if (_cursor.isNull(_cursorIndexOfTechType)) {
              _tmpTechType = null;
            } else {
              _tmpTechType = _cursor.getInt(_cursorIndexOfTechType);
            }
            _result.setTechType(_tmpTechType);
            final String _tmpMasterAccountId;
            if (_cursor.isNull(_cursorIndexOfMasterAccountId)) {
              _tmpMasterAccountId = null;
            } else {
              _tmpMasterAccountId = _cursor.getString(_cursorIndexOfMasterAccountId);
            }
            _result.setMasterAccountId(_tmpMasterAccountId);
            final String _tmpStatusCredit;
            if (_cursor.isNull(_cursorIndexOfStatusCredit)) {
              _tmpStatusCredit = null;
            } else {
              _tmpStatusCredit = _cursor.getString(_cursorIndexOfStatusCredit);
            }
            _result.setStatusCredit(_tmpStatusCredit);
            final Integer _tmpCardIdInt;
            if (_cursor.isNull(_cursorIndexOfCardIdInt)) {
              _tmpCardIdInt = null;
            } else {
              _tmpCardIdInt = _cursor.getInt(_cursorIndexOfCardIdInt);
            }
            _result.setCardIdInt(_tmpCardIdInt);
            final Integer _tmpCollaborationType;
            if (_cursor.isNull(_cursorIndexOfCollaborationType)) {
              _tmpCollaborationType = null;
            } else {
              _tmpCollaborationType = _cursor.getInt(_cursorIndexOfCollaborationType);
            }
            _result.setCollaborationType(_tmpCollaborationType);
            final String _tmpOrgUnitName;
            if (_cursor.isNull(_cursorIndexOfOrgUnitName)) {
              _tmpOrgUnitName = null;
            } else {
              _tmpOrgUnitName = _cursor.getString(_cursorIndexOfOrgUnitName);
            }
            _result.setOrgUnitName(_tmpOrgUnitName);
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            _result.setPartnerName(_tmpPartnerName);
            final String _tmpStatusDebet;
            if (_cursor.isNull(_cursorIndexOfStatusDebet)) {
              _tmpStatusDebet = null;
            } else {
              _tmpStatusDebet = _cursor.getString(_cursorIndexOfStatusDebet);
            }
            _result.setStatusDebet(_tmpStatusDebet);
            final String _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            }
            _result.setBalance(_tmpBalance);
            final String _tmpDebet;
            if (_cursor.isNull(_cursorIndexOfDebet)) {
              _tmpDebet = null;
            } else {
              _tmpDebet = _cursor.getString(_cursorIndexOfDebet);
            }
            _result.setDebet(_tmpDebet);
            final String _tmpStatusBalance;
            if (_cursor.isNull(_cursorIndexOfStatusBalance)) {
              _tmpStatusBalance = null;
            } else {
              _tmpStatusBalance = _cursor.getString(_cursorIndexOfStatusBalance);
            }
            _result.setStatusBalance(_tmpStatusBalance);
            final Double _tmpMasterMoneyBalance;
            if (_cursor.isNull(_cursorIndexOfMasterMoneyBalance)) {
              _tmpMasterMoneyBalance = null;
            } else {
              _tmpMasterMoneyBalance = _cursor.getDouble(_cursorIndexOfMasterMoneyBalance);
            }
            _result.setMasterMoneyBalance(_tmpMasterMoneyBalance);
            final String _tmpMoneyCredit;
            if (_cursor.isNull(_cursorIndexOfMoneyCredit)) {
              _tmpMoneyCredit = null;
            } else {
              _tmpMoneyCredit = _cursor.getString(_cursorIndexOfMoneyCredit);
            }
            _result.setMoneyCredit(_tmpMoneyCredit);
            final String _tmpMasterAccountCardType;
            if (_cursor.isNull(_cursorIndexOfMasterAccountCardType)) {
              _tmpMasterAccountCardType = null;
            } else {
              _tmpMasterAccountCardType = _cursor.getString(_cursorIndexOfMasterAccountCardType);
            }
            _result.setMasterAccountCardType(_tmpMasterAccountCardType);
            final String _tmpMasterActiveBalance;
            if (_cursor.isNull(_cursorIndexOfMasterActiveBalance)) {
              _tmpMasterActiveBalance = null;
            } else {
              _tmpMasterActiveBalance = _cursor.getString(_cursorIndexOfMasterActiveBalance);
            }
            _result.setMasterActiveBalance(_tmpMasterActiveBalance);
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            _result.setContactId(_tmpContactId);
            final String _tmpCredit;
            if (_cursor.isNull(_cursorIndexOfCredit)) {
              _tmpCredit = null;
            } else {
              _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
            }
            _result.setCredit(_tmpCredit);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _result.setQuantity(_tmpQuantity);
            final String _tmpMoneyDebet;
            if (_cursor.isNull(_cursorIndexOfMoneyDebet)) {
              _tmpMoneyDebet = null;
            } else {
              _tmpMoneyDebet = _cursor.getString(_cursorIndexOfMoneyDebet);
            }
            _result.setMoneyDebet(_tmpMoneyDebet);
            final String _tmpStatusDate;
            if (_cursor.isNull(_cursorIndexOfStatusDate)) {
              _tmpStatusDate = null;
            } else {
              _tmpStatusDate = _cursor.getString(_cursorIndexOfStatusDate);
            }
            _result.setStatusDate(_tmpStatusDate);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.setFullName(_tmpFullName);
          } else {
            _result = null;
          }
          // Becomes the next item that the Flowable emits to its subscribers.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired for later runs.
          _cursor.close();
        }
      }

      // Releases the shared query object back to the pool when the collector finalizes this
      // callable, which can happen only once the Flowable no longer refers to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the type converter classes this DAO depends on. The list is empty because every column
  // maps straight to String, int, boolean, Integer, Boolean or Double without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
