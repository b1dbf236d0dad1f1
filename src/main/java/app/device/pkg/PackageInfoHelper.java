/*
 * Answers questions about installed apps and the device through one shared singleton that holds no
 * fields: version codes and names, labels, icons, installed package lists, a check on two system
 * properties, the cell id, SIM presence, and ending the app's processes. Lookups by package name
 * resolve a PackageInfo through PackageManager and pass it to the PackageInfo overloads. The
 * name-based forms only add the not-found fallback of 0, an empty string or null. The current-app
 * forms just pass context.getPackageName() into those name-based forms.
 */
package app.device.pkg;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import app.text.util.codec.StringDecoder;

public final class PackageInfoHelper {
    /**
     * Single shared instance; the private constructor keeps callers on this object and the static
     * helpers.
     */
    public static final PackageInfoHelper instance = new PackageInfoHelper();

    private PackageInfoHelper() {
    }

    // 带默认参数的调用：mask 中对应位被置位时，该参数取 false
    public static List<PackageInfo> getInstalledPackages$default(PackageInfoHelper helper, Context context, boolean includeSelf, boolean includeSystem, int mask, Object marker) {
        // Each mask bit forces one flag to false whatever value is passed: bit 2 for includeSelf
        // and bit 4 for includeSystem. With mask 6, as getInstalledPackageNames passes, both bits
        // are set and both flags become false. With mask 0 the arguments are kept. The marker is
        // ignored.
        return helper.getInstalledPackages(context, (mask & 2) != 0 ? false : includeSelf, (mask & 4) != 0 ? false : includeSystem);
    }

    /** The static form the device-report probe asks by: whether a proxy is set. */
    public static boolean isProxyEnabled(Context context) {
        // Delegates to the singleton, so the answer is whatever isSystemPropertySet reports.
        return instance.isSystemPropertySet(context);
    }

    // 检查两个系统属性是否都已设置（第一个非空，第二个解析为数字且不为 -1）
    public boolean isSystemPropertySet(Context context) {
        String textProperty = System.getProperty(StringDecoder.decode(new byte[]{}, 30));
        String numberProperty = System.getProperty(StringDecoder.decode(new byte[]{}, 139));
        // A missing numeric property falls back to a decoded default before parsing, so parseInt
        // is never handed null.
        if (numberProperty == null) numberProperty = StringDecoder.decode(new byte[]{}, 135);
        int number = Integer.parseInt(numberProperty);
        // True only when both hold: the first property is non-null and non-empty, and the parsed
        // number differs from -1.
        return !TextUtils.isEmpty(textProperty) && number != -1;
    }

    // 获取指定包的版本号
    public long getVersionCode(Context context, String pkgName) {
        long code = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 requests no extra data. A package that is not installed or not visible raises
            // NameNotFoundException, which leaves code at 0.
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            code = getVersionCode(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    // 获取指定包的图标
    public Drawable getAppIcon(Context context, String packageName) {
        Drawable icon = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // On an unknown package the exception is swallowed and null is returned, so callers
            // must handle a null icon.
            icon = getIcon(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // 包名不存在
        }
        return icon;
    }

    // 获取应用的版本号
    public long getVersionCode(Context context, PackageInfo packageInfo) {
        // From API 28 the full 64-bit code is read; earlier the int versionCode is widened, so 42
        // becomes 42L.
        long code = (Build.VERSION.SDK_INT >= 28) ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        return code;
    }

    // 获取应用的版本号
    public long getAppVersionCode(Context context) {
        String pkgName = context.getPackageName();
        return getVersionCode(context, pkgName);
    }

    // 获取已安装应用列表
    public List<PackageInfo> getInstalledPackages(Context context, boolean includeSelf, boolean includeSystem) {
        List<PackageInfo> installedPackages = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 returns basic PackageInfo entries; on newer Android the list covers only packages
        // visible to this app.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfoList) {
            // Entries without applicationInfo are dropped, since the system-flag test below reads
            // its flags.
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                if (!includeSelf && TextUtils.equals(packageInfo.packageName, context.getPackageName())) {
                    continue;
                }
                // FLAG_SYSTEM marks apps on the system image; with includeSystem false those are
                // skipped and user-installed ones are kept.
                if (!includeSystem && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                installedPackages.add(packageInfo);
            }
        }
        return installedPackages;
    }

    // 获取应用的版本名
    public String getVersionName(Context context, PackageInfo packageInfo) {
        // May be null if the package declares no versionName.
        return packageInfo.versionName;
    }

    // 获取应用的版本名
    public String getVersionName(Context context, String pkgName) {
        // Returned unchanged when the package is not found, so a missing package yields an empty
        // string.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            versionName = getVersionName(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // 获取应用的版本名
    public String getAppVersionName(Context context) {
        String pkgName = context.getPackageName();
        return getVersionName(context, pkgName);
    }

    // 杀掉所有进程并退出
    public void killAllProcesses(Context context) {
        // The service is looked up by class when the decoded name is empty and by that name
        // otherwise.
        ActivityManager am = StringDecoder.decode(new byte[]{}, 169).isEmpty() ? context.getSystemService(ActivityManager.class) : (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 169));
        if (am != null) {
            // Every listed process other than the current one is killed first, so the current
            // process is ended last.
            List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo proc : procList) {
                if (proc.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(proc.pid);
                }
            }
            // Killing the own process and then calling System.exit(0) end the app.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 41));
        } else {
            // A missing ActivityManager reaches the caller as NullPointerException, unlike
            // getCellId, which catches its own.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 35));
        }
    }

