/*
 * Supplies the zero-argument function that SettingsStore's lazy holder calls once to build the
 * singleton. invoke goes through the marker constructor because SettingsStore's no-argument
 * constructor is private.
 */
package app.settings.store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SettingsStoreFactory extends Lambda<SettingsStore> implements Function0<SettingsStore> {
    public static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();

    public SettingsStoreFactory() {
        super(0);
    }

    @Override
    public final SettingsStore invoke() {
        return new SettingsStore((DefaultConstructorMarker) null);
    }
}
