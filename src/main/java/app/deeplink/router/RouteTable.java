package app.deeplink.router;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's route table: the pages and services of its modules by route path (what the router's
 * annotation processor would have generated from their @Route paths). The router takes it once it
 * is initialised, each route in the group its path names (the path's first segment).
 */
public final class RouteTable {
    private RouteTable() {
    }

    public static void register() {
        add("/bigFont_zoom/tab/home", RouteType.FRAGMENT, app.zoom.ui.ZoomFragment.class);
        add("/bigFont_zoom/permission/zoom/home", RouteType.FRAGMENT, app.zoom.ui.ZoomPermissionFragment.class);
        add("/bigFont_screen_brightness/tab/home", RouteType.FRAGMENT, app.zoom.ui.CameraBrightnessFragment.class);
        add("/know_tip_blessing/tab/blessing/home", RouteType.FRAGMENT, app.holiday.fragment.HolidayFragment.class);
        add("/know_tip_blessing_copy/tab/blessing_copy/home", RouteType.FRAGMENT, app.holiday.fragment.BlessingFragment.class);
        add("/box_locationCore/provider/base", RouteType.PROVIDER, app.map.init.MapPrivacyInitializer.class);
        add("/box_locationCore_current_location/tab/home", RouteType.FRAGMENT, app.location.ui.HomeFragment.class);
        add("/bigFont_alarm_clock/add/tab/home", RouteType.FRAGMENT, com.lorvirio.module.clock.ui.AlarmEditFragment.class);
    }

    private static void add(String path, RouteType type, Class<?> destination) {
        String group = path.substring(1, path.indexOf('/', 1));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE)));
    }
}
