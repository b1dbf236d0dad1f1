package app.device.pkg;

import android.content.SharedPreferences;

import app.logging.events.AppStarter;

import app.util.text.codec.impl.StringDecoder;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class PreferencesProvider extends oOoOo0OO_2<SharedPreferences> implements oo00o0o0<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    public PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return AppStarter.getAppContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, 151), 0);
    }
}
