/*
 * Click handler on the setting screen that navigates from the hosting activity to the home tab
 * route through the navigation helper.
 */
package app.alarm.clock.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.framework.kit.core.util.ext.LazyFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenHomeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final SettingFragment fragment;

    public OpenHomeClickListener(SettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");

        // requireActivity throws IllegalStateException if the fragment is not attached, so a click
        // after detaching fails here instead of navigating.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        LazyFactory.navigate(activity, "/bigFont_alarm_clock/add/tab/home");
        return Unit.INSTANCE;
    }
}
