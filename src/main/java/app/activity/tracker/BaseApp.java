package app.activity.tracker;

import android.app.Application;
import android.content.Context;
import android.gosctsyd.atqctsapple.R;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.base.AdController;
import app.core.runtime.AppManager;
import app.core.runtime.CacheMarker;
import app.loader.sdk.RequestBuilder;
import app.loader.sdk.SDKInitializer;
import app.battery.charge.SplashLifecycleManager;
import app.service.lifecycle.LifecycleServiceImpl;
import app.loader.sdk.request.AdRequest;
import app.loader.RequestConfig;
import app.sdk.api.AppInfoProvider;
import app.sdk.provider.channel.ChannelFactory;
import app.sdk.provider.channel.IntentHandler;
import app.sdk.provider.channel.Switch;
import app.deeplink.router.RouteStore;
import app.deeplink.router.RouteTable;
import app.autosize.config.AdaptController;
import app.logging.debug.DebugLogTree;
import app.log.core.Logger2;
import app.network.http.RetrofitFactory;
import app.json.util.JsonUtils;
import app.text.codec.StringDecoder;
import app.text.bytes.ByteStringDecoder;
import session.store.SessionStore;

public abstract class BaseApp extends AdController implements ChannelFactory {
    private boolean debugMode;
    private String channel;
    private final String identifier;

    public BaseApp(Application application) {
        super(application);
        identifier = StringDecoder.decode(new byte[]{}, 146);
        channel = "";
        Objects.requireNonNull(application, NativeBridge.decodeString(new byte[]{}, 42));
    }

    public static final String tag = NativeBridge.decodeString(new byte[]{}, 251);
    public static final Companion COMPANION = new Companion(null);

    public abstract AppInfoProvider getAppInfoProvider();

    public abstract RequestConfig getRequestConfig();

