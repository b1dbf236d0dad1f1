package app.shared.component.timer.event;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.alarm.db.AlarmDatabaseProvider;
import app.alarm.entity.AlarmEntity;

/**
 * The alarm list as an event stream: the Room query publishes the stored alarms again after
 * every change of the alarm table.
 */
public final class TimerEventBus {
    private static final TimerEventBus INSTANCE = new TimerEventBus();

    private LiveData<List<AlarmEntity>> event;

    private TimerEventBus() {
    }

    public static TimerEventBus getInstance() {
        return INSTANCE;
    }

    public synchronized LiveData<List<AlarmEntity>> getEvent() {
        if (event == null) {
            event = AlarmDatabaseProvider.getAlarmDao().getAll();
        }
        return event;
    }
}
