package app.common.device;

import app.ui.status.DeviceStatus;

/**
 * The names the scene ad page uses: its tag, its two ad slots (title: the page's ad, subtitle: the
 * slot behind it), which the ad rules name, and the events it reports.
 */
public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    // The device's id, logged with the page's ad events.
    public final String getDeviceId() {
        return DeviceStatus.instance.getDeviceId();
    }

    public final String getDeviceName() {
        return "scene_page";
    }

    public final String getTitle() {
        return "scene_page_ad";
    }

    public final String getSubtitle() {
        return "scene_page_background";
    }

    public final String getLoadMessage() {
        return "scene_page_load";
    }

    public final String getShowMessage() {
        return "scene_page_show";
    }

    public final String getLoadEvent() {
        return "scene_page_ad_load";
    }

    public final String getShowEvent() {
        return "scene_page_ad_show";
    }

    public final String getShowDetailEvent() {
        return "scene_page_ad_show_detail";
    }

    public final String getShowExtraEvent() {
        return "scene_page_ad_show_extra";
    }

    public final String getCloseEvent() {
        return "scene_page_ad_close";
    }
}
