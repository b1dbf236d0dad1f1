/*
 * Room database implementation for a single table, reached through a lazily created PageDao.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates the schema
 * and forwards create and open events to registered callbacks. It then passes a helper
 * configuration to the SQLite helper factory from the DatabaseConfiguration. clearAllTables
 * empties data inside a Room transaction, and createInvalidationTracker names the one table
 * watched for changes. All SQL text and all table and column names come from decoder calls at
 * runtime rather than literals.
 */
package com.kuaishou.adapter;

import android.content.Context;

import app.cache.dao.PageDao;
import app.cache.dao.PageDaoImpl;
import app.strings.decode.core.impl.StringDecoder;

import com.nativelib.bridge.NativeBridge;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * Volatile so the unlocked first read in workDao sees a fully constructed instance published
     * by another thread.
     */
    private volatile PageDao pageDao;

    @Override
    public void clearAllTables() {
        // Room's check rejects this blocking work on the main thread before any database access
        // happens.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement runs inside a Room transaction, so it is committed only if
            // setTransactionSuccessful is reached.
            super.beginTransaction();
            db.execSQL(StringDecoder.decode(new byte[]{}, 30));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Failure path still ends the transaction and runs the cleanup statements before rethrowing
            super.endTransaction();
            db.query(StringDecoder.decode(new byte[]{}, 182)).close();
            // The follow-up statement is skipped while db still reports an open transaction, for
            // example an enclosing one.
            if (!db.inTransaction()) {
                db.execSQL(StringDecoder.decode(new byte[]{}, 80));
            }
            throw e;
        }
        // On the success path, ending the transaction commits the work. A query is then run and
        // closed, and a final statement runs only when no transaction remains open.
        super.endTransaction();
        db.query(NativeBridge.decodeString(new byte[]{}, 103)).close();
        if (!db.inTransaction()) {
            db.execSQL(NativeBridge.decodeString(new byte[]{}, 0));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only the single table
        // name passed last is observed.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                NativeBridge.decodeString(new byte[]{}, 58));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version RoomOpenHelper compares with the stored one to choose
        // between create, migrate or open. The two strings after the delegate fill its
        // identity-hash and legacy-hash parameters.
        RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL(NativeBridge.decodeString(new byte[]{},
                        224));
                // Callbacks are only null-checked here; none of them is invoked when tables are
                // dropped.
                if (AppRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) AppRoomDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected schema has three columns, each not-null with a null default. The
                // first has primary-key position 1, and the other two have 0, so they are not part
                // of the key.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                columns.put(StringDecoder.decode(new byte[]{},
                        245),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, 171), NativeBridge.decodeString(new byte[]{}, 50),
                                true, 1, null, 1));
                columns.put(NativeBridge.decodeString(new byte[]{}, 171),
                        new TableInfo.Column(NativeBridge.decodeString(new byte[]{}, 86),
                                StringDecoder.decode(new byte[]{}, 171), true, 0, null, 1));
                columns.put(NativeBridge.decodeString(new byte[]{}, 137),
                        new TableInfo.Column(StringDecoder.decode(new byte[]{}, 233), NativeBridge.decodeString(new byte[]{}, 190),
                                true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo(NativeBridge.decodeString(new byte[]{}, 143), columns, foreignKeys, indices);
                // Reads the live table definition so it can be compared with the expected one as a
                // whole.
                TableInfo actual = TableInfo.read(db,
                        StringDecoder.decode(new byte[]{}, 25));
                // Any difference returns an invalid result whose message carries both definitions,
                // so RoomOpenHelper refuses to open rather than use a table of the wrong shape.
                if (!expected.equals(actual)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            StringDecoder.decode(new byte[]{}, 205) + expected
                                    + StringDecoder.decode(new byte[]{}, 118) + StringDecoder.decode(new byte[]{}, 80) + actual);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These three statements run in this order only when RoomOpenHelper creates a
                // fresh database.
                db.execSQL(NativeBridge.decodeString(new byte[]{}, 123));
                db.execSQL(NativeBridge.decodeString(new byte[]{}, 87));
                db.execSQL(NativeBridge.decodeString(new byte[]{}, 155));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised and callbacks run, so both
                // work against the open connection.
                AppRoomDatabase_Impl.this.mDatabase = db;
                AppRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are dropped before migrating. Because onPostMigrate is empty,
                // nothing is recreated afterwards.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, StringDecoder.decode(new byte[]{}, 98),
                StringDecoder.decode(new byte[]{}, 37));
        Context _applicationContext = configuration.context;
        String _fileName = configuration.name;
        // A null context fails here, before any helper is built.
        if (_applicationContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _builder = new SupportSQLiteOpenHelper.Configuration(_applicationContext,
                _fileName, delegate, false, false);
        // The concrete SQLite helper is whatever the configured factory produces from this
        // configuration.
        return configuration.sqliteOpenHelperFactory.create(_builder);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Registers PageDao's converter dependencies so Room can check that each required type
        // converter was supplied at build time.
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(PageDao.class,
                PageDaoImpl.getDependencies());
        return typeConvertersMap;
    }

    @Override
    public PageDao workDao() {
        // Double-checked locking: the first check skips the lock once the DAO exists. The second
        // check, inside the lock, stops two racing threads from each creating a PageDaoImpl.
        if (this.pageDao != null) {
            return this.pageDao;
        }
        synchronized (this) {
            if (this.pageDao == null) {
                this.pageDao = new PageDaoImpl(this);
            }
            return this.pageDao;
        }
    }
}
