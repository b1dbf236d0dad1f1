/*
 * Reads version, label, icon and enabled-state data about installed apps and package archive files
 * through the Android PackageManager, reached through the single INSTANCE. The by-name lookups
 * fetch a PackageInfo with flags 0 and pass it to the PackageInfo-based helpers, and the self
 * lookups feed the context's own package name into the by-name ones. When a named package is not
 * installed, the lookups return fallbacks instead: 0 for version codes, an empty string for names
 * and labels, and null for icons. getInstalledPackages filters the full installed list by two
 * flags, and its $default companion fills those flags from a Kotlin-style default bitmask.
 */
package app.storage.files;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.security.text.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PackageUtils {
    public static final PackageUtils INSTANCE = new PackageUtils();

    private PackageUtils() {
    }

    /**
     * Returns 0 when no package with this name is installed; otherwise the value comes from
     * getVersionCode, so it is the long form on API 28 and up.
     */
    public final long getVersionCodeByName(final Context context, final String packageName) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 165));
        Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(new byte[]{}, 92));
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, 148));
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder.decode(new byte[]{}, 219));
            return getVersionCode(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Returns null without querying when FileUtils rejects the path, when the context has no
     * PackageManager, or when parsing throws; getPackageArchiveInfo can itself return null for a
     * file it cannot parse, and flags 0 fill only the basic package fields.
     */
    public final PackageInfo getArchiveInfo(final Context context, final String path) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 10));
        Intrinsics.checkNotNullParameter(path, NativeBridge.decodeString(new byte[]{}, 213));
        if (!FileUtils.INSTANCE.isFilePath(path)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            return packageManager.getPackageArchiveInfo(path, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the other by-name lookups, a missing package yields null here without printing a
     * stack trace.
     */
    public final Drawable getAppIcon(final Context context, final String packageName) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 84));
        Intrinsics.checkNotNullParameter(packageName, NativeBridge.decodeString(new byte[]{}, 87));
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, 189));
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, NativeBridge.decodeString(new byte[]{}, 52));
            return getIcon(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * From API 28 the long version code is used, which carries versionCodeMajor in its upper 32
     * bits; older releases widen the int versionCode, so a package with versionCode 42 and no
     * major part returns 42 on both paths.
     */
    public final long getVersionCode(final Context context, final PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 118));
        Intrinsics.checkNotNullParameter(packageInfo, StringDecoder.decode(new byte[]{}, 170));
        return Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
    }

    /**
     * No empty-string fallback applies here: a null versionName fails the non-null check and
     * throws instead of being returned.
     */
    public final String getVersionName(final Context context, final PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 254));
        Intrinsics.checkNotNullParameter(packageInfo, StringDecoder.decode(new byte[]{}, 133));
        String str = packageInfo.versionName;
        Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 241));
        return str;
    }

    /**
     * The empty-string fallback covers only a missing package; a package without a version name
     * still reaches the null check in getVersionName, which this catch does not handle.
     */
    public final String getVersionNameByName(final Context context, final String packageName) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 183));
        Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(new byte[]{}, 239));
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, 96));
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder.decode(new byte[]{}, 112));
            return getVersionName(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Goes through the by-name lookup with the context's own package name, so it inherits the 0
     * fallback and the API-level choice in getVersionCode.
     */
    public final long getSelfVersionCode(final Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 173));
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, NativeBridge.decodeString(new byte[]{}, 98));
        return getVersionCodeByName(context, packageName);
    }

    public final String getSelfVersionName(final Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 6));
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, NativeBridge.decodeString(new byte[]{}, 89));
        return getVersionNameByName(context, packageName);
    }

    /**
     * Goes through getAppLabel rather than getLabel, so the label comes from a fresh PackageInfo
     * lookup of the own package.
     */
    public final CharSequence getSelfLabel(final Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 63));
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, NativeBridge.decodeString(new byte[]{}, 27));
        return getAppLabel(context, packageName);
    }

    /**
     * A missing package gives an empty label rather than null, so callers can show the result
     * directly.
     */
    public final CharSequence getAppLabel(final Context context, final String packageName) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 248));
        Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(new byte[]{}, 39));
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, 51));
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder.decode(new byte[]{}, 4));
            return getLabel(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public static entry that forwards every argument unchanged to getInstalledPackages$default.
     */
    public static List<PackageInfo> getInstalledPackagesDefault(PackageUtils utils, Context context, boolean includeSelf, boolean includeSystem, int mask, Object marker) {
        return getInstalledPackages$default(utils, context, includeSelf, includeSystem, mask, marker);
    }

    /**
     * Builds a new list from the PackageManager's installed packages queried with flags 0, keeping
     * the order returned. Entries that are null or carry no applicationInfo are dropped before
     * either filter runs.
     */
    public final List<PackageInfo> getInstalledPackages(final Context context, final boolean includeSelf, final boolean includeSystem) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 42));
        ArrayList arrayList = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, NativeBridge.decodeString(new byte[]{}, 93));
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, StringDecoder.decode(new byte[]{}, 211));
        Iterator it = installedPackages.iterator();
        while (it.hasNext()) {
            PackageInfo packageInfo = (PackageInfo) it.next();
            ApplicationInfo applicationInfo = packageInfo == null ? null : packageInfo.applicationInfo;
            // The own package is skipped unless includeSelf is set, matched by exact package-name
            // equality with the context's package.
            if (applicationInfo != null && (includeSelf || !Intrinsics.areEqual(packageInfo.packageName, context.getPackageName()))) {
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so with includeSystem false a
                // preinstalled system app is dropped while a user-installed one is kept. Example:
                // includeSelf false and includeSystem false drop the app's own package at the
                // earlier test even when it is not a system app.
                if (includeSystem || (applicationInfo.flags & 1) == 0) {
                    Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder.decode(new byte[]{}, 32));
                    arrayList.add(packageInfo);
                }
            }
        }
        return arrayList;
    }

    /**
     * Loads the icon straight from the given PackageInfo, so no package lookup takes place; the
     * PackageInfo must carry a non-null applicationInfo.
     */
    public final Drawable getIcon(final Context context, final PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 85));
        Intrinsics.checkNotNullParameter(packageInfo, NativeBridge.decodeString(new byte[]{}, 252));
        try {
            // Lets the handler for the checked NameNotFoundException compile.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, NativeBridge.decodeString(new byte[]{}, 245));
            return packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Works like getIcon but loads the label, which passes a non-null check before it is returned.
     */
    public final CharSequence getLabel(final Context context, final PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 87));
        Intrinsics.checkNotNullParameter(packageInfo, NativeBridge.decodeString(new byte[]{}, 87));
        try {
            // Lets the handler for the checked NameNotFoundException compile.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, NativeBridge.decodeString(new byte[]{}, 168));
            CharSequence loadLabel = packageInfo.applicationInfo.loadLabel(packageManager);
            Intrinsics.checkNotNullExpressionValue(loadLabel, StringDecoder.decode(new byte[]{}, 33));
            return loadLabel;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Catches any exception, so a missing package or an absent PackageManager reports false;
     * otherwise the result is the ApplicationInfo.enabled field.
     */
    public final boolean isAppEnabled(final Context context, final String packageName) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 185));
        Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(new byte[]{}, 190));
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Mirrors Kotlin's default-argument bitmask: bit 2 resets includeSelf and bit 4 resets
     * includeSystem to false, whatever was passed. Example: mask 6 with true, true calls
     * getInstalledPackages(context, false, false), while mask 0 keeps both passed values; context
     * is passed through in every case.
     */
    public static List getInstalledPackages$default(PackageUtils packageUtils, Context context, boolean includeSelf, boolean includeSystem, int mask, Object marker) {
        if ((mask & 2) != 0) {
            includeSelf = false;
        }
        if ((mask & 4) != 0) {
            includeSystem = false;
        }
        return packageUtils.getInstalledPackages(context, includeSelf, includeSystem);
    }
}
