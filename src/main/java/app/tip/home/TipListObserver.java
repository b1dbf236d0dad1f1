/*
 * Forwards each value from TipHomeVm.tipList to the fragment's adapter with setList. The adapter
 * is read again on each change, so the list always goes to the adapter instance the fragment
 * currently holds.
 */
package app.tip.home;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/*
 * Passes each new tip list to the fragment's adapter.
 */
public final class TipListObserver implements  Observer {
    public final TipHomeFragment fragment;

    public TipListObserver(TipHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TipHomeFragment homeFragment = this.fragment;
        int index = TipHomeFragment.DEFAULT_ID;
        // A non-List value throws ClassCastException here; null passes the cast unchanged.
        List list = (List)value;
        // Throws if the observer was built with a null fragment.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.getAdapter().setList(list);
    }
}
