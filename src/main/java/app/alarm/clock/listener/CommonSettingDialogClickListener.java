/*
 * Click handler on the setting screen that opens the tone selection dialog as a child of the
 * setting fragment.
 */
package app.alarm.clock.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.dialog.ResultDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommonSettingDialogClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final SettingFragment fragment;

    public CommonSettingDialogClickListener(SettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");

        // A new dialog instance is created on every click.
        ResultDialogFragment<Integer> dialog = new ToneSelectFragment();

        // The child fragment manager attaches the dialog to the setting fragment rather than to
        // the activity.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        // The result is not observed here
        dialog.showForResult(childFragmentManager, "CommonSettingAlarmDialogFragment");

        return Unit.INSTANCE;
    }
}
