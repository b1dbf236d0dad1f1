/*
 * Holds the alarm list page's state: a LiveData list of alarm entities, two lazily built
 * repositories, and two receiver objects the page shares. Updates and deletes go through
 * AlarmRepository with this view model's coroutine scope. The list itself is published by
 * RepeatListObserver, which writes into entities.
 */
package alarm.viewmodel.coroutines;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.alarm.base.common.data.AlarmRepository;
import app.alarm.base.common.data.SettingsRepository;
import app.alarm.entity.AlarmEntity;
import kotlin.LazyKt;
import app.mvvm.base.BaseViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import app.toolbox.clock.timer.receiver.AdRender;
import app.toolbox.clock.timer.receiver.AlarmEditFragment;

public final class ReminderViewModel extends BaseViewModel {
    public final MutableLiveData<List<AlarmEntity>> entities = new MutableLiveData();
    /**
     * Built on the first getRepository() call and reused for the rest of this view model's life.
     */
    public final Lazy repository = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new AlarmRepository();
        }
    });

    /**
     * Built on the first getSettings() call and then reused.
     */
    public final Lazy settings = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new SettingsRepository();
        }
    });

    public final AlarmRepository getRepository() {
        return (AlarmRepository) repository.getValue();
    }

    public final SettingsRepository getSettings() {
        return (SettingsRepository) settings.getValue();
    }

    // The receivers the list page registers; kept here so that the page unregisters the same
    // instances it registered.
    public final AdRender setUp = new AdRender();

    /**
     * Kept for the page's lifetime, so each getTimeTick() call returns this same instance.
     */
    public final AlarmEditFragment timeTick = new AlarmEditFragment();

    public final AdRender getSetUp() {
        return setUp;
    }

    public final AlarmEditFragment getTimeTick() {
        return timeTick;
    }

    // Saves the changed alarm; the Room query then publishes the list again
    public final void updateAlarm(AlarmEntity entity) {
        getRepository().update(ViewModelKt.getViewModelScope(this), entity);
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, so work still running at that
     * point stops with it.
     */
    public final void deleteAlarm(AlarmEntity entity) {
        getRepository().delete(ViewModelKt.getViewModelScope(this), entity);
    }
}
