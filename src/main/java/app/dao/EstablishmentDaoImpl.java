/*
 * Queries the establishments table and its crews using Room's SQLite helpers. Seven list methods
 * bind an int type plus some mix of a name fragment, major_id and governorate_id into a fixed SQL
 * string. They map each row by column position into a FilterItem, sorted by numeric_order and then
 * name. getEstablishmentById instead reads every establishments column by name and walks its
 * cursor once to collect ids. It then has fillCrews load the matching crews rows into per-id
 * lists, and rewinds to build one EstablishmentWithCrews. Every query closes its cursor in a
 * finally block.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import model.Crew;
import model.Establishment;
import model.EstablishmentWithCrews;
import model.FilterItem;

/**
 * List queries return only id, name as title and address as description; the summary of each
 * FilterItem is always null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EstablishmentDaoImpl implements EstablishmentDao {
  // Database used by the public queries and by fillCrews; it is set once by the constructor and is
  // final.
  private final RoomDatabase __db;

  public EstablishmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because every column here is read as a primitive, a boxed number or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getEstablishmentsByTypeAndName(final int type, final String name) {
    // The name is bound as a parameter and wrapped in % on both sides by SQL concatenation, which
    // gives a substring match: binding "ph" produces the pattern '%ph%'. Any % or _ inside the
    // name still acts as a LIKE wildcard. An empty name gives '%%', which matches every non-null
    // name. SQLite's default LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT id, name AS title, address AS description FROM establishments WHERE type=? AND name LIKE '%' || ? || '%' ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null name is bound as SQL NULL. Concatenating NULL yields NULL and LIKE NULL is never
    // true, so the query returns an empty list rather than every row of that type.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions 0, 1 and 2 are id, title and description from the SELECT list; reordering that
      // list without changing these indices would swap the fields.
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
  public List<FilterItem> getEstablishmentsByType(final int type) {
    // Filters on type only; rows with equal numeric_order fall back to ordering by name.
    final String _sql = "SELECT id, name AS title, address AS description FROM establishments WHERE type=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int type is widened to long for binding, and parameter positions start at 1.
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
  public List<FilterItem> getEstablishmentsByTypeAndGovernorate(final int type, final int govId) {
    // Both filters are exact matches. Placeholder 1 is type and placeholder 2 is governorate_id,
    // so the bind order below must follow the SQL.
    final String _sql = "SELECT id, name AS title, address AS description FROM establishments WHERE type=? AND governorate_id=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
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
  public List<FilterItem> getEstablishmentsByTypeNameAndGovernorate(final int type, final String name,
      final int govId) {
    // Three placeholders, in the order type, name fragment, governorate_id. The null-name rule of
    // getEstablishmentsByTypeAndName applies here too.
    final String _sql = "SELECT id, name AS title, address AS description FROM establishments WHERE type=? AND name LIKE '%' || ? || '%' AND governorate_id=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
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
  public List<FilterItem> getEstablishmentsByTypeAndMajor(final int type, final int majorId) {
    // Exact match on major_id; a row whose major_id is NULL never equals any bound value, so it is
    // never returned.
    final String _sql = "SELECT id, name AS title, address AS description FROM establishments WHERE type=? AND major_id=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, majorId);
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
  public List<FilterItem> getEstablishmentsByTypeNameMajorGovernorate(final int type,
      final String name, final int majorId, final int govId) {
    // Four placeholders bound in SQL order: type, name fragment, major_id, governorate_id. Every
    // condition must hold, making this the narrowest of the list queries.
    final String _sql = "SELECT id, name AS title, address AS description FROM establishments WHERE type=? AND name LIKE '%' || ? || '%' AND major_id=? AND governorate_id=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, majorId);
    _argIndex = 4;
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
  public List<FilterItem> getEstablishmentsByTypeNameAndMajor(final int type, final String name,
      final int majorId) {
    // Same as the four-filter query but without the governorate condition, so it has three
    // placeholders.
    final String _sql = "SELECT id, name AS title, address AS description FROM establishments WHERE type=? AND name LIKE '%' || ? || '%' AND major_id=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, majorId);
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
  public EstablishmentWithCrews getEstablishmentById(final long id) {
    // SELECT * leaves column positions open, so every Establishment column is resolved by name
    // below.
    final String _sql = "SELECT * FROM establishments WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The copy flag is true here, unlike the list queries. This cursor is traversed twice: once to
    // gather ids, and again after rewinding to build the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // If any of these 23 columns is missing from establishments, getColumnIndexOrThrow throws
      // before any row is read.
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisor");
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
      // Maps each establishment id found on the cursor to the list that fillCrews will append its
      // crews to.
      final LongSparseArray<ArrayList<Crew>> _collectionCrews = new LongSparseArray<ArrayList<Crew>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // A list is added only the first time an id is seen, so a repeated id shares one list and
        // its crews are not loaded twice.
        if (_collectionCrews.get(_tmpKey) == null) {
          _collectionCrews.put(_tmpKey, new ArrayList<Crew>());
        }
      }
      // The key pass left the cursor past the last row. Rewinding to position -1 lets the later
      // moveToFirst start from the top.
      _cursor.moveToPosition(-1);
      // Runs the crews query while the establishment cursor is still open. When no row matched,
      // the map is empty and fillCrews returns at once.
      fillCrews(_collectionCrews);
      final EstablishmentWithCrews _result;
      if (_cursor.moveToFirst()) {
        final Establishment _item_1;
        // The Establishment is built unless every one of the 23 columns is NULL. In that all-NULL
        // case the wrapper is still returned, but with a null establishment.
        if (!(_cursor.isNull(_cursorIndexOfMajorId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSupervisor) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfWorkingHours) && _cursor.isNull(_cursorIndexOfInfo) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGovernorateId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfWhatsapp) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfGooglePlus) && _cursor.isNull(_cursorIndexOfNumericOrder) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
          _item_1 = new Establishment();
          final Integer _tmpMajorId;
          if (_cursor.isNull(_cursorIndexOfMajorId)) {
            _tmpMajorId = null;
          } else {
            _tmpMajorId = _cursor.getInt(_cursorIndexOfMajorId);
          }
          _item_1.setMajorId(_tmpMajorId);
          // type, governorate_id and numeric_order are read as primitives with no NULL check,
          // unlike the boxed fields around them.
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final String _tmpSupervisor;
          if (_cursor.isNull(_cursorIndexOfSupervisor)) {
            _tmpSupervisor = null;
          } else {
            _tmpSupervisor = _cursor.getString(_cursorIndexOfSupervisor);
          }
          _item_1.setSupervisor(_tmpSupervisor);
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          _item_1.setPosition(_tmpPosition);
          final String _tmpWorkingHours;
          if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
            _tmpWorkingHours = null;
          } else {
            _tmpWorkingHours = _cursor.getString(_cursorIndexOfWorkingHours);
          }
          _item_1.setWorkingHours(_tmpWorkingHours);
          final String _tmpInfo;
          if (_cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
          }
          _item_1.setInfo(_tmpInfo);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId_1);
          final int _tmpGovernorateId;
          _tmpGovernorateId = _cursor.getInt(_cursorIndexOfGovernorateId);
          _item_1.setGovernorateId(_tmpGovernorateId);
          final Integer _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          }
          _item_1.setUserId(_tmpUserId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _item_1.setAddress(_tmpAddress);
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          _item_1.setWebsite(_tmpWebsite);
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _item_1.setEmail(_tmpEmail);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _item_1.setPhone(_tmpPhone);
          // Coordinates are boxed Doubles, so a missing lng or lat stays null instead of turning
          // into a number.
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          _item_1.setLng(_tmpLng);
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          _item_1.setLat(_tmpLat);
          final String _tmpWhatsapp;
          if (_cursor.isNull(_cursorIndexOfWhatsapp)) {
            _tmpWhatsapp = null;
          } else {
            _tmpWhatsapp = _cursor.getString(_cursorIndexOfWhatsapp);
          }
          _item_1.setWhatsapp(_tmpWhatsapp);
          final String _tmpFacebook;
          if (_cursor.isNull(_cursorIndexOfFacebook)) {
            _tmpFacebook = null;
          } else {
            _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
          }
          _item_1.setFacebook(_tmpFacebook);
          final String _tmpTwitter;
          if (_cursor.isNull(_cursorIndexOfTwitter)) {
            _tmpTwitter = null;
          } else {
            _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
          }
          _item_1.setTwitter(_tmpTwitter);
          final String _tmpGooglePlus;
          if (_cursor.isNull(_cursorIndexOfGooglePlus)) {
            _tmpGooglePlus = null;
          } else {
            _tmpGooglePlus = _cursor.getString(_cursorIndexOfGooglePlus);
          }
          _item_1.setGooglePlus(_tmpGooglePlus);
          final int _tmpNumericOrder;
          _tmpNumericOrder = _cursor.getInt(_cursorIndexOfNumericOrder);
          _item_1.setNumericOrder(_tmpNumericOrder);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.setCreatedAt(_tmpCreatedAt);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdatedAt(_tmpUpdatedAt);
        } else {
          _item_1 = null;
        }
        ArrayList<Crew> _tmpCrewsCollection = null;
        final long _tmpKey_1;
        // The id is read again to find the list collected in the key pass; for example, id 42
        // picks up every crews row with establishment_id 42.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        _tmpCrewsCollection = _collectionCrews.get(_tmpKey_1);
        // Ensures the result always carries a non-null crews list, empty when the lookup finds
        // nothing.
        if (_tmpCrewsCollection == null) {
          _tmpCrewsCollection = new ArrayList<Crew>();
        }
        _result = new EstablishmentWithCrews();
        _result.setEstablishment(_item_1);
        _result.setCrews(_tmpCrewsCollection);
      } else {
        // When no row has this id the method returns null rather than an empty wrapper.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads crews rows for every key in _map and appends each row to the list stored under its
  // establishment_id. The lists are the caller's own objects, so results are delivered by adding
  // to them and nothing is returned. Keys with no crews keep their empty lists.
  private void fillCrews(final LongSparseArray<ArrayList<Crew>> _map) {
    // No keys, so there is nothing to query.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are queried in batches of 999
    if (_map.size() > 999) {
      // For example, 2,500 keys are split into chunks of 999, 999 and 502, and each chunk goes to
      // a recursive call that takes the small-map path. The chunk maps hold the same list objects
      // as _map, so crews added per chunk land in the caller's lists.
      LongSparseArray<ArrayList<Crew>> _tmpInnerMap = new LongSparseArray<ArrayList<Crew>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillCrews(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Crew>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the size is an exact multiple of 999 this is skipped,
      // because the counter was just reset to 0.
      if (_tmpIndex > 0) {
        fillCrews(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes positions 0 to 7, which are used as constants below.
    _stringBuilder.append("SELECT `id`,`establishment_id`,`specialty_id`,`name`,`certificate`,`phone`,`created_at`,`updated_at` FROM `crews` WHERE `establishment_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas; three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's ascending key order, starting at position 1, one for each
    // placeholder appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no establishment_id column, the method returns early and every list
      // stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "establishment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the explicit column list in the SELECT above; changing one requires
      // changing the other.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEstablishmentId = 1;
      final int _cursorIndexOfSpecialtyId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfCertificate = 4;
      final int _cursorIndexOfPhone = 5;
      final int _cursorIndexOfCreatedAt = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose establishment_id is not among the keys are skipped.
        final ArrayList<Crew> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Crew _item_1;
          _item_1 = new Crew();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpEstablishmentId;
          _tmpEstablishmentId = _cursor.getInt(_cursorIndexOfEstablishmentId);
          _item_1.setEstablishmentId(_tmpEstablishmentId);
          // specialty_id is boxed, so a NULL value stays null.
          final Integer _tmpSpecialtyId;
          if (_cursor.isNull(_cursorIndexOfSpecialtyId)) {
            _tmpSpecialtyId = null;
          } else {
            _tmpSpecialtyId = _cursor.getInt(_cursorIndexOfSpecialtyId);
          }
          _item_1.setSpecialtyId(_tmpSpecialtyId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpCertificate;
          if (_cursor.isNull(_cursorIndexOfCertificate)) {
            _tmpCertificate = null;
          } else {
            _tmpCertificate = _cursor.getString(_cursorIndexOfCertificate);
          }
          _item_1.setCertificate(_tmpCertificate);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _item_1.setPhone(_tmpPhone);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.setCreatedAt(_tmpCreatedAt);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<FilterItem> getEstablishmentsByTypeMajorGovernorate(final int type, final int majorId,
      final int govId) {
    // All three filters are exact matches. The bind order type, major_id, governorate_id must
    // follow the placeholders.
    final String _sql = "SELECT id, name AS title, address AS description FROM establishments WHERE type=? AND major_id=? AND governorate_id=? ORDER BY numeric_order, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, majorId);
    _argIndex = 3;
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
}
