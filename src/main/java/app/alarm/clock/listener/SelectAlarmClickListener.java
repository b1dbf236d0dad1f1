/*
 * Click handler in the tone dialog that opens a selection dialog of ring tones. The tone list goes
 * through the shared DataTransportUtils store under the key data_list, the dialog is shown as a
 * child of the tone fragment, and its integer result is handed to ToneSelectedConsumer.
 */
package app.alarm.clock.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.component.tools.utils.DataTransportUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

import app.alarm.ring.AlarmSettings;
import app.ui.adapter.click.SelectDialogFragment;
import app.base.dialog.ResultDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectAlarmClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final ToneSelectFragment fragment;

    public SelectAlarmClickListener(ToneSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");

        ToneSelectFragment owner = this.fragment;

        // The put happens before showForResult, so the list is already in the store when the
        // dialog is created.
        DataTransportUtils instance = DataTransportUtils.Companion.getInstance();
        Objects.requireNonNull(owner.getViewModel());
        // Hand the tone list over to the selection dialog
        instance.put(
                "data_list",
                AlarmSettings.INSTANCE.getRingTones()
        );

        ResultDialogFragment<Integer> dialog = new SelectDialogFragment();
        FragmentManager childFragmentManager = owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        Observable<Integer> observable =
                dialog.showForResult(childFragmentManager, "AlarmSelectFragment");

        // Each click subscribes a fresh consumer bound to this fragment; the returned subscription
        // handle is not kept.
        observable.subscribe(new ToneSelectedConsumer(owner));

        return Unit.INSTANCE;
    }
}
