/*
 * Factory handed to kotlin's lazy in PreferenceStore. Each invoke builds a new Gson, but the lazy
 * holder calls it only once.
 */
package app.device.pkg;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
