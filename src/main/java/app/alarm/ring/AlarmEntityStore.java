package app.alarm.ring;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.alarm.entity.AlarmEntity;

import kotlin.Lazy;

import app.common.util.ext.core.context.LazyFactory;

public final class AlarmEntityStore {

    public static final AlarmEntityStore INSTANCE = null;

    /**
     * The alarm list is created on the first getAlarms call, and that same list is returned from
     * then on.
     */
    public static final Lazy alarms$delegate = LazyFactory.lazy(AlarmListFactory.INSTANCE);

    public static AtomicBoolean initFlag = new AtomicBoolean(false);

    public static final LinkedList<AlarmEntity> getAlarms() {
        return (LinkedList) alarms$delegate.getValue();
    }

}
