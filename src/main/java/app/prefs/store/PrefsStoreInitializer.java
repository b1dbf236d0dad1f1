/*
 * Zero-argument Kotlin function handed to lazy in PrefsStoreImpl; each invoke builds a new
 * PrefsStoreImpl, and the Lazy keeps the first result.
 */
package app.prefs.store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsStoreInitializer extends Lambda<PrefsStoreImpl> implements Function0<PrefsStoreImpl> {
    public static final PrefsStoreInitializer INSTANCE = new PrefsStoreInitializer();
    
    public PrefsStoreInitializer() {
        super(0);
    }
    
    @Override
    public final PrefsStoreImpl invoke() {
        return new PrefsStoreImpl();
    }
}
