/*
 * Forwards each list the blessing view model publishes to the fragment's adapter, which replaces
 * the rows shown.
 */
package app.holiday.fragment;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** 观察祝福语列表变化 */
public final class ListChangeObserver implements Observer {

    public final BlessingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BlessingFragment blessingFragment = this.fragment;
        // The cast is unchecked, so a non-null value that is not a List fails here with a
        // ClassCastException.
        List list = (List) obj;
        int defaultInt = BlessingFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(blessingFragment, "this$0");
        blessingFragment.getBlessingAdapter().setList(list);
    }

    public ListChangeObserver(BlessingFragment blessingFragment) {
        this.fragment = blessingFragment;
    }
}
