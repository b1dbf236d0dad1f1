package android.gosctsyd.atqctsapple;

import android.app.Application;

import app.activity.tracker.BaseApp;
import app.assets.config.PrefsHelper;
import app.crash.handler.CrashHandler;
import app.loader.AdType;
import app.loader.RequestConfig;
import app.sdk.api.AppInfoProvider;
import sdk.info.holder.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The concrete controller of {@link App}: the app's info provider and request config. */
public final class AppController extends BaseApp {
    private final Lazy<? extends AppInfoProvider> appInfoProvider = LazyKt.lazy(ProviderFactory.INSTANCE);
    private final RequestConfig requestConfig;

    public AppController(Application application) {
        super(application);
        // release build: not cacheable (no debug mode); tag, retry, background and key take their defaults
        requestConfig = RequestConfig.create(false, new AdType() {
        }, () -> application.getClass(), null, false, false, null, 8 | 16 | 32 | 64, null);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        // an uncaught exception is written to the crash log from the start on
        CrashHandler.INSTANCE.install();
        // the plug-in preferences (download ids, version marks) that nothing else opens
        PrefsHelper.initPrefs(getApplication());
    }

    @Override
    public AppInfoProvider getAppInfoProvider() {
        return appInfoProvider.getValue();
    }

    @Override
    public RequestConfig getRequestConfig() {
        return requestConfig;
    }
}
