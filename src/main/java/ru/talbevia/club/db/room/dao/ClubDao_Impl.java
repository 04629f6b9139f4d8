/*
 * Reads and writes the clubs table of ClubDataBase. Whole-entity writes go through Room's entity
 * adapters, which bind a ClubEntity in column order via __bindClubEntity, while single-column
 * updates use shared prepared statements. Every write opens its own transaction, marks it
 * successful only after the statement succeeds, and ends it in finally. Reads run SELECT queries
 * and turn each row into a ClubEntity with __readRow. The Rx variants return Flowables that run
 * the query again whenever Room's invalidation tracker reports a change to clubs.
 */
package ru.talbevia.club.db.room.dao;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.talbevia.club.db.room.model.ClubEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClubDao_Impl implements ClubDao {
  private final RoomDatabase __db;

  // Used by insert(ClubEntity). With OR IGNORE, a row whose id already exists is left as it is, so
  // a single insert never overwrites stored discount or membership data.
  private final EntityInsertionAdapter<ClubEntity> __insertionAdapterOfClubEntity;

  // Used by insert(List). With OR REPLACE, an existing row with the same id is replaced by the new
  // one, so every column, including discount, date_discount and settingId, takes the passed
  // entity's value, null included.
  private final EntityInsertionAdapter<ClubEntity> __insertionAdapterOfClubEntity_1;

  // Binds only the id, so a delete matches by primary key and the entity's other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ClubEntity> __deletionAdapterOfClubEntity;

  // Binds all eleven columns as __bindClubEntity does, then binds the id again as parameter 12 for
  // the WHERE clause; a row changes only if the entity's id already exists.
  private final EntityDeletionOrUpdateAdapter<ClubEntity> __updateAdapterOfClubEntity;

  // Shared statements are built once here; acquire() lends one out and release() hands it back for
  // the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateListMember;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserDiscount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserDiscount_1;

  public ClubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClubEntity = new EntityInsertionAdapter<ClubEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `clubs` (`id`,`settingId`,`name`,`externalId`,`listPurpose`,`listPurposeName`,`description`,`image`,`is_list_member`,`discount`,`date_discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClubEntity value) {
        __bindClubEntity(stmt, value);
      }
    };
    this.__insertionAdapterOfClubEntity_1 = new EntityInsertionAdapter<ClubEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `clubs` (`id`,`settingId`,`name`,`externalId`,`listPurpose`,`listPurposeName`,`description`,`image`,`is_list_member`,`discount`,`date_discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClubEntity value) {
        __bindClubEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfClubEntity = new EntityDeletionOrUpdateAdapter<ClubEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `clubs` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClubEntity value) {
        __bindString(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfClubEntity = new EntityDeletionOrUpdateAdapter<ClubEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `clubs` SET `id` = ?,`settingId` = ?,`name` = ?,`externalId` = ?,`listPurpose` = ?,`listPurposeName` = ?,`description` = ?,`image` = ?,`is_list_member` = ?,`discount` = ?,`date_discount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClubEntity value) {
        __bindClubEntity(stmt, value);
        __bindString(stmt, 12, value.getId());
      }
    };
    this.__preparedStmtOfUpdateListMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE clubs SET is_list_member = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM clubs";
      }
    };
    this.__preparedStmtOfUpdateUserDiscount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE clubs SET discount = ?, date_discount = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateUserDiscount_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE clubs SET discount = ?, date_discount = ?, settingId = ? WHERE id = ?";
      }
    };
  }

  @Override
  public long insert(ClubEntity entity) {
    // Room's check that this blocking call isn't made from inside a suspending transaction; the
    // same guard opens every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is SQLite's internal rowid, not the club id, because clubs has a TEXT
      // primary key.
      long _result = __insertionAdapterOfClubEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<? extends ClubEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so on an exception the rows written so far are
      // rolled back; the array holds one row id per entity, in list order.
      long[] _result = __insertionAdapterOfClubEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ClubEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error.
      __deletionAdapterOfClubEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends ClubEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction and roll back together if one fails.
      __deletionAdapterOfClubEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ClubEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClubEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends ClubEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates for the whole list share one transaction and commit together.
      __updateAdapterOfClubEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateListMember(final String id, final boolean isListMember) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateListMember.acquire();
    // SQLite has no boolean type, so true is stored as 1 and false as 0, which matches the
    // is_list_member = 1 filter of getAllForUser.
    _stmt.bindLong(1, isListMember ? 1 : 0);
    __bindString(_stmt, 2, id);
    // The statement is bound before the transaction starts and released in the outer finally, so
    // it goes back for reuse even if the update throws.
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so an unknown id simply changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateListMember.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

    try {
      __db.beginTransaction();
      try {
        // Removes every club row; unlike ClubDataBase.clearAllTables, it runs no WAL checkpoint or
        // VACUUM.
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
  public void updateUserDiscount(final String id, final String discount, final long dateDiscount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserDiscount.acquire();
    // Parameters bind in SQL order: discount is 1, the date is 2 and the id is 3. A null discount
    // is stored as NULL through __bindString, while dateDiscount is a primitive long and can't be
    // null.
    __bindString(_stmt, 1, discount);
    _stmt.bindLong(2, dateDiscount);
    __bindString(_stmt, 3, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserDiscount.release(_stmt);
    }
  }

  @Override
  public void updateUserDiscount(final String id, final String discount, final long dateDiscount,
      final String settingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserDiscount_1.acquire();
    // Works like the three-argument overload but also overwrites settingId as parameter 3, which
    // moves the id to parameter 4.
    __bindString(_stmt, 1, discount);
    _stmt.bindLong(2, dateDiscount);
    __bindString(_stmt, 3, settingId);
    __bindString(_stmt, 4, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserDiscount_1.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ClubEntity>> getAllRx() {
    final String _sql = "SELECT * FROM clubs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when subscribed and again after each committed change to clubs, emitting a
    // fresh list every time.
    return RxRoom.createFlowable(__db, false, new String[]{"clubs"}, new Callable<List<ClubEntity>>() {
      @Override
      public List<ClubEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readClubEntities(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The callable reuses one query object on every run, so that object is released only here,
      // when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ClubEntity> getAll() {
    final String _sql = "SELECT * FROM clubs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read; the cursor and the query are both released in finally, and an empty
    // table gives an empty list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readClubEntities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ClubEntity>> getAllForUserRx() {
    // Only rows with is_list_member = 1 match, so rows where it is 0 or NULL are left out.
    final String _sql = "SELECT * FROM clubs WHERE is_list_member = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"clubs"}, new Callable<List<ClubEntity>>() {
      @Override
      public List<ClubEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readClubEntities(_cursor);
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

  @Override
  public List<ClubEntity> getAllForUser() {
    final String _sql = "SELECT * FROM clubs WHERE is_list_member = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readClubEntities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<ClubEntity> getByIdRx(final String id) {
    final String _sql = "SELECT * FROM clubs WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // Watches the same table as getAllRx, and each new run reads the row for this id through
    // __readClubEntity.
    return RxRoom.createFlowable(__db, false, new String[]{"clubs"}, new Callable<ClubEntity>() {
      @Override
      public ClubEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readClubEntity(_cursor);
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

  @Override
  public ClubEntity getById(final String id) {
    final String _sql = "SELECT * FROM clubs WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // id is the primary key, so at most one row matches, and the result is null when no club has
      // this id.
      return __readClubEntity(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds parameters 1 to 11 in the order of the column lists of both INSERT statements and of the
  // UPDATE's SET list, so reordering columns there means reordering here too.
  private static void __bindClubEntity(SupportSQLiteStatement stmt, ClubEntity value) {
    __bindString(stmt, 1, value.getId());
    __bindString(stmt, 2, value.getSettingId());
    __bindString(stmt, 3, value.getName());
    __bindString(stmt, 4, value.getExternalId());
    // listPurpose is a boxed Integer, and checking it for null first avoids an unboxing
    // NullPointerException in bindLong.
    if (value.getListPurpose() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getListPurpose());
    }
    __bindString(stmt, 6, value.getListPurposeName());
    __bindString(stmt, 7, value.getDescription());
    __bindString(stmt, 8, value.getImage());
    // Three states map to column 9: null gives NULL, true gives 1 and false gives 0, so a club
    // with isListMember true writes 1.
    final Integer _tmp = value.isListMember() == null ? null : (value.isListMember() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp);
    }
    __bindString(stmt, 10, value.getDiscount());
    // dateDiscount is a boxed Long here, and its null check avoids an unboxing
    // NullPointerException in bindLong.
    if (value.getDateDiscount() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.getDateDiscount());
    }
  }

  // Handles null for every text column: null becomes bindNull at that index, and any other value
  // is bound as text.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** The first row, or null on an empty result. */
  private static ClubEntity __readClubEntity(final Cursor _cursor) {
    return _cursor.moveToFirst() ? __readRow(_cursor) : null;
  }

  private static List<ClubEntity> __readClubEntities(final Cursor _cursor) {
    // The list is presized from getCount(). A fresh cursor sits before the first row, so each
    // moveToNext() lands on the next row, and an empty result leaves the list empty.
    final List<ClubEntity> _result = new ArrayList<ClubEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__readRow(_cursor));
    }
    return _result;
  }

  private static ClubEntity __readRow(final Cursor _cursor) {
    // Looks up each column by name and throws if the cursor lacks one, so only a query that
    // selects all eleven columns can use this reader.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
    final int _cursorIndexOfListPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "listPurpose");
    final int _cursorIndexOfListPurposeName = CursorUtil.getColumnIndexOrThrow(_cursor, "listPurposeName");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfListMember = CursorUtil.getColumnIndexOrThrow(_cursor, "is_list_member");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
    final int _cursorIndexOfDateDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "date_discount");
    final ClubEntity _item = new ClubEntity();
    // id is read without an isNull check because the column is NOT NULL, while every other column
    // maps SQL NULL back to null.
    _item.setId(_cursor.getString(_cursorIndexOfId));
    _item.setSettingId(_cursor.isNull(_cursorIndexOfSettingId) ? null : _cursor.getString(_cursorIndexOfSettingId));
    _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    _item.setExternalId(_cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId));
    _item.setListPurpose(_cursor.isNull(_cursorIndexOfListPurpose) ? null : _cursor.getInt(_cursorIndexOfListPurpose));
    _item.setListPurposeName(_cursor.isNull(_cursorIndexOfListPurposeName) ? null : _cursor.getString(_cursorIndexOfListPurposeName));
    _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
    _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
    final Integer _tmp = _cursor.isNull(_cursorIndexOfListMember) ? null : _cursor.getInt(_cursorIndexOfListMember);
    // Any non-zero stored value reads back as true: 1 gives true, 0 gives false and NULL gives
    // null.
    _item.setListMember(_tmp == null ? null : _tmp != 0);
    _item.setDiscount(_cursor.isNull(_cursorIndexOfDiscount) ? null : _cursor.getString(_cursorIndexOfDiscount));
    _item.setDateDiscount(_cursor.isNull(_cursorIndexOfDateDiscount) ? null : _cursor.getLong(_cursorIndexOfDateDiscount));
    return _item;
  }

  // ClubDao needs no type converters, and ClubDataBase_Impl reports this empty list for ClubDao in
  // getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
