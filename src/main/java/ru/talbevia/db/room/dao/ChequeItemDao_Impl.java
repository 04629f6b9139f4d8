/*
 * Stores and reads cheque item rows in the SQLite table cheque_items through Room, as the
 * implementation of ChequeItemDao. The constructor builds one insertion adapter, one deletion
 * adapter, one update adapter and two shared delete statements, all tied to the same RoomDatabase.
 * Each write method wraps its adapter or statement in begin, setTransactionSuccessful and end, so
 * an exception part way through rolls the whole call back. Each read method binds its argument
 * into a pooled query, walks the cursor, maps each row to a ChequeItemEntity by column name, then
 * closes the cursor and releases the query in finally. isActive is stored as 1, 0 or NULL, and
 * every other column is bound and read as text.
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

import ru.talbevia.db.room.entity.ChequeItemEntity;

/**
 * Holds only final fields set once in the constructor, so repeated calls reuse the same adapters
 * and shared statements instead of building new SQL each time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChequeItemDao_Impl implements ChequeItemDao {
    // The database that every adapter, shared statement and query here runs against; the
    // transaction calls made on it decide whether a write commits or rolls back.
    private final RoomDatabase __db;

    // Writes all eight columns with INSERT OR REPLACE; used by both insert overloads and by save.
    private final EntityInsertionAdapter<ChequeItemEntity> __insertionAdapterOfChequeItemEntity;

    // Deletes by the id column only, so the other fields of the passed entity do not affect which
    // row is removed.
    private final EntityDeletionOrUpdateAdapter<ChequeItemEntity> __deletionAdapterOfChequeItemEntity;

    // Rewrites every column of the row whose id matches the entity's id.
    private final EntityDeletionOrUpdateAdapter<ChequeItemEntity> __updateAdapterOfChequeItemEntity;

    // Shared statement that empties the table; acquired and released around each deleteAll call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Shared statement with one placeholder for chequeId; deleteChequeIdItems binds it on every
    // call before running it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteChequeIdItems;

    // Builds every adapter and shared statement up front against the given database; none of them
    // compiles its SQL here, only when first used.
    public ChequeItemDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChequeItemEntity = new EntityInsertionAdapter<ChequeItemEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means that when a new row conflicts with an existing row on a unique
                // or primary key constraint, SQLite drops the old row and inserts this one, so
                // inserting an item twice with the same key leaves one row holding the latest
                // values instead of throwing.
                return "INSERT OR REPLACE INTO `cheque_items` (`id`,`chequeId`,`productName`,`quantity`,`summ`,`discountedSumm`,`bonusSpent`,`isActive`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ChequeItemEntity value) {
                // Placeholder positions 1 to 8 follow the column list in the INSERT text, so a
                // change to that list must change these indexes too; each null field is bound as
                // SQL NULL through bindNull and is never handed to bindString.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getChequeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getChequeId());
                }
                if (value.getProductName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProductName());
                }
                if (value.getQuantity() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getQuantity());
                }
                if (value.getSumm() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSumm());
                }
                if (value.getDiscountedSumm() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDiscountedSumm());
                }
                if (value.getBonusSpent() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBonusSpent());
                }
                // The nullable Boolean maps to three states: TRUE becomes 1, FALSE becomes 0, and
                // null stays null so column 8 is bound as SQL NULL instead of being read as false.
                final Integer _tmp;
                if (value.isActive() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isActive() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
            }
        };
        this.__deletionAdapterOfChequeItemEntity = new EntityDeletionOrUpdateAdapter<ChequeItemEntity>(__db) {
            @Override
            protected String createQuery() {
                // When the entity's id is null the WHERE clause compares against NULL, which is
                // never true in SQL, so no row is deleted and no error is raised.
                return "DELETE FROM `cheque_items` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ChequeItemEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfChequeItemEntity = new EntityDeletionOrUpdateAdapter<ChequeItemEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR FAIL makes a constraint violation, such as changing a row to clash with
                // another row's unique value, abort the statement with an exception; an entity
                // whose id matches no row simply updates nothing.
                return "UPDATE OR FAIL `cheque_items` SET `id` = ?,`chequeId` = ?,`productName` = ?,`quantity` = ?,`summ` = ?,`discountedSumm` = ?,`bonusSpent` = ?,`isActive` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ChequeItemEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getChequeId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getChequeId());
                }
                if (value.getProductName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProductName());
                }
                if (value.getQuantity() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getQuantity());
                }
                if (value.getSumm() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSumm());
                }
                if (value.getDiscountedSumm() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDiscountedSumm());
                }
                if (value.getBonusSpent() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBonusSpent());
                }
                final Integer _tmp;
                if (value.isActive() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isActive() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
                // Position 9 is the WHERE key and is bound from the same getId value as position
                // 1, so the SET never moves a row to a different id.
                if (value.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause and so removes every row in the table, whichever cheque it
                // belongs to.
                final String _query = "DELETE FROM cheque_items";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteChequeIdItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null chequeId bound here matches no rows, because equality with NULL is never
                // true in SQL.
                final String _query = "delete from cheque_items where chequeId = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ChequeItemEntity entity) {
        // Room throws here if a coroutine-based transaction is active, since this blocking call
        // would otherwise run outside it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row, which is SQLite's internal row number
            // and is not the string id column.
            long _result = __insertionAdapterOfChequeItemEntity.insertAndReturnId(entity);
            // Only after this call does endTransaction commit; if the insert throws, this line is
            // skipped and the finally block rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insert(final List<? extends ChequeItemEntity> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The array holds one row id per entity in the order of the list; an empty list gives
            // an empty array and still opens and commits a transaction.
            long[] _result = __insertionAdapterOfChequeItemEntity.insertAndReturnIdsArray(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void save(final List<ChequeItemEntity> listData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same INSERT OR REPLACE path as insert but without collecting row ids; the whole list
            // commits together or, on an exception, not at all.
            __insertionAdapterOfChequeItemEntity.insert(listData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ChequeItemEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the count of deleted rows, which is discarded here, so callers cannot
            // tell whether the entity existed.
            __deletionAdapterOfChequeItemEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends ChequeItemEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the DELETE once per entity inside the one transaction, so an exception on any
            // of them undoes the deletes already done in this call.
            __deletionAdapterOfChequeItemEntity.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ChequeItemEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows is discarded, so updating an item that is not stored is
            // silent and does not insert it.
            __updateAdapterOfChequeItemEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends ChequeItemEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If OR FAIL raises on any entity, setTransactionSuccessful is skipped and
            // endTransaction rolls back the updates from the earlier entities too.
            __updateAdapterOfChequeItemEntity.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement when it is free and a new one otherwise;
        // the outer finally must return it with release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows is ignored.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the statement even when the transaction
            // throws, so the next call can reuse it.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteChequeIdItems(final String chequeId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChequeIdItems.acquire();
        // The chequeId is bound before the transaction starts; a null chequeId is bound as NULL
        // and deletes nothing.
        if (chequeId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chequeId);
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
            __preparedStmtOfDeleteChequeIdItems.release(_stmt);
        }
    }

    @Override
    public List<ChequeItemEntity> getChequeItemsByChequeId(final String chequeId) {
        // Selects every column with *, so the column order depends on the table definition; the
        // code below looks columns up by name for that reason.
        final String _sql = "SELECT * FROM cheque_items WHERE chequeId = ?";
        // Borrows a pooled query object sized for one argument; the argument count must match the
        // single placeholder in the SQL, and the query is given back by release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chequeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chequeId);
        }
        __db.assertNotSuspendingTransaction();
        // false asks for the live cursor without copying it into memory, and null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is resolved once before the loop and throws if the column is absent, so a
            // renamed column fails at once instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChequeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
            final int _cursorIndexOfDiscountedSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedSumm");
            final int _cursorIndexOfBonusSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusSpent");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            // getCount presizes the list; a chequeId with no rows returns an empty list, never
            // null.
            final List<ChequeItemEntity> _result = new ArrayList<ChequeItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChequeItemEntity _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpChequeId;
                if (_cursor.isNull(_cursorIndexOfChequeId)) {
                    _tmpChequeId = null;
                } else {
                    _tmpChequeId = _cursor.getString(_cursorIndexOfChequeId);
                }
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                final String _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
                }
                final String _tmpSumm;
                if (_cursor.isNull(_cursorIndexOfSumm)) {
                    _tmpSumm = null;
                } else {
                    _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
                }
                final String _tmpDiscountedSumm;
                if (_cursor.isNull(_cursorIndexOfDiscountedSumm)) {
                    _tmpDiscountedSumm = null;
                } else {
                    _tmpDiscountedSumm = _cursor.getString(_cursorIndexOfDiscountedSumm);
                }
                final String _tmpBonusSpent;
                if (_cursor.isNull(_cursorIndexOfBonusSpent)) {
                    _tmpBonusSpent = null;
                } else {
                    _tmpBonusSpent = _cursor.getString(_cursorIndexOfBonusSpent);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp = null;
                } else {
                    // A stored NULL keeps isActive null; otherwise any nonzero value counts as
                    // true, so a stored 2 reads as true and only 0 reads as false.
                    _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                }
                final Boolean _tmpIsActive;
                if (_tmp == null) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _tmp != 0;
                }
                // Constructor arguments must follow this order of id, chequeId, productName,
                // quantity, summ, discountedSumm, bonusSpent and isActive, or values land in the
                // wrong fields.
                _item = new ChequeItemEntity(_tmpId,_tmpChequeId,_tmpProductName,_tmpQuantity,_tmpSumm,_tmpDiscountedSumm,_tmpBonusSpent,_tmpIsActive);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before the query object goes back to the pool, on both normal
            // return and exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChequeItemEntity> getAll() {
        final String _sql = "SELECT * FROM cheque_items";
        // No placeholders, so the pooled query is acquired with zero arguments and nothing is
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChequeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
            final int _cursorIndexOfDiscountedSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedSumm");
            final int _cursorIndexOfBonusSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusSpent");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            // An empty table yields an empty list; rows come back in whatever order SQLite returns
            // them, since the query has no ORDER BY.
            final List<ChequeItemEntity> _result = new ArrayList<ChequeItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChequeItemEntity _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpChequeId;
                if (_cursor.isNull(_cursorIndexOfChequeId)) {
                    _tmpChequeId = null;
                } else {
                    _tmpChequeId = _cursor.getString(_cursorIndexOfChequeId);
                }
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                final String _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
                }
                final String _tmpSumm;
                if (_cursor.isNull(_cursorIndexOfSumm)) {
                    _tmpSumm = null;
                } else {
                    _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
                }
                final String _tmpDiscountedSumm;
                if (_cursor.isNull(_cursorIndexOfDiscountedSumm)) {
                    _tmpDiscountedSumm = null;
                } else {
                    _tmpDiscountedSumm = _cursor.getString(_cursorIndexOfDiscountedSumm);
                }
                final String _tmpBonusSpent;
                if (_cursor.isNull(_cursorIndexOfBonusSpent)) {
                    _tmpBonusSpent = null;
                } else {
                    _tmpBonusSpent = _cursor.getString(_cursorIndexOfBonusSpent);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                }
                final Boolean _tmpIsActive;
                if (_tmp == null) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _tmp != 0;
                }
                _item = new ChequeItemEntity(_tmpId,_tmpChequeId,_tmpProductName,_tmpQuantity,_tmpSumm,_tmpDiscountedSumm,_tmpBonusSpent,_tmpIsActive);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChequeItemEntity getById(final String id) {
        // A null id binds NULL, matches nothing, and so makes this method return null.
        final String _sql = "SELECT * FROM cheque_items WHERE id = ?";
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
            final int _cursorIndexOfChequeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "summ");
            final int _cursorIndexOfDiscountedSumm = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedSumm");
            final int _cursorIndexOfBonusSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusSpent");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final ChequeItemEntity _result;
            // Only the first matching row is read; if more than one row shared an id the rest
            // would be ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpChequeId;
                if (_cursor.isNull(_cursorIndexOfChequeId)) {
                    _tmpChequeId = null;
                } else {
                    _tmpChequeId = _cursor.getString(_cursorIndexOfChequeId);
                }
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                final String _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
                }
                final String _tmpSumm;
                if (_cursor.isNull(_cursorIndexOfSumm)) {
                    _tmpSumm = null;
                } else {
                    _tmpSumm = _cursor.getString(_cursorIndexOfSumm);
                }
                final String _tmpDiscountedSumm;
                if (_cursor.isNull(_cursorIndexOfDiscountedSumm)) {
                    _tmpDiscountedSumm = null;
                } else {
                    _tmpDiscountedSumm = _cursor.getString(_cursorIndexOfDiscountedSumm);
                }
                final String _tmpBonusSpent;
                if (_cursor.isNull(_cursorIndexOfBonusSpent)) {
                    _tmpBonusSpent = null;
                } else {
                    _tmpBonusSpent = _cursor.getString(_cursorIndexOfBonusSpent);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                }
                final Boolean _tmpIsActive;
                if (_tmp == null) {
                    _tmpIsActive = null;
                } else {
                    _tmpIsActive = _tmp != 0;
                }
                _result = new ChequeItemEntity(_tmpId,_tmpChequeId,_tmpProductName,_tmpQuantity,_tmpSumm,_tmpDiscountedSumm,_tmpBonusSpent,_tmpIsActive);
            } else {
                // No matching row gives null rather than an exception, so callers must check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column maps straight to String or to Boolean stored as
    // an integer, so no custom type converter is involved.
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
