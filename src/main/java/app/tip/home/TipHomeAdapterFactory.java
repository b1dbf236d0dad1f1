/*
 * A zero-argument Kotlin function that builds a new TipSafeHomeAdapter each time it is invoked.
 * TipHomeFragment passes it to lazy to create its adapter.
 */
package app.tip.home;

import app.tip.adapter.TipSafeHomeAdapter;

import kotlin.jvm.internal.Lambda;

/*
 * Creates the adapter lazily for TipHomeFragment.
 */
public final class TipHomeAdapterFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * One shared instance is enough because the factory holds no state.
     */
    public static final TipHomeAdapterFactory instance = new TipHomeAdapterFactory();

    public TipHomeAdapterFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TipSafeHomeAdapter();
    }
}
