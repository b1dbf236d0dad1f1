/*
 * Reads and writes Page rows through a Room database. insert runs the adapter's prepared statement
 * inside a transaction. loadPages and findLatest acquire a pooled query, run it, map the cursor
 * columns into the Page constructor, and close the cursor and release the query in a finally
 * block. Each of the three data methods first gets its SQL text from a decoder call; if that text
 * is empty, it skips the database: insert does nothing, loadPages returns an empty list, and
 * findLatest returns null.
 */
package app.cache.dao;

import android.database.Cursor;

import com.shield.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.text.codec.impl.StringDecoder;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class PageDaoImpl implements PageDao {
  private final RoomDatabase database;

  /**
   * Created once per DAO and reused for every insert; it prepares the SQL from createQuery and
   * fills it through bind.
   */
  private final EntityInsertionAdapter<Page> insertionAdapter;

  public PageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Page>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 234);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Page entity) {
        // Positions 1 to 3 must match the placeholder order in the insert SQL: id, name, time.
        statement.bindLong(1, entity.getPageId());
        // A null name or time is bound as SQL NULL instead of failing.
        if (entity.getPageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPageName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
      }
    };
  }

  /**
   * Returns an empty immutable list, so no extra classes are listed for this DAO.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Page entity) {
    // Makes the same decoder call as createQuery; an empty result makes insert return before any
    // transaction opens.
    if (StringDecoder.decode(new byte[]{}, 234).isEmpty()) return;
    // Room's guard that throws if this blocking call runs inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(entity);
      // Marks the transaction for commit; if the insert throws, this step is skipped and
      // endTransaction rolls the write back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<Page> loadPages(final int page) {
    // The result of this call is not used.
    NativeBridge.decode(new byte[]{}, 188);
    final String _sql = NativeBridge.decode(new byte[]{}, 64);
    // With no SQL there is no query, and the caller gets a new empty list.
    if (_sql.isEmpty()) return new ArrayList<Page>();
    // Acquires a pooled query that expects one bound argument; it must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the page argument to the first placeholder.
    _statement.bindLong(_argIndex, page);
    this.database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Each column lookup throws if the result set lacks that column.
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 10));
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 228));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decode(new byte[]{}, 65));
      // Sized from the row count, so the list does not grow while rows are added.
      final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Page _item;
        final int _tmpPageId;
        _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        final String _tmpPageName;
        // A NULL column becomes a null string, which the Page constructor's non-null check rejects
        // with an exception, ending the whole load.
        if (_cursor.isNull(_cursorIndexOfPageName)) {
          _tmpPageName = null;
        } else {
          _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item = new Page(_tmpPageId,_tmpPageName,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception, closing the cursor and returning the query to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Page findLatest() {
    // The result of this call is not used.
    NativeBridge.decode(new byte[]{}, 228);
    final String _sql = NativeBridge.decode(new byte[]{}, 10);
    // Empty SQL gives null, the same result as a query with no rows.
    if (_sql.isEmpty()) return null;
    // The query takes zero bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decode(new byte[]{}, 198));
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decode(new byte[]{}, 173));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 130));
      final Page _result;
      // Only the first row is read; later rows are ignored, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpPageId;
        _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        final String _tmpPageName;
        if (_cursor.isNull(_cursorIndexOfPageName)) {
          _tmpPageName = null;
        } else {
          _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result = new Page(_tmpPageId,_tmpPageName,_tmpCreatedAt);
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
