/*
 * Queries the commercial_medicines and drug_manufacturers tables through a Room database and turns
 * cursor rows into model objects. List methods select three columns, id, english_name as title and
 * arabic_name as description, sorted by English name, and wrap each row in a FilterItem whose
 * fourth slot is null; category filters go through scientific_medicines by parent_id. Single
 * lookups read every column by name and return null when no row matches. Each call acquires a
 * pooled statement, binds arguments in placeholder order, runs the query, and closes the cursor
 * and releases the statement in a finally block.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import model.CommercialMedicine;
import model.DrugManufacturer;
import model.FilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommercialMedicineDaoImpl implements CommercialMedicineDao {
  /**
   * Handle used by every query; no other state is kept, so calls do not depend on one another.
   */
  private final RoomDatabase __db;

  public CommercialMedicineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * No query here needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getAllMedicines() {
    // The loop reads columns by position, so id, title and description must stay in this order.
    final String _sql = "SELECT id, english_name AS title, arabic_name AS description FROM commercial_medicines ORDER BY english_name";
    // Zero bind arguments; the pooled statement is given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized from the row count; no rows gives an empty list, not null.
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
        // Medicines have no summary, so the last FilterItem argument is null for every row.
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
  public CommercialMedicine getMedicineById(long id) {
    final String _sql = "SELECT * FROM commercial_medicines WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each getColumnIndexOrThrow call throws if its column is missing from the result, so the
      // table must carry all eleven names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfArabicName = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic_name");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "english_name");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDrugForm = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_form");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPackageInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "package_insert");
      final CommercialMedicine _result;
      // Only the first matching row is used; an unknown id gives null.
      if (_cursor.moveToFirst()) {
        _result = new CommercialMedicine();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpParent_id;
        // parent_id is read as a primitive long, so a NULL there becomes 0, while manufacturer_id
        // and company_id below keep NULL as a null Integer.
        _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
        _result.setParent_id(_tmpParent_id);
        final Integer _tmpManufacturer_id;
        if (_cursor.isNull(_cursorIndexOfManufacturerId)) {
          _tmpManufacturer_id = null;
        } else {
          _tmpManufacturer_id = _cursor.getInt(_cursorIndexOfManufacturerId);
        }
        // setManufacturer_id receives the Integer as read, so a row with no manufacturer passes
        // null through.
        _result.setManufacturer_id(_tmpManufacturer_id);
        final Integer _tmpCompany_id;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompany_id = null;
        } else {
          _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompany_id(_tmpCompany_id);
        final String _tmpArabic_name;
        if (_cursor.isNull(_cursorIndexOfArabicName)) {
          _tmpArabic_name = null;
        } else {
          _tmpArabic_name = _cursor.getString(_cursorIndexOfArabicName);
        }
        _result.setArabic_name(_tmpArabic_name);
        final String _tmpEnglish_name;
        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
          _tmpEnglish_name = null;
        } else {
          _tmpEnglish_name = _cursor.getString(_cursorIndexOfEnglishName);
        }
        _result.setEnglish_name(_tmpEnglish_name);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
        final String _tmpDrug_form;
        if (_cursor.isNull(_cursorIndexOfDrugForm)) {
          _tmpDrug_form = null;
        } else {
          _tmpDrug_form = _cursor.getString(_cursorIndexOfDrugForm);
        }
        _result.setDrug_form(_tmpDrug_form);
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
        final String _tmpPackage_insert;
        if (_cursor.isNull(_cursorIndexOfPackageInsert)) {
          _tmpPackage_insert = null;
        } else {
          _tmpPackage_insert = _cursor.getString(_cursorIndexOfPackageInsert);
        }
        _result.setPackage_insert(_tmpPackage_insert);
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
  public List<FilterItem> searchMedicines(String name) {
    // Both placeholders take the same text, matched as a substring of either name; for example
    // "para" becomes the pattern '%para%', and because SQLite's LIKE ignores case for ASCII
    // letters, "Paracetamol" matches.
    final String _sql = "SELECT id, english_name AS title, arabic_name AS description FROM commercial_medicines WHERE english_name LIKE '%' || ? || '%' OR arabic_name LIKE '%' || ? || '%' ORDER BY english_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search term is bound as SQL NULL; concatenating NULL yields NULL, so LIKE is never
    // true and the list comes back empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The second placeholder, for arabic_name, gets the same value as the first.
    _argIndex = 2;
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
  public List<FilterItem> getMedicinesByCategory(int categoryId) {
    // The subquery collects the ids of scientific medicines in the given category, and a
    // commercial medicine is kept when its parent_id is one of them; for example, category 4 with
    // scientific ids 10 and 11 returns every commercial medicine whose parent_id is 10 or 11.
    final String _sql = "SELECT id, english_name AS title, arabic_name AS description FROM commercial_medicines WHERE parent_id IN (SELECT id FROM scientific_medicines WHERE category_id=?)  ORDER BY english_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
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
        // Same three-column mapping as getAllMedicines, with a null summary.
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
  public List<FilterItem> searchMedicinesByCategory(String name, int categoryId) {
    // The category is placeholder 1 because it appears first in the text, followed by the two name
    // placeholders. The parentheses around the OR are needed: without them AND would bind tighter,
    // and a row matching only arabic_name would pass regardless of category.
    final String _sql = "SELECT id, english_name AS title, arabic_name AS description FROM commercial_medicines WHERE parent_id IN (SELECT id FROM scientific_medicines WHERE category_id=?) AND (english_name LIKE '%' || ? || '%' OR arabic_name LIKE '%' || ? || '%') ORDER BY english_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Placeholder 3 repeats the search text for the arabic_name test; a null name here empties the
    // result, as in searchMedicines.
    _argIndex = 3;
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
  public DrugManufacturer getManufacturerById(int id) {
    // Reads from drug_manufacturers, a different table from the rest of this class.
    final String _sql = "SELECT * FROM drug_manufacturers WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArabicName = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic_name");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "english_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final DrugManufacturer _result;
      // All five values are read into locals first because DrugManufacturer is built through its
      // constructor rather than setters; the argument order id, Arabic name, English name,
      // created, updated must match that constructor. A missing id gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpArabic_name;
        if (_cursor.isNull(_cursorIndexOfArabicName)) {
          _tmpArabic_name = null;
        } else {
          _tmpArabic_name = _cursor.getString(_cursorIndexOfArabicName);
        }
        final String _tmpEnglish_name;
        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
          _tmpEnglish_name = null;
        } else {
          _tmpEnglish_name = _cursor.getString(_cursorIndexOfEnglishName);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result = new DrugManufacturer(_tmpId,_tmpArabic_name,_tmpEnglish_name,_tmpCreated_at,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
