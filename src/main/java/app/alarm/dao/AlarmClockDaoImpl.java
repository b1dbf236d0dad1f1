/*
 * Implements the alarm DAO over Room for table tb_alarm_clock. The constructor builds three
 * statement adapters, for insert, delete and update, and they are reused on every call. Each write
 * method wraps its adapter call in its own transaction. getAll returns LiveData that reruns one
 * pooled query whenever the invalidation tracker reports a change to the table.
 */
package app.alarm.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.alarm.entity.AlarmEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;

public final class AlarmClockDaoImpl implements AlarmClockDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<AlarmEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AlarmEntity> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<AlarmEntity> updateAdapter;

    public AlarmClockDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AlarmEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an alarmId of 0 as NULL rather than 0, and a nonzero id is
                // inserted as given. OR ABORT makes a constraint violation fail the statement.
                return "INSERT OR ABORT INTO `tb_alarm_clock` (`ac_id`,`ac_name`,`ac_time_hour`,`ac_time_minute`,`ac_repeat_mode`,`ac_switch`,`ac_last_show`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmEntity value) {
                // Bind indexes start at 1 and follow the column order in createQuery, so
                // reordering columns there means renumbering here.
                stmt.bindLong(1, value.alarmId);
                // Nullable strings go through bindNull, because bindString cannot take null.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.timeHour);
                stmt.bindLong(4, value.timeMinute);
                if (value.repeatMode == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.repeatMode);
                }
                // switchStatus is an int, so it is widened to long for binding.
                stmt.bindLong(6, value.switchStatus);
                if (value.lastShowStr == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.lastShowStr);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AlarmEntity>(database) {
            @Override
            public String createQuery() {
                // Only the key is matched, so the other fields of the passed entity do not affect
                // which row is deleted.
                return "DELETE FROM `tb_alarm_clock` WHERE `ac_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmEntity value) {
                stmt.bindLong(1, value.alarmId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AlarmEntity>(database) {
            @Override
            public String createQuery() {
                // ac_id appears in both SET and WHERE. Both take alarmId (parameters 1 and 8), so
                // the row is found by its id and its id is rewritten unchanged.
                return "UPDATE OR ABORT `tb_alarm_clock` SET `ac_id` = ?,`ac_name` = ?,`ac_time_hour` = ?,`ac_time_minute` = ?,`ac_repeat_mode` = ?,`ac_switch` = ?,`ac_last_show` = ? WHERE `ac_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmEntity value) {
                stmt.bindLong(1, value.alarmId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.timeHour);
                stmt.bindLong(4, value.timeMinute);
                if (value.repeatMode == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.repeatMode);
                }
                stmt.bindLong(6, value.switchStatus);
                if (value.lastShowStr == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.lastShowStr);
                }
                // Parameter 8 is the WHERE key; an id that matches no row updates nothing.
                stmt.bindLong(8, value.alarmId);
            }
        };
    }

    @Override
    public void insert(AlarmEntity... entities) {
        // This check runs before the transaction is opened, and the same order is used in every
        // write method below.
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // a multi-entity insert is all or nothing. Passing no entities commits an empty
        // transaction.
        database.beginTransaction();
        try {
            insertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(final AlarmEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id of the new row. The return value is held until finally has ended
            // the transaction.
            long _result = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(final AlarmEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows affected, so a missing id gives 0 rather than an
            // error.
            _total += deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(final AlarmEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            _total += updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<AlarmEntity>> getAll() {
        // Results are sorted by hour, then by minute, so 7:05 comes before 7:30 and 7:30 before
        // 8:00. The query takes 0 bind arguments.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_alarm_clock order by ac_time_hour,ac_time_minute", 0);
        final InvalidationTracker invalidationTracker = database.getInvalidationTracker();
        // Any write to this table through Room marks the LiveData stale and reruns
        // computeFunction.
        final String[] tableNames = {"tb_alarm_clock"};
        final Callable<List<AlarmEntity>> computeFunction = new Callable<List<AlarmEntity>>() {
            @Override
            public List<AlarmEntity> call() throws Exception {
                // The same pooled statement is reused on each rerun; no cancellation signal is
                // passed.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are resolved once per run, before the row loop, and a missing
                    // column throws instead of reading a wrong index.
                    final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_name");
                    final int _cursorIndexOfTimeHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_time_hour");
                    final int _cursorIndexOfTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_time_minute");
                    final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_repeat_mode");
                    final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_switch");
                    final int _cursorIndexOfLastShowStr = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_last_show");
                    // Sized to the row count, so the list never grows while rows are added.
                    final List<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AlarmEntity _item;
                        _item = new AlarmEntity();
                        final long _tmpAlarmId;
                        // Integer columns are read without an isNull check, unlike the three
                        // string columns.
                        _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
                        _item.alarmId = _tmpAlarmId;
                        final String _tmpName;
                        // The null check keeps a NULL name distinct from text, since it is stored
                        // back as null rather than as a string.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.name = _tmpName;
                        final int _tmpTimeHour;
                        _tmpTimeHour = _cursor.getInt(_cursorIndexOfTimeHour);
                        _item.timeHour = _tmpTimeHour;
                        final int _tmpTimeMinute;
                        _tmpTimeMinute = _cursor.getInt(_cursorIndexOfTimeMinute);
                        _item.timeMinute = _tmpTimeMinute;
                        final String _tmpRepeatMode;
                        if (_cursor.isNull(_cursorIndexOfRepeatMode)) {
                            _tmpRepeatMode = null;
                        } else {
                            _tmpRepeatMode = _cursor.getString(_cursorIndexOfRepeatMode);
                        }
                        _item.repeatMode = _tmpRepeatMode;
                        final int _tmpSwitchStatus;
                        _tmpSwitchStatus = _cursor.getInt(_cursorIndexOfSwitchStatus);
                        _item.switchStatus = _tmpSwitchStatus;
                        final String _tmpLastShowStr;
                        if (_cursor.isNull(_cursorIndexOfLastShowStr)) {
                            _tmpLastShowStr = null;
                        } else {
                            _tmpLastShowStr = _cursor.getString(_cursorIndexOfLastShowStr);
                        }
                        _item.lastShowStr = _tmpLastShowStr;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query must outlive any single run because the callable is reused on
                // each invalidation, so it is handed back only when the callable is finalized.
                statement.release();
            }
        };
        // Every observed table must be known to the invalidation tracker.
        // Names are resolved before the check. Lower-casing with Locale.US keeps the lookup
        // independent of the device locale.
        // Only reached once every table name is known.
        return invalidationTracker.createLiveData(tableNames, false, computeFunction);
    }
}
