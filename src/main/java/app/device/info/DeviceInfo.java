package app.device.info;

/**
 * The names the prompt page (AppRuntime) uses: its fragment tag and the event it reports when the
 * user confirms.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getTag() {
        return "prompt_page";
    }

    public static String getDeviceId() {
        return "prompt_page_confirm";
    }
}
