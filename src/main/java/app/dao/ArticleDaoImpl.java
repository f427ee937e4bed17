/*
 * Runs fixed SQL queries against the articles table through a Room database and maps each cursor
 * row to model objects. Every method follows the same sequence: acquire a pooled statement, bind
 * any arguments, check that no suspending transaction is active, run the query, read the rows,
 * then close the cursor and release the statement in a finally block. The two list queries join
 * articles to drug_categories and return lightweight FilterItem rows, while the other two read
 * every article column into Article objects. The only state is the database handle given to the
 * constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import model.Article;
import model.FilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArticleDaoImpl implements ArticleDao {
  /**
   * Database handle shared by all queries; each call opens and closes its own cursor on it, so no
   * cursor outlives a method.
   */
  private final RoomDatabase __db;

  public ArticleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Reports that none of these queries needs a Room type converter, since every column read here
   * maps to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getAllArticles() {
    // Selects seven columns whose positions the loop below reads by index, so reordering this list
    // would shift the values into the wrong fields; columns 2, 4 and 5 are never read into the
    // result. The summary is a leading slice of the body of at most 100 characters, rows come
    // newest first by created_at, and the inner join keeps only articles that have a matching
    // category row.
    final String _sql = "SELECT a.id, a.title, a.major_id AS majId, SUBSTR(a.body, 0, 100) AS summary, a.created_at AS created_at, b.id AS catId, b.name AS description FROM articles AS a INNER JOIN drug_categories AS b ON catId = majId ORDER BY created_at DESC";
    // Takes a statement from Room's shared pool with zero bind arguments; it must go back through
    // release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; an empty result yields an empty list, never null.
      final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        // Each string column is checked for NULL first, so a missing title, summary or category
        // name reaches FilterItem as null.
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpSummary;
        if (_cursor.isNull(3)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(3);
        }
        final String _tmpDescription;
        if (_cursor.isNull(6)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(6);
        }
        final FilterItem _item;
        // Arguments go in the order id, title, category name, summary, so the category name fills
        // the description slot and the body slice the last one.
        _item = new FilterItem(_tmpId, _tmpName, _tmpDescription, _tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query's resources even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Article getArticleById(long id) {
    // Selecting every column means the getColumnIndexOrThrow calls below throw if the articles
    // table lacks any of the ten named columns.
    final String _sql = "SELECT * FROM articles WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder; bind indexes count from 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name rather than position, so the table's column order does not
      // matter here.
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
      final Article _result;
      // Only the first row is read; if the id matches nothing the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new Article();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCreator_id;
        // Integer columns read with getInt become 0 when the stored value is NULL, unlike the
        // string fields, which keep null.
        _tmpCreator_id = _cursor.getInt(_cursorIndexOfCreatorId);
        _result.setCreator_id(_tmpCreator_id);
        final int _tmpMajor_id;
        _tmpMajor_id = _cursor.getInt(_cursorIndexOfMajorId);
        _result.setMajor_id(_tmpMajor_id);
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
  public List<FilterItem> getArticlesByMajor(int majorId) {
    // Same seven-column shape as the unfiltered list, so the positional reads below still line up;
    // the extra WHERE keeps only articles whose major_id equals the bound value, so passing 3
    // returns just the articles with major_id 3, newest first.
    final String _sql = "SELECT a.id, a.title, a.major_id AS majId, SUBSTR(a.body, 0, 100) AS summary, a.created_at AS created_at, b.id AS catId, b.name AS description FROM articles AS a INNER JOIN drug_categories AS b ON catId = majId WHERE a.major_id=? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, majorId);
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
        final String _tmpSummary;
        if (_cursor.isNull(3)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(3);
        }
        final String _tmpDescription;
        if (_cursor.isNull(6)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(6);
        }
        final FilterItem _item;
        _item = new FilterItem(_tmpId, _tmpName, _tmpDescription, _tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getFeaturedArticles() {
    // Keeps rows whose featured flag is exactly 1, newest first, and caps the result at ten, so at
    // most 10 Articles come back.
    final String _sql = "SELECT * FROM articles WHERE featured=1 ORDER BY created_at DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop and reused for every row.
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
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      // Each row gets its own Article, filled field by field through setters in the same way as
      // getArticleById.
      while (_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCreator_id;
        _tmpCreator_id = _cursor.getInt(_cursorIndexOfCreatorId);
        _item.setCreator_id(_tmpCreator_id);
        final int _tmpMajor_id;
        _tmpMajor_id = _cursor.getInt(_cursorIndexOfMajorId);
        _item.setMajor_id(_tmpMajor_id);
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
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdated_at(_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
