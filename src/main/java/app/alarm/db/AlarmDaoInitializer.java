/*
 * Supplies the alarm DAO from a single Room database kept in AlarmDatabase.instance, building that
 * database only when the field is still empty. AlarmDatabaseProvider passes this object to kotlin
 * lazy, so invoke normally runs once and later DAO requests reuse the cached result.
 */
package app.alarm.db;

import android.content.Context;

import app.util.common.ext.core.helper.LazyFactory;

import com.lorvirio.AlarmDatabase;
import com.lorvirio.AlarmDatabase.Companion.CreateCallback;

import java.util.ArrayList;

import androidx.room.Room;

import kotlin.jvm.internal.Lambda;

public final class AlarmDaoInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlarmDaoInitializer INSTANCE = new AlarmDaoInitializer();

    public AlarmDaoInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        AlarmDatabase.Companion companion = AlarmDatabase.Companion;
        Context context = LazyFactory.getApp();
        AlarmDatabase db = AlarmDatabase.instance;
        // Builds the database once and caches it on AlarmDatabase
        if (db == null) {
            androidx.room.RoomDatabase.Builder<AlarmDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                    AlarmDatabase.class, "big_font_alarm.db");
            // Room otherwise throws when a query runs on the main thread; this lifts that check
            // for every call on the returned DAO.
            builder.allowMainThreadQueries();
            AlarmDatabase.Companion.CreateCallback callback = CreateCallback.INSTANCE;
            builder.addCallback(callback);
            db = (AlarmDatabase) builder.build();
            AlarmDatabase.instance = db;
        }

        return db.getAlarmDao();
    }
}
