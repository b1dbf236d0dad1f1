package app.databinding;

/** The names of the two counters app.storage.kv.KeyValueStore keeps in MMKV. */
public final class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();

    private DeviceInfo() {
    }

    public final String getFirstIntKey() {
        return "int_first";
    }

    public final String getSecondIntKey() {
        return "int_second";
    }
}
