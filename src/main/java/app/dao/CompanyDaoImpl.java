/*
 * Reads company records from a Room database and maps them to FilterItem summaries or full Company
 * objects. The four list queries share one shape: id, name as title and address as description,
 * ordered first by numeric_order and then alphabetically by name, with the fourth FilterItem slot
 * left null. getCompanyById instead reads all twenty-one columns by name. Every call acquires a
 * pooled statement, binds arguments in placeholder order, checks for a suspending transaction,
 * runs the query, and closes the cursor and releases the statement in a finally block.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import model.Company;
import model.FilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompanyDaoImpl implements CompanyDao {
  /**
   * The only state is the database handle; each method opens and closes its own cursor.
   */
  private final RoomDatabase __db;

  public CompanyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * No Room type converters are needed, since columns map straight to long, int, Integer, Double
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getAllCompanies() {
    // numeric_order decides placement first and name breaks ties, so two companies with order 1
    // appear alphabetically ahead of any with order 2. Columns are read by position below, so keep
    // id, title and description in this order.
    final String _sql = "SELECT id, name AS title, address AS description FROM companies ORDER BY numeric_order, name";
    // Zero arguments; the statement goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; an empty table gives an empty list.
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops after
      // the last.
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final FilterItem _item;
        // Companies have no summary, hence the null last argument.
        _item = new FilterItem(_tmpId, _tmpName, _tmpDescription, null);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Company getCompanyById(long id) {
    // With SELECT *, each getColumnIndexOrThrow below throws if its column is absent, so the
    // companies table must carry all twenty-one names.
    final String _sql = "SELECT * FROM companies WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder; bind indexes count from 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups go by name, so their order here need not match the table's column order.
      final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "working_hours");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      final Company _result;
      // Only the first row is mapped; an id with no row yields null.
      if (_cursor.moveToFirst()) {
        _result = new Company();
        final String _tmpDoctor;
        if (_cursor.isNull(_cursorIndexOfDoctor)) {
          _tmpDoctor = null;
        } else {
          _tmpDoctor = _cursor.getString(_cursorIndexOfDoctor);
        }
        _result.setDoctor(_tmpDoctor);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final String _tmpWorking_hours;
        if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
          _tmpWorking_hours = null;
        } else {
          _tmpWorking_hours = _cursor.getString(_cursorIndexOfWorkingHours);
        }
        _result.setWorking_hours(_tmpWorking_hours);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpGovernorate_id;
        // governorate_id and numeric_order use primitive int, so a stored NULL reads as 0; user_id
        // below is an Integer and keeps NULL as null.
        _tmpGovernorate_id = _cursor.getInt(_cursorIndexOfGovernorateId);
        _result.setGovernorate_id(_tmpGovernorate_id);
        final Integer _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUser_id(_tmpUser_id);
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
        // Coordinates are nullable Doubles, so a missing lng or lat stays null rather than
        // becoming 0.0.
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
        final String _tmpGoogle_plus;
        if (_cursor.isNull(_cursorIndexOfGooglePlus)) {
          _tmpGoogle_plus = null;
        } else {
          _tmpGoogle_plus = _cursor.getString(_cursorIndexOfGooglePlus);
        }
        _result.setGoogle_plus(_tmpGoogle_plus);
        final int _tmpNumeric_order;
        _tmpNumeric_order = _cursor.getInt(_cursorIndexOfNumericOrder);
        // numeric_order is the same value the list queries sort by.
        _result.setNumeric_order(_tmpNumeric_order);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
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
  public List<FilterItem> searchCompaniesByGovernorate(String name, int governorateId) {
    // Only name is matched, not address, and the governorate must equal the second argument; for
    // example "phar" with governorate 2 keeps companies in governorate 2 whose name contains
    // "phar", with ASCII letters compared without regard to case.
    final String _sql = "SELECT id, name AS title, address AS description FROM companies WHERE name LIKE '%' || ? || '%' AND governorate_id=? ORDER BY numeric_order, name";
    // Two arguments: the search text and the governorate id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, which makes the LIKE test never true and returns an empty
    // list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The governorate is placeholder 2 because its ? follows the name's in the SQL text.
    _argIndex = 2;
    // The int governorateId is widened to long for binding.
    _statement.bindLong(_argIndex, governorateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final FilterItem _item;
        _item = new FilterItem(_tmpId, _tmpName, _tmpDescription, null);
        _result.add(_item);
      }
      // Matches come back in numeric_order then name order; no match gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterItem> getCompaniesByGovernorate(int governorateId) {
    // Lists every company in one governorate with the same ordering and three-column shape as
    // getAllCompanies; a governorate with no companies yields an empty list.
    final String _sql = "SELECT id, name AS title, address AS description FROM companies WHERE governorate_id=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, governorateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final FilterItem _item;
        _item = new FilterItem(_tmpId, _tmpName, _tmpDescription, null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterItem> searchCompanies(String name) {
    // Name substring search across all governorates; for example "med" becomes the pattern
    // '%med%'.
    final String _sql = "SELECT id, name AS title, address AS description FROM companies WHERE name LIKE '%' || ? || '%' ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL and so returns no rows.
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
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final FilterItem _item;
        // Same mapping as the other list queries: position 1 goes to title and position 2 to
        // description.
        _item = new FilterItem(_tmpId, _tmpName, _tmpDescription, null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
