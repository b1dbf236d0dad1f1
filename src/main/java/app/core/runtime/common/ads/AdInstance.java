package app.core.runtime.common.ads;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action behind the version row of the "Mine" page, bound to the page's activity.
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
    }
}
