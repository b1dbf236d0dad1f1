package app.alarm.ring;

import java.util.ArrayList;

import app.alarm.entity.SelectEntity;

import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class RoutineListInitializer extends oOoOo0OO_2 implements oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0 {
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
            // Routines carry no sound, so the resource id and file name are passed as null.
            SelectEntity entity = new SelectEntity(it.id, it.label, (Integer)null, (String)null);
            list.add(entity);
        }

        return list;
    }
}
