/*
 * Forwards an Application's lifecycle events to the SDK from AppStartup.sdk() and builds the
 * dependency graph. onAttach runs onPreInit and onPostInit, registers an ActivityTracker, wraps it
 * as the ForegroundState reporter, stores an AppComponent built from AppModule in
 * AppHost.instance, then initializes the SDK with getAppKey(). onCreate reads the process name,
 * installs an RxJava error handler, signals the SDK and calls reportError only when ProcessInfo
 * finds no colon in that name.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.di.module.AppComponent;
import app.di.module.AppDependencies;
import app.di.module.AppModule;
import app.startup2.AppStartup;
import app.storage.files.ProcessInfo;
import app.strings.StringDecoder;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdController {
    private final Application application;
    private ForegroundState reporter;

    public final Application getApplication() {
        return this.application;
    }

    public AdController(Application application) {
        // Rejects a null Application by throwing before the field is set, so getApplication never
        // returns null once construction succeeds.
        Intrinsics.checkNotNullParameter(application, StringDecoder.decrypt(new byte[]{}, 254));
        this.application = application;
    }

    public void onTerminate() {
        AppStartup.sdk().onTerminate(this.application);
    }

    public void onLowMemory() {
        AppStartup.sdk().onLowMemory(this.application);
    }

    public void onCreate() {
        StringDecoder.decrypt(new byte[]{}, 97);
        ProcessInfo processInfo = ProcessInfo.instance;
        String currentProcessName = processInfo.readCurrentProcessFile();
        // The colon test on the process name only decides below whether reportError is called; the
        // Rx handler and the SDK call that follow run in every process regardless.
        boolean containsColon = processInfo.containsColon(currentProcessName);
        // Installs a process-wide handler for errors RxJava cannot deliver to a subscriber,
        // replacing any handler set earlier.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler());
        NativeBridge.decrypt(new byte[]{}, 56);
        AppStartup.sdk().onForegroundChanged(getApplication());
        if (!containsColon) {
            StringDecoder.decrypt(new byte[]{}, 41);
            reportError(currentProcessName, containsColon);
        }
    }

    /**
     * A hook for subclasses: here it only checks that the name is non-null and does nothing with
     * either argument.
     */
    public void reportError(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decrypt(new byte[]{}, 154));
    }

    public void onTrimMemory(int i) {
        AppStartup.sdk().onTrimMemory(this.application, i);
    }

    /**
     * Runs in this order: the two subclass hooks, tracker registration, dependency graph, then SDK
     * start; the hooks therefore run before AppHost has an environment and before reporter exists.
     */
    public void onAttach(Context context) {
        StringDecoder.decrypt(new byte[]{}, 193);
        onPreInit();
        StringDecoder.decrypt(new byte[]{}, 91);
        onPostInit();
        NativeBridge.decrypt(new byte[]{}, 24);
        ActivityTracker activityTracker = new ActivityTracker();
        getApplication().registerActivityLifecycleCallbacks(activityTracker);
        this.reporter = new ActivityForegroundChecker(activityTracker);
        AppComponent.Builder builder = AppComponent.builder();
        ForegroundState adReporter = this.reporter;
        if (adReporter != null) {
            // The graph receives this controller and the foreground reporter through AppModule,
            // and is stored on AppHost.instance before the SDK starts.
            AppDependencies build = builder.setComponent(new AppModule(this, adReporter)).build();
            AppHost appHolder = AppHost.instance;
            Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decrypt(new byte[]{}, 0));
            appHolder.setEnv(build);
            // With a null context the graph is still stored but SDK initialization is skipped.
            if (context != null) {
                StringDecoder.decrypt(new byte[]{}, 255);
                AppStartup.sdk().initialize(getApplication(), context, getAppKey());
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(new byte[]{}, 40));
        throw null;
    }

    public void onPreInit() {
    }

    public void onPostInit() {
    }

    public abstract String getAppKey();

    /**
     * Keeps counters updated from activity lifecycle callbacks: startedCount rises in
     * onActivityCreated and falls in onActivityDestroyed, so it counts activities created and not
     * yet destroyed, while resumedCount is resumes minus pauses.
     */
    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Wall-clock millis of the last destroy that brought startedCount to zero; stays 0 until
         * that first happens.
         */
        private long backgroundSince;
        /**
         * Resumes minus pauses; for example, after activity A resumes, then B resumes and A
         * pauses, it is 1.
         */
        private int resumedCount;
        private int startedCount;

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, 182));
        }

        public final long getBackgroundSince() {
            return this.backgroundSince;
        }

        public final void setBackgroundSince(long backgroundSince) {
            this.backgroundSince = backgroundSince;
        }

        public final int getStartedCount() {
            return this.startedCount;
        }

        public final void setStartedCount(int startedCount) {
            this.startedCount = startedCount;
        }

        public final int getResumedCount() {
            return this.resumedCount;
        }

        public final void setResumedCount(int resumedCount) {
            this.resumedCount = resumedCount;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, 38));
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, NativeBridge.decrypt(new byte[]{}, 222));
            this.resumedCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, NativeBridge.decrypt(new byte[]{}, 225));
            this.resumedCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, 219));
            Intrinsics.checkNotNullParameter(bundle, NativeBridge.decrypt(new byte[]{}, 220));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, 117));
            this.startedCount++;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(new byte[]{}, 177));
            // Two created activities give 2; destroying one leaves 1, destroying the other reaches
            // 0 and records the time below.
            int i = this.startedCount - 1;
            this.startedCount = i;
            // Remember when the last activity went away.
            if (i == 0) {
                this.backgroundSince = System.currentTimeMillis();
            }
        }
    }

    public static final class ActivityForegroundChecker implements ForegroundState {
        private final ActivityTracker tracker;

        public ActivityForegroundChecker(ActivityTracker activityTracker) {
            Intrinsics.checkNotNullParameter(activityTracker, StringDecoder.decrypt(new byte[]{}, 84));
            this.tracker = activityTracker;
        }

        @Override
        public boolean isAppVisible() {
            // True while any activity is created and not yet destroyed, even if none is resumed.
            return this.tracker.getStartedCount() > 0;
        }

        @Override
        public boolean isForeground() {
            // True only while at least one activity sits between onActivityResumed and
            // onActivityPaused.
            return this.tracker.getResumedCount() > 0;
        }

        public final ActivityTracker getTracker() {
            return this.tracker;
        }
    }
}
