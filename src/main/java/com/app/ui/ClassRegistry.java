/*
 * Holds one public array of class literals for many classes from the com.lorvirio, com.cqqua,
 * com.module, com.prisanex, unnamed and other packages, plus several classes of com.app.ui itself.
 * No type here has methods, and nothing in this class reads the array, so any use of it lies with
 * whoever creates a ClassRegistry and reads clzz. Several names in the array have no import, such
 * as RecyclableImageView, InsetAwareView, AppEntry, BaseTaskRunnerC and AnalyticsTracker, so they
 * must resolve to classes in this same package or in java.lang. Each class literal makes this file
 * depend on the named class at compile time, so renaming, moving or deleting any listed class
 * stops this file from compiling until its entry or import is changed too.
 */
package com.app.ui;

import com.lorvirio.AlarmDatabase;
import com.lorvirio.AlarmDatabase_Impl;
import com.lorvirio.EventTracker;
import com.lorvirio.NoOpInitializer;
import com.lorvirio.NoOpTracker;
import com.lorvirio.placeholder.PlaceholderAdapter;
import com.lorvirio.placeholder.PlaceholderHolder;
import com.lorvirio.placeholder.StubPlayer;
import com.lorvirio.core.AlarmNativeBridge;
import com.lorvirio.component.DismissActivity;
import com.lorvirio.feature.ProviderHelper;
import com.lorvirio.component.StubProvider;
import com.lorvirio.component.StubService;
import com.lorvirio.module.AlarmModuleEntry;
import com.lorvirio.module.AlarmModuleHelper;
import com.lorvirio.module.AlarmModuleReceiver;
import com.lorvirio.provider.ProviderPing;
import com.lorvirio.provider.ProviderWarmer;
import com.lorvirio.tasks.NoopStartupTask;
import com.lorvirio.wallpaper.AlarmWallpaperEntry;
import com.lorvirio.wallpaper.AlarmWallpaperHelper;
import com.lorvirio.main.IdleTask;
import com.lorvirio.main.RouteActivity;
import com.base.anchor.BaseAnchor;
import com.cqqua.AspectRatioLayout;
import com.common.CommonEntry;
import com.common.CommonHelper;
import com.common.CommonReceiver;
import com.cqqua.CountdownCircleView;
import com.cqqua.DownloadCompleteReceiver;
import com.cqqua.EmptyHandler;
import com.cqqua.EmptyInitTask;
import com.cqqua.EmptyWorker;
import com.cqqua.KeepAliveJobService;
import com.cqqua.MmkvInitializer;
import com.cqqua.PluginRegistry;
import com.common.ProviderAssistant;
import com.cqqua.ProviderWakeHelper;
import com.cqqua.SdkInitializer;
import com.common.SilentCallback;
import com.cqqua.StubComponent;
import com.cqqua.StubContentProvider;
import com.cqqua.VersionTextView;
import com.core.CoreNativeBridge;
import com.talvelor.ToolbarBackActivity;
import com.core.alarm.CoreAlarmEntry;
import com.core.alarm.CoreAlarmHelper;
import com.core.alarm.CoreAlarmReceiver;
import com.calvetec.db.BatteryDatabase;
import com.core.app.BatteryDatabase_Impl;
import com.core.app.CoreAppEntry;
import com.calvetec.db.PlaceholderTaskFour;
import com.talvelor.browser.PlaceholderScreen;
import com.core.common.WebPageActivity;
import com.core.feature.CoreInitializer;
import com.talvelor.startup.PlaceholderTaskOne;
import com.talvelor.startup.PlaceholderTaskTwo;
import com.talvelor.receiver.EmptyBroadcastReceiver;
import com.talvelor.receiver.PlaceholderTaskThree;
import com.talvelor.app.CityPickerActivity;
import com.talvelor.app.CityPickerBase;
import com.talvelor.app.DelayedIntentJobService;
import com.talvelor.app.EmptyCityCallback;
import com.core.support.CoreSupportEntry;
import com.talvelor.ads.PlaceholderActivity;
import com.talvelor.ads.WidgetUpdateProvider;
import com.core.wallpaper.CoreWallpaperEntry;
import com.core.wallpaper.CoreWallpaperHelper;
import com.core.wallpaper.WebViewActivity;
import com.ads.app.ConfigBase;
import com.ads.app.ConfigStore;
import com.ads.app.DialogActivity;
import com.ads.app.FallbackHandler;
import com.feature.FeatureEntry;
import com.talmelio.integration.AppInitModule;
import com.talmelio.integration.FallbackAgent;
import com.feature.alarm.FeatureAlarmEntry;
import com.feature.alarm.FeatureAlarmHelper;
import com.feature.app.EmptyTask;
import com.talmelio.lifecycle.LifecycleInitializer;
import com.feature.common.FeatureCommonEntry;
import com.feature.common.FeatureCommonHelper;
import com.talmelio.provider.ProviderCache;
import com.feature.common.ProviderSupport;
import com.feature.core.FeatureAdapter;
import com.feature.module.FeatureModuleEntry;
import com.feature.module.ModuleInitializer;
import com.feature.service.FeatureServiceEntry;
import com.feature.service.FeatureServiceHelper;
import com.feature.service.StartupInitializer;
import com.talmelio.database.EmptyCallback;
import com.feature.support.FeatureSupportEntry;
import com.talmelio.database.KnowTipDatabase;
import com.feature.support.KnowTipDatabase_Impl;
import com.talmelio.database.TipEntityBase;
import com.feature.wallpaper.BlankTask;
import com.talmelio.deviceinfo.DeviceInfo;
import com.talmelio.deviceinfo.KvDatabase;
import com.talmelio.deviceinfo.KvDatabase_Impl;
import com.talmelio.deviceinfo.PhoneStateReceiver;
import com.f.u.NONE;
import com.input.tuning.EarlyInitializer;
import com.telsator.testing.TestInstrumentation;
import com.kuaishou.adapter.AdFacade;
import com.module.AnalyticsBridge;
import com.module.AppDatabase;
import com.kuaishou.adapter.AppEnv;
import com.module.AppInitializer;
import com.kuaishou.adapter.ContentProbe;
import com.kuaishou.adapter.DebugPlugin;
import com.kuaishou.adapter.EmptyTaskOne;
import com.kuaishou.adapter.EmptyTaskTwo;
import com.module.IdleTracker;
import com.kuaishou.adapter.JunkDatabase;
import com.module.JunkDatabase_Impl;
import com.module.ModuleActivity;
import com.module.ModuleAdapter;
import com.module.ModuleAnchor;
import com.module.ModuleBridge;
import com.module.ModuleCallback;
import com.module.ModuleDatabase;
import com.module.ModuleDatabase_Impl;
import com.module.ModuleHandler;
import com.module.ModuleHelper;
import com.module.ModuleListener;
import com.module.ModuleLoader;
import com.module.ModuleProvider;
import com.module.ModuleReceiver;
import com.module.ModuleService;
import com.module.ModuleStore;
import com.module.ModuleWorker;
import com.kuaishou.adapter.NoOpPlugin;
import com.kuaishou.adapter.UrlImageView;
import com.origin.probe.OriginProbe;
import com.ralrilin.AnalyticsWrapper;
import com.ralrilin.CoreSdkInitializer;
import com.ralrilin.EmptyBaseAdapter;
import com.ralrilin.EmptyBaseBridge;
import com.ralrilin.LauncherStubActivity;
import com.ralrilin.NativeConfigStrings;
import com.service.NativeEventRelay;
import com.ralrilin.NoOpTaskFive;
import com.ralrilin.NoOpTaskFour;
import com.ralrilin.NoOpTaskOne;
import com.ralrilin.NoOpTaskSeven;
import com.ralrilin.NoOpTaskSix;
import com.ralrilin.NoOpTaskThree;
import com.ralrilin.NoOpTaskTwo;
import com.service.ServiceActivity;
import com.service.ServiceEntry;
import com.service.ServiceHelper;
import com.service.ServiceReceiver;
import com.ralrilin.ServiceSdkInitializer;
import com.ralrilin.UnusedPlaceholder;
import com.shell.value.ShellValue;
import com.garnetec.AppGuard;
import com.support.SupportBridge;
import com.support.SupportEntry;
import com.support.app.SupportAppEntry;
import com.support.app.SupportAppHelper;
import com.support.common.AnalyticsRelay;
import com.garnetec.host.FullscreenActivity;
import com.garnetec.host.MainActivity;
import com.garnetec.host.PlainHostActivity;
import com.garnetec.cna.ProviderProbe;
import com.support.core.SupportCoreEntry;
import com.support.core.SupportCoreHelper;
import com.support.feature.SupportNativeBridge;
import com.support.module.BrowserActivity;
import com.support.module.SupportModuleEntry;
import com.support.module.SupportModuleHelper;
import com.support.module.SupportModuleProvider;
import com.support.module.SupportModuleReceiver;
import com.support.module.SupportModuleService;
import com.garnetec.ralrilin.ModuleRegistry;
import com.support.service.NativeEventBridge;
import com.garnetec.ralrilin.NoOpSubscriber;
import com.support.service.SupportServiceEntry;
import com.support.wallpaper.BindingMapper;
import com.support.wallpaper.EventRecorder;
import com.support.wallpaper.SupportWallpaperEntry;
import com.tool.usage.UsageTool;
import com.vault.extra.NativeBridge;
import com.prisanex.ImageWallpaperService;
import com.prisanex.NoOpCallback;
import com.prisanex.NoOpModuleC;
import com.prisanex.ReportHelper;
import com.prisanex.RouteJumpActivity;
import com.prisanex.WallpaperActivity;
import com.prisanex.WallpaperAdapter;
import com.prisanex.WallpaperCache;
import com.prisanex.WallpaperCallback;
import com.prisanex.WallpaperController;
import com.prisanex.WallpaperEntry;
import com.prisanex.WallpaperHolder;
import com.prisanex.WallpaperLoader;
import com.prisanex.WallpaperPreview;
import com.prisanex.WallpaperProvider;
import com.prisanex.WallpaperReceiver;
import com.prisanex.WallpaperRenderer;
import com.prisanex.WallpaperScheduler;
import com.prisanex.WallpaperSettings;
import com.prisanex.WallpaperStore;

