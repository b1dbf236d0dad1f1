/*
 * Runs a one-parameter Room query for the ItemKey matching a key and maps the cursor's first row
 * into it. findByKey acquires a pooled statement, binds the key, reads four columns by name, and
 * releases both cursor and statement in a finally block, so they are freed even when a column is
 * missing.
 */
package app.data.dao;

import android.database.Cursor;

import app.catalog.item.ItemKey;
import com.protect.x.NativeBridge;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class EntryLookupImpl implements EntryLookup {

    private final RoomDatabase database;

    public EntryLookupImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Collections.emptyList returns a shared immutable list, so callers cannot add to the result.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public ItemKey findByKey(String key) {

        // decoded value is not used
        NativeBridge.decodeString(new byte[]{}, 206);

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeBridge.decodeString(new byte[]{}, 220), 1);

        // Binding null when key is null still fills the single placeholder.
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }

        // Fails fast when the calling thread is inside a suspending transaction, where this
        // blocking query is not allowed.
        database.assertNotSuspendingTransaction();

        Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);

        try {

            // Each lookup throws if the result lacks the named column, and the finally block still
            // closes the cursor and releases the statement.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 148));
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 70));
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 203));
            int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 159));

            final ItemKey _result;

            // Only the first row is read and any further rows are ignored; an empty result yields
            // null.
            if (_cursor.moveToFirst()) {

                // Each column is read into a boxed value, so SQL NULL becomes Java null rather
                // than 0 or an empty value.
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

            _statement.release();

        }
    }

}
