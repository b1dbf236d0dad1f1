/*
 * Detects that the installed app version changed since a saved one, by comparing the
 * PackageManager version code with a value stored through PrefsHelper. getVersionCode looks the
 * code up once and caches it in a static field; isVersionChanged is true when nothing is stored or
 * the stored value differs, and saveVersionCode writes the current code, so callers check first
 * and save afterwards.
 */
package app.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.assets.config.PrefsHelper;
import common.text.util.codec.impl.StringDecoder;

public class AppVersion {
    private static long cachedVersionCode = -1;

    public static boolean isVersionChanged(Context context) {
        if (!PrefsHelper.contains(StringDecoder.decode(new byte[]{}, 219), "")) {
            return true;
        }
        return getVersionCode(context) != PrefsHelper.getLong(StringDecoder.decode(new byte[]{}, 80), "", -1);
    }

    public static long getVersionCode(Context context) {
        // -1 marks not yet loaded; a failed lookup leaves it at -1 so the next call tries again.
        if (cachedVersionCode == -1) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

                long versionCode;
                // From Android 9 the long version code is read; older releases only expose the int
                // versionCode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
                cachedVersionCode = versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                cachedVersionCode = -1;
            }
        }
        return cachedVersionCode;
    }

    public static void saveVersionCode(Context context) {
        long versionCode = getVersionCode(context);
        PrefsHelper.putLong(StringDecoder.decode(new byte[]{}, 61), "",
            versionCode);
    }
}
