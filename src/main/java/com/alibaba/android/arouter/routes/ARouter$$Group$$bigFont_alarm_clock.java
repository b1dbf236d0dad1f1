package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvirio.module.clock.ui.AlarmEditFragment;

import java.util.Map;

/**
 * The alarm clock's route group (what ARouter's compiler generates): the add-alarm page.
 */
public class ARouter$$Group$$bigFont_alarm_clock implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/bigFont_alarm_clock/add/tab/home", RouteMeta.build(RouteType.FRAGMENT, AlarmEditFragment.class,
                "/bigFont_alarm_clock/add/tab/home", "bigFont_alarm_clock", null, -1, -2147483648));
    }
}
