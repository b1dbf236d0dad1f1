package app.tip.home;

import java.util.List;

import oOoOoo.oOoo0o0O.oOO0Oo0O;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

/*
 * Passes each new tip list to the fragment's adapter.
 */
public final class TipListObserver implements  oOO0Oo0O {
    public final TipHomeFragment fragment;

    public TipListObserver(TipHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void oo00o0o0(Object value) {
        TipHomeFragment homeFragment = this.fragment;
        int index = TipHomeFragment.DEFAULT_ID;
        // Unchecked cast: a value that is not a List throws ClassCastException here.
        List list = (List)value;
        o0O00O0o_2.ooooooO0(homeFragment, "this$0");
        // Each emission replaces the adapter's whole data set.
        homeFragment.getAdapter().setData(list);
    }
}
