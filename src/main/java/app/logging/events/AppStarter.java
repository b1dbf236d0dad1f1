package app.logging.events;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.core.init.options.StartOptions;
import app.coroutine.SuspendTask;
import app.report.sign.Config;
import app.report.sign.DeviceInfo;
import app.report.sign.KeyScore;
import app.usage.store.DeviceInfoFetcher;
import app.usage.store.UsageCounter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The risk SDK's start: loads the usage counter, runs the device-environment checks, then asks the
 * risk query (qsr/v1) for the device's score; the result is the risk info that
 * AddFpInitializer.fetch awaits.
 */
public final class AppStarter {
    public static final AppStarter INSTANCE = new AppStarter();
    private static Application app;
    private static final CompletableDeferred<Config> result = CompletableDeferredKt.CompletableDeferred(null);

    private AppStarter() {
    }

    public static Context getAppContext() {
        return app;
    }

    public final void start(Application context, StartOptions options) {
        app = context;
        new Thread(() -> {
            List<String> found = new ArrayList<>();
            try {
                // the usage counter's device info first: the package check reads it once the main
                // thread has taken it
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UsageCounter.INSTANCE.load((Continuation) c));
                CountDownLatch taken = new CountDownLatch(1);
                new Handler(Looper.getMainLooper()).post(taken::countDown);
                taken.await();
            } catch (InterruptedException e) {
                return;
            }
            for (SuspendTask check : options.getChecks()) {
                try {
                    Object hit = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> check.execute((Continuation) c));
                    if (Boolean.TRUE.equals(hit)) {
                        found.add(check.getType());
                    }
                } catch (InterruptedException e) {
                    break;
                }
            }
            result.complete(query(found));
        }).start();
    }

    // The reply's score and the scores of the danger keys the checks found; without a reply the
    // device counts as unscored, with no online config.
    private static Config query(List<String> found) {
        List<KeyScore> danger = new ArrayList<>();
        try {
            DeviceInfo info = DeviceInfoFetcher.INSTANCE.query();
            if (info == null) {
                return new Config("0", danger, false, false);
            }
            if (info.getDangerList() != null) {
                for (KeyScore score : info.getDangerList()) {
                    if (found.contains(score.getKey())) {
                        danger.add(score);
                    }
                }
            }
            return new Config(String.valueOf(info.getScoreInt()), danger, Boolean.parseBoolean(info.getWhiteUser()), true);
        } catch (Exception e) {
            return new Config("0", danger, false, false);
        }
    }

    public final Object awaitStart(Continuation<? super Config> continuation) {
        return result.await(continuation);
    }
}
