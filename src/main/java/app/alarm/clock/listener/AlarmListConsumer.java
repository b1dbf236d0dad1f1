/*
 * Pushes every alarm list the observed source emits into the setting fragment's adapter, replacing
 * what it shows.
 */
package app.alarm.clock.listener;

import androidx.lifecycle.Observer;

import java.util.List;

import app.alarm.entity.AlarmEntity;

public final class AlarmListConsumer implements Observer<List<? extends AlarmEntity>> {
    private final SettingFragment fragment;

    public AlarmListConsumer(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<? extends AlarmEntity> it) {
        // The raw cast drops the wildcard so the list fits setList.
        fragment.getAdapter().setList((List) it);
    }
}
