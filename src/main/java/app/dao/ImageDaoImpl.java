/*
 * Reads the images table through a Room database. getActiveImages turns rows with status 1 into
 * FilterItem entries ordered by id, carrying the name as title and the image column. getImageById
 * loads every column of one row into a MedicalImage. Each method acquires a pooled statement,
 * reads the cursor into objects, and closes the cursor and releases the statement in finally, so
 * both happen even when mapping throws.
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

import app.model.MedicalImage;
import model.FilterItem;

/**
 * Sponsor images: the active ones as a list with their image file names, and single-record reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDaoImpl implements ImageDao {
  private final RoomDatabase __db;

  public ImageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty because every column here is read directly as a long, int or string, with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FilterItem> getActiveImages() {
    // Columns are read by position below: 0 is id, 1 is the name aliased as title, 2 is image.
    final String _sql = "SELECT id, name AS title, image FROM images WHERE status=1 ORDER BY id";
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
        // The query selects no description or summary, so both FilterItem fields stay null.
        final String _tmpDescription = null;
        final String _tmpSummary = null;
        _item = new FilterItem(_tmpId,_tmpTitle,_tmpDescription,_tmpSummary);
        final String _tmpImage;
        if (_cursor.isNull(2)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(2);
        }
        // The image is set after construction because the FilterItem constructor takes only id,
        // title, description and summary.
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MedicalImage getImageById(final long id) {
    final String _sql = "SELECT * FROM images WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name; a missing column
      // throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final MedicalImage _result;
      // Only the first row is mapped; an id that matches no row returns null, so callers must
      // check for it.
      if (_cursor.moveToFirst()) {
        _result = new MedicalImage();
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final int _tmpStatus;
        // status is read as an int with no null check, unlike the string columns around it.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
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
      _cursor.close();
      _statement.release();
    }
  }
}
