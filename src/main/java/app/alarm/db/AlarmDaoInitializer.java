package app.alarm.db;

import android.content.Context;

import app.util.LazyFactory;

import com.lorvirio.AlarmDatabase;

import java.util.ArrayList;

import oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2;

import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class AlarmDaoInitializer extends oOoOo0OO_2 implements oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0 {
    public static final AlarmDaoInitializer INSTANCE = new AlarmDaoInitializer();

    public AlarmDaoInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        AlarmDatabase.Companion companion = AlarmDatabase.Companion;
        Context context = LazyFactory.getAppContext();
        AlarmDatabase db = AlarmDatabase.instance;
        // Builds the database once and caches it on AlarmDatabase
        if (db == null) {
            // The built database is kept in a static field, so it is given the application context
            // rather than a shorter-lived one.
            oOoOoo.o00OO0oo.oOoOo0OO_2.oo00o0o0 builder = oOooo0o0_2.ooOOoOo0.o0O0oooo(context.getApplicationContext(),
                    AlarmDatabase.class, "big_font_alarm.db");
            builder.oOoOoo_4 = true;
            AlarmDatabase.Companion.DatabaseCallback callback = AlarmDatabase.Companion.DatabaseCallback.INSTANCE;
            // The callback list can be null on the builder, so it is created before the callback
            // is added.
            if (builder.ooo0O0oo == null) {
                builder.ooo0O0oo = new ArrayList<>();
            }
            builder.ooo0O0oo.add(callback);
            db = (AlarmDatabase) builder.o0Oo0OO();
            // Stored only after the build returns, so if the build throws, instance stays null and
            // the next call tries again.
            AlarmDatabase.instance = db;
        }

        return db.getAlarmDao();
    }
}
