/*
 * Stores and reads ShopEntity objects in the `shops` table through Room, with 21 columns per row.
 * The constructor prepares five statements against the shared RoomDatabase: an ignoring single
 * insert, a replacing list insert, a delete and an update keyed on `id`, and a table-wide delete.
 * Each write method runs one of these inside a transaction it opens and ends itself. The read
 * methods bind their arguments, walk the cursor, and turn each row into a new ShopEntity or a
 * city-name string, converting 0/1 integers back to booleans and keeping NULLs as null.
 * getShopsByUserFilter differs from the others: it accepts a caller-built query and tolerates
 * missing columns.
 */
package ru.talbevia.shops.db.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.talbevia.shops.db.entity.ShopEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopDao_Impl implements ShopDao {
  // Shared database handle. Each adapter is constructed with it, and each method asserts against
  // it and runs its transaction or query on it.
  private final RoomDatabase __db;

  // Used only by the single-entity insert. Its INSERT OR IGNORE statement leaves a conflicting
  // existing row unchanged.
  private final EntityInsertionAdapter<ShopEntity> __insertionAdapterOfShopEntity;

  // Used only by the list insert. INSERT OR REPLACE deletes any row the new one conflicts with
  // before writing, so reloading a list of shops overwrites the stored ones.
  private final EntityInsertionAdapter<ShopEntity> __insertionAdapterOfShopEntity_1;

  // Deletes by `id` alone. No other entity field takes part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<ShopEntity> __deletionAdapterOfShopEntity;

  // Full-row update keyed on `id`. It binds every column plus the key again.
  private final EntityDeletionOrUpdateAdapter<ShopEntity> __updateAdapterOfShopEntity;

  // Compiled on first use and shared between deleteAll calls through acquire/release, instead of
  // being compiled on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters. No SQL runs here, because each statement is compiled when its
  // adapter is first used.
  public ShopDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopEntity = new EntityInsertionAdapter<ShopEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column list and placeholders are positional: placeholder n receives the n-th column.
        // bind below must therefore use indexes 1 to 21 in exactly this order. Adding a column
        // means changing the list, the placeholder count, and every bind index after it, in this
        // adapter, the replacing adapter and the update adapter.
        return "INSERT OR IGNORE INTO `shops` (`id`,`isActive`,`name`,`fullName`,`partnerId`,`stations`,`description`,`partnerName`,`regionId`,`regionName`,`address`,`phone`,`latitude`,`longitude`,`openingTime`,`closingTime`,`openingTimeCode`,`closingTimeCode`,`imageUrl`,`cityName`,`is24h`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ShopEntity value) {
        // A null id is written as NULL like any other text field. Whether the table accepts that
        // depends on its column constraints, which this adapter does not check.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The boolean is stored as integer 1 or 0. The readers below turn any non-zero value back
        // into true.
        final int _tmpIsActive = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmpIsActive);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartnerId());
        }
        if (value.getStations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStations());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPartnerName());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        // Latitude and longitude are boxed Doubles. The null check comes first because passing a
        // null Double to bindDouble would unbox it and throw NullPointerException. A missing
        // coordinate is therefore stored as SQL NULL, not 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        // Opening and closing times, and their code variants, are stored as plain text exactly as
        // the entity holds them. No parsing or format check happens here.
        if (value.getOpeningTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpeningTime());
        }
        if (value.getClosingTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClosingTime());
        }
        if (value.getOpeningTimeCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOpeningTimeCode());
        }
        if (value.getClosingTimeCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClosingTimeCode());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImageUrl());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCityName());
        }
        // Last placeholder, 21. get24HoursShop filters on is24h = 1, so a true flag must be
        // written as exactly 1, which this ternary guarantees.
        final int _tmpIs24h = value.is24h() ? 1 : 0;
        stmt.bindLong(21, _tmpIs24h);
      }
    };
    // Same 21-column binding as the ignoring adapter; only the conflict clause differs. Any change
    // to one bind method must be mirrored in the other and in the update adapter.
    this.__insertionAdapterOfShopEntity_1 = new EntityInsertionAdapter<ShopEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shops` (`id`,`isActive`,`name`,`fullName`,`partnerId`,`stations`,`description`,`partnerName`,`regionId`,`regionName`,`address`,`phone`,`latitude`,`longitude`,`openingTime`,`closingTime`,`openingTimeCode`,`closingTimeCode`,`imageUrl`,`cityName`,`is24h`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ShopEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmpIsActive = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmpIsActive);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartnerId());
        }
        if (value.getStations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStations());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPartnerName());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        if (value.getOpeningTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpeningTime());
        }
        if (value.getClosingTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClosingTime());
        }
        if (value.getOpeningTimeCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOpeningTimeCode());
        }
        if (value.getClosingTimeCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClosingTimeCode());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImageUrl());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCityName());
        }
        final int _tmpIs24h = value.is24h() ? 1 : 0;
        stmt.bindLong(21, _tmpIs24h);
      }
    };
    // Binds only the id. A null id becomes `id` = NULL, which SQL never treats as true, so
    // deleting an entity without an id removes no row and raises no error.
    this.__deletionAdapterOfShopEntity = new EntityDeletionOrUpdateAdapter<ShopEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `shops` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ShopEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfShopEntity = new EntityDeletionOrUpdateAdapter<ShopEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // 22 placeholders: 1 to 21 set the new values and 22 is the WHERE key. The SET id and the
        // WHERE id both come from getId(), so the update always targets the row with the entity's
        // current id and cannot move a shop to another id. OR REPLACE applies when the new values
        // clash with another row's unique constraint, and resolves it by deleting that other row.
        return "UPDATE OR REPLACE `shops` SET `id` = ?,`isActive` = ?,`name` = ?,`fullName` = ?,`partnerId` = ?,`stations` = ?,`description` = ?,`partnerName` = ?,`regionId` = ?,`regionName` = ?,`address` = ?,`phone` = ?,`latitude` = ?,`longitude` = ?,`openingTime` = ?,`closingTime` = ?,`openingTimeCode` = ?,`closingTimeCode` = ?,`imageUrl` = ?,`cityName` = ?,`is24h` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ShopEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The update uses the same 1/0 encoding as the inserts. A row rewritten here with is24h
        // true therefore still matches get24HoursShop's is24h = 1 filter.
        final int _tmpIsActive = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmpIsActive);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartnerId());
        }
        if (value.getStations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStations());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPartnerName());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegionName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        if (value.getOpeningTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpeningTime());
        }
        if (value.getClosingTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getClosingTime());
        }
        if (value.getOpeningTimeCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOpeningTimeCode());
        }
        if (value.getClosingTimeCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClosingTimeCode());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImageUrl());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCityName());
        }
        final int _tmpIs24h = value.is24h() ? 1 : 0;
        stmt.bindLong(21, _tmpIs24h);
        // Placeholder 22 repeats the id for the WHERE clause. A null id here matches no row, so
        // the update silently changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId());
        }
      }
    };
    // Table-wide delete with no WHERE clause; it removes every shop row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from shops";
        return _query;
      }
    };
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the insert because it conflicted with an
  // existing row. Inserting the same shop twice yields a positive id and then -1, and the stored
  // row keeps the first call's values. Use the list insert to overwrite.
  @Override
  public long insert(final ShopEntity entity) {
    // Rejects use inside a suspending transaction. The transaction commits the insert only when
    // setTransactionSuccessful is reached; an exception skips that call, and endTransaction in
    // finally rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfShopEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the list through the replacing adapter in one transaction and returns one row id per
  // entity, in list order. Two entries with the same key in one list leave the later one stored,
  // and any exception rolls back the whole batch.
  @Override
  public long[] insert(final List<? extends ShopEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfShopEntity_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching the entity's id inside its own transaction. A row that does not exist
  // is not an error.
  @Override
  public void delete(final ShopEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShopEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity inside this single transaction. Either every
  // listed row is removed or, on an exception, none are.
  @Override
  public void delete(final List<? extends ShopEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShopEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all 21 columns of the row keyed by the entity's id. An id with no stored row leaves
  // the table unchanged and inserts nothing.
  @Override
  public void update(final ShopEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShopEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity in turn inside one transaction. If any update throws, earlier updates from
  // the same list roll back as well.
  @Override
  public void update(final List<? extends ShopEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShopEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the shop with the given id, or null when none exists. A null id is bound as NULL and
  // therefore also returns null. The 1 passed to acquire is the number of ? placeholders.
  @Override
  public ShopEntity loadById(final String id) {
    final String _sql = "SELECT * FROM shops where id = ?";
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
      // Each column index is looked up by name once, before the row is read. OrThrow fails fast
      // with an exception when the result lacks one of the 21 columns, instead of returning -1 and
      // reading a wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfStations = CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOpeningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openingTime");
      final int _cursorIndexOfClosingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closingTime");
      final int _cursorIndexOfOpeningTimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "openingTimeCode");
      final int _cursorIndexOfClosingTimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "closingTimeCode");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfIs24h = CursorUtil.getColumnIndexOrThrow(_cursor, "is24h");
      final ShopEntity _result;
      // Only the first row is mapped. An empty cursor leaves the result null.
      if (_cursor.moveToFirst()) {
        _result = new ShopEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        // isActive has no null branch: getInt reads the stored integer and the != 0 test below
        // converts it. For example, 1 gives true, 0 gives false, and an unexpected 2 also gives
        // true.
        final boolean _tmpIsActive;
        final int _tmp_isActive;
        _tmp_isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_isActive != 0;
        _result.setActive(_tmpIsActive);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpStations;
        if (_cursor.isNull(_cursorIndexOfStations)) {
          _tmpStations = null;
        } else {
          _tmpStations = _cursor.getString(_cursorIndexOfStations);
        }
        _result.setStations(_tmpStations);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _result.setPartnerName(_tmpPartnerName);
        final String _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        }
        _result.setRegionId(_tmpRegionId);
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        _result.setRegionName(_tmpRegionName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        // Coordinates are kept as boxed Doubles, so a NULL column stays null instead of collapsing
        // to 0.0. Callers must null-check them before unboxing.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpOpeningTime;
        if (_cursor.isNull(_cursorIndexOfOpeningTime)) {
          _tmpOpeningTime = null;
        } else {
          _tmpOpeningTime = _cursor.getString(_cursorIndexOfOpeningTime);
        }
        _result.setOpeningTime(_tmpOpeningTime);
        final String _tmpClosingTime;
        if (_cursor.isNull(_cursorIndexOfClosingTime)) {
          _tmpClosingTime = null;
        } else {
          _tmpClosingTime = _cursor.getString(_cursorIndexOfClosingTime);
        }
        _result.setClosingTime(_tmpClosingTime);
        final String _tmpOpeningTimeCode;
        if (_cursor.isNull(_cursorIndexOfOpeningTimeCode)) {
          _tmpOpeningTimeCode = null;
        } else {
          _tmpOpeningTimeCode = _cursor.getString(_cursorIndexOfOpeningTimeCode);
        }
        _result.setOpeningTimeCode(_tmpOpeningTimeCode);
        final String _tmpClosingTimeCode;
        if (_cursor.isNull(_cursorIndexOfClosingTimeCode)) {
          _tmpClosingTimeCode = null;
        } else {
          _tmpClosingTimeCode = _cursor.getString(_cursorIndexOfClosingTimeCode);
        }
        _result.setClosingTimeCode(_tmpClosingTimeCode);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _result.setCityName(_tmpCityName);
        // Read the same way as isActive: a stored 1 from the bind side gives true, and 0 gives
        // false.
        final boolean _tmpIs24h;
        final int _tmp_is24h;
        _tmp_is24h = _cursor.getInt(_cursorIndexOfIs24h);
        _tmpIs24h = _tmp_is24h != 0;
        _result.set24h(_tmpIs24h);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled RoomSQLiteQuery released in finally, so both happen
      // even when a setter or a column lookup throws. The query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every shop ordered by name. Shops whose name is NULL sort before all others in
  // SQLite's ascending order, and an empty table gives an empty list.
  @Override
  public List<ShopEntity> getAllShops() {
    final String _sql = "SELECT * FROM shops order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * on this table is expected to return all 21 column names. OrThrow turns any
      // mismatch between table and entity into an immediate exception.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfStations = CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOpeningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openingTime");
      final int _cursorIndexOfClosingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closingTime");
      final int _cursorIndexOfOpeningTimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "openingTimeCode");
      final int _cursorIndexOfClosingTimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "closingTimeCode");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfIs24h = CursorUtil.getColumnIndexOrThrow(_cursor, "is24h");
      // Presized from getCount so the list does not grow while rows are added. One ShopEntity is
      // created per cursor row.
      final List<ShopEntity> _result = new ArrayList<ShopEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShopEntity _item;
        _item = new ShopEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsActive;
        final int _tmp_isActive;
        _tmp_isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_isActive != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpStations;
        if (_cursor.isNull(_cursorIndexOfStations)) {
          _tmpStations = null;
        } else {
          _tmpStations = _cursor.getString(_cursorIndexOfStations);
        }
        _item.setStations(_tmpStations);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        }
        _item.setRegionId(_tmpRegionId);
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        _item.setRegionName(_tmpRegionName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpOpeningTime;
        if (_cursor.isNull(_cursorIndexOfOpeningTime)) {
          _tmpOpeningTime = null;
        } else {
          _tmpOpeningTime = _cursor.getString(_cursorIndexOfOpeningTime);
        }
        _item.setOpeningTime(_tmpOpeningTime);
        final String _tmpClosingTime;
        if (_cursor.isNull(_cursorIndexOfClosingTime)) {
          _tmpClosingTime = null;
        } else {
          _tmpClosingTime = _cursor.getString(_cursorIndexOfClosingTime);
        }
        _item.setClosingTime(_tmpClosingTime);
        final String _tmpOpeningTimeCode;
        if (_cursor.isNull(_cursorIndexOfOpeningTimeCode)) {
          _tmpOpeningTimeCode = null;
        } else {
          _tmpOpeningTimeCode = _cursor.getString(_cursorIndexOfOpeningTimeCode);
        }
        _item.setOpeningTimeCode(_tmpOpeningTimeCode);
        final String _tmpClosingTimeCode;
        if (_cursor.isNull(_cursorIndexOfClosingTimeCode)) {
          _tmpClosingTimeCode = null;
        } else {
          _tmpClosingTimeCode = _cursor.getString(_cursorIndexOfClosingTimeCode);
        }
        _item.setClosingTimeCode(_tmpClosingTimeCode);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final boolean _tmpIs24h;
        final int _tmp_is24h;
        _tmp_is24h = _cursor.getInt(_cursorIndexOfIs24h);
        _tmpIs24h = _tmp_is24h != 0;
        _item.set24h(_tmpIs24h);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query object built by the caller and maps whatever columns it returns into ShopEntity
  // objects. That query stays the caller's: only the cursor is closed here, and nothing is
  // released. No ORDER BY or transaction is added, so row order is whatever the given SQL asks
  // for.
  @Override
  public List<ShopEntity> getShopsByUserFilter(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not first copied into memory, and null means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Unlike the other readers, getColumnIndex returns -1 for a column the result lacks instead
      // of throwing. A query selecting only some columns therefore still works: for SELECT id,
      // name FROM shops, only id and name get real indexes and the other 19 stay -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(_cursor, "fullName");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndex(_cursor, "partnerId");
      final int _cursorIndexOfStations = CursorUtil.getColumnIndex(_cursor, "stations");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndex(_cursor, "partnerName");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndex(_cursor, "regionId");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndex(_cursor, "regionName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfOpeningTime = CursorUtil.getColumnIndex(_cursor, "openingTime");
      final int _cursorIndexOfClosingTime = CursorUtil.getColumnIndex(_cursor, "closingTime");
      final int _cursorIndexOfOpeningTimeCode = CursorUtil.getColumnIndex(_cursor, "openingTimeCode");
      final int _cursorIndexOfClosingTimeCode = CursorUtil.getColumnIndex(_cursor, "closingTimeCode");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndex(_cursor, "cityName");
      final int _cursorIndexOfIs24h = CursorUtil.getColumnIndex(_cursor, "is24h");
      // Presized from the row count. A query returning no rows gives an empty list, never null.
      final List<ShopEntity> _result = new ArrayList<ShopEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShopEntity _item;
        _item = new ShopEntity();
        // Each field is copied only when its column exists. A skipped field keeps whatever value a
        // new ShopEntity starts with.
        if (_cursorIndexOfId != -1) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
        }
        // When the column is present, isActive uses the same non-zero test as the other readers.
        if (_cursorIndexOfIsActive != -1) {
          final boolean _tmpIsActive;
          final int _tmp_isActive;
          _tmp_isActive = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_isActive != 0;
          _item.setActive(_tmpIsActive);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfFullName != -1) {
          final String _tmpFullName;
          if (_cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          }
          _item.setFullName(_tmpFullName);
        }
        if (_cursorIndexOfPartnerId != -1) {
          final String _tmpPartnerId;
          if (_cursor.isNull(_cursorIndexOfPartnerId)) {
            _tmpPartnerId = null;
          } else {
            _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
          }
          _item.setPartnerId(_tmpPartnerId);
        }
        if (_cursorIndexOfStations != -1) {
          final String _tmpStations;
          if (_cursor.isNull(_cursorIndexOfStations)) {
            _tmpStations = null;
          } else {
            _tmpStations = _cursor.getString(_cursorIndexOfStations);
          }
          _item.setStations(_tmpStations);
        }
        if (_cursorIndexOfDescription != -1) {
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
        }
        if (_cursorIndexOfPartnerName != -1) {
          final String _tmpPartnerName;
          if (_cursor.isNull(_cursorIndexOfPartnerName)) {
            _tmpPartnerName = null;
          } else {
            _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
          }
          _item.setPartnerName(_tmpPartnerName);
        }
        if (_cursorIndexOfRegionId != -1) {
          final String _tmpRegionId;
          if (_cursor.isNull(_cursorIndexOfRegionId)) {
            _tmpRegionId = null;
          } else {
            _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
          }
          _item.setRegionId(_tmpRegionId);
        }
        if (_cursorIndexOfRegionName != -1) {
          final String _tmpRegionName;
          if (_cursor.isNull(_cursorIndexOfRegionName)) {
            _tmpRegionName = null;
          } else {
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
          }
          _item.setRegionName(_tmpRegionName);
        }
        if (_cursorIndexOfAddress != -1) {
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
        }
        if (_cursorIndexOfPhone != -1) {
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _item.setPhone(_tmpPhone);
        }
        // A latitude column that is present but NULL sets the field to null explicitly. An absent
        // latitude column does not call the setter at all.
        if (_cursorIndexOfLatitude != -1) {
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          _item.setLatitude(_tmpLatitude);
        }
        if (_cursorIndexOfLongitude != -1) {
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          _item.setLongitude(_tmpLongitude);
        }
        if (_cursorIndexOfOpeningTime != -1) {
          final String _tmpOpeningTime;
          if (_cursor.isNull(_cursorIndexOfOpeningTime)) {
            _tmpOpeningTime = null;
          } else {
            _tmpOpeningTime = _cursor.getString(_cursorIndexOfOpeningTime);
          }
          _item.setOpeningTime(_tmpOpeningTime);
        }
        if (_cursorIndexOfClosingTime != -1) {
          final String _tmpClosingTime;
          if (_cursor.isNull(_cursorIndexOfClosingTime)) {
            _tmpClosingTime = null;
          } else {
            _tmpClosingTime = _cursor.getString(_cursorIndexOfClosingTime);
          }
          _item.setClosingTime(_tmpClosingTime);
        }
        if (_cursorIndexOfOpeningTimeCode != -1) {
          final String _tmpOpeningTimeCode;
          if (_cursor.isNull(_cursorIndexOfOpeningTimeCode)) {
            _tmpOpeningTimeCode = null;
          } else {
            _tmpOpeningTimeCode = _cursor.getString(_cursorIndexOfOpeningTimeCode);
          }
          _item.setOpeningTimeCode(_tmpOpeningTimeCode);
        }
        if (_cursorIndexOfClosingTimeCode != -1) {
          final String _tmpClosingTimeCode;
          if (_cursor.isNull(_cursorIndexOfClosingTimeCode)) {
            _tmpClosingTimeCode = null;
          } else {
            _tmpClosingTimeCode = _cursor.getString(_cursorIndexOfClosingTimeCode);
          }
          _item.setClosingTimeCode(_tmpClosingTimeCode);
        }
        if (_cursorIndexOfImageUrl != -1) {
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          _item.setImageUrl(_tmpImageUrl);
        }
        if (_cursorIndexOfCityName != -1) {
          final String _tmpCityName;
          if (_cursor.isNull(_cursorIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
          }
          _item.setCityName(_tmpCityName);
        }
        // With SELECT *, all 21 guarded blocks run. With a partial projection, only the blocks
        // whose index is not -1 run.
        if (_cursorIndexOfIs24h != -1) {
          final boolean _tmpIs24h;
          final int _tmp_is24h;
          _tmp_is24h = _cursor.getInt(_cursorIndexOfIs24h);
          _tmpIs24h = _tmp_is24h != 0;
          _item.set24h(_tmpIs24h);
        }
        // The item is added even when every column index was -1. A query selecting none of the
        // known columns therefore still yields one default ShopEntity per row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed. The SupportSQLiteQuery came from the caller and is not released
      // here.
      _cursor.close();
    }
  }

  // Empties the shops table. The shared statement is acquired before the transaction opens and
  // released in the outer finally, so it is returned even if executeUpdateDelete or the commit
  // throws; the inner finally ends the transaction first.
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

  // Lists distinct city names in ascending order. NULL cities collapse into one null entry that
  // sorts first: stored cities B, A, A and NULL give [null, A, B]. Callers must handle a null
  // element.
  @Override
  public List<String> getCityList() {
    final String _sql = "SELECT distinct cityName FROM shops order by cityName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, so its index is fixed instead of looked up by
        // name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns distinct city names containing searchText anywhere, sorted. The pattern is '%' || term
  // || '%', so 'ab' matches both 'Abc' and 'Cab', since SQLite LIKE ignores ASCII letter case by
  // default. A % or _ in the term is not escaped and acts as a wildcard. Rows with a NULL cityName
  // never match, so unlike getCityList no null entry can appear.
  @Override
  public List<String> findCity(final String searchText) {
    final String _sql = "SELECT distinct cityName FROM shops where cityName like '%' || ? || '%' order by cityName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null term is bound as NULL, which makes the whole pattern NULL. NULL LIKE never matches,
    // so the result is an empty list, not every city.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns shops whose is24h column equals 1, the value the bind methods write for true. No ORDER
  // BY is given, so the order is whatever SQLite produces and may differ from getAllShops; sort on
  // the caller side if order matters.
  @Override
  public List<ShopEntity> get24HoursShop() {
    final String _sql = "SELECT * FROM shops where is24h = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping matches getAllShops; only the WHERE clause and the missing ORDER BY differ. An
      // empty match gives an empty list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfStations = CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOpeningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openingTime");
      final int _cursorIndexOfClosingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closingTime");
      final int _cursorIndexOfOpeningTimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "openingTimeCode");
      final int _cursorIndexOfClosingTimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "closingTimeCode");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfIs24h = CursorUtil.getColumnIndexOrThrow(_cursor, "is24h");
      // Every row read here has is24h = 1, so set24h below always receives true. The full mapping
      // is still done, so each entity carries the same fields loadById would fill.
      final List<ShopEntity> _result = new ArrayList<ShopEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShopEntity _item;
        _item = new ShopEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsActive;
        final int _tmp_isActive;
        _tmp_isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_isActive != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpStations;
        if (_cursor.isNull(_cursorIndexOfStations)) {
          _tmpStations = null;
        } else {
          _tmpStations = _cursor.getString(_cursorIndexOfStations);
        }
        _item.setStations(_tmpStations);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        }
        _item.setRegionId(_tmpRegionId);
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        _item.setRegionName(_tmpRegionName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpOpeningTime;
        if (_cursor.isNull(_cursorIndexOfOpeningTime)) {
          _tmpOpeningTime = null;
        } else {
          _tmpOpeningTime = _cursor.getString(_cursorIndexOfOpeningTime);
        }
        _item.setOpeningTime(_tmpOpeningTime);
        final String _tmpClosingTime;
        if (_cursor.isNull(_cursorIndexOfClosingTime)) {
          _tmpClosingTime = null;
        } else {
          _tmpClosingTime = _cursor.getString(_cursorIndexOfClosingTime);
        }
        _item.setClosingTime(_tmpClosingTime);
        final String _tmpOpeningTimeCode;
        if (_cursor.isNull(_cursorIndexOfOpeningTimeCode)) {
          _tmpOpeningTimeCode = null;
        } else {
          _tmpOpeningTimeCode = _cursor.getString(_cursorIndexOfOpeningTimeCode);
        }
        _item.setOpeningTimeCode(_tmpOpeningTimeCode);
        final String _tmpClosingTimeCode;
        if (_cursor.isNull(_cursorIndexOfClosingTimeCode)) {
          _tmpClosingTimeCode = null;
        } else {
          _tmpClosingTimeCode = _cursor.getString(_cursorIndexOfClosingTimeCode);
        }
        _item.setClosingTimeCode(_tmpClosingTimeCode);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final boolean _tmpIs24h;
        final int _tmp_is24h;
        _tmp_is24h = _cursor.getInt(_cursorIndexOfIs24h);
        _tmpIs24h = _tmp_is24h != 0;
        _item.set24h(_tmpIs24h);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because each column maps to a String, Double, int or boolean that this class converts
  // inline, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
