package com.lorvirio;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.alarm.dao.AlarmClockDao;
import app.alarm.dao.AlarmClockDaoImpl;

/**
 * Room implementation for schema version 1 with a single table, tb_alarm_clock.
 */
@SuppressWarnings("unchecked")
public final class AlarmDatabase_Impl extends AlarmDatabase {
    private volatile AlarmClockDao alarmDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries the schema version. The first hash passed after the delegate must
        // equal the one createAllTables writes into room_master_table, or Room rejects the file on
        // open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These columns must match onValidateSchema exactly, or validation fails when the
                // database opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_alarm_clock` (`ac_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ac_name` TEXT NOT NULL, `ac_time_hour` INTEGER NOT NULL, `ac_time_minute` INTEGER NOT NULL, `ac_repeat_mode` TEXT NOT NULL, `ac_switch` INTEGER NOT NULL, `ac_last_show` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads its identity hash from the row with id 42.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e581b141a5541988671142065ac5c14')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `tb_alarm_clock`");
                // Callbacks are only null-checked here. No per-callback drop hook is called.
                if (AlarmDatabase_Impl.this.mCallbacks != null) {
                    int _size = AlarmDatabase_Impl.this.mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull((RoomDatabase.Callback) AlarmDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Forwards creation to the registered callbacks. This is how a create callback
                // such as the seeding one gets its turn.
                if (AlarmDatabase_Impl.this.mCallbacks != null) {
                    int _size = AlarmDatabase_Impl.this.mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback) AlarmDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker is initialised and the onOpen callbacks
                // run, since both use the open database.
                AlarmDatabase_Impl.this.mDatabase = _db;
                AlarmDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AlarmDatabase_Impl.this.mCallbacks != null) {
                    int _size = AlarmDatabase_Impl.this.mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback) AlarmDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsTbAlarmClock = new HashMap(7);
                // Arguments are name, type, not-null, primary-key position, default and origin.
                // Only ac_id has position 1; every other column has 0.
                _columnsTbAlarmClock.put("ac_id", new TableInfo.Column("ac_id", "INTEGER", true, 1, (String) null, 1));
                _columnsTbAlarmClock.put("ac_name", new TableInfo.Column("ac_name", "TEXT", true, 0, (String) null, 1));
                _columnsTbAlarmClock.put("ac_time_hour", new TableInfo.Column("ac_time_hour", "INTEGER", true, 0, (String) null, 1));
                _columnsTbAlarmClock.put("ac_time_minute", new TableInfo.Column("ac_time_minute", "INTEGER", true, 0, (String) null, 1));
                _columnsTbAlarmClock.put("ac_repeat_mode", new TableInfo.Column("ac_repeat_mode", "TEXT", true, 0, (String) null, 1));
                _columnsTbAlarmClock.put("ac_switch", new TableInfo.Column("ac_switch", "INTEGER", true, 0, (String) null, 1));
                _columnsTbAlarmClock.put("ac_last_show", new TableInfo.Column("ac_last_show", "TEXT", true, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTbAlarmClock = new HashSet(0);
                HashSet<TableInfo.Index> _indicesTbAlarmClock = new HashSet(0);
                TableInfo _infoTbAlarmClock = new TableInfo("tb_alarm_clock", _columnsTbAlarmClock, _foreignKeysTbAlarmClock, _indicesTbAlarmClock);
                TableInfo _existingTbAlarmClock = TableInfo.read(_db, "tb_alarm_clock");
                // Any difference from the on-disk table fails validation, with both versions in
                // the message.
                return !_infoTbAlarmClock.equals(_existingTbAlarmClock) ? new RoomOpenHelper.ValidationResult(false, "tb_alarm_clock(com.dgr.alarmclock.code.entity.AlarmEntity).\n Expected:\n" + _infoTbAlarmClock + "\n Found:\n" + _existingTbAlarmClock) : new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "3e581b141a5541988671142065ac5c14", "7d0c9d92489b6480191aea25ff001b70");
        Context context = configuration.context;
        String _name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            // false keeps the file out of the no-backup directory.
            SupportSQLiteOpenHelper.Configuration _sqlHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, _name, _openCallback, false, false);
            return configuration.sqliteOpenHelperFactory.create(_sqlHelperConfig);
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        // Changes to the tables listed here notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"tb_alarm_clock"});
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tb_alarm_clock`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends, even if the delete failed.
            // VACUUM is skipped while a transaction is still open, since it cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @Override
    public AlarmClockDao getAlarmDao() {
        // Lazy creation with a double check. The volatile field lets other threads see the fully
        // built DAO.
        if (this.alarmDao != null) {
            return this.alarmDao;
        } else {
            synchronized (this) {
                if (this.alarmDao == null) {
                    this.alarmDao = new AlarmClockDaoImpl(this);
                }

                return this.alarmDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO needs no type converters.
        _typeConvertersMap.put(AlarmClockDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
