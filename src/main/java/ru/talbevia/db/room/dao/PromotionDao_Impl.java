/*
 * Stores and loads PromotionEntity objects in the SQLite table Promotion through Room,
 * implementing PromotionDao. The constructor prepares every write statement once and keeps it in
 * fields: two insert adapters that differ only in conflict policy, a delete adapter and an update
 * adapter both keyed on id, and six shared statements for bulk deletes and for setting the isNew
 * flag. Each write method runs in its own transaction on the shared RoomDatabase, while each
 * blocking read runs a fresh query and copies every cursor row into a new entity. The two count
 * methods return Flowables that rerun their query whenever Room reports a write to the Promotion
 * table.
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

import ru.talbevia.db.room.entity.PromotionEntity;

/**
 * All fields are final and set once in the constructor, and no field holds row data, so the
 * instance's only state is the database handle and the reusable statements built from it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDao_Impl implements PromotionDao {
  // Every adapter and statement below is built against this database, which also provides the
  // transactions the write methods open and the change tracking the Flowables depend on.
  private final RoomDatabase __db;

  // Used only by the single-entity insert; its OR IGNORE policy leaves an existing row with a
  // conflicting key untouched instead of failing the call.
  private final EntityInsertionAdapter<PromotionEntity> __insertionAdapterOfPromotionEntity;

  // Used only by the list insert; its OR REPLACE policy removes a conflicting row and writes the
  // new values, so passing a list refreshes rows already stored.
  private final EntityInsertionAdapter<PromotionEntity> __insertionAdapterOfPromotionEntity_1;

  // Deletes by id alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<PromotionEntity> __deletionAdapterOfPromotionEntity;

  // Rewrites all eleven columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<PromotionEntity> __updateAdapterOfPromotionEntity;

  // Each SharedSQLiteStatement builds its SQL on first use and hands out a reusable statement
  // through acquire, which must be given back through release; the bulk methods below do this in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Master-class rows are those whose isStock is 0; the stock statements use isStock != 0, so
  // between them they cover every row this class writes, since isStock is always bound as 0 or 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMasterClass;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStock;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewMasterClass;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewStock;

  // Holds an UPDATE with two parameters, isNew first and id second; updateSignNew binds them in
  // that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSignNew;

  // Only creates the statement holders; no SQL is compiled or executed here, because each holder
  // creates its statement the first time it is acquired.
  public PromotionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionEntity = new EntityInsertionAdapter<PromotionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order in this list fixes bind indices 1 to 11 in bind below; a new column has
        // to be added to both at the same position. The columns dateFrom and dateTo are filled
        // from the entity's actualStart and actualEnd.
        return "INSERT OR IGNORE INTO `Promotion` (`id`,`name`,`dateFrom`,`dateTo`,`description`,`logoUrl`,`campaignType`,`url`,`phone`,`isNew`,`isStock`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field binds SQL NULL when it is null and its value otherwise; the two
      // boolean flags can never be null. Example: an entity with isNew true and isStock false
      // binds 1 at index 10 and 0 at index 11.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PromotionEntity entity) {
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
        // actualStart is a Long stored in the dateFrom column, the column the filtered reads sort
        // by.
        if (entity.getActualStart() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getActualStart());
        }
        if (entity.getActualEnd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getActualEnd());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLogoUrl());
        }
        // campaignType is an Integer on the entity but bound as a long; the reads convert it back
        // with getInt.
        if (entity.getCampaignType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCampaignType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhone());
        }
        // Booleans are stored as 1 or 0; the read and delete queries below test isNew = 1 and
        // isStock = 0 or != 0, which depends on this encoding.
        final int _tmp_10 = entity.isNew() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
        final int _tmp_11 = entity.isStock() ? 1 : 0;
        statement.bindLong(11, _tmp_11);
      }
    };
    // Same column list and bindings as the adapter above; only the conflict clause in the SQL
    // differs.
    this.__insertionAdapterOfPromotionEntity_1 = new EntityInsertionAdapter<PromotionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE the row ends up holding exactly this entity's values, including null for
        // any nullable field that is unset.
        return "INSERT OR REPLACE INTO `Promotion` (`id`,`name`,`dateFrom`,`dateTo`,`description`,`logoUrl`,`campaignType`,`url`,`phone`,`isNew`,`isStock`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PromotionEntity entity) {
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
        if (entity.getActualStart() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getActualStart());
        }
        if (entity.getActualEnd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getActualEnd());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLogoUrl());
        }
        if (entity.getCampaignType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCampaignType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhone());
        }
        final int _tmp_10 = entity.isNew() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
        final int _tmp_11 = entity.isStock() ? 1 : 0;
        statement.bindLong(11, _tmp_11);
      }
    };
    // Binds only the key, so an entity whose other fields are stale or empty still removes its
    // row.
    this.__deletionAdapterOfPromotionEntity = new EntityDeletionOrUpdateAdapter<PromotionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Promotion` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PromotionEntity entity) {
        // A null id binds NULL, and since id = NULL is never true in SQL, such an entity deletes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPromotionEntity = new EntityDeletionOrUpdateAdapter<PromotionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter 12 is the id in the WHERE clause and parameter 1 writes the same id back, so
        // the key stays the same. OR REPLACE means a unique-constraint conflict caused by the new
        // values removes the other row instead of aborting the update.
        return "UPDATE OR REPLACE `Promotion` SET `id` = ?,`name` = ?,`dateFrom` = ?,`dateTo` = ?,`description` = ?,`logoUrl` = ?,`campaignType` = ?,`url` = ?,`phone` = ?,`isNew` = ?,`isStock` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PromotionEntity entity) {
        // Indices 1 to 11 repeat the insert bindings, so both adapters write a field to the same
        // column.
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
        if (entity.getActualStart() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getActualStart());
        }
        if (entity.getActualEnd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getActualEnd());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLogoUrl());
        }
        if (entity.getCampaignType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCampaignType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhone());
        }
        final int _tmp_10 = entity.isNew() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
        final int _tmp_11 = entity.isStock() ? 1 : 0;
        statement.bindLong(11, _tmp_11);
        // Index 12 feeds the WHERE clause; a null id binds NULL, which matches no row, so the
        // update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WHERE 1 is always true, so this removes every row in the table.
        final String _query = "DELETE FROM Promotion WHERE 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMasterClass = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every master-class row, whether or not it is flagged new.
        final String _query = "DELETE FROM Promotion WHERE isStock = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStock = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row whose isStock is nonzero, whether or not it is flagged new.
        final String _query = "DELETE FROM Promotion WHERE isStock != 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNewMasterClass = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes master-class rows only when isNew is 1 and keeps those already marked not new.
        final String _query = "DELETE FROM Promotion WHERE isStock = 0 AND isNew = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNewStock = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes stock rows only when isNew is 1 and keeps those already marked not new.
        final String _query = "DELETE FROM Promotion WHERE isStock != 0 AND isNew = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSignNew = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only the isNew column of the one row with the given id and leaves all other
        // columns as they are.
        final String _query = "UPDATE Promotion SET isNew = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts with OR IGNORE inside its own transaction; if the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
  // back.
  @Override
  public long insert(final PromotionEntity entity) {
    // Throws if called while a suspending Room transaction is active, because this method blocks
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the insert, a long that is separate from the
      // entity's String id.
      final long _result = __insertionAdapterOfPromotionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so a failure on any entity rolls back the rows written
  // earlier in the same call. The array holds one row id per entity in list order; an empty list
  // returns an empty array.
  @Override
  public long[] insert(final List<? extends PromotionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter, unlike the single insert, so an entity whose key is already
      // stored overwrites that row instead of being skipped.
      final long[] _result = __insertionAdapterOfPromotionEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity's id; if no row matches, nothing changes and no
  // error is raised.
  @Override
  public void delete(final PromotionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPromotionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction, so either every matched row is removed or, on an
  // exception, none is.
  @Override
  public void delete(final List<? extends PromotionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPromotionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the matching row in its own transaction; an entity whose id matches no row changes
  // nothing and raises no error.
  @Override
  public void update(final PromotionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every entity is updated inside the same transaction, so a failure partway through rolls back
  // the updates already made in this call.
  @Override
  public void update(final List<? extends PromotionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in the outer finally, so it
  // returns to the holder even when beginTransaction or the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but this method discards it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same acquire, transaction and release pattern as deleteAll, limited to rows whose isStock is
  // 0.
  @Override
  public void deleteAllMasterClass() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMasterClass.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMasterClass.release(_stmt);
    }
  }

  // Same pattern as deleteAll, limited to rows whose isStock is nonzero.
  @Override
  public void deleteAllStock() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStock.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStock.release(_stmt);
    }
  }

  // Same pattern, limited to master-class rows that still have isNew set to 1.
  @Override
  public void deleteAllNewMasterClass() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewMasterClass.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNewMasterClass.release(_stmt);
    }
  }

  // Same pattern, limited to stock rows that still have isNew set to 1.
  @Override
  public void deleteAllNewStock() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewStock.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNewStock.release(_stmt);
    }
  }

  // Binds isNew as 1 or 0 at index 1 and id at index 2 to match the SQL order, then runs the
  // update in its own transaction. Example: updateSignNew("a1", false) sets isNew to 0 in the row
  // whose id is "a1"; a null id binds NULL, matches no row and changes nothing.
  @Override
  public void updateSignNew(final String id, final boolean isNew) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSignNew.acquire();
    // Parameters are bound on the acquired statement before the transaction starts, so the
    // transaction only has to execute it.
    int _argIndex = 1;
    final int _tmp_1 = isNew ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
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
      __preparedStmtOfUpdateSignNew.release(_stmt);
    }
  }

  // Reads every row, in no order the SQL guarantees, into a list sized to the row count; an empty
  // table gives an empty list, never null.
  @Override
  public List<PromotionEntity> getAll() {
    final String _sql = "SELECT * FROM Promotion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil.query not to copy the cursor, so rows are read straight from
    // the database; the cursor is closed and the query object released in the finally block
    // whatever happens.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the column order of SELECT
      // * does not matter; a column missing from the result makes the lookup throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfCampaignType = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      // getCount sets the initial capacity only; the list still grows as moveToNext yields rows.
      final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionEntity _item;
        _item = new PromotionEntity();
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
        final Long _tmpActualStart;
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmpActualStart = null;
        } else {
          // Each nullable column is checked with isNull first, because getLong on a NULL value
          // would give 0 instead of null.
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
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final Integer _tmpCampaignType;
        if (_cursor.isNull(_cursorIndexOfCampaignType)) {
          _tmpCampaignType = null;
        } else {
          // getInt reads back the campaignType that was bound as a long on write.
          _tmpCampaignType = _cursor.getInt(_cursorIndexOfCampaignType);
        }
        _item.setCampaignType(_tmpCampaignType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final boolean _tmpIsNew;
        // Any nonzero stored value reads as true, the reverse of the 1 or 0 encoding used on
        // write.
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
  public List<PromotionEntity> getAllMasterClass() {
    // Returns rows whose isStock is 0, newest dateFrom first; SQLite treats NULL as smaller than
    // any value, so in DESC order rows with a NULL dateFrom come last. An empty match gives an
    // empty list.
    final String _sql = "SELECT * FROM Promotion WHERE isStock = 0 ORDER BY dateFrom DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfCampaignType = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionEntity _item;
        _item = new PromotionEntity();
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
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final Integer _tmpCampaignType;
        if (_cursor.isNull(_cursorIndexOfCampaignType)) {
          _tmpCampaignType = null;
        } else {
          _tmpCampaignType = _cursor.getInt(_cursorIndexOfCampaignType);
        }
        _item.setCampaignType(_tmpCampaignType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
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
  public List<PromotionEntity> getAllStockList() {
    // Returns rows with a nonzero isStock, sorted the same way as getAllMasterClass, so the two
    // lists split the table between them.
    final String _sql = "SELECT * FROM Promotion WHERE isStock != 0 ORDER BY dateFrom DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfCampaignType = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionEntity _item;
        _item = new PromotionEntity();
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
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final Integer _tmpCampaignType;
        if (_cursor.isNull(_cursorIndexOfCampaignType)) {
          _tmpCampaignType = null;
        } else {
          _tmpCampaignType = _cursor.getInt(_cursorIndexOfCampaignType);
        }
        _item.setCampaignType(_tmpCampaignType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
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
  public List<PromotionEntity> getAllNewMasterClass() {
    // Narrows getAllMasterClass to rows with isNew equal to 1, in the same dateFrom order; this is
    // the set that deleteAllNewMasterClass removes and getCountNewMasterClassRX counts.
    final String _sql = "SELECT * FROM Promotion WHERE isNew = 1 AND isStock = 0 ORDER BY dateFrom DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfCampaignType = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionEntity _item;
        _item = new PromotionEntity();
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
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final Integer _tmpCampaignType;
        if (_cursor.isNull(_cursorIndexOfCampaignType)) {
          _tmpCampaignType = null;
        } else {
          _tmpCampaignType = _cursor.getInt(_cursorIndexOfCampaignType);
        }
        _item.setCampaignType(_tmpCampaignType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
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
  public List<PromotionEntity> getAllNewStock() {
    // Narrows getAllStockList to rows with isNew equal to 1, in the same order; it selects the
    // same rows that deleteAllNewStock removes and getCountNewStockRX counts.
    final String _sql = "SELECT * FROM Promotion WHERE isNew = 1 AND isStock != 0 ORDER BY dateFrom DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfCampaignType = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionEntity _item;
        _item = new PromotionEntity();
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
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
        final Integer _tmpCampaignType;
        if (_cursor.isNull(_cursorIndexOfCampaignType)) {
          _tmpCampaignType = null;
        } else {
          _tmpCampaignType = _cursor.getInt(_cursorIndexOfCampaignType);
        }
        _item.setCampaignType(_tmpCampaignType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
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

  // Looks up one row by id and copies it with the same column mapping as the list reads, returning
  // null when no row matches; callers must handle that null.
  @Override
  public PromotionEntity getById(final String id) {
    final String _sql = "SELECT * FROM Promotion WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches, so getById(null) returns null.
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
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
      final int _cursorIndexOfCampaignType = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final PromotionEntity _result;
      // Only the first row is read; if more rows share an id, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PromotionEntity();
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
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.setLogoUrl(_tmpLogoUrl);
        final Integer _tmpCampaignType;
        if (_cursor.isNull(_cursorIndexOfCampaignType)) {
          _tmpCampaignType = null;
        } else {
          _tmpCampaignType = _cursor.getInt(_cursorIndexOfCampaignType);
        }
        _result.setCampaignType(_tmpCampaignType);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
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

  // The query object is acquired once and reused each time call runs. RxRoom.createFlowable runs
  // call on subscription and again whenever Room reports a write to the Promotion table, emitting
  // the new count. Example: three rows with isNew 1 and isStock 0 emit 3, and a later
  // updateSignNew on one of them to false leads to an emission of 2.
  @Override
  public Flowable<Long> getCountNewMasterClassRX() {
    final String _sql = "SELECT count(*) FROM Promotion WHERE isNew = 1 AND isStock = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming Promotion here is what ties re-emission to writes on that table made through any DAO
    // on the same database; the false argument means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"Promotion"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Unlike the blocking reads, this query does not release its statement in finally, because
        // the same statement serves every later re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(*) returns a single row, so moveToFirst succeeds and column 0 holds the total
          // for the current table contents.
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

      // The reusable query is returned to Room's pool only when this Callable is
      // garbage-collected, since the Flowable may run it again at any point until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like getCountNewMasterClassRX but counts new rows with a nonzero isStock; it emits again
  // after any write to Promotion, including writes that leave this count unchanged.
  @Override
  public Flowable<Long> getCountNewStockRX() {
    final String _sql = "SELECT count(*) FROM Promotion WHERE isNew = 1 AND isStock != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"Promotion"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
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
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String, Long, Integer or
  // boolean, so no type converter classes are needed for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
