/*
 * Reads drug categories from a Room database using bound SQLite queries. Each method acquires a
 * pooled RoomSQLiteQuery and runs it with DBUtil.query on the shared RoomDatabase. It maps the
 * rows into model objects and then, in a finally block, closes the cursor and releases the
 * statement back to the pool, so a failure while mapping still frees both. The three FilterItem
 * lists differ only in which table's category column restricts the ids. getAllCategories and
 * getCategoryById map every drug_categories column into DrugCategory by name.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import model.DrugCategory;
import model.FilterItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrugCategoryDaoImpl implements DrugCategoryDao {
  // Database used by every query in this class; it is set once by the constructor and is final.
  private final RoomDatabase __db;

  public DrugCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because every column this class maps is read directly as a long, int or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getScientificCategories() {
    // The subquery keeps only categories referenced by at least one scientific_medicines row, so a
    // category with no medicines is left out. A category referenced many times still appears once.
    // Column 0 is id and column 1 is the aliased title, matching the fixed indices read below.
    final String _sql = "SELECT id, name AS title FROM drug_categories WHERE id IN ( SELECT DISTINCT category_id FROM scientific_medicines )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking query is not being run from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only sizes the list up front; an empty result still returns an empty, non-null
      // list.
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpTitle;
        // A NULL name becomes a null title instead of failing the read.
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        // Description and summary are not selected here, so these filter items always carry null for
        // both.
        final String _tmpDescription = null;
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
  public List<FilterItem> getArticleCategories() {
    // Same shape as the scientific list, but the ids come from articles.major_id, so a drug
    // category appears only when some article points at it through major_id.
    final String _sql = "SELECT id, name AS title FROM drug_categories WHERE id IN ( SELECT DISTINCT major_id FROM articles )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
        final String _tmpDescription = null;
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
  public List<FilterItem> getNewsCategories() {
    // Ids are drawn from news.major_id, so any category with no news row is excluded.
    final String _sql = "SELECT id, name AS title FROM drug_categories WHERE id IN ( SELECT DISTINCT major_id FROM news )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
        final String _tmpDescription = null;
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
  public List<DrugCategory> getAllCategories() {
    // SELECT * does not fix column positions, so the indices are looked up by name below.
    final String _sql = "SELECT * FROM drug_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow makes the whole call fail if any of these five columns is missing
      // from drug_categories, instead of returning partly filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMainCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_category_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<DrugCategory> _result = new ArrayList<DrugCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DrugCategory _item;
        _item = new DrugCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        // Boxed Integer, so a NULL main_category_id stays null rather than becoming a number.
        final Integer _tmpMainCategoryId;
        if (_cursor.isNull(_cursorIndexOfMainCategoryId)) {
          _tmpMainCategoryId = null;
        } else {
          _tmpMainCategoryId = _cursor.getInt(_cursorIndexOfMainCategoryId);
        }
        _item.setMainCategoryId(_tmpMainCategoryId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DrugCategory getCategoryById(final long id) {
    // The id is bound to the single placeholder, position 1, instead of being written into the SQL
    // text.
    final String _sql = "SELECT * FROM drug_categories WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMainCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_category_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final DrugCategory _result;
      // Only the first row is mapped. When no row has this id the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        _result = new DrugCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Integer _tmpMainCategoryId;
        if (_cursor.isNull(_cursorIndexOfMainCategoryId)) {
          _tmpMainCategoryId = null;
        } else {
          _tmpMainCategoryId = _cursor.getInt(_cursorIndexOfMainCategoryId);
        }
        _result.setMainCategoryId(_tmpMainCategoryId);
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
      _cursor.close();
      _statement.release();
    }
  }
}
