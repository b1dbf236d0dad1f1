package app.core.runtime;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;

import app.ui.base.AppHost;

/**
 * Checks of the environment the app runs in, made before the news content is shown (NewsLoader):
 * when one holds, the content is refused and the code of the refusal is kept.
 */
public final class AppRuntime {
    public static final AppRuntime INSTANCE = new AppRuntime();

    // the code of the last refusal, 0 while none
    private static volatile int refusalCode;

    private AppRuntime() {
    }

    // USB debugging is on
    public static boolean isSupported(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    // a debugger is attached
    public static boolean isDebug() {
        return Debug.isDebuggerConnected();
    }

    // the developer options are on
    public static boolean isEnabled() {
        Context context = AppHost.instance.getApplication();
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    // the three refusals keep their code the same way
    public static void setTimeout(int code) {
        refusalCode = code;
    }

    public static void setRetryCount(int code) {
        refusalCode = code;
    }

    public static void setBatchSize(int code) {
        refusalCode = code;
    }

    public static int getRefusalCode() {
        return refusalCode;
    }
}
