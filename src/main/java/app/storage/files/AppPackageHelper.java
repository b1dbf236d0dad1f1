/*
 * Reads metadata from an APK file that is not installed: its package name, version name, label and
 * icon. Each path-based query goes through getPackageInfo, which parses the archive with
 * PackageManager. getApplicationInfo then points the parsed ApplicationInfo's source paths at that
 * archive, so the label and icon lookups read resources from the file. When parsing yields
 * nothing, the string queries return an empty string and getAppIcon returns null, so callers get a
 * value rather than an exception. The class holds no state and is used through INSTANCE.
 */
package app.storage.files;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.vhu.x.NativeBridge;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AppPackageHelper {
    public static final AppPackageHelper INSTANCE = new AppPackageHelper();

    private AppPackageHelper() {
    }

    public final Drawable getAppIcon(Context context, String archivePath) {
        // Kotlin-style null checks: a null argument throws NullPointerException before any
        // PackageManager work begins.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 143));
        Intrinsics.checkNotNullParameter(archivePath, NativeBridge.decodeString(new byte[]{}, 23));
        // Null here means the archive could not be parsed, so no icon lookup is attempted.
        ApplicationInfo applicationInfo = getApplicationInfo(context, archivePath);
        if (applicationInfo == null) {
            return null;
        }
        return getApplicationIcon2(context, applicationInfo);
    }

    // Reads package details from the APK file at the given path.
    public final PackageInfo getPackageInfo(Context context, String archivePath) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 220));
        Intrinsics.checkNotNullParameter(archivePath, NativeBridge.decodeString(new byte[]{}, 115));
        try {
            // Keeps the checked exception catchable.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, NativeBridge.decodeString(new byte[]{}, 19));
            // getPackageArchiveInfo returns null for a file it cannot parse, and that null is
            // passed straight back to callers; flag 1 is GET_ACTIVITIES, which also asks for the
            // activity entries.
            return packageManager.getPackageArchiveInfo(archivePath, 1);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    public final String getPackageName(Context context, String archivePath) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 103));
        Intrinsics.checkNotNullParameter(archivePath, NativeBridge.decodeString(new byte[]{}, 73));
        ApplicationInfo applicationInfo = getApplicationInfo(context, archivePath);
        if (applicationInfo == null) {
            // An empty string, not null, signals an unreadable archive, the same convention
            // getVersionName and getAppLabel follow.
            return "";
        }
        return getPackageName(context, applicationInfo);
    }

    public final String getVersionName(Context context, String archivePath) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 245));
        Intrinsics.checkNotNullParameter(archivePath, NativeBridge.decodeString(new byte[]{}, 183));
        PackageInfo packageInfo = getPackageInfo(context, archivePath);
        if (packageInfo == null) {
            return "";
        }
        // A package may declare no versionName; that also yields an empty string, so callers
        // cannot tell it apart from an unreadable file.
        String versionName = packageInfo.versionName == null ? "" : packageInfo.versionName;
        Intrinsics.checkNotNullExpressionValue(versionName, NativeBridge.decodeString(new byte[]{}, 87));
        return versionName;
    }

    public final Drawable getApplicationIcon2(Context context, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 242));
        Intrinsics.checkNotNullParameter(applicationInfo, StringDecoder.decode(new byte[]{}, 103));
        // Nothing is caught here; for an uninstalled APK the info needs the source paths set by
        // getApplicationInfo so the icon can be read from the archive's resources.
        return context.getPackageManager().getApplicationIcon(applicationInfo);
    }

    public final ApplicationInfo getApplicationInfo(Context context, String sourceDir) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 244));
        Intrinsics.checkNotNullParameter(sourceDir, StringDecoder.decode(new byte[]{}, 155));
        try {
            // Keeps the checked exception catchable.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // Reuses the archive parse, and a null result from it is passed on as null.
            PackageInfo packageInfo = getPackageInfo(context, sourceDir);
            if (packageInfo == null) {
                return null;
            }
            // Point the info at the archive so icon and label can be loaded from it.
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            applicationInfo.sourceDir = sourceDir;
            applicationInfo.publicSourceDir = sourceDir;
            return applicationInfo;
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    public final String getAppLabel(Context context, String archivePath) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 93));
        Intrinsics.checkNotNullParameter(archivePath, NativeBridge.decodeString(new byte[]{}, 228));
        ApplicationInfo applicationInfo = getApplicationInfo(context, archivePath);
        if (applicationInfo == null) {
            return "";
        }
        // The label is resolved from the archive's resources through the source paths that
        // getApplicationInfo rewrote.
        return getApplicationLabel2(context, applicationInfo);
    }

    public final String getApplicationLabel2(Context context, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(applicationInfo, StringDecoder.decode(new byte[]{}, 198));
        // getApplicationLabel returns a CharSequence, which is turned into a plain String here.
        return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
    }

    public final String getPackageName(Context context, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 192));
        Intrinsics.checkNotNullParameter(applicationInfo, NativeBridge.decodeString(new byte[]{}, 237));
        String packageName = applicationInfo.packageName;
        // Falls back to an empty string, so neither getPackageName overload returns null.
        return packageName == null ? "" : packageName;
    }
}
