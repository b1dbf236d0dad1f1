/*
 * Builds the ring tone choices for AlarmSettings' lazy list, one SelectEntity per RingTone
 * constant in declaration order.
 */
package app.alarm.ring;

import java.util.ArrayList;

import app.alarm.entity.SelectEntity;

import kotlin.jvm.internal.Lambda;

public final class RingToneListInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RingToneListInitializer INSTANCE = new RingToneListInitializer();

    public RingToneListInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        ArrayList<SelectEntity> list = new ArrayList<>();
        AlarmSettings.RingTone[] values = AlarmSettings.RingTone.values();

        for (int i = 0; i < values.length; i++) {
            AlarmSettings.RingTone it = values[i];
            // Argument order matches the one getCurrentRingTone uses, so both paths produce
            // entities with the same id, title, resource and file name.
            SelectEntity entity = new SelectEntity(it.id, it.title, it.soundResId, it.fileName);
            list.add(entity);
        }

        return list;
    }
}
