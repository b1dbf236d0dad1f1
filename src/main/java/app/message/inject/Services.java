/*
 * Resolves a fixed set of services through ServiceLocator.instance and exposes them as public
 * static fields. The lookups run in field order the first time Services is used, so
 * ServiceLocator.instance must already be usable then; an exception there fails class
 * initialization. The fields are not final, so code may replace an entry later.
 */
package app.message.inject;

import app.core.base.support.message.inject.LifecycleCallbacks;
import app.message.inject.service.TaskService;
import app.message.inject.service.TaskObserver;
import app.message.inject.service.AnalyticsService;
import app.assets.inject.lifecycle.ActivityModule;
import app.message.inject.service.NetworkService;
import app.message.inject.service.LifecycleModule;
import app.message.inject.service.ConfigModule;
import app.message.inject.service.ImageService;
import app.message.inject.service.DeviceService;
import app.message.inject.service.AccountService;
import app.message.inject.service.ReportService;
import app.message.inject.service.EventService;
import app.message.inject.service.SessionService;
import app.message.inject.service.UserService;
import app.message.inject.service.PrefService;
import app.message.inject.service.PaymentService;

public class Services {

    /**
     * Each line asks the locator for one type by its class object and stores whatever it returns.
     */
    public static UserService         userService            = ServiceLocator.instance.get(UserService.class);
    public static ConfigModule       configService         = ServiceLocator.instance.get(ConfigModule.class);
    public static EventService        eventService           = ServiceLocator.instance.get(EventService.class);
    /**
     * Typed as AnalyticsService; callers reach it as logService.
     */
    public static AnalyticsService   logService            = ServiceLocator.instance.get(AnalyticsService.class);
    /**
     * Typed as ActivityModule; callers reach it as cacheService.
     */
    public static ActivityModule     cacheService          = ServiceLocator.instance.get(ActivityModule.class);
    public static ImageService       imageService          = ServiceLocator.instance.get(ImageService.class);
    public static PrefService      prefService           = ServiceLocator.instance.get(PrefService.class);
    public static SessionService     sessionService      = ServiceLocator.instance.get(SessionService.class);
    public static PaymentService    paymentService         = ServiceLocator.instance.get(PaymentService.class);
    public static NetworkService      networkService        = ServiceLocator.instance.get(NetworkService.class);
    public static DeviceService      deviceService         = ServiceLocator.instance.get(DeviceService.class);
    public static TaskService        taskService           = ServiceLocator.instance.get(TaskService.class);
    /**
     * Typed as LifecycleCallbacks, from the core support package rather than the service package.
     */
    public static LifecycleCallbacks threadService         = ServiceLocator.instance.get(LifecycleCallbacks.class);
    public static ReportService      reportService          = ServiceLocator.instance.get(ReportService.class);
    /**
     * Typed as LifecycleModule; callers reach it as storageService.
     */
    public static LifecycleModule    storageService        = ServiceLocator.instance.get(LifecycleModule.class);
    public static AccountService     accountService        = ServiceLocator.instance.get(AccountService.class);
    public static TaskObserver       taskObserver        = ServiceLocator.instance.get(TaskObserver.class);

}
