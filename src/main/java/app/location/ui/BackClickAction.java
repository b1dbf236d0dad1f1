package app.location.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the back button that finishes the host activity of its HomeFragment;
 * requireActivity throws IllegalStateException if the fragment is not attached when the click
 * arrives.
 */
public final class BackClickAction extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public final HomeFragment fragment;

    public BackClickAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
