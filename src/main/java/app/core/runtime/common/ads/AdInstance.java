package app.core.runtime.common.ads;

import androidx.fragment.app.FragmentActivity;

import app.diagnostics.info.ItemListFragment2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The diagnostics action of the "Mine" page's version row and of the settings menu's app icon
 * (imported there as app.diagnostics.info.AdInstance), bound to the page's activity: it opens
 * the diagnostics list of the app's and its SDKs' information (ItemListFragment2, the About list)
 * over the activity's content; back closes it.
 */
public final class AdInstance {
    private final FragmentActivity activity;

    public AdInstance(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final void run() {
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ItemListFragment2.newInstance(), ItemListFragment2.lookupKey)
                .addToBackStack(null)
                .commit();
    }
}
