package app.data.dao;

import android.database.Cursor;

import app.catalog.item.ItemKey;
import com.protect.x.NativeBridge;

import java.util.Collections;
import java.util.List;

import oOoOoo.o00OO0oo.o0Oo_2;
import oOoOoo.o00OO0oo.oOoOo0OO_2;
import oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2;

public final class EntryLookupImpl implements EntryLookup {

    private final oOoOo0OO_2 database;

    public EntryLookupImpl(oOoOo0OO_2 database) {
        this.database = database;
    }

    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public ItemKey findByKey(String key) {

        // decoded value is not used
        NativeBridge.decodeString(new byte[]{}, 206);

        o0Oo_2 _statement = o0Oo_2.ooOOoOo0(NativeBridge.decodeString(new byte[]{}, 220), 1);

        if (key == null) {
            _statement.o0OooooO(1);
        } else {
            _statement.oo0O0ooO(1, key);
        }

        database.assertNotSuspendingTransaction();

        Cursor _cursor = oOoOoo.o00OO0oo.oo0O0ooO.o0Oo0OO.query(database, _statement, false, null);

        try {

            int _cursorIndexOfId = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, NativeBridge.decodeString(new byte[]{}, 148));
            int _cursorIndexOfRating = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, NativeBridge.decodeString(new byte[]{}, 70));
            int _cursorIndexOfText = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, NativeBridge.decodeString(new byte[]{}, 203));
            int _cursorIndexOfGroup = oOooo0o0_2.ooOOoOo0.o0oooOO(_cursor, NativeBridge.decodeString(new byte[]{}, 159));

            final ItemKey _result;

            if (_cursor.moveToFirst()) {

                final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);

                final Integer _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getInt(_cursorIndexOfRating);

                final String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);

                final String _tmpGroup = _cursor.isNull(_cursorIndexOfGroup) ? null : _cursor.getString(_cursorIndexOfGroup);

                _result = new ItemKey(_tmpId, _tmpRating, _tmpText, _tmpGroup);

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
