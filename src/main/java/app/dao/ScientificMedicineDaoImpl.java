/*
 * Reads the scientific_medicines table through a Room database. Four list queries share one
 * projection (id, name as title, company_name as description), all sorted by name. They return the
 * whole table, a name substring search, one category, and the search within one category.
 * getMedicineById maps every column of one row into a ScientificMedicine. Each method acquires a
 * pooled statement, binds its arguments in placeholder order, reads the cursor, and closes the
 * cursor and releases the statement in finally.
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
import model.ScientificMedicine;

/**
 * Maps scientific_medicines rows to FilterItem and ScientificMedicine objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScientificMedicineDaoImpl implements ScientificMedicineDao {
  // Set once in the constructor; every query runs against it.
  private final RoomDatabase __db;

  public ScientificMedicineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty: columns are read only as long, int or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getMedicineSummaries() {
    // Columns are read by position: 0 id, 1 title from name, 2 description from company_name. The
    // summary is not selected and stays null.
    final String _sql = "SELECT id, name AS title, company_name AS description FROM scientific_medicines ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's check that the blocking read is not made inside a suspending transaction. It
    // comes before the query, so a failed check opens no cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; an empty table gives an empty list, not null.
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
  public List<FilterItem> searchMedicines(final String name) {
    // The query is wrapped in % wildcards, so it matches anywhere in the name. SQLite's LIKE
    // ignores ASCII case by default, so "amox" matches "Amoxicillin". A % or _ inside the query
    // acts as a wildcard too.
    final String _sql = "SELECT id, name AS title, company_name AS description FROM scientific_medicines WHERE name LIKE '%' || ? || '%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL. In SQLite, '%' || NULL || '%' is NULL, so LIKE matches no row and
    // the list comes back empty.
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
  public List<FilterItem> getMedicinesByCategory(final int categoryId) {
    // This is an exact match on category_id, so a category with no medicines yields an empty list.
    final String _sql = "SELECT id, name AS title, company_name AS description FROM scientific_medicines WHERE category_id=? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int categoryId is bound as a long to the one placeholder.
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      // Rows arrive already sorted by name from the SQL; no sorting happens in Java.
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
  public List<FilterItem> searchMedicinesByCategory(final String name, final int categoryId) {
    // category_id is the first placeholder and the name pattern the second, so the binds below
    // must keep that order. Both conditions must hold: with categoryId 2 and "cin", only names
    // containing cin in category 2 come back.
    final String _sql = "SELECT id, name AS title, company_name AS description FROM scientific_medicines WHERE category_id=? AND name LIKE '%' || ? || '%' ORDER BY name";
    // Two bind arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    // As in searchMedicines, a null name makes the LIKE test NULL, so the result is empty even
    // within the category.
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
  public ScientificMedicine getMedicineById(final long id) {
    final String _sql = "SELECT * FROM scientific_medicines WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * has no fixed column order, so each of the thirteen indexes is looked up by name;
      // a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfChemicalComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "chemical_composition");
      final int _cursorIndexOfStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "storage");
      final int _cursorIndexOfUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "usages");
      final int _cursorIndexOfContraindications = CursorUtil.getColumnIndexOrThrow(_cursor, "contraindications");
      final int _cursorIndexOfEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "effects");
      final int _cursorIndexOfPrecautions = CursorUtil.getColumnIndexOrThrow(_cursor, "precautions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final ScientificMedicine _result;
      // Only the first row is mapped; an id that matches no row returns null, so callers must
      // handle it.
      if (_cursor.moveToFirst()) {
        _result = new ScientificMedicine();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCategoryId;
        // category_id is the only integer column besides id, and it is read with no null check,
        // unlike the string columns.
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategory_id(_tmpCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompany_name(_tmpCompanyName);
        final String _tmpInfo;
        // The text fields from info through precautions are each copied as stored, with SQL NULL
        // kept as null.
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
        final String _tmpChemicalComposition;
        if (_cursor.isNull(_cursorIndexOfChemicalComposition)) {
          _tmpChemicalComposition = null;
        } else {
          _tmpChemicalComposition = _cursor.getString(_cursorIndexOfChemicalComposition);
        }
        _result.setChemical_composition(_tmpChemicalComposition);
        final String _tmpStorage;
        if (_cursor.isNull(_cursorIndexOfStorage)) {
          _tmpStorage = null;
        } else {
          _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
        }
        _result.setStorage(_tmpStorage);
        final String _tmpUsages;
        if (_cursor.isNull(_cursorIndexOfUsages)) {
          _tmpUsages = null;
        } else {
          _tmpUsages = _cursor.getString(_cursorIndexOfUsages);
        }
        _result.setUsages(_tmpUsages);
        final String _tmpContraindications;
        if (_cursor.isNull(_cursorIndexOfContraindications)) {
          _tmpContraindications = null;
        } else {
          _tmpContraindications = _cursor.getString(_cursorIndexOfContraindications);
        }
        _result.setContraindications(_tmpContraindications);
        final String _tmpEffects;
        if (_cursor.isNull(_cursorIndexOfEffects)) {
          _tmpEffects = null;
        } else {
          _tmpEffects = _cursor.getString(_cursorIndexOfEffects);
        }
        _result.setEffects(_tmpEffects);
        final String _tmpPrecautions;
        if (_cursor.isNull(_cursorIndexOfPrecautions)) {
          _tmpPrecautions = null;
        } else {
          _tmpPrecautions = _cursor.getString(_cursorIndexOfPrecautions);
        }
        _result.setPrecautions(_tmpPrecautions);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // created_at and updated_at stay as stored strings; no date parsing is done.
        _result.setCreated_at(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs on return and on exception alike, so the cursor never stays open and the
      // statement returns to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
