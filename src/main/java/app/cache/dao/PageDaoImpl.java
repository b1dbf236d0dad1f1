package app.cache.dao;

import android.database.Cursor;

import com.shield.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.text.codec.impl.StringDecoder;
import oOoOoo.O00Oo0O0.oo00o0o0.oOo00oo0;
import oOoOoo.o00OO0oo.o0OOOO00_2;
import oOoOoo.o00OO0oo.o0Oo_2;
import oOoOoo.o00OO0oo.oOoOo0OO_2;
import oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2;

public final class PageDaoImpl implements PageDao {
  private final oOoOo0OO_2 database;

  private final o0OOOO00_2<Page> insertionAdapter;

  public PageDaoImpl(oOoOo0OO_2 database) {
    this.database = database;
    this.insertionAdapter = new o0OOOO00_2<Page>(database) {
      @Override
      public String ooo0O0oo() {
        return StringDecoder.decode(new byte[]{}, 234);
      }

      @Override
      public void oOo00oo0(oOo00oo0 statement, Page entity) {
        statement.oo0ooooo(1, entity.getPageId());
        if (entity.getPageName() == null) {
          statement.o0OooooO(2);
        } else {
          statement.oo0O0ooO(2, entity.getPageName());
        }
        if (entity.getCreatedAt() == null) {
          statement.o0OooooO(3);
        } else {
          statement.oo0O0ooO(3, entity.getCreatedAt());
        }
      }
    };
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Page entity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(entity);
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
    final o0Oo_2 _statement = o0Oo_2.ooOOoOo0(_sql, 1);
    int _argIndex = 1;
    _statement.oo0ooooo(_argIndex, page);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = oOoOoo.o00OO0oo.oo0O0ooO.o0Oo0OO.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPageId = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, StringDecoder.decode(new byte[]{}, 10));
      final int _cursorIndexOfPageName = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, StringDecoder.decode(new byte[]{}, 228));
      final int _cursorIndexOfCreatedAt = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, NativeBridge.decode(new byte[]{}, 65));
      final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Page _item;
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
        _item = new Page(_tmpPageId,_tmpPageName,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o0Oooo0();
    }
  }

  @Override
  public Page findLatest() {
    // The result of this call is not used.
    NativeBridge.decode(new byte[]{}, 228);
    final String _sql = NativeBridge.decode(new byte[]{}, 10);
    final o0Oo_2 _statement = o0Oo_2.ooOOoOo0(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = oOoOoo.o00OO0oo.oo0O0ooO.o0Oo0OO.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPageId = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, NativeBridge.decode(new byte[]{}, 198));
      final int _cursorIndexOfPageName = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, NativeBridge.decode(new byte[]{}, 173));
      final int _cursorIndexOfCreatedAt = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, StringDecoder.decode(new byte[]{}, 130));
      final Page _result;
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
      _statement.o0Oooo0();
    }
  }
}
