package com.lorvirio;

import java.util.concurrent.ExecutorService;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.alarm.dao.AlarmClockDao;
import app.alarm.db.SeedItemsRunnable;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AlarmDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "big_font_alarm.db";
    public static AlarmDatabase instance;
    public static final AlarmDatabase.Companion Companion = new AlarmDatabase.Companion(null);
    /**
     * A single-thread pool, created on first use. Seed work runs off the caller's thread, in the
     * order it was submitted.
     */
    private static final Lazy<ExecutorService> dbPool = LazyKt.lazy(AlarmDbPoolFactory.INSTANCE);

    public abstract AlarmClockDao getAlarmDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        // Runs the initial data task on the database thread once the database is created.
        public static final class CreateCallback extends RoomDatabase.Callback {
            /**
             * onCreate runs only when the database is first created. Seeding is queued, not
             * awaited, so early reads may find the table empty.
             */
            public static final CreateCallback INSTANCE = new CreateCallback();

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                ExecutorService pool = AlarmDatabase.dbPool.getValue();
                Runnable seedTask = SeedItemsRunnable.INSTANCE;
                pool.submit(seedTask);
            }
        }
    }
}
