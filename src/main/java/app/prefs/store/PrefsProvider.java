/*
 * Supplies the app's SharedPreferences as a zero-argument Kotlin function, so a lazy holder can
 * open the file only on first use.
 */
package app.prefs.store;

import android.content.SharedPreferences;

import com.protect.x.NativeBridge;

import app.cache.files.AppHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    public static final PrefsProvider instance = new PrefsProvider();

    public PrefsProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        return AppHolder.instance.getApplication().getSharedPreferences(NativeBridge.decodeString(new byte[]{}, 104), 0);
    }
}
