package app.alarm.ring;

import java.text.SimpleDateFormat;

import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class TimeFormatInitializer extends oOoOo0OO_2 implements oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0 {
    public static final TimeFormatInitializer INSTANCE = new TimeFormatInitializer();

    public TimeFormatInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A 24-hour pattern with the default locale and time zone; formatTime shares this one
        // instance.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }
}
