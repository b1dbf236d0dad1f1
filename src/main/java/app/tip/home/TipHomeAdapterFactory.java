package app.tip.home;

import app.feature.tip.adapter.TipHomeAdapter;

import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

/*
 * Creates the adapter lazily for TipHomeFragment.
 */
public final class TipHomeAdapterFactory extends oOoOo0OO_2 implements oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0 {
    /**
     * One shared instance. Each invoke builds a new TipHomeAdapter, so any reuse depends on the
     * caller.
     */
    public static final TipHomeAdapterFactory instance = new TipHomeAdapterFactory();

    public TipHomeAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TipHomeAdapter();
    }
}
