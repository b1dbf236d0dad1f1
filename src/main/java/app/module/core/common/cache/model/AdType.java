/*
 * Data access for CacheRecord rows built on Room. The constructor creates three statement adapters
 * that bind a record's fields to positional SQL parameters, and each write method runs one of them
 * inside a transaction on the shared database. count and findByKey read through a pooled
 * RoomSQLiteQuery and a Cursor. Each adapter-backed write first checks its statement text and
 * returns early (nothing, or 0) when it is empty, before any transaction is opened. put and putAll
 * run the CacheStore base versions inside a transaction on this database, so their steps commit or
 * roll back together.
 */
package app.module.core.common.cache.model;

import android.database.Cursor;

import com.vhu.x.NativeBridge;

import java.util.Collections;
import java.util.List;

import app.support.text.codec.strings.StringDecoder;
import app.cache.model.CacheRecord;
import app.cache.model.CacheStore;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.DBUtil;

// Its statements are hidden strings and read as empty here, which SQLite refuses: each method
// then takes the path it has for no row (a lookup finds nothing, a write writes nothing).
public final class AdType extends CacheStore {
    /**
     * Shared by every adapter and query, and every begin/end transaction pair in this class runs
     * on it.
     */
    private final RoomDatabase database;

    /**
     * Binds six parameters in order: key, path, flags, size, updatedAt, createdAt. insert and
     * insertAll use it.
     */
    private final EntityInsertionAdapter<CacheRecord> insertAdapter;

    /**
     * Binds only the key at position 1. update uses it.
     */
    private final EntityDeletionOrUpdateAdapter<CacheRecord> deleteAdapter;

    /**
     * Binds the six column values, then the key at position 7. replace and deleteAll use it.
     */
    private final EntityDeletionOrUpdateAdapter<CacheRecord> updateAdapter;

