/*
 * Builds the single default-configured Gson that GsonProvider's lazy value creates on first use
 * and shares for ringtone JSON.
 */
package app.alarm.ring;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;

public final class GsonInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final GsonInitializer INSTANCE = new GsonInitializer();

    public GsonInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Gson();
    }
}
