/*
 * Builds the routine choices for AlarmSettings' lazy list, one SelectEntity per Routine constant,
 * keeping ids 1 to 22 in declaration order.
 */
package app.alarm.ring;

import java.util.ArrayList;

import app.alarm.entity.SelectEntity;

import kotlin.jvm.internal.Lambda;

public final class RoutineListInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RoutineListInitializer INSTANCE = new RoutineListInitializer();

    public RoutineListInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        ArrayList<SelectEntity> list = new ArrayList<>();
        AlarmSettings.Routine[] values = AlarmSettings.Routine.values();

        for (int i = 0; i < values.length; i++) {
            AlarmSettings.Routine it = values[i];
            // Routines carry no sound, so the resource id and file name slots are null.
            SelectEntity entity = new SelectEntity(it.id, it.label, (Integer)null, (String)null);
            list.add(entity);
        }

        return list;
    }
}
