package app.core.base.device.info;

/**
 * The names LicenseChecker uses: its log tag and prefix, the key and file of its data, and the
 * texts it logs when it reads the grace period.
 */
public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public final String getTag() {
        return "LicenseChecker";
    }

    public final String getPrefix() {
        return "license";
    }

    public final String getDataKey() {
        return "license_data";
    }

    public final String getFileName() {
        return "license";
    }

    public final String getWarnText() {
        return "no grace period configured";
    }

    public final String getNoticeText() {
        return "grace period";
    }
}
