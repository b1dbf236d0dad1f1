package app.ads.base.sdk.params;

import android.app.Application;
import android.content.pm.PackageInfo;

import java.util.HashMap;

import ads.sdk.core.AdSdkManager;

/**
 * Adds the parameters every shown ad carries: the app's package and version.
 */
public final class ParamHelper {
    private ParamHelper() {
    }

    public static void appendCommonParams(HashMap<String, String> params) {
        Application application = AdSdkManager.getInstance().getApplication();
        if (params == null || application == null) {
            return;
        }
        params.put("package", application.getPackageName());
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            params.put("version", String.valueOf(info.versionName));
        } catch (Exception e) {
            params.put("version", "");
        }
    }
}
