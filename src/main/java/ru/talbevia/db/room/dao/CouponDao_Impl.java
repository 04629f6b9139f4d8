/*
 * Runs Room data access for the Coupon table. The purchase and new flags are stored as 0/1
 * integers, and the start and end times as nullable longs in dateFrom and dateTo. Each write runs
 * in its own transaction on the shared RoomDatabase, using adapters and reusable statements
 * prepared once in the constructor. Reads map cursor rows into CouponEntity by column name. The
 * isPurchase column splits the rows: deleteAll, getAll, getAllNew and the counting Flowable act on
 * rows where it is 0, while deleteAllNew acts on rows where it is nonzero and getPurchased on rows
 * where it is 1.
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

import ru.talbevia.db.room.entity.CouponEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl implements CouponDao {
  // Every adapter, shared statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Single insert uses this adapter. INSERT OR IGNORE keeps any stored row that conflicts, and the
  // call then returns -1.
  private final EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity;

  // List insert uses this adapter. INSERT OR REPLACE overwrites conflicting rows, so a list
  // refreshes stored coupons where a single insert would leave them unchanged.
  private final EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity_1;

  // Deletes by id only, and the entity's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<CouponEntity> __deletionAdapterOfCouponEntity;

  // Rewrites all nine columns of the row matched by id. OR REPLACE removes any other row the
  // update would collide with on a unique column.
  private final EntityDeletionOrUpdateAdapter<CouponEntity> __updateAdapterOfCouponEntity;

  // Backs deleteAll, which removes only rows whose isPurchase is 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs deleteAllNew, which removes every row whose isPurchase is anything but 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNew;

  // Backs updateSignNew. It takes two parameters, isNew first and id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSignNew;

  public CouponDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponEntity = new EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Coupon` (`id`,`name`,`number`,`logoUrl`,`dateFrom`,`dateTo`,`description`,`isPurchase`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CouponEntity entity) {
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
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoUrl());
        }
        // actualStart goes into column dateFrom and actualEnd into dateTo. A null time is stored
        // as SQL NULL rather than 0, so reads can tell it apart.
        if (entity.getActualStart() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getActualStart());
        }
        if (entity.getActualEnd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getActualEnd());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        // Booleans are stored as 1 or 0. For example, a purchased coupon that is not new stores
        // isPurchase 1 and isNew 0. The reads count any nonzero value as true.
        final int _tmp_8 = entity.isPurchased() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
        final int _tmp_9 = entity.isNew() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
      }
    };
    this.__insertionAdapterOfCouponEntity_1 = new EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Coupon` (`id`,`name`,`number`,`logoUrl`,`dateFrom`,`dateTo`,`description`,`isPurchase`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CouponEntity entity) {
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
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoUrl());
        }
        if (entity.getActualStart() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getActualStart());
        }
        if (entity.getActualEnd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getActualEnd());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        final int _tmp_8 = entity.isPurchased() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
        final int _tmp_9 = entity.isNew() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
      }
    };
    this.__deletionAdapterOfCouponEntity = new EntityDeletionOrUpdateAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Coupon` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CouponEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCouponEntity = new EntityDeletionOrUpdateAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `Coupon` SET `id` = ?,`name` = ?,`number` = ?,`logoUrl` = ?,`dateFrom` = ?,`dateTo` = ?,`description` = ?,`isPurchase` = ?,`isNew` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CouponEntity entity) {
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
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogoUrl());
        }
        if (entity.getActualStart() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getActualStart());
        }
        if (entity.getActualEnd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getActualEnd());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        final int _tmp_8 = entity.isPurchased() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
        final int _tmp_9 = entity.isNew() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
        // Position 10 is the WHERE id. It gets the same value as position 1, so the row keeps its
        // key while the other columns are overwritten.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows with a nonzero isPurchase survive this delete.
        final String _query = "DELETE FROM Coupon WHERE isPurchase = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNew = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The test is != 0 rather than = 1, so every nonzero value is caught, matching how the
        // reads decode the flag.
        final String _query = "DELETE FROM Coupon WHERE isPurchase != 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSignNew = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Coupon SET isNew = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CouponEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when a conflict caused the insert to be ignored. The transaction still commits
      // in that case.
      final long _result = __insertionAdapterOfCouponEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends CouponEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per coupon, in list order, and the whole list commits or none of it does.
      final long[] _result = __insertionAdapterOfCouponEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CouponEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored changes nothing and raises no error.
      __deletionAdapterOfCouponEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CouponEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part way through removes nothing.
      __deletionAdapterOfCouponEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CouponEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by the coupon's own id. If no row has that id, nothing changes.
      __updateAdapterOfCouponEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CouponEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction and commit together or not at all.
      __updateAdapterOfCouponEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement comes from the shared pool, and the outer finally returns it even if the
    // delete or the commit throws.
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
  public void deleteAllNew() {
    __db.assertNotSuspendingTransaction();
    // Built the same way as deleteAll but with the opposite isPurchase filter, so calling both
    // empties the table.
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

  @Override
  public void updateSignNew(final String id, final boolean isNew) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSignNew.acquire();
    int _argIndex = 1;
    // For example, updateSignNew("c7", true) binds 1 and then "c7", which sets isNew to 1 on that
    // row. An unknown id changes no rows and raises no error.
    final int _tmp_1 = isNew ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 2;
    // A null id binds NULL, and because id = NULL is never true in SQL, no row is updated.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Parameters are bound before the transaction starts, and the outer finally returns the
    // statement to the pool even when execution fails.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSignNew.release(_stmt);
    }
  }

  @Override
  public List<CouponEntity> getPurchased() {
    // Matches isPurchase equal to exactly 1. The adapters in this class only ever write 0 or 1 to
    // that column.
    final String _sql = "SELECT * FROM Coupon WHERE isPurchase = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a schema missing any of them throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchase");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      // Sized to the row count up front. No purchased coupons gives an empty list, not null.
      final List<CouponEntity> _result = new ArrayList<CouponEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CouponEntity _item;
        _item = new CouponEntity();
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
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final Long _tmpActualStart;
        // A NULL in dateFrom or dateTo gives a null time rather than 0.
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmpActualStart = null;
        } else {
          _tmpActualStart = _cursor.getLong(_cursorIndexOfDateFrom);
        }
        _item.setActualStart(_tmpActualStart);
        final Long _tmpActualEnd;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpActualEnd = null;
        } else {
          _tmpActualEnd = _cursor.getLong(_cursorIndexOfDateTo);
        }
        _item.setActualEnd(_tmpActualEnd);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsPurchased;
        // Any nonzero integer reads as true.
        _tmpIsPurchased = _cursor.getInt(_cursorIndexOfIsPurchase) != 0;
        _item.setPurchased(_tmpIsPurchased);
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

  @Override
  public List<CouponEntity> getAll() {
    // SQLite sorts NULL below every number, so DESC puts coupons with no end time last. For
    // example, dateTo values 200, NULL and 100 come back as 200, 100, NULL.
    final String _sql = "SELECT * FROM Coupon WHERE isPurchase = 0 ORDER BY dateTo DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchase");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      // An empty result gives an empty list rather than null.
      final List<CouponEntity> _result = new ArrayList<CouponEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CouponEntity _item;
        _item = new CouponEntity();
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
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final Long _tmpActualStart;
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmpActualStart = null;
        } else {
          _tmpActualStart = _cursor.getLong(_cursorIndexOfDateFrom);
        }
        _item.setActualStart(_tmpActualStart);
        final Long _tmpActualEnd;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpActualEnd = null;
        } else {
          _tmpActualEnd = _cursor.getLong(_cursorIndexOfDateTo);
        }
        _item.setActualEnd(_tmpActualEnd);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsPurchased;
        _tmpIsPurchased = _cursor.getInt(_cursorIndexOfIsPurchase) != 0;
        _item.setPurchased(_tmpIsPurchased);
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

  @Override
  public CouponEntity getById(final String id) {
    // Looks up a coupon by id whether or not it is purchased.
    final String _sql = "SELECT * FROM Coupon WHERE id = ?";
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
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchase");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final CouponEntity _result;
      // Only the first row is read, and no match gives null.
      if (_cursor.moveToFirst()) {
        _result = new CouponEntity();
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
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.setLogoUrl(_tmpLogoUrl);
        final Long _tmpActualStart;
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmpActualStart = null;
        } else {
          _tmpActualStart = _cursor.getLong(_cursorIndexOfDateFrom);
        }
        _result.setActualStart(_tmpActualStart);
        final Long _tmpActualEnd;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpActualEnd = null;
        } else {
          _tmpActualEnd = _cursor.getLong(_cursorIndexOfDateTo);
        }
        _result.setActualEnd(_tmpActualEnd);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsPurchased;
        _tmpIsPurchased = _cursor.getInt(_cursorIndexOfIsPurchase) != 0;
        _result.setPurchased(_tmpIsPurchased);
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

  @Override
  public List<CouponEntity> getAllNew() {
    // Uses the same order as getAll but keeps only rows whose isNew is 0.
    final String _sql = "SELECT * FROM Coupon WHERE isPurchase = 0 AND isNew = 0 ORDER BY dateTo DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchase");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final List<CouponEntity> _result = new ArrayList<CouponEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CouponEntity _item;
        _item = new CouponEntity();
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
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final Long _tmpActualStart;
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmpActualStart = null;
        } else {
          _tmpActualStart = _cursor.getLong(_cursorIndexOfDateFrom);
        }
        _item.setActualStart(_tmpActualStart);
        final Long _tmpActualEnd;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpActualEnd = null;
        } else {
          _tmpActualEnd = _cursor.getLong(_cursorIndexOfDateTo);
        }
        _item.setActualEnd(_tmpActualEnd);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsPurchased;
        _tmpIsPurchased = _cursor.getInt(_cursorIndexOfIsPurchase) != 0;
        _item.setPurchased(_tmpIsPurchased);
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

  @Override
  public Flowable<Long> getCountNewMessageRX() {
    // Uses the same filter as getAllNew, so for a given table state the count equals the size of
    // that list.
    final String _sql = "SELECT count(*) FROM Coupon WHERE isPurchase = 0 AND isNew = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the Coupon table. The callable runs on subscription and again after each Room write
    // that invalidates Coupon, emitting the fresh count each time. The false argument means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"Coupon"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(*) always returns exactly one row, and the count is read from its first column.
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

      @Override
      protected void finalize() {
        // The shared query is released only when this callable is collected, because every re-run
        // of the Flowable reuses it.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because times are already stored as longs and flags as
    // integers.
    return Collections.emptyList();
  }
}
