/*
 * Lazy initializer whose invoke returns a new GeocodeHelper on each call; the shared INSTANCE
 * backs HomeFragment's geocodeHelperLazy, which calls it once per fragment.
 */
package app.location.ui;

import app.map.core.GeocodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return new GeocodeHelper();
    }

    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(0);
    }
}
