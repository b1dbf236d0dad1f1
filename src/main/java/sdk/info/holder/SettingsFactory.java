/*
 * A no-argument function object that returns a new AppSettings on each invoke; the lazy singleton
 * in AppSettings calls it once to create the shared instance.
 */
package sdk.info.holder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFactory extends Lambda<AppSettings> implements Function0<AppSettings> {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(0);
    }

    @Override
    public final AppSettings invoke() {
        return new AppSettings();
    }
}
