/*
 * Reads rows from a Room database and maps each row to an ItemDetail, returning a list, or a
 * single item or null for the lookup by id. Each query method gets its SQL from a decode call and,
 * when the input is a list, adds one placeholder per element. It then acquires a pooled
 * RoomSQLiteQuery sized to the argument count, binds arguments from index 1 and runs the query. It
 * resolves ten column indexes by name and copies each row, keeping SQL NULL as Java null. A
 * finally block closes the cursor and releases the statement, and calls share only the database
 * reference.
 */
package app.data.dao;

import android.database.Cursor;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.autosize.config.Bootstrap;
import app.autosize.text.codec.strings.StringDecoder;
import app.catalog.item.ItemDetail;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

/**
 * Implements EntryDao by issuing read queries against one RoomDatabase. The class is final, so no
 * subclass can override the query methods, and it keeps no per-call state in fields.
 */
public final class RecordDaoImpl implements EntryDao {
    /**
     * The single database every query method reads from. It is set once in the constructor and
     * never reassigned, so all calls on one instance use the same database.
     */
    private final RoomDatabase database;

    /**
     * Stores the database without opening it or running any query. A null argument is accepted
     * here and only fails later, when a query method calls a method on the field.
     */
    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns the shared immutable empty list from Collections, so each call gets the same
     * instance and any attempt to add to it throws UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Returns one ItemDetail per row of a query whose arguments are the elements of keys, in the
     * order the cursor yields the rows. keys must not be null, because its size is read at once.
     * An empty list adds no placeholders and binds nothing. Null elements are allowed and reach
     * SQLite as NULL. The result is a new mutable ArrayList, which is empty when no row comes
     * back.
     */
    @Override
    public List<ItemDetail> findAllByKeys(List<String> keys) {
        // The SQL is assembled in a builder because the number of placeholders depends on the
        // runtime size of keys and cannot be fixed in the text.
        final StringBuilder _sb = new StringBuilder();
        _sb.append(StringDecoder.decode(new byte[]{}, 16));
        final int _inputSize = keys.size();
        // appendPlaceholders writes one question mark per key, separated by commas. For three keys
        // it appends ?,?,? so the statement has exactly as many slots as there are keys.
        androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
        // No fixed arguments precede the keys, so the count is just the list size. For three keys
        // it is 3, matching the placeholders just appended.
        final int _argCount = 0 + _inputSize;
        // acquire takes a statement from Room's shared pool with room for _argCount bindings. The
        // text it receives is whatever decodeQuery returns when given the builder. The statement
        // must later be handed back with release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Bootstrap.ByteStringDecoder.decodeQuery(new byte[]{71}, 39, _sb), _argCount);
        // SQLite binding positions start at 1, not 0, so the first key goes to slot 1.
        int _argIndex = 1;
        for (String _item : keys) {
            // A null element goes through bindNull, so it reaches SQLite as NULL instead of as a
            // string.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // The index advances after every element, null or not, which keeps slot numbers
            // aligned with list positions. Keys [a, null, c] land in slots 1, 2 and 3.
            _argIndex ++;
        }
        // Room throws IllegalStateException here if a suspending transaction is active, so this
        // blocking read must not be called from inside one.
        database.assertNotSuspendingTransaction();
        // The false argument tells Room not to copy the cursor, and the null means no cancellation
        // signal, so the query cannot be cancelled once started. The cursor stays open until the
        // finally block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        // Everything that touches the cursor sits inside try, so a missing column or a failed read
        // still closes the cursor and releases the statement.
        try {
            // Column positions are looked up once by name before the loop rather than on every
            // row. getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a
            // named column, so a result with different column names fails here before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 210));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 68));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 206));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 35));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 95));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 169));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 55));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 119));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 9));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 120));
            // getCount sizes the list to the row count up front, so adding rows never forces a
            // resize. Zero rows gives an empty list with no extra work.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row and moveToNext returns false after the last,
            // so each row is visited once and an empty cursor skips the loop entirely.
            while (_cursor.moveToNext()) {
                final ItemDetail _item_1;
                final Long _tmpId;
                // Each column is tested with isNull before it is read, because getLong and getInt
                // return 0 for SQL NULL. Checking first lets a missing id stay null instead of
                // turning into 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // Integer columns are read with getInt into a boxed Integer, so a NULL and a
                // stored 0 stay distinguishable in the resulting item.
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                // The timestamp column is read with getString, so ItemDetail always receives a
                // String here whatever form the value has in the row.
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The ten values are passed by position, so their order here must match the
                // ItemDetail constructor. Swapping two of the same type, such as title and
                // description, would still compile but would put each value in the other's field.
                _item_1 = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item_1);
            }
            // The list holds values copied out of the cursor, so it stays valid after the finally
            // block closes the cursor before the caller receives it.
            return _result;
        } finally {
            // Closing the cursor frees its window and database resources. No row data is read
            // after this point.
            _cursor.close();
            // release returns the statement to Room's pool, so the object must not be used again
            // afterward. Doing this in finally keeps the pool from losing a statement when a read
            // throws.
            _statement.release();
        }
    }

    /**
     * Works like findAllByKeys but binds one extra integer, limit, ahead of the keys. keys must
     * not be null, and an empty list leaves limit as the only bound value. Rows come back in
     * cursor order, and the list is empty when none match.
     */
    @Override
    public List<ItemDetail> findAllByKeysLimit(List<String> keys, int limit) {
        final StringBuilder _sb = new StringBuilder();
        // The fixed part of the SQL is joined from three decoded pieces. The placeholder for limit
        // has to sit somewhere in these pieces, ahead of the key placeholders appended next, since
        // limit takes binding slot 1.
        _sb.append(StringDecoder.decode(new byte[]{}, 163));
        _sb.append(NativeBridge.decodeString(new byte[]{}, 40));
        _sb.append(NativeBridge.decodeString(new byte[]{}, 222));
        final int _inputSize = keys.size();
        androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
        // One slot for limit plus one per key, so four keys give a count of 5.
        final int _argCount = 1 + _inputSize;
        // The builder, now ending with the key placeholders, passes through decodeQuery, and the
        // returned string is the SQL the pooled statement carries.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Bootstrap.ByteStringDecoder.decodeQuery(new byte[]{35}, 93, _sb), _argCount);
        int _argIndex = 1;
        // limit is widened from int to long without loss and bound at slot 1. Nothing here checks
        // its range, so zero or a negative value goes to SQLite as given.
        _statement.bindLong(_argIndex, limit);
        // Keys start at slot 2 because slot 1 already holds limit. For keys [x, y] they fill slots
        // 2 and 3, three slots in all, equal to _argCount.
        _argIndex = 2;
        for (String _item : keys) {
            // Null keys are bound as SQL NULL, and the index still advances, so later keys keep
            // their positions.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The same guard as the other reads: this call blocks, so it must not run inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // The ten column names resolve to indexes once here. If the result lacks any of them,
            // the method throws before the loop and the finally block still frees the cursor and
            // statement.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 108));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 142));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 200));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 109));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 11));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 97));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 55));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 1));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 84));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 140));
            // The list is presized to the row count, and it is returned empty when the query
            // yields nothing.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemDetail _item_1;
                final Long _tmpId;
                // A NULL id stays null rather than becoming the 0 that getLong would return.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // The tags id, types id and count columns all follow this boxed-Integer pattern,
                // so NULL survives as null in the item.
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // This positional call relies on the same argument order as the other methods,
                // matching ItemDetail's parameter list.
                _item_1 = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor and the statement are freed whether the loop finishes or throws, and in
            // that order, so the statement goes back to the pool only after its cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a query with a single integer argument, limit, and no list input. It returns the
     * resulting rows as ItemDetail objects in cursor order, or an empty list when there are none.
     */
    @Override
    public List<ItemDetail> findAllLimit(int limit) {
        final String _sql = StringDecoder.decode(new byte[]{}, 43);
        // The pooled statement is sized for exactly one binding, which the limit fills below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 135), 1);
        int _argIndex = 1;
        // The int is widened to long for bindLong. No range check is applied, so zero or a
        // negative value reaches SQLite unchanged.
        _statement.bindLong(_argIndex, limit);
        // Blocking read, so Room rejects the call while a suspending transaction is active.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // The name lookups run once per call. A missing column throws IllegalArgumentException
            // before any ItemDetail is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 37));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 110));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 141));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 78));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 133));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 43));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 148));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 11));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 185));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 187));
            // The capacity equals the row count, so appending never reallocates.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            // One pass over the rows. Each iteration builds one item from the current row only.
            while (_cursor.moveToNext()) {
                final ItemDetail _item;
                final Long _tmpId;
                // The id and every other column is null-checked, so SQL NULL maps to Java null for
                // Long, Integer and String alike.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The constructor receives the values in the fixed id-to-group order used
                // throughout this class.
                _item = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing happens before release, and both run even if a row read fails.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Takes a keys list and an integer startPosition, binding startPosition first and the keys
     * after it. keys must not be null. An empty list leaves startPosition as the only argument,
     * and the result holds the rows in cursor order.
     */
    @Override
    public List<ItemDetail> findAllByKeysPage(List<String> keys, int startPosition) {
        final StringBuilder _sb = new StringBuilder();
        // Three decoded pieces form the fixed SQL. Since startPosition takes slot 1 and the
        // appended key placeholders take the later slots, startPosition's placeholder must lie
        // within these pieces.
        _sb.append(NativeBridge.decodeString(new byte[]{}, 105));
        _sb.append(StringDecoder.decode(new byte[]{}, 47));
        _sb.append(NativeBridge.decodeString(new byte[]{}, 22));
        final int _inputSize = keys.size();
        androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
        // One slot for startPosition plus one per key, so two keys give 3.
        final int _argCount = 1 + _inputSize;
        // This method passes the builder to buildQuery instead of decodeQuery. Whatever string
        // comes back is the SQL run, and its placeholders must line up with the 1 + keys.size()
        // bindings made below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Bootstrap.ByteStringDecoder.buildQuery(new byte[]{}, 234, _sb), _argCount);
        int _argIndex = 1;
        // For startPosition 20 and keys [a, b], the bindings are 20, a and b in slots 1, 2 and 3.
        _statement.bindLong(_argIndex, startPosition);
        _argIndex = 2;
        // A null element is sent as SQL NULL, and every element, null or not, consumes one slot.
        for (String _item : keys) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Room refuses this blocking query while a suspending transaction is active.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved by name once, so the loop below reads by position only.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 87));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 125));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 113));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 223));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 223));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 52));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 227));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 141));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 213));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 108));
            // An empty result yields an empty, presized list rather than null.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemDetail _item_1;
                final Long _tmpId;
                // getLong would turn NULL into 0, so the null check runs first.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The values go to the constructor in the same positional order as in the other
                // query methods.
                _item_1 = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The finally block runs on both the normal return and any exception thrown while
            // reading.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a query that takes no arguments and returns every resulting row as an ItemDetail in
     * cursor order. An empty result gives an empty list.
     */
    @Override
    public List<ItemDetail> findAll() {
        final String _sql = NativeBridge.decodeString(new byte[]{}, 115);
        // The count of zero passed to acquire means the statement has no binding slots, so nothing
        // is bound before execution.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeBridge.decodeString(new byte[]{}, 40), 0);
        // Blocking read, so it must not be called from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // The cursor is not copied and cannot be cancelled, and it stays open until the finally
        // block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Each of the ten names must be present in the result, or getColumnIndexOrThrow throws
            // here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 251));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 18));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 56));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 193));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 185));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 212));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 245));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 156));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 22));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 203));
            // The list is sized from getCount before iteration.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            // Rows are read in the order the cursor delivers them, so the list keeps that order.
            while (_cursor.moveToNext()) {
                final ItemDetail _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // Builds the item from the ten values in constructor order.
                _item = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement returns to the pool, whether or not
            // reading succeeded.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a one-argument query with name as the argument and returns the matching rows in cursor
     * order. A null name does not throw; it is bound as SQL NULL.
     */
    @Override
    public List<ItemDetail> findAllByName(String name) {
        final String _sql = StringDecoder.decode(new byte[]{}, 54);
        // The statement gets one binding slot, which name fills below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 150), 1);
        int _argIndex = 1;
        // The null check picks bindNull or bindString, so both a present and an absent name can be
        // bound at slot 1.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Room throws here if a suspending transaction is active, before the query runs.
        database.assertNotSuspendingTransaction();
        // Runs the statement without copying the cursor and with no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // The lookups resolve all ten columns before the loop, so a result missing any of them
            // fails before any rows are read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 114));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 186));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 215));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 138));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 150));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 146));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 224));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 112));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 248));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 133));
            // The list is presized to the row count. No rows gives an empty list, never null.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemDetail _item;
                final Long _tmpId;
                // An id column holding NULL yields a null Long rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The ten values are passed positionally in the same order as every other method
                // here.
                _item = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Frees the cursor, then the pooled statement, on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The list form of the name query: each element of names fills one placeholder, in list order.
     * names must not be null, null elements are bound as SQL NULL, and an empty list binds
     * nothing.
     */
    @Override
    public List<ItemDetail> findAllByNames(List<String> names) {
        final StringBuilder _sb = new StringBuilder();
        // The fixed SQL prefix, to which one placeholder per name is appended.
        _sb.append(StringDecoder.decode(new byte[]{}, 33));
        final int _inputSize = names.size();
        androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
        // No other arguments are bound, so the count equals the list size, and two names give 2.
        final int _argCount = 0 + _inputSize;
        // The builder, now ending in the name placeholders, passes through decodeQuery, and the
        // returned string is the SQL the pooled statement carries.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Bootstrap.ByteStringDecoder.decodeQuery(new byte[]{-103, -71}, 230, _sb), _argCount);
        // Binding starts at slot 1, the first placeholder.
        int _argIndex = 1;
        for (String _item : names) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // Slots follow list positions, so names [p, null] fill slots 1 and 2.
            _argIndex ++;
        }
        // This blocking read is not allowed inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are computed once by name for the whole result set.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 93));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 103));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 125));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 93));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 23));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 107));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 31));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 55));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 121));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 237));
            // The list is presized from the row count.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            // Visits each row once, and none when the cursor is empty.
            while (_cursor.moveToNext()) {
                final ItemDetail _item_1;
                final Long _tmpId;
                // A NULL id maps to a null Long instead of 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The constructor arguments keep the fixed id-to-group order.
                _item_1 = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a single row by its numeric id and returns it as an ItemDetail, or null when the
     * query yields no row.
     */
    @Override
    public ItemDetail findById(long id) {
        final String _sql = NativeBridge.decodeString(new byte[]{}, 77);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 67), 1);
        int _argIndex = 1;
        // The id is bound as a long at slot 1, the only slot the statement has.
        _statement.bindLong(_argIndex, id);
        // Room throws if a suspending transaction is active, so the blocking read never starts in
        // that state.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // All ten column indexes are resolved before the first row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 84));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 72));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 226));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 255));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 223));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 234));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 98));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 41));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 61));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 0));
            final ItemDetail _result;
            // moveToFirst reads only the first row. If the query yields several rows the rest are
            // ignored, and if it yields none the method returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                // A NULL id column maps to a null Long, the same as in the list methods.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The single result is built from the first row with the same positional
                // constructor call used in the list methods.
                _result = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
            } else {
                // Callers must check for null, because no exception signals a missing row.
                _result = null;
            }
            return _result;
        } finally {
            // Both resources are freed before the result reaches the caller, and the returned item
            // does not depend on the cursor.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows of a query whose arguments are the elements of tags, one placeholder each,
     * in list order. tags must not be null, null elements become SQL NULL, and the result is empty
     * when no row comes back.
     */
    @Override
    public List<ItemDetail> findAllByTags(List<String> tags) {
        final StringBuilder _sb = new StringBuilder();
        // The fixed SQL prefix, which the placeholders below extend.
        _sb.append(StringDecoder.decode(new byte[]{}, 230));
        final int _inputSize = tags.size();
        androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
        // No other arguments are bound, so the count equals the number of tags; five tags give 5.
        final int _argCount = 0 + _inputSize;
        // The returned string from decodeQuery, built from the builder, is the SQL given to the
        // pooled statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Bootstrap.ByteStringDecoder.decodeQuery(new byte[]{83}, 69, _sb), _argCount);
        int _argIndex = 1;
        // Each tag binds to the next slot from 1 upward.
        for (String _item : tags) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // The index advances for null tags too, so slot numbers track list positions.
            _argIndex ++;
        }
        // Room rejects this blocking call while a suspending transaction is active.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // The names are resolved to positions once, and any missing column throws before the
            // loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 48));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 217));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 17));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 114));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 28));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 115));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 224));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 81));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 86));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 137));
            // Capacity is set to the row count, so no resizing happens while filling.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemDetail _item_1;
                final Long _tmpId;
                // Null columns stay null instead of taking the 0 default of the primitive getters.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The values go to ItemDetail in the fixed constructor order.
                _item_1 = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor and statement are freed on both success and failure.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a one-argument query with the integer groupsId as its argument and returns all
     * resulting rows in cursor order, or an empty list when there are none.
     */
    @Override
    public List<ItemDetail> findAllByType(int groupsId) {
        final String _sql = StringDecoder.decode(new byte[]{}, 55);
        // The statement gets one binding slot, which groupsId fills.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 236), 1);
        int _argIndex = 1;
        // groupsId is widened to long for slot 1, and it is not range-checked.
        _statement.bindLong(_argIndex, groupsId);
        // This blocking read is not allowed inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are fixed once per call from the ten names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 46));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 227));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 152));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 124));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 227));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 206));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 121));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 208));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 178));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 41));
            // Presized to the row count, and empty when the query matches nothing.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemDetail _item;
                final Long _tmpId;
                // The null check keeps an absent id as null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The same positional constructor call as the other methods.
                _item = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement run on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a one-argument query with tag as the argument and returns the rows in cursor order. A
     * null tag is bound as SQL NULL rather than rejected.
     */
    @Override
    public List<ItemDetail> findAllByTag(String tag) {
        final String _sql = NativeBridge.decodeString(new byte[]{}, 225);
        // One binding slot, which tag fills below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 150), 1);
        int _argIndex = 1;
        // bindNull or bindString is chosen by the value, so slot 1 is always bound before the
        // query runs.
        if (tag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tag);
        }
        // Room throws if this blocking read runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // The lookups throw IllegalArgumentException if any of the ten columns is absent from
            // the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 199));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 201));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 254));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 230));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 72));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 165));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 187));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 39));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 99));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 189));
            // The list is sized to the row count before the loop.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemDetail _item;
                final Long _tmpId;
                // NULL in the id column becomes a null Long, not 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The ten values fill the constructor in the usual fixed order.
                _item = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block frees the cursor and the pooled statement even when a row read
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a two-argument query with start and count and returns the resulting rows in cursor
     * order. Neither value is checked here, so zero or a negative value reaches SQLite as given.
     */
    @Override
    public List<ItemDetail> findAllByRange(int start, int count) {
        final String _sql = NativeBridge.decodeString(new byte[]{}, 17);
        // The statement is sized for two bindings, filled in the order start, then count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(NativeBridge.decodeString(new byte[]{}, 62), 2);
        int _argIndex = 1;
        // start fills slot 1 and count fills slot 2, so the first placeholder in the SQL receives
        // start. For start 40 and count 20, slot 1 holds 40 and slot 2 holds 20.
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        // Both ints are widened to long without loss before binding.
        _statement.bindLong(_argIndex, count);
        // Blocking read, so Room rejects the call inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved once, and a missing name stops the call before any row
            // is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 143));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 117));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 100));
            final int _cursorIndexOfTagsId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 221));
            final int _cursorIndexOfTypesId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 44));
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 242));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 8));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 80));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, NativeBridge.decodeString(new byte[]{}, 70));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 82));
            // Presized from getCount, so an empty result gives an empty list.
            final List<ItemDetail> _result = new ArrayList<>(_cursor.getCount());
            // Each row is visited once, in cursor order.
            while (_cursor.moveToNext()) {
                final ItemDetail _item;
                final Long _tmpId;
                // The isNull checks keep SQL NULL as null in every boxed and String field.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Integer _tmpTagsId;
                if (_cursor.isNull(_cursorIndexOfTagsId)) {
                    _tmpTagsId = null;
                } else {
                    _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
                }
                final Integer _tmpTypesId;
                if (_cursor.isNull(_cursorIndexOfTypesId)) {
                    _tmpTypesId = null;
                } else {
                    _tmpTypesId = _cursor.getInt(_cursorIndexOfTypesId);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                // The values go to ItemDetail positionally, in the same order as every other
                // method in this class.
                _item = new ItemDetail(_tmpId,_tmpTitle,_tmpDescription,_tmpTagsId,_tmpTypesId,_tmpUserId,_tmpExtra,_tmpTimestamp,_tmpCount,_tmpGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor comes first, then release returns the statement to Room's pool,
            // and both happen whether the loop completes or throws.
            _cursor.close();
            _statement.release();
        }
    }
}