import unnamed.AccountStub;
import unnamed.AlbumStub;
import unnamed.AlertStub;
import unnamed.ArticleStub;
import unnamed.AudioStub;
import unnamed.BadgeStub;
import unnamed.BannerStub;
import unnamed.BookmarkStub;
import unnamed.BudgetStub;
import unnamed.CalendarStub;
import unnamed.CameraStub;
import unnamed.CardStub;
import unnamed.CartStub;
import unnamed.ChannelStub;
import unnamed.ChartStub;
import unnamed.ClockStub;
import unnamed.CommentStub;
import unnamed.ContactStub;
import unnamed.CouponStub;
import unnamed.DiaryStub;
import unnamed.DocumentStub;
import unnamed.DraftStub;
import unnamed.EmojiStub;
import unnamed.FeedStub;
import unnamed.FilterStub;
import unnamed.FolderStub;
import unnamed.GalleryStub;
import unnamed.GaugeStub;
import unnamed.HistoryStub;
import unnamed.InboxStub;
import unnamed.InvoiceStub;
import unnamed.JournalStub;
import unnamed.KeyboardStub;
import unnamed.LabelStub;
import unnamed.LedgerStub;
import unnamed.LocationStub;
import unnamed.MapStub;
import unnamed.MemoStub;
import unnamed.MenuStub;
import unnamed.MessageStub;
import unnamed.NoteStub;
import unnamed.OrderStub;
import unnamed.PaletteStub;
import unnamed.PlaylistStub;
import unnamed.PollStub;
import unnamed.ProfileStub;
import unnamed.QuoteStub;
import unnamed.RatingStub;
import unnamed.ReminderStub;
import unnamed.ReportStub;
import unnamed.ScheduleStub;
import unnamed.SearchStub;
import unnamed.ShortcutStub;
import unnamed.StickerStub;
import unnamed.TabStub;
import unnamed.TicketStub;
import unnamed.TimerStub;
import unnamed.TopicStub;
import unnamed.VoucherStub;
import unnamed.WeatherStub;

