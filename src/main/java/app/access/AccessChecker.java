package app.access;

import android.content.Context;

// Decides whether the process named is one of this app's secondary processes
// ("<package>:<suffix>"), where AppStartup leaves out the modules that are Markers.
public final class AccessChecker {
    public static final AccessChecker INSTANCE = new AccessChecker();

    private AccessChecker() {
    }

    public final boolean isAllowed(Context context, String processName) {
        if (context == null || processName == null) {
            return false;
        }
        String packageName = context.getPackageName();
        return packageName != null && processName.startsWith(packageName + ':');
    }
}
