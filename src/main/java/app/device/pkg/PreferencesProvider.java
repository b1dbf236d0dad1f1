/*
 * Lazy initializer for PreferenceStore's preferences. It opens one named SharedPreferences file
 * from the application reached through AppHost.instance, with mode 0 (MODE_PRIVATE), so the file
 * is readable only by this app.
 */
package app.device.pkg;

import android.content.SharedPreferences;

import app.ui.base.AppHost;

import app.util.text.codec.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    public PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return AppHost.instance.getApplication().getSharedPreferences(StringDecoder.decode(new byte[]{}, 151), 0);
    }
}