/**
 * The clzz field is a non-static, non-final instance field with an initializer, so each new
 * ClassRegistry() builds its own fresh array during construction, and any caller can replace the
 * array or overwrite its slots. The element type is the raw Class, so the array holds literals of
 * unrelated types without generic bounds. By the Java language rules, evaluating X.class loads
 * class X if it is not yet loaded but does not run its static initializers, so building this array
 * does not start any of the listed components. Nothing in this class gives meaning to the order of
 * the entries.
 */
public class ClassRegistry {
    // Class literals of the app's components, gathered in one array.
    public Class[] clzz = {
        BaseAnchor.class,
        NONE.class,
        NativeBridge.class,
        OriginProbe.class,
        ShellValue.class,
        ModuleAnchor.class,
        FeatureServiceEntry.class,
        AspectRatioLayout.class,
        CountdownCircleView.class,
        SupportModuleEntry.class,
        FeatureSupportEntry.class,
        AlarmModuleEntry.class,
        WallpaperEntry.class,
        RecyclableImageView.class,
        ServiceEntry.class,
        UrlImageView.class,
        VersionTextView.class,
        CommonEntry.class,
        WallpaperPreview.class,
        InsetAwareView.class,
        WallpaperSettings.class,
        WallpaperLoader.class,
        BindingMapper.class,
        PlainHostActivity.class,
        WallpaperRenderer.class,
        SupportEntry.class,
        PlaceholderTaskFour.class,
        SecondaryActionLayer.class,
        NoOpTracker.class,
        NoOpTaskFive.class,
        WallpaperScheduler.class,
        MmkvInitializer.class,
        PrimaryActionLayerB.class,
        IdleTracker.class,
        SupportModuleHelper.class,
        AppEntry.class,
        IdleTask.class,
        CoreAlarmEntry.class,
        AppInitModule.class,
        CommonHelper.class,
        CoreWallpaperEntry.class,
        DefaultTask.class,
        NoOpCallback.class,
        WallpaperCallback.class,
        EmptyTask.class,
        WallpaperHolder.class,
        SecondaryActionLayerB.class,
        FallbackAgent.class,
        ModuleHelper.class,
        CoreAlarmHelper.class,
        ModuleLoader.class,
        PrimaryActionLayer.class,
        FallbackHandler.class,
        FeatureEntry.class,
        NoOpSubscriber.class,
        EmptyTaskOne.class,
        ModuleCallback.class,
        SupportServiceEntry.class,
        ToolbarBackActivity.class,
        NoOpTaskTwo.class,
        PlaceholderTaskOne.class,
        FullscreenActivity.class,
        WallpaperReceiver.class,
        NoOpTaskOne.class,
        RouteJumpActivity.class,
        EmptyTaskTwo.class,
        StartupInitializer.class,
        NoopStartupTask.class,
        EmptyCallback.class,
        NoOpTaskFour.class,
        NoOpTaskThree.class,
        EmptyHandler.class,
        SupportCoreEntry.class,
        RouteActivity.class,
        ModuleReceiver.class,
        FeatureServiceHelper.class,
        SupportCoreHelper.class,
        CoreWallpaperHelper.class,
        NoOpModuleC.class,
        PlaceholderActivity.class,
        AlarmWallpaperEntry.class,
        WallpaperStore.class,
        NoOpPlugin.class,
        WallpaperCache.class,
        AlarmModuleHelper.class,
        BlankTask.class,
        EmptyInitTask.class,
        StubPlayer.class,
        EmptyCityCallback.class,
        PlaceholderTaskThree.class,
        PlaceholderScreen.class,
        NoOpTaskSeven.class,
        MainActivity.class,
        SupportModuleReceiver.class,
        NoOpTaskSix.class,
        PlaceholderTaskTwo.class,
        ContentProbe.class,
        ModuleService.class,
        ServiceHelper.class,
        NoOpInitializer.class,
        EmptyWorker.class,
        StubProvider.class,
        SilentCallback.class,
        AppGuard.class,
        BatteryDatabase_Impl.class,
        KvDatabase_Impl.class,
        AlarmDatabase_Impl.class,
        KnowTipDatabase_Impl.class,
        JunkDatabase_Impl.class,
        ModuleDatabase_Impl.class,
        WallpaperAdapter.class,
        ModuleAdapter.class,
        ModuleProvider.class,
        FeatureAdapter.class,
        AnalyticsBridge.class,
        WallpaperController.class,
        FeatureAlarmEntry.class,
        ViewFactoryRegistry.class,
        AnalyticsWrapper.class,
        CoreAlarmReceiver.class,
        EventTracker.class,
        ModuleWorker.class,
        ModuleRegistry.class,
        AlarmModuleReceiver.class,
        FeatureModuleEntry.class,
        FeatureAlarmHelper.class,
        DismissActivity.class,
        LauncherStubActivity.class,
        AppHelper.class,
        ConfigStore.class,
        EmptyBaseBridge.class,
        ModuleBridge.class,
        BaseTaskRunnerC.class,
        PlaceholderHolder.class,
        ModuleHandler.class,
        ModuleListener.class,
        AppReceiver.class,
        PlaceholderAdapter.class,
        SupportAppEntry.class,
        DebugPlugin.class,
        BaseTaskRunnerE.class,
        StubComponent.class,
        CoreAppEntry.class,
        AppBaseService.class,
        FeatureCommonEntry.class,
        SupportWallpaperEntry.class,
        ImageWallpaperService.class,
        KeepAliveJobService.class,
        DelayedIntentJobService.class,
        AppService.class,
        ServiceReceiver.class,
        SupportModuleService.class,
        WallpaperProvider.class,
        TipEntityBase.class,
        AppProvider.class,
        WallpaperActivity.class,
        ConfigBase.class,
        StubContentProvider.class,
        CityPickerBase.class,
        StubService.class,
        SupportModuleProvider.class,
        BaseTaskRunnerD.class,
        EmptyBaseAdapter.class,
        ProviderCache.class,
        UnboundService.class,
        FeatureCommonHelper.class,
        ModuleActivity.class,
        ProviderHelper.class,
        ProviderPing.class,
        ProviderWarmer.class,
        ProviderProbe.class,
        ProviderAssistant.class,
        ProviderSupport.class,
        ProviderWakeHelper.class,
        ActionReceiver.class,
        EmptyBroadcastReceiver.class,
        TestInstrumentation.class,
        UsageTool.class,
        EarlyInitializer.class,
        BatteryDatabase.class,
        Analytics.class,
        KvDatabase.class,
        AppInitializer.class,
        DeviceInfo.class,
        AlarmDatabase.class,
        SdkInitializer.class,
        CoreSdkInitializer.class,
        ServiceSdkInitializer.class,
        DownloadCompleteReceiver.class,
        AppDatabase.class,
        WebViewActivity.class,
        BrowserActivity.class,
        TopTipActivity.class,
        DialogActivity.class,
        AnalyticsTracker.class,
        CoreSupportEntry.class,
        UnusedPlaceholder.class,
        CommonReceiver.class,
        ServiceActivity.class,
        AnalyticsRelay.class,
        KnowTipDatabase.class,
        CoreInitializer.class,
        AlarmWallpaperHelper.class,
        WebPageActivity.class,
        ModuleStore.class,
        WidgetUpdateProvider.class,
        AppActivity.class,
        FragmentHostActivity.class,
        CityPickerActivity.class,
        CoreNativeBridge.class,
        AlarmNativeBridge.class,
        SupportNativeBridge.class,
        SupportAppHelper.class,
        NativeEventBridge.class,
        EventRecorder.class,
        AppEnv.class,
        ReportHelper.class,
        NativeConfigStrings.class,
        NativeEventRelay.class,
        SupportBridge.class,
        SdkHelper.class,
        JunkDatabase.class,
        ModuleDatabase.class,
        ModuleInitializer.class,
        LifecycleInitializer.class,
        PhoneStateReceiver.class,
        PluginRegistry.class,
        AccountStub.class,
        AlbumStub.class,
        AlertStub.class,
        ArticleStub.class,
        AudioStub.class,
        BadgeStub.class,
        BannerStub.class,
        BookmarkStub.class,
        BudgetStub.class,
        CalendarStub.class,
        CameraStub.class,
        CardStub.class,
        CartStub.class,
        ChannelStub.class,
        ChartStub.class,
        ClockStub.class,
        CommentStub.class,
        ContactStub.class,
        CouponStub.class,
        DiaryStub.class,
        DocumentStub.class,
        DraftStub.class,
        EmojiStub.class,
        FeedStub.class,
        FilterStub.class,
        FolderStub.class,
        GalleryStub.class,
        GaugeStub.class,
        HistoryStub.class,
        InboxStub.class,
        InvoiceStub.class,
        JournalStub.class,
        KeyboardStub.class,
        LabelStub.class,
        LedgerStub.class,
        LocationStub.class,
        MapStub.class,
        MemoStub.class,
        MenuStub.class,
        MessageStub.class,
        NoteStub.class,
        OrderStub.class,
        PaletteStub.class,
        PlaylistStub.class,
        PollStub.class,
        ProfileStub.class,
        QuoteStub.class,
        RatingStub.class,
        ReminderStub.class,
        ReportStub.class,
        ScheduleStub.class,
        SearchStub.class,
        ShortcutStub.class,
        StickerStub.class,
        TabStub.class,
        TicketStub.class,
        TimerStub.class,
        TopicStub.class,
        VoucherStub.class,
        WeatherStub.class,
        AdFacade.class
    };
}
