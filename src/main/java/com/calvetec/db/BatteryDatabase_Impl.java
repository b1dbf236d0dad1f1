/*
 * Implements a Room database that exposes one DAO, builds the SQLite open helper, and tracks
 * changes for a single table. createOpenHelper wraps a RoomOpenHelper at schema version 2. Its
 * delegate creates, drops, validates and opens the schema. On open it stores the handle in
 * mDatabase and starts invalidation tracking. clearAllTables and the DAO both work through the
 * inherited open helper, which Room builds from createOpenHelper during initialization. SQL text,
 * table names and column names are produced at run time by StringDecoder.decode or
 * NativeBridge.decodeString.
 */
package com.calvetec.db;

import android.content.Context;

import com.text.x.NativeBridge;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.dialog.option.BatteryDao_Impl;
import app.dialog.option.CollectionDao;
import app.protect.strings.codec.core.StringDecoder;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryDatabase_Impl extends BatteryDatabase {
    // Volatile so the unlocked first read in batteryDao sees a fully constructed instance; it
    // stays null until the first call.
    private volatile CollectionDao batteryDaoInstance;

    @Override
    public CollectionDao batteryDao() {
        // Once the instance is set, callers return here without taking the lock.
        if (batteryDaoInstance != null) {
            return batteryDaoInstance;
        }
        synchronized (this) {
            // Re-checked under the lock so two threads that both passed the first check still
            // create only one BatteryDao_Impl.
            if (batteryDaoInstance == null) {
                batteryDaoInstance = new BatteryDao_Impl(this);
            }
            return batteryDaoInstance;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase handle = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement runs inside a Room transaction, and setTransactionSuccessful marks it
            // for commit when endTransaction runs.
            super.beginTransaction();
            handle.execSQL(StringDecoder.decode(new byte[]{}, 129));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // The failure path ends the transaction and tidies up with its own statements before rethrowing.
            super.endTransaction();
            handle.query(StringDecoder.decode(new byte[]{}, 90)).close();
            if (!handle.inTransaction()) {
                handle.execSQL(StringDecoder.decode(new byte[]{}, 207));
            }
            throw e;
        }
        // Committing comes first; the query and the conditional statement then run on the handle
        // outside that transaction.
        super.endTransaction();
        handle.query(StringDecoder.decode(new byte[]{}, 193)).close();
        // If clearAllTables was called inside an outer transaction, inTransaction stays true and
        // this statement is skipped.
        if (!handle.inTransaction()) {
            handle.execSQL(StringDecoder.decode(new byte[]{}, 251));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables or views, and the tracker watches
        // only the one table name passed.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                StringDecoder.decode(new byte[]{}, 154));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings after the delegate are the identity hash and the legacy hash, which Room
        // compares with the hash stored in the database to detect a schema change without a
        // migration.
        final RoomOpenHelper launcher = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase databaseHandle) {
                // These three statements run in order only when the database file is first
                // created.
                databaseHandle.execSQL(StringDecoder.decode(new byte[]{}, 51));
                databaseHandle.execSQL(NativeBridge.decodeString(new byte[]{}, 116));
                databaseHandle.execSQL(NativeBridge.decodeString(new byte[]{}, 175));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase databaseHandle) {
                databaseHandle.execSQL(StringDecoder.decode(new byte[]{}, 87));
                if (BatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = BatteryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        Objects.requireNonNull(BatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase databaseHandle) {
                // Registered callbacks are told about creation in list order, after
                // createAllTables has run.
                if (BatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = BatteryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        BatteryDatabase_Impl.this.mCallbacks.get(i).onCreate(databaseHandle);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase databaseHandle) {
                // The handle is stored before tracker setup and the callbacks, so both see an open
                // database through mDatabase.
                BatteryDatabase_Impl.this.mDatabase = databaseHandle;
                BatteryDatabase_Impl.this.internalInitInvalidationTracker(databaseHandle);
                if (BatteryDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = BatteryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        BatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(databaseHandle);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase databaseHandle) {
                // Clears full-text-search sync triggers so that migrations can alter tables
                // without stale triggers firing.
                DBUtil.dropFtsSyncTriggers(databaseHandle);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase databaseHandle) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase databaseHandle) {
                // Expected columns use Column(name, type, notNull, primaryKeyPosition, default,
                // createdFrom). The first two are not-null and outside the key (position 0). The
                // third is nullable and is the single primary-key column (position 1).
                final HashMap<String, TableInfo.Column> _columnsBattery = new HashMap<>(3);
                _columnsBattery.put(StringDecoder.decode(new byte[]{}, 250), new TableInfo.Column(StringDecoder.decode(
                        new byte[]{}, 61), StringDecoder.decode(
                        new byte[]{}, 214), true, 0, null, 1));
                _columnsBattery.put(NativeBridge.decodeString(new byte[]{}, 70), new TableInfo.Column(StringDecoder.decode(
                        new byte[]{}, 226), StringDecoder.decode(
                        new byte[]{}, 101), true, 0, null, 1));
                _columnsBattery.put(NativeBridge.decodeString(new byte[]{}, 77), new TableInfo.Column(NativeBridge.decodeString(
                        new byte[]{}, 247), NativeBridge.decodeString(
                        new byte[]{}, 198), false, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBattery = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesBattery = new HashSet<>(0);
                final TableInfo _infoBattery = new TableInfo(NativeBridge.decodeString(
                        new byte[]{}, 211), _columnsBattery, _foreignKeysBattery, _indicesBattery);
                // Reads the live table's columns, foreign keys and indices. TableInfo.equals
                // compares all of them with the expected definition.
                final TableInfo _existingBattery = TableInfo.read(databaseHandle, StringDecoder.decode(
                        new byte[]{}, 24));
                // A mismatch returns an invalid result whose message joins the expected and found
                // table info, and RoomOpenHelper then fails the open with that message.
                if (!_infoBattery.equals(_existingBattery)) {
                    return new RoomOpenHelper.ValidationResult(false, NativeBridge.decodeString(
                            new byte[]{}, 61) + _infoBattery
                            + NativeBridge.decodeString(new byte[]{}, 171)
                            + StringDecoder.decode(new byte[]{}, 93) + _existingBattery);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, NativeBridge.decodeString(
                new byte[]{}, 140), NativeBridge.decodeString(
                new byte[]{}, 213));
        final Context context = configuration.context;
        final String dbName = configuration.name;
        // Checked before the helper configuration is built, because the factory needs a context to
        // locate the database file.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, dbName, launcher, false, false);
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // Lists the converter classes the DAO needs so that Room can verify they were supplied
        // when the database was built.
        typeConvertersMap.put(CollectionDao.class, BatteryDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }
}
