/*
 * Implements ProfileDao over the `profile` table. The constructor builds reusable statements for
 * insert-or-replace, delete by id, update by id and delete-all. Each write method runs its
 * statement inside a transaction that commits only if the statement returns without throwing. All
 * reads share __readProfileEntity, which maps the first cursor row to a ProfileEntity.
 * __bindProfileEntity fixes the order of the 17 bound columns for both insert and update, turning
 * null fields into SQL NULL and Booleans into 1 or 0. loadCurrentRX re-runs its query whenever
 * Room reports a change to `profile`.
 */
package ru.talbevia.profile.db.room.dao;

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

import ru.talbevia.profile.db.room.entity.ProfileEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting a profile whose id already exists replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __deletionAdapterOfProfileEntity;

  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 17 follow the column list, and __bindProfileEntity fills them in the
        // same order.
        return "INSERT OR REPLACE INTO `profile` (`id`,`lastName`,`firstName`,`middleName`,`gender`,`birthDate`,`emailAddress`,`mobilePhone`,`activeBalance`,`fullName`,`summDiscounted`,`currentLevel`,`emailVerified`,`allowEmail`,`allowSms`,`allowNotification`,`allowReceiveChequeByEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        __bindProfileEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `profile` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        // Only the id is bound, so the entity's other fields play no part. An id that matches no
        // row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 17 take the new values, and placeholder 18 is the WHERE id.
        return "UPDATE OR REPLACE `profile` SET `id` = ?,`lastName` = ?,`firstName` = ?,`middleName` = ?,`gender` = ?,`birthDate` = ?,`emailAddress` = ?,`mobilePhone` = ?,`activeBalance` = ?,`fullName` = ?,`summDiscounted` = ?,`currentLevel` = ?,`emailVerified` = ?,`allowEmail` = ?,`allowSms` = ?,`allowNotification` = ?,`allowReceiveChequeByEmail` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        __bindProfileEntity(stmt, value);
        // Placeholder 1 and placeholder 18 both come from getId(). This statement therefore
        // targets a row by its id and never changes the id itself.
        stmt.bindLong(18, value.getId());
      }
    };
    // SharedSQLiteStatement compiles this statement once and lends it out through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The surrounding newlines and spaces are ignored by SQLite. With no WHERE clause, every
        // row is removed.
        final String _query = "\n"
                + "        DELETE FROM profile\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(ProfileEntity entity) {
    // Rejects calls made from inside a Room suspending transaction, which this blocking method
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. Since `id` is an INTEGER primary key, that is the id
      // itself: inserting id 5 returns 5.
      long _result = __insertionAdapterOfProfileEntity.insertAndReturnId(entity);
      // If the insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<? extends ProfileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in list order, all within one transaction, so a failure on any
      // entity rolls back the whole batch. An empty list gives an empty array.
      long[] _result = __insertionAdapterOfProfileEntity.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProfileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends ProfileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of deleted rows, which is ignored here.
      __deletionAdapterOfProfileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing changes. Unlike insert, this never adds a row.
      __updateAdapterOfProfileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends ProfileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is borrowed here. The outer finally returns it even when
    // beginTransaction or the delete throws.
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
  public Flowable<ProfileEntity> loadCurrentRX() {
    final String _sql = "\n"
            + "        SELECT * FROM profile\n"
            + "    ";
    // The query object comes from a pool. For the Flowable it is released only when the callable
    // is finalized, because the callable re-runs it on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on subscription and again each time the tracker reports a write to
    // `profile`. If the table is empty the callable returns null, and that run emits no item.
    return RxRoom.createFlowable(__db, false, new String[]{"profile"}, new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        // false means the cursor is used directly rather than copied into memory first. The cursor
        // is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is mapped; any further rows are ignored.
          return __readProfileEntity(_cursor);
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
  public ProfileEntity loadCurrent() {
    final String _sql = "\n"
            + "        SELECT * FROM profile\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readProfileEntity(_cursor);
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query goes back to the pool, because the cursor
      // came from that query.
      _statement.release();
    }
  }

  @Override
  public ProfileEntity getById(long id) {
    final String _sql = "\n"
            + "        SELECT * FROM profile\n"
            + "        WHERE id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is index 1. For example, getById(7) binds 7 and returns that row, or
    // null if no profile has id 7.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readProfileEntity(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static void __bindProfileEntity(SupportSQLiteStatement stmt, ProfileEntity value) {
    // The indices here match the column order in both the INSERT and the UPDATE text. Changing one
    // without the others shifts every value into the wrong column.
    stmt.bindLong(1, value.getId());
    __bindString(stmt, 2, value.getLastName());
    __bindString(stmt, 3, value.getFirstName());
    __bindString(stmt, 4, value.getMiddleName());
    // A nullable Int cannot go straight to bindLong, so null becomes SQL NULL and any other value
    // is widened to long.
    if (value.getGender() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getGender());
    }
    if (value.getBirthDate() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getBirthDate());
    }
    __bindString(stmt, 7, value.getEmailAddress());
    __bindString(stmt, 8, value.getMobilePhone());
    __bindString(stmt, 9, value.getActiveBalance());
    __bindString(stmt, 10, value.getFullName());
    __bindString(stmt, 11, value.getSummDiscounted());
    __bindString(stmt, 12, value.getCurrentLevel());
    __bindBoolean(stmt, 13, value.getEmailVerified());
    __bindBoolean(stmt, 14, value.getAllowEmail());
    __bindBoolean(stmt, 15, value.getAllowSms());
    __bindBoolean(stmt, 16, value.getAllowNotification());
    __bindBoolean(stmt, 17, value.getAllowReceiveChequeByEmail());
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void __bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    // Boolean.TRUE is stored as 1, FALSE as 0 and null as NULL.
    final Integer _tmp = value == null ? null : (value ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  /** The first row, or null on an empty result. */
  private static ProfileEntity __readProfileEntity(final Cursor _cursor) {
    // Each column index is looked up by name once, before any row is read. A missing column throws
    // instead of reading the wrong index.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
    final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
    final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
    final int _cursorIndexOfActiveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBalance");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
    final int _cursorIndexOfSummDiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "summDiscounted");
    final int _cursorIndexOfCurrentLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLevel");
    final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
    final int _cursorIndexOfAllowEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "allowEmail");
    final int _cursorIndexOfAllowSms = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSms");
    final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotification");
    final int _cursorIndexOfAllowReceiveChequeByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "allowReceiveChequeByEmail");
    final ProfileEntity _result;
    if (_cursor.moveToFirst()) {
      _result = new ProfileEntity();
      // id is read without a null check because its column is NOT NULL.
      _result.setId(_cursor.getLong(_cursorIndexOfId));
      // getString, getInt and getLong cannot report NULL, so isNull is checked first to keep NULL
      // distinct from an empty value or 0.
      _result.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
      _result.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
      _result.setMiddleName(_cursor.isNull(_cursorIndexOfMiddleName) ? null : _cursor.getString(_cursorIndexOfMiddleName));
      _result.setGender(_cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getInt(_cursorIndexOfGender));
      _result.setBirthDate(_cursor.isNull(_cursorIndexOfBirthDate) ? null : _cursor.getLong(_cursorIndexOfBirthDate));
      _result.setEmailAddress(_cursor.isNull(_cursorIndexOfEmailAddress) ? null : _cursor.getString(_cursorIndexOfEmailAddress));
      _result.setMobilePhone(_cursor.isNull(_cursorIndexOfMobilePhone) ? null : _cursor.getString(_cursorIndexOfMobilePhone));
      _result.setActiveBalance(_cursor.isNull(_cursorIndexOfActiveBalance) ? null : _cursor.getString(_cursorIndexOfActiveBalance));
      _result.setFullName(_cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName));
      _result.setSummDiscounted(_cursor.isNull(_cursorIndexOfSummDiscounted) ? null : _cursor.getString(_cursorIndexOfSummDiscounted));
      _result.setCurrentLevel(_cursor.isNull(_cursorIndexOfCurrentLevel) ? null : _cursor.getString(_cursorIndexOfCurrentLevel));
      _result.setEmailVerified(__readBoolean(_cursor, _cursorIndexOfEmailVerified));
      _result.setAllowEmail(__readBoolean(_cursor, _cursorIndexOfAllowEmail));
      _result.setAllowSms(__readBoolean(_cursor, _cursorIndexOfAllowSms));
      _result.setAllowNotification(__readBoolean(_cursor, _cursorIndexOfAllowNotification));
      _result.setAllowReceiveChequeByEmail(__readBoolean(_cursor, _cursorIndexOfAllowReceiveChequeByEmail));
    } else {
      _result = null;
    }
    return _result;
  }

  private static Boolean __readBoolean(final Cursor _cursor, final int _index) {
    final Integer _tmp = _cursor.isNull(_index) ? null : _cursor.getInt(_index);
    // Any nonzero integer reads as true: 2 gives true, 0 gives false, and NULL gives null.
    return _tmp == null ? null : _tmp != 0;
  }

  // This DAO needs no type-converter classes, and ProfileDataBase_Impl reports this list for
  // ProfileDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
