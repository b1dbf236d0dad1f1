package app.session;

import android.app.Application;

import app.ui.base.AppHost;

/**
 * The running app as its legal pages name it: the label the user sees, handed to the privacy
 * policy page (app.ads.splash.ActivityLauncher); null while the app is not up or has no label.
 */
public final class SessionHolder {
    public static final SessionHolder INSTANCE = new SessionHolder();

    private SessionHolder() {
    }

    public final String getName() {
        Application app = AppHost.instance.getApplication();
        if (app == null) {
            return null;
        }
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        return label == null || label.length() == 0 ? null : label.toString();
    }
}
