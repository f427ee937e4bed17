/*
 * Reads governorates from the Room database. getGovernorates returns id and name as FilterItems,
 * and getGovernorateById maps one full row into a Governorate. Each method acquires a pooled
 * statement, and in finally closes its cursor and releases the statement.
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
import model.FilterItem;
import model.Governorate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GovernorateDaoImpl implements GovernorateDao {
  private final RoomDatabase __db;

  public GovernorateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getGovernorates() {
    // Rows with id 1 or lower are excluded: if the table holds ids 1, 2 and 3, the list contains
    // only 2 and 3. There is no ORDER BY, so the rows come back in whatever order SQLite returns
    // them.
    final String _sql = "SELECT id, name AS title FROM governorates WHERE id > 1";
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
        // Only two columns are selected, so description and summary are always null.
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
  public Governorate getGovernorateById(final long id) {
    final String _sql = "SELECT * FROM governorates WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because of SELECT *, and a missing column throws before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final Governorate _result;
      // No matching id returns null; if several rows matched, only the first would be used.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Governorate is built through its constructor rather than setters, with id read straight
        // as a long and no NULL check.
        _result = new Governorate(_cursor.getLong(_cursorIndexOfId),_tmpName,_tmpCreatedAt,_tmpUpdatedAt);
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
