package alarm.viewmodel.coroutines;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.alarm.base.common.data.AlarmRepository;
import app.alarm.base.common.data.SettingsRepository;
import app.alarm.entity.AlarmEntity;
import kotlin.LazyKt;
import app.framework.mvvm.base.BaseViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The repositories are built only on first access through their getters, and each getter returns
 * that same instance after that.
 */
public final class ReminderViewModel extends BaseViewModel {
    public final MutableLiveData<List<AlarmEntity>> entities = new MutableLiveData();
    public final Lazy repository = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new AlarmRepository();
        }
    });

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
}
