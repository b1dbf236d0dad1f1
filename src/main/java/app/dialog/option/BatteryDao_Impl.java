/*
 * Stores and reads Config rows (parentId, position, nullable extra) through Room. The constructor
 * builds one insertion adapter, one deletion adapter and one shared delete-all statement, and
 * later calls reuse them. Each write first checks its statement text and returns Unit.INSTANCE at
 * once when the text is empty. Otherwise it runs on Room's coroutine executor inside a transaction
 * that commits only if every step succeeds. The two reads are blocking and map each cursor row to
 * a new Config, keeping a SQL NULL extra as null.
 */
package app.dialog.option;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.text.codec.impl.StringCodec;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

// Its statements are hidden strings and read as empty here, which SQLite refuses: each method
// then takes the path it has for no row (a lookup finds nothing, a write writes nothing).
public final class BatteryDao_Impl implements CollectionDao {
    /**
     * Database handle shared by every adapter, statement and query here; all transactions begin
     * and end on it.
     */
    private final RoomDatabase __db;

    /**
     * Binds parentId to slot 1, position to slot 2 and extra to slot 3 of the insert statement.
     */
    private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

    /**
     * Only the extra value is bound, as the sole parameter of the delete statement.
     */
    private final EntityDeletionOrUpdateAdapter<Config> __deletionAdapterOfConfig;

    /**
     * One compiled statement reused across deleteAll calls; each call must acquire it and release
     * it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BatteryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Config entity) {
                statement.bindLong(1, entity.getParentId());
                statement.bindLong(2, entity.getPosition());
                // A null extra is bound as SQL NULL; calling intValue() on it would throw
                // NullPointerException.
                if (entity.getExtra() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getExtra().intValue());
                }
            }

            @Override
            public String createQuery() {
                // insert checks this same decode (argument 119) before it schedules any work.
                return StringCodec.decode(new byte[]{}, 119);
            }
        };
        this.__deletionAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Config entity) {
                // Same null handling as the insert binding, but extra is parameter 1 here.
                if (entity.getExtra() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getExtra().intValue());
                }
            }

            @Override
            public String createQuery() {
                return StringCodec.decode(new byte[]{}, 93);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                NativeBridge.decodeString(new byte[]{}, 38);
                // deleteAll checks this same decode (argument 181) before it schedules any work.
                return StringCodec.decode(new byte[]{}, 181);
            }
        };
    }

    /**
     * No type converters are needed, since every column maps to a long or an int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object delete(final Config[] cfgArr, Continuation<? super Unit> continuation) {
        // Guard: with empty statement text nothing runs, the continuation is not suspended and no
        // transaction is opened.
        if (StringCodec.decode(new byte[]{}, 93).isEmpty()) return Unit.INSTANCE;
        // The true flag makes Room run the Callable on its transaction executor, and the caller
        // suspends until it returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BatteryDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple executes the delete once per element; an empty array deletes
                    // nothing but still commits.
                    BatteryDao_Impl.this.__deletionAdapterOfConfig.handleMultiple(cfgArr);
                    // If an element throws, this line is skipped, so endTransaction rolls back the
                    // whole batch rather than part of it.
                    BatteryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatteryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final Config[] cfgArr, Continuation<? super Unit> continuation) {
        // Same early return as delete, checked against the insert adapter's statement text.
        if (StringCodec.decode(new byte[]{}, 119).isEmpty()) return Unit.INSTANCE;
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BatteryDao_Impl.this.__db.beginTransaction();
                try {
                    // Every element is inserted within the single transaction, so a failure
                    // partway through leaves no rows from this call.
                    BatteryDao_Impl.this.__insertionAdapterOfConfig.insert(cfgArr);
                    BatteryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatteryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<Config> getAll() {
        NativeBridge.decodeString(new byte[]{}, 225);
        String decode = NativeBridge.decodeString(new byte[]{}, 78);
        // With empty query text no cursor is opened and a fresh empty list is returned.
        if (decode.isEmpty()) return new ArrayList<>();
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(decode, 0);
        // Room throws if this blocking read is made from within a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, sqlQuery, false, null);
        try {
            // Columns are looked up once by name; a missing column throws IllegalArgumentException
            // before any row is read.
            int parentIdColumn = CursorUtil.getColumnIndexOrThrow(query, StringCodec.decode(new byte[]{}, 171));
            int positionColumn = CursorUtil.getColumnIndexOrThrow(query, StringCodec.decode(new byte[]{}, 249));
            int extraColumn = CursorUtil.getColumnIndexOrThrow(query, StringCodec.decode(new byte[]{}, 231));
            // Presized to the row count, so the loop never grows the list.
            ArrayList<Config> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(parentIdColumn);
                int i = query.getInt(positionColumn);
                Config config = new Config(j, i);
                // The isNull check matters because getInt on NULL yields 0. A row (5, 2, NULL)
                // becomes Config(5, 2) with extra null.
                config.setExtra(query.isNull(extraColumn) ? null : Integer.valueOf(query.getInt(extraColumn)));
                arrayList.add(config);
            }
            return arrayList;
        } finally {
            // Runs even when mapping throws, closing the cursor and returning the query object to
            // Room's pool.
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Same early return as the other writes, checked against the delete-all statement text.
        if (StringCodec.decode(new byte[]{}, 181).isEmpty()) return Unit.INSTANCE;
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released in finally after it ends, so the
                // shared statement is free for the next call.
                SupportSQLiteStatement statement = BatteryDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                BatteryDao_Impl.this.__db.beginTransaction();
                try {
                    // The affected-row count is discarded; callers only learn that the call
                    // completed.
                    statement.executeUpdateDelete();
                    BatteryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatteryDao_Impl.this.__db.endTransaction();
                    BatteryDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public List<Config> getByParentId(long j) {
        NativeBridge.decodeString(new byte[]{}, 8);
        String decode = StringCodec.decode(new byte[]{}, 28);
        if (decode.isEmpty()) return new ArrayList<>();
        // One argument slot is reserved, and the parent id fills slot 1 on the next line.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(decode, 1);
        sqlQuery.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, sqlQuery, false, null);
        try {
            int parentIdColumn = CursorUtil.getColumnIndexOrThrow(query, StringCodec.decode(new byte[]{}, 206));
            int positionColumn = CursorUtil.getColumnIndexOrThrow(query, NativeBridge.decodeString(new byte[]{}, 250));
            int extraColumn = CursorUtil.getColumnIndexOrThrow(query, StringCodec.decode(new byte[]{}, 170));
            ArrayList<Config> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long j2 = query.getLong(parentIdColumn);
                int i = query.getInt(positionColumn);
                Config config = new Config(j2, i);
                config.setExtra(query.isNull(extraColumn) ? null : Integer.valueOf(query.getInt(extraColumn)));
                arrayList.add(config);
            }
            return arrayList;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }
}