    // 获取设备 Cell Info，失败时返回 0
    @SuppressLint("MissingPermission")
    public int getCellId(Context context) {
        int cellLocationId = 0;
        try {
            TelephonyManager tm = NativeBridge.decodeString(new byte[]{}, 198).isEmpty() ? context.getSystemService(TelephonyManager.class) : (TelephonyManager) context.getSystemService(NativeBridge.decodeString(new byte[]{}, 198));
            if (tm != null) {
                int type = tm.getPhoneType();
                // CDMA phones report a base station id; every other phone type is read as a GSM
                // cell id.
                if (type == TelephonyManager.PHONE_TYPE_CDMA) {
                    CellLocation cellLocation = tm.getCellLocation();
                    // instanceof also rejects a null location, so the id then stays 0.
                    CdmaCellLocation cdma = cellLocation instanceof CdmaCellLocation ? (CdmaCellLocation) cellLocation : null;
                    if (cdma != null) {
                        cellLocationId = cdma.getBaseStationId();
                    }
                } else {
                    CellLocation cellLocation = tm.getCellLocation();
                    GsmCellLocation gsm = cellLocation instanceof GsmCellLocation ? (GsmCellLocation) cellLocation : null;
                    if (gsm != null) {
                        cellLocationId = gsm.getCid();
                    }
                }
            } else {
                // Thrown inside the try, so it is caught below and the method returns 0.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, 135));
            }
        } catch (Exception e) {
            // Any failure, including a SecurityException when location permission is missing, is
            // printed and 0 is returned.
            e.printStackTrace();
        }
        return cellLocationId;
    }

    // 是否插有 Sim 卡
    public boolean hasSim(Context context) {
        TelephonyManager tm = NativeBridge.decodeString(new byte[]{}, 224).isEmpty() ? context.getSystemService(TelephonyManager.class) : (TelephonyManager) context.getSystemService(NativeBridge.decodeString(new byte[]{}, 224));
        if (tm != null) {
            int simState = tm.getSimState();
            // Only the absent and unknown states count as no SIM; states such as PIN required or
            // ready count as present.
            return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN;
        } else {
            // There is no catch here, so a missing TelephonyManager propagates to the caller as
            // NullPointerException.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 47));
        }
    }

    // 获取应用图标
    public Drawable getIcon(Context context, PackageInfo packageInfo) {
        try {
            // 恒不执行，使下面的 catch 子句合法
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            // The not-found branch never runs, so a null packageInfo or applicationInfo surfaces
            // as NullPointerException rather than null.
            return packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // 获取应用的名
    public CharSequence getAppLabel(Context context) {
        String pkgName = context.getPackageName();
        return getAppName(context, pkgName);
    }

    // 获取应用的名
    public CharSequence getAppName(Context context, String pkgName) {
        // Stays empty if the package is not found.
        CharSequence label = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            label = getAppLabel(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return label;
    }

    // 获取应用的名
    public CharSequence getAppLabel(Context context, PackageInfo packageInfo) {
        CharSequence applicationLabel = "";
        try {
            // 恒不执行，使下面的 catch 子句合法
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            // loadLabel falls back to the package name when the app declares no label.
            applicationLabel = packageInfo.applicationInfo.loadLabel(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationLabel;
    }

    // 获取包名列表
    public List<String> getInstalledPackageNames(Context context) {
        List<String> installedPackageNames = new ArrayList<>();
        // Mask 6 sets both bits, so the current app and system apps are excluded and only other
        // user-installed packages are listed. The two false arguments would give the same result.
        List<PackageInfo> packages = getInstalledPackages$default(this, context, false, false, 6, null);
        for (PackageInfo packageInfo : packages) {
            installedPackageNames.add(packageInfo.packageName);
        }
        return installedPackageNames;
    }
}
