package app.alarm.ring;

import java.util.ArrayList;

import app.alarm.entity.SelectEntity;

import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class RingToneListInitializer extends oOoOo0OO_2 implements oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0 {
    public static final RingToneListInitializer INSTANCE = new RingToneListInitializer();

    public RingToneListInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Builds one SelectEntity per RingTone in declaration order, with the same fields that
        // getCurrentRingTone builds for a matched tone.
        ArrayList<SelectEntity> list = new ArrayList<>();
        AlarmSettings.RingTone[] values = AlarmSettings.RingTone.values();

        for (int i = 0; i < values.length; i++) {
            AlarmSettings.RingTone it = values[i];
            SelectEntity entity = new SelectEntity(it.id, it.title, it.soundResId, it.fileName);
            list.add(entity);
        }

        return list;
    }
}
