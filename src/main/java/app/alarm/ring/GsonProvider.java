package app.alarm.ring;

import app.util.LazyFactory;

import oOoo0o0O.ooo0O0oo;

public final class GsonProvider {
    public static final GsonProvider INSTANCE = null;

    /**
     * A single Gson that both saveTone and getSavedTone use.
     */
    public static final ooo0O0oo gson = LazyFactory.lazy(GsonInitializer.INSTANCE);
}