    /**
     * The adapters are built eagerly, but Room calls each createQuery only when that adapter first
     * prepares its statement.
     */
    public AdType(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CacheRecord>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 27);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CacheRecord entity) {
                // A null key is bound as SQL NULL, because bindString does not accept null.
                if (entity.getRecordKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordKey());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilePath());
                }
                // Primitive fields cannot be null, so they are bound directly as longs, including
                // the int flags.
                statement.bindLong(3, entity.getFlags());
                statement.bindLong(4, entity.getSize());
                statement.bindLong(5, entity.getUpdatedAt());
                statement.bindLong(6, entity.getCreatedAt());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CacheRecord>(database) {
            @Override
            public String createQuery() {
                return NativeBridge.decodeString(new byte[]{}, 192);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CacheRecord entity) {
                if (entity.getRecordKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordKey());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CacheRecord>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 246);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CacheRecord entity) {
                if (entity.getRecordKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordKey());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilePath());
                }
                statement.bindLong(3, entity.getFlags());
                statement.bindLong(4, entity.getSize());
                statement.bindLong(5, entity.getUpdatedAt());
                statement.bindLong(6, entity.getCreatedAt());
                // the key again, for the WHERE clause
                if (entity.getRecordKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getRecordKey());
                }
            }
        };
    }

    /**
     * No type converters are listed because every bound or read column is a String or a primitive.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<CacheRecord> items) {
        // This is the same text the insert adapter's createQuery returns. When it is empty, the
        // batch is skipped before any assertion or beginTransaction, so there is no transaction to
        // end.
        if (StringDecoder.decode(new byte[]{}, 27).isEmpty()) return;
        // Throws if a coroutine-based transaction is already active, because a blocking
        // transaction must not run inside it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(items);
            // endTransaction commits only if this line was reached. An exception from insert skips
            // it, and the whole batch rolls back.
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<CacheRecord> putAll(final List<CacheRecord> items) {
        // This method has no statement-text check and no suspending-transaction assertion. The
        // base result is returned only after the transaction is marked successful.
        this.database.beginTransaction();
        try {
            final List<CacheRecord> result = super.putAll(items);
            this.database.setTransactionSuccessful();
            return result;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteAll(final List<CacheRecord> items) {
        int total = 0;
        // On the early return the count stays 0, so callers see zero affected rows.
        if (StringDecoder.decode(new byte[]{}, 246).isEmpty()) return total;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple sums the affected rows across items. For example, three records of
            // which two keys match gives 2.
            total += this.updateAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
            return total;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public CacheRecord put(final CacheRecord item) {
        // Any nested transaction the base put opens joins this one, so its work commits with the
        // outer endTransaction.
        this.database.beginTransaction();
        try {
            final CacheRecord result = super.put(item);
            this.database.setTransactionSuccessful();
            return result;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final CacheRecord item) {
        if (StringDecoder.decode(new byte[]{}, 27).isEmpty()) return;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(final CacheRecord item) {
        int total = 0;
        // This checks the same text the key-only adapter's createQuery returns, so that adapter's
        // empty case yields 0 without a transaction.
        if (NativeBridge.decodeString(new byte[]{}, 192).isEmpty()) return total;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the rows affected for this one record: 0 when no row has its key.
            total += this.deleteAdapter.handle(item);
            this.database.setTransactionSuccessful();
            return total;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int count() {
        // The decoded value is discarded. The query text comes from the next line.
        StringDecoder.decode(new byte[]{}, 239);
        // Acquired with zero bind arguments. It must be released to return it to Room's query
        // pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(NativeBridge.decodeString(new byte[]{}, 151), 0);
        // The release is done here because the finally below does not cover this early return.
        if (statement.getSql().isEmpty()) { statement.release(); return 0; }
        this.database.assertNotSuspendingTransaction();
        // Passes false for maybeCopy, so the cursor is not copied into memory, and null for the
        // cancellation signal.
        final Cursor cursor = DBUtil.query(this.database, statement, false,
                null);
        try {
            // Reads the first column of the first row. An empty result counts as 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public CacheRecord findByKey(final String key) {
        StringDecoder.decode(new byte[]{}, 191);
        // One bind slot, filled with the key below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(NativeBridge.decodeString(new byte[]{}, 42), 1);
        // An empty statement returns null before anything is bound, and the query is released
        // first.
        if (statement.getSql().isEmpty()) { statement.release(); return null; }
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false,
                null);
        try {
            // Each column index is resolved by name once. If any column is missing,
            // getColumnIndexOrThrow throws, and the finally still closes and releases.
            final int cursorKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, NativeBridge.decodeString(new byte[]{}, 77));
            final int cursorPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, NativeBridge.decodeString(new byte[]{}, 26));
            final int cursorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, NativeBridge.decodeString(new byte[]{}, 53));
            final int cursorSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, NativeBridge.decodeString(new byte[]{}, 201));
            final int cursorUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, NativeBridge.decodeString(new byte[]{}, 12));
            final int cursorCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, NativeBridge.decodeString(new byte[]{}, 93));
            final CacheRecord result;
            // Only the first row becomes a record. Any further rows are ignored, and no row gives
            // null.
            if (cursor.moveToFirst()) {
                final String _tmpKey;
                // Only the two text columns get a null check. The numeric columns are read without
                // one.
                if (cursor.isNull(cursorKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = cursor.getString(cursorKey);
                }
                final String _tmpPath;
                if (cursor.isNull(cursorPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = cursor.getString(cursorPath);
                }
                // The type column fills the third CacheRecord argument, which is the value bound
                // as flags on write.
                final int _tmpType = cursor.getInt(cursorType);
                final long _tmpSize = cursor.getLong(cursorSize);
                final long _tmpUpdatedAt = cursor.getLong(cursorUpdatedAt);
                final long _tmpCreatedAt = cursor.getLong(cursorCreatedAt);
                result = new CacheRecord(_tmpKey, _tmpPath, _tmpType, _tmpSize,
                        _tmpUpdatedAt, _tmpCreatedAt);
            } else {
                result = null;
            }
            return result;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void replace(final CacheRecord item) {
        // This checks the same text the seven-parameter adapter's createQuery returns.
        if (StringDecoder.decode(new byte[]{}, 246).isEmpty()) return;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The affected-row count from handle is discarded, unlike in deleteAll.
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
}
