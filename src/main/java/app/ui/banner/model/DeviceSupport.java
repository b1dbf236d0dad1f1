/*
 * Decides per device whether a feature is enabled by combining ROM-type checks, a per-ROM flag
 * string from remote config and the SDK level. isFeatureEnabled takes the flag string for the
 * detected ROM, indexes it by an SDK bucket and treats '1' as enabled. When there is no string or
 * the index falls outside it, a ROM-based default is used instead. isBlockedDevice adds a
 * system-property check for one ROM family and then defers to isFeatureEnabled. The singleton
 * INSTANCE holds no state.
 */
package app.ui.banner.model;

import android.os.Build;

import com.vhu.x.NativeBridge;

import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;
import ads.settings.ItemKind;
import app.config.xml.SystemProperty;
import app.platform.rom.System;
import app.security.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceSupport {
    public static final DeviceSupport INSTANCE = new DeviceSupport();

    private DeviceSupport() {
    }

    // Position of the current SDK level inside the per-ROM flag string.
    private final int getSdkLevelIndex() {
        int index = android.os.Build.VERSION.SDK_INT;
        // Maps SDK levels to buckets: below 24 gives 0, 24–25 give 1, 26–27 give 2, 28 gives 3, 29
        // gives 4.
        if (index < 24) {
            return 0;
        }
        if (index == 24) {
            return 1;
        } else if (index == 25) {
            return 1;
        } else if (index == 26) {
            return 2;
        } else if (index == 27) {
            return 2;
        } else if (index == 28) {
            return 3;
        } else if (index == 29) {
            return 4;
        } else {
            // Above 29 the index grows by one per level, so SDK 31 gives 4 + 2 = 6 and the flag
            // string needs at least 7 characters to cover it.
            return (4 + (index - 29));
        }
    }

    // Flag string from the remote config that belongs to the current ROM, if any.
    private final String getDeviceCode() {
        RemoteConfigEntry entry = AppState.INSTANCE.getRemoteConfigEntry();
        String code = null;
        ItemKind kind;
        if (entry == null) {
            kind = null;
        } else {
            kind = entry.getItemKind();
        }
        // The ROM checks run in this priority order and the first match wins, even when its flag
        // is null. No remote config or no matching ROM yields null.
        if (System.isExtendedRom()) {
            if (kind != null) {
                code = kind.getExtendedRomFlags();
            }
        } else if (System.isExcludedRom()) {
            if (kind != null) {
                code = kind.getExcludedRomFlags();
            }
        } else if (System.isPropertyCheckedRom()) {
            if (kind != null) {
                code = kind.getPropertyCheckedRomFlags();
            }
        } else if (System.isExtendedFromQRom() && kind != null) {
            code = kind.getExtendedFromQRomFlags();
        }
        return code;
    }

    public static final boolean isFeatureEnabled() {
        DeviceSupport instance = INSTANCE;
        String code = instance.getDeviceCode();
        if (code != null) {
            char[] chars = code.toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, StringDecoder.decode(new byte[]{}, 218));
            int index = instance.getSdkLevelIndex();
            // For example, with "01101" on SDK 28 the index is 3 and the character is '0', so the
            // result is false. On SDK 30 the index is 5, past the end, so control falls through to
            // the default.
            if (index >= 0 && index < chars.length) {
                return chars[index] == '1';
            }
        }
        // The default is false on excluded or extended ROMs and true on any other device.
        return instance.isAllowedOnDevice();
    }

    public static final boolean isExtendedSupported() {
        if (System.isExtendedRom()) {
            return true;
        } else if (!System.isExtendedFromQRom()) {
            return false;
        } else {
            // Extended-from-Q ROMs count as supported only from SDK 29 upward.
            return Build.VERSION.SDK_INT >= 29;
        }
    }

    private final boolean isAllowedOnDevice() {
        return System.isExcludedRom() ? false : !System.isExtendedRom();
    }

    public static final boolean isBlockedDevice() {
        if (System.isPropertyCheckedRom()) {
            // On this ROM family, SDK 26 or lower returns false without consulting the flag
            // strings.
            if (Build.VERSION.SDK_INT <= 26) {
                return false;
            }
            String value = new SystemProperty().getSystemValue();
            Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 181));
            // toLowerCase() uses the default locale. The lowercase value is then searched
            // case-sensitively for a fixed marker, and a match returns false.
            String lowerCase = value.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(new byte[]{}, 203));
            if (StringsKt.contains(lowerCase, NativeBridge.decodeString(new byte[]{}, 223), false)) {
                return false;
            }
        }
        if (isFeatureEnabled()) {
            return true;
        }
        return false;
    }
}
