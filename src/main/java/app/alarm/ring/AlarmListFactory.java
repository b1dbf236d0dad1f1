/*
 * Kotlin zero-argument function object whose every invoke returns a new empty LinkedList of
 * AlarmEntity; AlarmEntityStore's lazy delegate calls it once to build its list.
 */
package app.alarm.ring;

import java.util.LinkedList;

import app.alarm.entity.AlarmEntity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AlarmListFactory extends Lambda implements Function0 {

    public static final AlarmListFactory INSTANCE = new AlarmListFactory();

    @Override
    public Object invoke() {
        return new LinkedList<AlarmEntity>();
    }

    public AlarmListFactory() {
        super(0);
    }
}
