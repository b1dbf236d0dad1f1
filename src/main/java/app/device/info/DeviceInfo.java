package app.device.info;

/**
 * The names the remotely configured pages use: the prompt page's (AppRuntime) fragment tag and
 * the event it reports when the user confirms; the picker page's tag, and the slot and events of
 * the action scene (ActionRouter) that shows it.
 */
public final class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();

    private DeviceInfo() {
    }

    public static String getTag() {
        return "prompt_page";
    }

    public static String getDeviceId() {
        return "prompt_page_confirm";
    }

    public final String getTagText() {
        return "picker_page";
    }

    public final String getTitleName() {
        return "action_page_ad";
    }

    public final String getEventKey() {
        return "action_page_open";
    }

    public final String getStartedEventKey() {
        return "action_page_started";
    }

    public final String getFinishedEventKey() {
        return "action_page_finished";
    }

    public final String getClosedEventKey() {
        return "action_page_closed";
    }
}
