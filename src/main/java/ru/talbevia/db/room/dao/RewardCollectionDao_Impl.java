/*
 * Stores and reads RewardCollectionEntity rows in the `RewardCollection` table, which holds two
 * kinds of record told apart by the `isQuest` column: collections (0) and quests (nonzero, written
 * as 1). The constructor builds every insert, update and delete adapter and every shared delete
 * statement once, against the one RoomDatabase held in `__db`. Each write then runs inside its own
 * transaction, and each read maps cursor rows onto new entities through the same column-by-column
 * conversion. Every method except the Flowable query first calls assertNotSuspendingTransaction,
 * so none may be called from inside a suspending transaction.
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

import ru.talbevia.db.room.entity.RewardCollectionEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardCollectionDao_Impl implements RewardCollectionDao {
  // Every adapter, shared statement and query in this class runs against this database, and it
  // also owns the transactions that the methods open and close.
  private final RoomDatabase __db;

  // Insert-or-ignore adapter, used only by the single-entity insert. A row that hits a constraint
  // conflict is skipped, and the existing row is kept.
  private final EntityInsertionAdapter<RewardCollectionEntity> __insertionAdapterOfRewardCollectionEntity;

  // Insert-or-replace adapter, used only by the list insert. A conflicting row is deleted and the
  // new one written. The single and batch inserts therefore treat duplicates differently.
  private final EntityInsertionAdapter<RewardCollectionEntity> __insertionAdapterOfRewardCollectionEntity_1;

  // Delete adapter that matches rows by `localId` alone. The other fields of the passed entity
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<RewardCollectionEntity> __deletionAdapterOfRewardCollectionEntity;

  // Update adapter that rewrites every column of the row whose `localId` matches the entity's.
  private final EntityDeletionOrUpdateAdapter<RewardCollectionEntity> __updateAdapterOfRewardCollectionEntity;

  // Reusable statement that removes every collection row (`isQuest = 0`) while leaving quest rows
  // in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewardCollection;

  // Reusable statement that removes every quest row (`isQuest != 0`) while leaving collection rows
  // in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewardQuest;

  // Only builds the SQL holders and their binding logic; nothing touches the database until one of
  // the DAO methods runs them.
  public RewardCollectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardCollectionEntity = new EntityInsertionAdapter<RewardCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `nullif(?, 0)` turns a bound `localId` of 0 into NULL, so an entity that has never been
        // stored reaches the table without a key of its own and the table decides the value. For
        // example, localId 0 is stored as NULL, while localId 5 is stored as 5.
        return "INSERT OR IGNORE INTO `RewardCollection` (`localId`,`id`,`name`,`description`,`iconUrl`,`rewardType`,`isQuest`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RewardCollectionEntity entity) {
        // `localId` is a primitive long and is always bound, including 0, which the SQL above
        // converts to NULL.
        statement.bindLong(1, entity.getLocalId());
        // Android's bindString rejects null, so each nullable String column is bound with bindNull
        // when the value is null.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        // `rewardType` is a nullable Integer, so null is stored as SQL NULL and any other value is
        // stored as a long.
        if (entity.getRewardType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRewardType());
        }
        // The boolean is stored as 1 or 0. The readers below treat any nonzero value as true.
        final int _tmp_7 = entity.isQuest() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
      }
    };
    this.__insertionAdapterOfRewardCollectionEntity_1 = new EntityInsertionAdapter<RewardCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and binding order as the ignore variant. On a conflict, though, the old
        // row is removed and this one inserted, so the batch insert overwrites duplicates rather
        // than dropping them.
        return "INSERT OR REPLACE INTO `RewardCollection` (`localId`,`id`,`name`,`description`,`iconUrl`,`rewardType`,`isQuest`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RewardCollectionEntity entity) {
        statement.bindLong(1, entity.getLocalId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getRewardType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRewardType());
        }
        final int _tmp_7 = entity.isQuest() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
      }
    };
    this.__deletionAdapterOfRewardCollectionEntity = new EntityDeletionOrUpdateAdapter<RewardCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key takes part. An entity whose `localId` is 0, or that matches no row, deletes
        // nothing and raises no error.
        return "DELETE FROM `RewardCollection` WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RewardCollectionEntity entity) {
        statement.bindLong(1, entity.getLocalId());
      }
    };
    this.__updateAdapterOfRewardCollectionEntity = new EntityDeletionOrUpdateAdapter<RewardCollectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `OR REPLACE` lets the update go ahead even if the new values collide with another row's
        // unique constraint; that other row is removed. The eighth parameter is the WHERE key.
        return "UPDATE OR REPLACE `RewardCollection` SET `localId` = ?,`id` = ?,`name` = ?,`description` = ?,`iconUrl` = ?,`rewardType` = ?,`isQuest` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RewardCollectionEntity entity) {
        // Parameters 1 to 7 follow the same order and null handling as the insert adapters.
        // Parameter 8 is bound separately for the WHERE clause.
        statement.bindLong(1, entity.getLocalId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getRewardType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRewardType());
        }
        final int _tmp_7 = entity.isQuest() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
        // The WHERE key is the same `localId` written into parameter 1, so the update never moves
        // a row to a different key.
        statement.bindLong(8, entity.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAllRewardCollection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A collection row is one whose `isQuest` is exactly 0, which is the same filter the
        // collection readers use.
        final String _query = "DELETE FROM RewardCollection WHERE isQuest = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRewardQuest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Any nonzero `isQuest` counts as a quest here, matching getAllRewardQuest.
        final String _query = "DELETE FROM RewardCollection WHERE isQuest != 0";
        return _query;
      }
    };
  }

  // Returns the new row's id. When the insert is ignored because of a conflict, the statement's
  // insert call reports -1 instead. setTransactionSuccessful runs only if the insert did not
  // throw; otherwise endTransaction in the finally block rolls the insert back.
  @Override
  public long insert(final RewardCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRewardCollectionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity, in list order. All rows go in one transaction, so an exception
  // part-way through rolls back the rows already written. An empty list gives an empty array.
  @Override
  public long[] insert(final List<? extends RewardCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfRewardCollectionEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the single delete in a transaction. Deleting a row that is not there completes normally.
  @Override
  public void delete(final RewardCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRewardCollectionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletes share one transaction. A failure on any entity undoes the deletes already made for
  // earlier entities in the list.
  @Override
  public void delete(final List<? extends RewardCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRewardCollectionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row keyed by the entity's `localId`. If no row has that key, the table stays
  // unchanged and no error is raised.
  @Override
  public void update(final RewardCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRewardCollectionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction, so they are applied together or, on an exception, not at
  // all.
  @Override
  public void update(final List<? extends RewardCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRewardCollectionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released in the outer finally
  // block. This returns it for reuse even when the delete or the transaction throws. The
  // transaction sits inside that try so it is always ended before the statement is released.
  @Override
  public void deleteAllRewardCollection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewardCollection.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows that executeUpdateDelete returns is discarded, since this
        // method returns void.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllRewardCollection.release(_stmt);
    }
  }

  // Same acquire, transaction and release order as deleteAllRewardCollection, but removes only the
  // rows whose `isQuest` is nonzero.
  @Override
  public void deleteAllRewardQuest() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewardQuest.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllRewardQuest.release(_stmt);
    }
  }

  // Returns a stream that runs the collection query when subscribed and runs it again each time
  // Room marks the `RewardCollection` table as changed. Each run emits a fresh list. The `false`
  // argument means the query is not wrapped in a transaction.
  @Override
  public Flowable<List<RewardCollectionEntity>> getAllRxRewardCollection() {
    final String _sql = "SELECT * FROM RewardCollection WHERE isQuest = 0";
    // Zero is the number of bind arguments, since the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing "RewardCollection" ties the stream to writes on that table only. Any insert, update
    // or delete made through this DAO, including changes to quest rows, triggers a new emission.
    return RxRoom.createFlowable(__db, false, new String[] {"RewardCollection"}, new Callable<List<RewardCollectionEntity>>() {
      @Override
      public List<RewardCollectionEntity> call() throws Exception {
        // The same `_statement` is reused on every emission, so it cannot be released after the
        // first run. Only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query run. If the result set lacks a named
          // column, getColumnIndexOrThrow throws instead of reading a wrong column.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          final int _cursorIndexOfIsQuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuest");
          // getCount is used to size the list ahead of time. A table with no collection rows
          // yields an empty list, never null.
          final List<RewardCollectionEntity> _result = new ArrayList<RewardCollectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RewardCollectionEntity _item;
            _item = new RewardCollectionEntity();
            final long _tmpLocalId;
            // `localId` is read with no null check and stored into a primitive long.
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            _item.setLocalId(_tmpLocalId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // Nullable text columns are checked with isNull first so a missing value becomes Java
            // null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            final Integer _tmpRewardType;
            // The isNull check keeps a NULL `rewardType` as null instead of converting it to a
            // number.
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
            }
            _item.setRewardType(_tmpRewardType);
            final boolean _tmpIsQuest;
            // Any nonzero stored value becomes true, which mirrors the 1/0 encoding used when
            // binding.
            _tmpIsQuest = _cursor.getInt(_cursorIndexOfIsQuest) != 0;
            _item.setQuest(_tmpIsQuest);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement is released only when this Callable is garbage-collected. That is the
      // point at which no further emissions can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of the collection query, with the same row mapping as the Flowable. The cursor
  // and the statement are both released in the finally block. No rows gives an empty list.
  @Override
  public List<RewardCollectionEntity> getAllRewardCollection() {
    final String _sql = "SELECT * FROM RewardCollection WHERE isQuest = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final int _cursorIndexOfIsQuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuest");
      final List<RewardCollectionEntity> _result = new ArrayList<RewardCollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RewardCollectionEntity _item;
        _item = new RewardCollectionEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
        final Integer _tmpRewardType;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmpRewardType = null;
        } else {
          _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        }
        _item.setRewardType(_tmpRewardType);
        final boolean _tmpIsQuest;
        _tmpIsQuest = _cursor.getInt(_cursorIndexOfIsQuest) != 0;
        _item.setQuest(_tmpIsQuest);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAllRewardCollection, but it selects rows whose `isQuest` is nonzero. It
  // returns quests only, as a one-off snapshot with no change tracking.
  @Override
  public List<RewardCollectionEntity> getAllRewardQuest() {
    final String _sql = "SELECT * FROM RewardCollection WHERE isQuest != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final int _cursorIndexOfIsQuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuest");
      final List<RewardCollectionEntity> _result = new ArrayList<RewardCollectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RewardCollectionEntity _item;
        _item = new RewardCollectionEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIconUrl(_tmpIconUrl);
        final Integer _tmpRewardType;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmpRewardType = null;
        } else {
          _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        }
        _item.setRewardType(_tmpRewardType);
        final boolean _tmpIsQuest;
        _tmpIsQuest = _cursor.getInt(_cursorIndexOfIsQuest) != 0;
        _item.setQuest(_tmpIsQuest);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a collection by its `id` column and returns only the first matching row, or null when
  // none matches. A null `id` is bound as SQL NULL, and `id = NULL` is never true, so a null
  // argument always returns null.
  @Override
  public RewardCollectionEntity getRewardCollectionById(final String id) {
    final String _sql = "SELECT * FROM RewardCollection WHERE id = ? AND isQuest = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A single placeholder, so the argument index stays at 1.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final int _cursorIndexOfIsQuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuest");
      final RewardCollectionEntity _result;
      // moveToFirst is false on an empty result, which is the case that makes the method return
      // null. Any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new RewardCollectionEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _result.setIconUrl(_tmpIconUrl);
        final Integer _tmpRewardType;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmpRewardType = null;
        } else {
          _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        }
        _result.setRewardType(_tmpRewardType);
        final boolean _tmpIsQuest;
        _tmpIsQuest = _cursor.getInt(_cursorIndexOfIsQuest) != 0;
        _result.setQuest(_tmpIsQuest);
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
  public RewardCollectionEntity getRewardQuestById(final String id) {
    // Requires `isQuest = 1` exactly, whereas getAllRewardQuest accepts any nonzero value. The
    // adapters here only ever write 0 or 1, so for rows written through this DAO both filters
    // select the same quests. A stored 2 would be listed by getAllRewardQuest but not found here.
    final String _sql = "SELECT * FROM RewardCollection WHERE id = ? AND isQuest = 1";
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
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final int _cursorIndexOfIsQuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuest");
      final RewardCollectionEntity _result;
      // An empty result leaves `_result` null. Otherwise only the first row is mapped, with the
      // same column handling as the list readers.
      if (_cursor.moveToFirst()) {
        _result = new RewardCollectionEntity();
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _result.setIconUrl(_tmpIconUrl);
        final Integer _tmpRewardType;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmpRewardType = null;
        } else {
          _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        }
        _result.setRewardType(_tmpRewardType);
        final boolean _tmpIsQuest;
        _tmpIsQuest = _cursor.getInt(_cursorIndexOfIsQuest) != 0;
        _result.setQuest(_tmpIsQuest);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The entity's columns map directly to long, String, Integer and boolean values, so no type
  // converters are listed and the returned list is always empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
