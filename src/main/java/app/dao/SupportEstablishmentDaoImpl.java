/*
 * Reads support establishments through Room, either as light FilterItem rows for lists or as one
 * full record by id. The four list methods differ only in their WHERE clause: type is always bound
 * first, then an optional name substring and an optional governorate id. Each list method maps
 * columns 0 to 2 into id, title and description and leaves summary null. Every method acquires a
 * pooled statement, binds arguments in placeholder order, runs the query on the calling thread,
 * and closes the cursor and releases the statement in a finally block. The database handle from
 * the constructor is the only state.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.FilterItem;
import model.SupportEstablishment;

/**
 * List queries return id, name as title and address as description, filtered by type and ordered
 * by numeric_order, then name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SupportEstablishmentDaoImpl implements SupportEstablishmentDao {
  // Database handle shared by all five queries; assigned once in the constructor.
  private final RoomDatabase __db;

  public SupportEstablishmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because every column read here maps to a primitive, a boxed number or a
  // String with no conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> searchSupportEstablishmentsByGovernorate(final int type, final String name, final int govId) {
    // Placeholders are bound in the order type, name, govId. Wrapping the name in '%' on both
    // sides makes it a substring match, and SQLite's LIKE by default ignores case only for ASCII
    // letters. Rows sort by numeric_order and then by name, so (numeric_order, name) pairs (2,
    // "A"), (1, "Z"), (1, "B") come back as B, Z, A.
    final String _sql = "SELECT id, name AS title, address AS description FROM support_establishments WHERE type=? AND name LIKE '%' || ? || '%' AND governorate_id=? ORDER BY numeric_order, name";
    // The count passed to acquire must equal the number of ? placeholders in the SQL, here 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null name binds SQL NULL; '%' || NULL || '%' evaluates to NULL, the LIKE never holds, and
    // the method returns an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // govId binds to the third placeholder, governorate_id; binding out of order would compare the
    // wrong column.
    _statement.bindLong(_argIndex, govId);
    // Room's check against running this blocking query while a suspending transaction is open on
    // another thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount counts the result rows up front so the list is sized once and need not grow while
      // rows are added.
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterItem _item;
        final long _tmpId;
        // Columns are read by position: 0 is id, 1 is the title alias of name, 2 is the
        // description alias of address. Reordering the SELECT list changes which value lands in
        // each field.
        _tmpId = _cursor.getLong(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        // List rows carry no summary; a row with id 5, name "X" and a null address becomes
        // FilterItem(5, "X", null, null).
        final String _tmpSummary = null;
        _item = new FilterItem(_tmpId,_tmpTitle,_tmpDescription,_tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping finishes or throws, so the cursor is always closed and the pooled
      // statement is always released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterItem> searchSupportEstablishments(final int type, final String name) {
    // Same query as the governorate search minus the governorate_id filter; only type and then
    // name are bound, matching the placeholder order.
    final String _sql = "SELECT id, name AS title, address AS description FROM support_establishments WHERE type=? AND name LIKE '%' || ? || '%' ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // As in the governorate search, a null name matches no rows.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final String _tmpSummary = null;
        _item = new FilterItem(_tmpId,_tmpTitle,_tmpDescription,_tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterItem> getSupportEstablishmentsByGovernorate(final int type, final int govId) {
    // With no name filter every establishment of this type in the governorate is returned, in
    // numeric_order then name order.
    final String _sql = "SELECT id, name AS title, address AS description FROM support_establishments WHERE type=? AND governorate_id=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // The governorate id fills the second placeholder, right after type.
    _statement.bindLong(_argIndex, govId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final String _tmpSummary = null;
        _item = new FilterItem(_tmpId,_tmpTitle,_tmpDescription,_tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterItem> getSupportEstablishmentsByType(final int type) {
    // Broadest list: every establishment of one type, ordered like the other lists.
    final String _sql = "SELECT id, name AS title, address AS description FROM support_establishments WHERE type=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final String _tmpSummary = null;
        _item = new FilterItem(_tmpId,_tmpTitle,_tmpDescription,_tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SupportEstablishment getSupportEstablishmentById(final long id) {
    // SELECT * is read by column name, so column order in the table is free, but
    // getColumnIndexOrThrow throws if any of the 23 names below is missing, before any row is
    // read.
    final String _sql = "SELECT * FROM support_establishments WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisor");
      final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
      final int _cursorIndexOfDivisions = CursorUtil.getColumnIndexOrThrow(_cursor, "divisions");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "working_hours");
      final int _cursorIndexOfGovernorateId = CursorUtil.getColumnIndexOrThrow(_cursor, "governorate_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfWhatsapp = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsapp");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfGooglePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "google_plus");
      final int _cursorIndexOfNumericOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "numeric_order");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final SupportEstablishment _result;
      // Only the first row is used and null is returned when no row has this id. The object starts
      // empty and is filled one column at a time through its setters.
      if (_cursor.moveToFirst()) {
        _result = new SupportEstablishment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpType;
        // type, governorate_id and numeric_order are read as plain ints with no null check, unlike
        // the nullable columns around them.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpSupervisor;
        if (_cursor.isNull(_cursorIndexOfSupervisor)) {
          _tmpSupervisor = null;
        } else {
          _tmpSupervisor = _cursor.getString(_cursorIndexOfSupervisor);
        }
        _result.setSupervisor(_tmpSupervisor);
        final String _tmpCertificate;
        if (_cursor.isNull(_cursorIndexOfCertificate)) {
          _tmpCertificate = null;
        } else {
          _tmpCertificate = _cursor.getString(_cursorIndexOfCertificate);
        }
        _result.setCertificate(_tmpCertificate);
        final String _tmpDivisions;
        if (_cursor.isNull(_cursorIndexOfDivisions)) {
          _tmpDivisions = null;
        } else {
          _tmpDivisions = _cursor.getString(_cursorIndexOfDivisions);
        }
        _result.setDivisions(_tmpDivisions);
        final String _tmpServices;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmpServices = null;
        } else {
          _tmpServices = _cursor.getString(_cursorIndexOfServices);
        }
        _result.setServices(_tmpServices);
        final String _tmpWorkingHours;
        if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
          _tmpWorkingHours = null;
        } else {
          _tmpWorkingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        }
        _result.setWorkingHours(_tmpWorkingHours);
        final int _tmpGovernorateId;
        _tmpGovernorateId = _cursor.getInt(_cursorIndexOfGovernorateId);
        _result.setGovernorateId(_tmpGovernorateId);
        // user_id is boxed so that an SQL NULL reaches the model as null instead of as a number.
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        _result.setWebsite(_tmpWebsite);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        // lng and lat are boxed Doubles for the same reason: a missing coordinate stays null in
        // the model.
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final String _tmpWhatsapp;
        if (_cursor.isNull(_cursorIndexOfWhatsapp)) {
          _tmpWhatsapp = null;
        } else {
          _tmpWhatsapp = _cursor.getString(_cursorIndexOfWhatsapp);
        }
        _result.setWhatsapp(_tmpWhatsapp);
        final String _tmpFacebook;
        if (_cursor.isNull(_cursorIndexOfFacebook)) {
          _tmpFacebook = null;
        } else {
          _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        }
        _result.setFacebook(_tmpFacebook);
        final String _tmpTwitter;
        if (_cursor.isNull(_cursorIndexOfTwitter)) {
          _tmpTwitter = null;
        } else {
          _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
        }
        _result.setTwitter(_tmpTwitter);
        final String _tmpGooglePlus;
        if (_cursor.isNull(_cursorIndexOfGooglePlus)) {
          _tmpGooglePlus = null;
        } else {
          _tmpGooglePlus = _cursor.getString(_cursorIndexOfGooglePlus);
        }
        _result.setGooglePlus(_tmpGooglePlus);
        final int _tmpNumericOrder;
        // numeric_order is the same value the list queries sort on first.
        _tmpNumericOrder = _cursor.getInt(_cursorIndexOfNumericOrder);
        _result.setNumericOrder(_tmpNumericOrder);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping finishes or throws, so the cursor is always closed and the pooled
      // statement is always released.
      _cursor.close();
      _statement.release();
    }
  }
}
