/*
 * Lists researches whose approved column equals 1 as FilterItem entries, highest id first, through
 * a Room database. The cursor is closed and the pooled statement released in finally whatever
 * happens.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.FilterItem;

/**
 * Lists approved researches, newest id first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResearchDaoImpl implements ResearchDao {
  private final RoomDatabase __db;

  public ResearchDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty: only a long and a string are read.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getApprovedResearchSummaries() {
    // Only id and title are selected, read at positions 0 and 1. Unapproved rows, and rows with
    // any approved value other than 1, are left out.
    final String _sql = "SELECT id, title FROM researches WHERE approved=1 ORDER BY id DESC";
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
        // Description and summary stay null since the query selects neither.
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
}
