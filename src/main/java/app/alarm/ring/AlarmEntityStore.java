/*
 * Process-wide holder for a single shared alarm list, created on the first getAlarms call through
 * kotlin lazy with AlarmListFactory, plus a static atomic flag for callers to share.
 */
package app.alarm.ring;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.alarm.entity.AlarmEntity;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class AlarmEntityStore {

    public static final AlarmEntityStore INSTANCE = null;

    public static final Lazy alarms$delegate = LazyKt.lazy(AlarmListFactory.INSTANCE);

    public static AtomicBoolean initFlag = new AtomicBoolean(false);

    public static final LinkedList<AlarmEntity> getAlarms() {
        return (LinkedList) alarms$delegate.getValue();
    }

}
