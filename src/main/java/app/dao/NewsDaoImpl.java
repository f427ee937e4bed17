/*
 * Reads news for lists and detail screens through a Room database. The two summary queries join
 * each news row to drug_categories by major_id, so every FilterItem carries the category name as
 * description and the start of the body as summary, newest first. The category variant also
 * filters on one major_id. getNewsById and getAllNews map every news column into News objects by
 * column name. Each method acquires a pooled statement, binds its arguments, reads the cursor, and
 * closes the cursor and releases the statement in finally.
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

import model.News;
import model.FilterItem;

/**
 * Maps news rows, joined with drug_categories for the category name, to FilterItem and News
 * objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDaoImpl implements NewsDao {
  // The database every query runs against; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  public NewsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty: all columns are read as long, int or string without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Backs the unfiltered news list: every news row that has a matching category, newest first.
  @Override
  public List<FilterItem> getNewsSummaries() {
    // The same projection and join as ArticleDaoImpl.getAllArticles, over the news table.
    final String _sql = "SELECT a.id, a.title, a.major_id AS majId, SUBSTR(a.body, 0, 100) AS summary, a.created_at AS created_at, b.id AS catId, b.name AS description FROM news AS a INNER JOIN drug_categories AS b ON catId = majId ORDER BY created_at DESC";
    // acquire takes the number of bind arguments, zero here; the statement goes back to the pool
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's check that the blocking read is not made inside a suspending transaction. It
    // runs before the query, so a failed check opens no cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count. Rows are added in the order the SQL gives,
      // newest created_at first.
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterItem _item;
        final long _tmpId;
        // Positions follow the SELECT list: 0 id, 1 title, 3 summary and 6 description. Columns 2,
        // 4 and 5 serve only the join and the sort and are not read.
        _tmpId = _cursor.getLong(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpDescription;
        // Index 6 is b.name, so the FilterItem's description is the category name, not text from
        // the news row.
        if (_cursor.isNull(6)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(6);
        }
        final String _tmpSummary;
        // The summary is the SUBSTR of the body, so a NULL body gives a null summary.
        if (_cursor.isNull(3)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(3);
        }
        _item = new FilterItem(_tmpId,_tmpTitle,_tmpDescription,_tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when a column
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterItem> getNewsSummariesByCategory(final int majorId) {
    // This uses the same projection, join and order as getNewsSummaries, narrowed to one major_id.
    // Because the join is inner, news whose major_id has no drug_categories row is left out of
    // both lists.
    final String _sql = "SELECT a.id, a.title, a.major_id AS majId, SUBSTR(a.body, 0, 100) AS summary, a.created_at AS created_at, b.id AS catId, b.name AS description FROM news AS a INNER JOIN drug_categories AS b ON catId = majId WHERE a.major_id=? ORDER BY created_at DESC";
    // One bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int majorId is widened to long for binding; for example, majorId 4 keeps only news with
    // major_id 4.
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
        if (_cursor.isNull(6)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(6);
        }
        final String _tmpSummary;
        if (_cursor.isNull(3)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(3);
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
  public News getNewsById(final long id) {
    final String _sql = "SELECT * FROM news WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is found by name; a renamed or missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final News _result;
      // Only the first matching row is mapped; an unknown id returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new News();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCreatorId;
        // creator_id, major_id, approved, featured and status are read as ints without a null
        // check, unlike the string columns.
        _tmpCreatorId = _cursor.getInt(_cursorIndexOfCreatorId);
        _result.setCreator_id(_tmpCreatorId);
        final int _tmpMajorId;
        _tmpMajorId = _cursor.getInt(_cursorIndexOfMajorId);
        _result.setMajor_id(_tmpMajorId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _result.setBody(_tmpBody);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        _result.setApproved(_tmpApproved);
        final int _tmpFeatured;
        _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        _result.setFeatured(_tmpFeatured);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpCreatedAt;
        // created_at and updated_at are kept as the stored strings; no date parsing happens here.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<News> getAllNews() {
    // Unlike the summary queries, this one has no join, so news is returned even when its major_id
    // matches no category.
    final String _sql = "SELECT * FROM news ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Every row becomes a full News object with its body; an empty table gives an empty list,
      // never null.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCreatorId;
        _tmpCreatorId = _cursor.getInt(_cursorIndexOfCreatorId);
        _item.setCreator_id(_tmpCreatorId);
        final int _tmpMajorId;
        _tmpMajorId = _cursor.getInt(_cursorIndexOfMajorId);
        _item.setMajor_id(_tmpMajorId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _item.setBody(_tmpBody);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        _item.setApproved(_tmpApproved);
        final int _tmpFeatured;
        _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
        _item.setFeatured(_tmpFeatured);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdated_at(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
