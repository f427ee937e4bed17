/*
 * Reads medical terms through Room: four list queries return FilterItem rows holding id, title and
 * summary, and one query loads a full term by id. The list queries share the same mapping and
 * title ordering and differ only in whether they filter by a title substring, by major_id, by both
 * or by neither. Each call acquires a pooled statement, binds arguments in placeholder order, runs
 * on the calling thread and frees the cursor and statement in a finally block. The database from
 * the constructor is the only shared state.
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

import app.model.Term;
import model.FilterItem;

/**
 * List queries return id, title and summary; a term has no description.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TermDaoImpl implements TermDao {
  // Database handle every query runs on; set once in the constructor and not changed.
  private final RoomDatabase __db;

  public TermDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty because each column read here maps directly to a long, an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> searchTermsByMajorAndName(final String search, final int majorId) {
    // The search string binds first and majorId second, matching the placeholder order. Results
    // sort by title; under SQLite's default BINARY collation, titles "B", "a", "A" come back as A,
    // B, a.
    final String _sql = "SELECT id, title, summary FROM terms WHERE title LIKE '%' || ? || '%' AND major_id=? ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search binds NULL, which makes the LIKE expression NULL, so no row matches and an
    // empty list is returned.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, majorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount counts the result rows first so the list is sized once.
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterItem _item;
        final long _tmpId;
        // Columns are read by position, 0 id, 1 title, 2 summary, so the SELECT list order must
        // stay as it is.
        _tmpId = _cursor.getLong(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        // Terms have no description, so the third FilterItem argument is null and column 2 fills
        // the fourth: a row (3, "T", "S") becomes FilterItem(3, "T", null, "S").
        final String _tmpDescription = null;
        final String _tmpSummary;
        if (_cursor.isNull(2)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(2);
        }
        _item = new FilterItem(_tmpId,_tmpTitle,_tmpDescription,_tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping finishes or throws, so the cursor is closed and the pooled statement
      // released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterItem> searchTermsByName(final String search) {
    // Same query as the major search without the major_id filter; only the search string is bound.
    final String _sql = "SELECT id, title, summary FROM terms WHERE title LIKE '%' || ? || '%' ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same null rule applies here: a null search returns no rows.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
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
        final String _tmpDescription = null;
        final String _tmpSummary;
        if (_cursor.isNull(2)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(2);
        }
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
  public List<FilterItem> getTermsByMajor(final int majorId) {
    // No LIKE filter here; every term with this major_id is returned in title order.
    final String _sql = "SELECT id, title, summary FROM terms WHERE major_id=? ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
        final String _tmpDescription = null;
        final String _tmpSummary;
        if (_cursor.isNull(2)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(2);
        }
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
  public List<FilterItem> getAllTerms() {
    // The query has no placeholders, so acquire is given 0 and nothing is bound.
    final String _sql = "SELECT id, title, summary FROM terms ORDER BY title";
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
        final String _tmpSummary;
        if (_cursor.isNull(2)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(2);
        }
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
  public Term getTermById(final long id) {
    // Columns of the SELECT * result are found by name; a missing one makes getColumnIndexOrThrow
    // throw before any row is read.
    final String _sql = "SELECT * FROM terms WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final Term _result;
      // Null is returned when no term has this id; otherwise the first row fills a new Term
      // through its setters.
      if (_cursor.moveToFirst()) {
        _result = new Term();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        // major_id is boxed so that a term with no major keeps null instead of a number.
        final Integer _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getInt(_cursorIndexOfMajorId);
        }
        _result.setMajor_id(_tmpMajorId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _result.setSummary(_tmpSummary);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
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
      // Runs whether mapping finishes or throws, so the cursor is closed and the pooled statement
      // released on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
