/*
 * Click handler for the tone dialog's save action. It reads the current defaultMinute value and
 * the selected tone from the dialog's view model, builds a RingToneEntity from them, stores it
 * through AlarmSettings, stops any preview and closes the dialog with result code 1.
 */
package app.alarm.clock.listener;

import android.view.View;

import java.util.Objects;

import alarm.viewmodel.coroutines.DefaultTimeViewModel;
import app.alarm.entity.RingToneEntity;
import app.alarm.entity.SelectEntity;
import app.alarm.ring.AlarmSettings;
import app.alarm.ring.RingTonePlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveAlarmClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final ToneSelectFragment owner;

    public SaveAlarmClickListener(ToneSelectFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");

        DefaultTimeViewModel viewModel = owner.getViewModel();

        // defaultMinute is also written by VolumeSeekBarListener with the seek bar position; a
        // null value fails here.
        Integer minuteValue = owner.getViewModel().defaultMinute.getValue();
        Intrinsics.checkNotNull(minuteValue);
        int minute = minuteValue;

        SelectEntity defaultTime = owner.getViewModel().defaultTime.getValue();
        Intrinsics.checkNotNull(defaultTime);

        Objects.requireNonNull(viewModel);

        SelectEntity selectItem = defaultTime;
        Intrinsics.checkNotNullParameter(selectItem, "selectEntity");

        // selectId and rawName must be non-null or the save fails with an exception before
        // anything is stored; name may be null and is passed on as is.
        Integer selectIdValue = selectItem.selectId;
        Intrinsics.checkNotNull(selectIdValue);
        int selectId = selectIdValue;
        String selectName = selectItem.name;
        String rawName = selectItem.rawName;
        Intrinsics.checkNotNull(rawName);

        // Persist the chosen tone together with the selected minute value
        RingToneEntity entity = new RingToneEntity(minute, selectId, selectName, rawName);

        AlarmSettings.INSTANCE.saveTone(entity);

        RingTonePlayer.INSTANCE.stopAndReset();
        owner.closeDialog(1);

        return Unit.INSTANCE;
    }
}
