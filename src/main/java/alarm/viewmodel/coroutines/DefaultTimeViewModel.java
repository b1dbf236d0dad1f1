/*
 * Fills two LiveData fields from the AlarmSettings singleton when constructed: one with the
 * current ring-tone entity and the other with the safe-volume value.
 */
package alarm.viewmodel.coroutines;

import androidx.lifecycle.MutableLiveData;

import app.alarm.entity.SelectEntity;
import app.alarm.ring.AlarmSettings;
import app.mvvm.base.BaseViewModel;

public final class DefaultTimeViewModel extends BaseViewModel {
    public final MutableLiveData<SelectEntity> defaultTime = new MutableLiveData();
    /**
     * Starts out holding AlarmSettings.getSafeVolume(), not a minute count.
     */
    public final MutableLiveData<Integer> defaultMinute = new MutableLiveData();

    public DefaultTimeViewModel() {
        AlarmSettings reminderSettings = AlarmSettings.INSTANCE;

        this.defaultTime.setValue(reminderSettings.getCurrentRingTone());
        MutableLiveData<Integer> mutableLiveData = this.defaultMinute;
        mutableLiveData.setValue(reminderSettings.getSafeVolume());
    }
}
