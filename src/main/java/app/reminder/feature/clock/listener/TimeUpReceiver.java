/*
 * On each minute tick, finds the alarms that should fire now and queues them for display. It reads
 * the list page's ReminderViewModel and adapter data. It keeps alarms with switchStatus 1 whose
 * repeatMode contains the current weekday id, whose hour and minute equal the tick's, and whose
 * lastShowStr differs from AlarmSettings.formatTime of the tick. It then removes duplicates,
 * appends the rest to AlarmEntityStore's alarm list, and broadcasts a fixed action.
 */
package app.reminder.feature.clock.listener;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.timer.callback.TimeTickListener;
import app.alarm.entity.AlarmEntity;
import app.alarm.ring.AlarmEntityStore;
import app.alarm.ring.AlarmSettings;
import app.util.common.ext.core.helper.LazyFactory;
import app.alarm.clock.listener.SettingFragment;
import alarm.viewmodel.coroutines.ReminderViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeUpReceiver implements TimeTickListener {
    public final SettingFragment viewModel;

    public TimeUpReceiver(SettingFragment fragment) {
        this.viewModel = fragment;
    }

    @Override
    public void onMinuteTick(Context context, Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        int flags = SettingFragment.NO_FLAGS;
        ReminderViewModel reminderViewModel = (ReminderViewModel) this.viewModel.getViewModel();
        List<AlarmEntity> list = this.viewModel.getAdapter().getData();
        // Throws NullPointerException if the fragment has no view model yet.
        Objects.requireNonNull(reminderViewModel);
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(list, "list");
        // DAY_OF_WEEK runs from 1 = Sunday to 7 = Saturday.
        String dayOfWeek = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Alarms switched on for this weekday and minute that were not shown yet today
        ArrayList matching = new ArrayList();
        for (AlarmEntity alarmEntity : list) {
            int repeat = alarmEntity.switchStatus;
            // indexOf is a plain substring test, so "3" is found in "1,3,5". Single-digit ids 1–7
            // keep this unambiguous.
            if (repeat == 1 && StringsKt.indexOf(alarmEntity.repeatMode, dayOfWeek, 0, false) != -1 && hour == alarmEntity.timeHour && minute == alarmEntity.timeMinute) {
                String today = AlarmSettings.INSTANCE.formatTime(calendar);
                if (!Intrinsics.areEqual(today, alarmEntity.lastShowStr)) {
                    matching.add(alarmEntity);
                }
            }
        }
        // Keep one alarm per name, time and note
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = matching.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            AlarmEntity alarmEntity2 = (AlarmEntity) next;
            if (hashSet.add(CollectionsKt.listOf(alarmEntity2.name, Integer.valueOf(alarmEntity2.timeHour), Integer.valueOf(alarmEntity2.timeMinute), alarmEntity2.note))) {
                arrayList.add(next);
            }
        }
        AlarmEntityStore alarmEntityStore = AlarmEntityStore.INSTANCE;
        Intrinsics.checkNotNullParameter(arrayList, "list");
        // The store's list is only touched when something matched.
        if (!arrayList.isEmpty()) {
            AlarmEntityStore.getAlarms().addAll(arrayList);
        }
        // Sent on every tick, even when no alarm was added.
        LazyFactory.getApp().sendBroadcast(new Intent("com.dgr.time.up.show"));
    }
}