    public String getIdentifier() {
        return identifier;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public void onAttach(Context base) {
        NativeBridge.decodeString(new byte[]{}, 125);
        super.onAttach(base);
    }

    @Override
    public void onCreate() {
        NativeBridge.decodeString(new byte[]{}, 21);
        super.onCreate();
    }

    @Override
    public String getAppKey() {
        return AppManager.instance.getChannel();
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean z) {
        debugMode = z;
    }

    public void setChannel(String string) {
        Objects.requireNonNull(string, StringDecoder.decode(new byte[]{}, 0));
        channel = string;
    }

    @Override
    public void onPostInit() {
        RequestConfig config;
        config = getRequestConfig();
        app.loader.RequestBuilder.Companion.getBuilder().execute(config);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        RequestConfig cfg = getRequestConfig();
        setDebugMode(cfg.isCacheable());
        CacheMarker.instance.setContextProvider(() -> contextOf(this));
        CacheMarker.instance.setEnabled(isDebugMode());
        AdaptController.getInstance().setEnabled(CacheMarker.instance.isCacheEnabled());
        DebugLogTree.getDefault().setTagPrefix(getIdentifier());
        Logger2.setTag(StringDecoder.decode(new byte[]{}, 88));
        JsonUtils.errorListener = new ErrorHandler();
    }

    private static final Context contextOf(BaseApp this_context) {
        Objects.requireNonNull(this_context, StringDecoder.decode(new byte[]{}, 50));
        return this_context.getApplication();
    }

    @Override
    public Switch createFlags() {
        return Switch.Companion.getEnabled();
    }

    @Override
    public IntentHandler createHandler() {
        return new IntentHandler.DefaultIntentHandler();
    }

    @Override
    public void reportError(String string, boolean bl) {
        Objects.requireNonNull(string, NativeBridge.decodeString(new byte[]{}, 125));
        try {
            Application application = getApplication();
            RequestBuilder.Builder args2 = new RequestBuilder.Builder();
            args2.request = new AdRequest();
            SDKInitializer.init(application, new RequestBuilder(args2));
            // the ad SDK's lifecycle service loads the ad sources; the warm-start splash follows the app
            LifecycleServiceImpl adLifecycle = new LifecycleServiceImpl();
            adLifecycle.applicationAttachBaseContext2(application, application.getBaseContext());
            adLifecycle.applicationOnCreate2(application);
            SplashLifecycleManager.Companion.getInstance().register(application);
        } catch (Exception ignored) {
        }
        if (bl) return;
        String channelA = getChannel();
        if (channelA == null || channelA.length() == 0) {
            String channelStr = getApplication().getString(R.string.ddh);
            String tag = NativeBridge.decodeString(new byte[]{}, 175);
            Objects.requireNonNull(channelStr, tag);
            setChannel(channelStr);
        }
        String channelB = getChannel();
        if (channelB == null || channelB.length() == 0) {
            setChannel(StringDecoder.decode(new byte[]{}, 155));
        }
        NativeBridge.decodeString(new byte[]{}, 222);
        if (CacheMarker.instance.isCacheEnabled()) {
            // switch on router logging before the router is initialised
            synchronized (ARouter.class) {
                ARouter.openLog();
            }
            ARouter.openDebug();
        } else {
            String savedKey = AppManager.instance.getSavedKey();
            if (!Objects.equals(savedKey, getChannel())) {
                // channel changed since the last run: wipe the stored values
                StringBuilder builder = new StringBuilder();
                ByteStringDecoder.appendDecoded(new byte[]{}, 147, builder, savedKey);
                Logger2.verbose(builder.append(StringDecoder.decode(new byte[]{}, 18)).append(getChannel()).toString());
                getApplication().getSharedPreferences(NativeBridge.decodeString(new byte[]{}, 18), 0).edit().putString(StringDecoder.decode(new byte[]{}, 60), "").putInt(StringDecoder.decode(new byte[]{}, 16), 0).clear().apply();
            }
        }
        StringDecoder.decode(new byte[]{}, 38);
        ARouter.init(getApplication());
        RouteTable.register();
        StringDecoder.decode(new byte[]{}, 79);
        if (createFlags().isEnabled()) {
            AppManager instance = AppManager.instance;
            Application ctx2 = getApplication();
            AppInfoProvider appInfoProvider = getAppInfoProvider();
            String channelVal = getChannel();

            AppManager.start(ctx2, appInfoProvider, channelVal);
        } else {
            AppManager appManager = AppManager.instance;
            Application ctx2 = getApplication();
            AppInfoProvider appInfoProvider = getAppInfoProvider();
            String channelVal = getChannel();
            AppManager.initialize(ctx2, appInfoProvider, channelVal);
        }
        int lenC = MMKV.getRootDir() == null ? 0 : MMKV.getRootDir().length();
        if (lenC == 0) {
            MMKV.initialize(getApplication());
            Logger2.verbose(StringDecoder.decode(new byte[]{}, 116));
        } else {
            Logger2.verbose(NativeBridge.decodeString(new byte[]{}, 209));
        }
        RetrofitFactory.init(getApplication());
        RetrofitFactory.debugLogging = CacheMarker.instance.isCacheEnabled();
        if (!bl) {
            KeyValueStore.KeyValueStoreCompanion ref1 = KeyValueStore.Companion;
            long lastErr = ref1.getStore().getTimestamp();
            // no valid timestamp stored yet
            if (lastErr < 1000) {
                ref1.getStore().setTimestamp(System.currentTimeMillis());
            }
            RouteStore.INSTANCE.navigate(StringDecoder.decode(new byte[]{}, 216));
            StringDecoder.decode(new byte[]{}, 210);
            AppManager.instance.startBackgroundSync();
            // the remote config of this session, asked for in the background
            SessionStore.getInstance().refresh();
            // the risk SDK, once: the usage counter's load, its environment checks and risk query; the
            // risk info then gives the activation delay (PageCache.start queues TrialState, which awaits it)
            app.init.AddFpInitializer.INSTANCE.init(getApplication(), new app.sdk.impl.provider.ServiceFactory(),
                    new app.core.init.options.StartOptions(java.util.Arrays.<app.coroutine.SuspendTask>asList(new app.probe.wifi.NoOpCheck(),
                            new app.probe.wifi.SimStateRetryCheck(), new app.probe.wifi.KeyguardLockCheck(), new app.probe.wifi.NetworkInterfaceCheck(),
                            new app.probe.wifi.ServerClockCheck(), new app.probe.wifi.DeviceReportCheck(), new app.probe.wifi.PackageInstalledCheck())));
            app.cache.pages.PageCache.INSTANCE.start();
            // the watchdog, every 30 s while the session lacks its config or its account
            app.work.task.TaskWorker.scheduler.schedule(app.cache.maintenance.IdleMonitor.class, 30_000L);
        }
        app.activity.tracker.ActivityTracker.getInstance().register(getApplication());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
