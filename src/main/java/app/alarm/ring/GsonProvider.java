/*
 * Holds one lazily created Gson shared by AlarmSettings' ringtone save and load.
 */
package app.alarm.ring;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class GsonProvider {
    public static final GsonProvider INSTANCE = null;

    public static final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);
}
