package app.config2;

import app.sdk.config.ConfigManager;

/**
 * The app's notice and display settings as its build sets them (the manifest's application
 * meta-data, read through ConfigManager): the screen orientation the pop-ups, banners and the top
 * tip are laid out for, the activity whose end releases the analytics trackers, the link and title
 * that replace the ad config's own, the mode sent with the ad-config request, and free extras by key.
 */
public final class NoticeConfig {
    // meta-data names of the settings
    public static final String KEY_VERSION_CODE = "notice.version_code";
    public static final String KEY_SUBTITLE = "notice.subtitle";
    public static final String KEY_LAYOUT_MODE = "notice.layout_mode";
    public static final String KEY_NOTICE_TEXT = "notice.notice_text";
    public static final String KEY_TIP_TEXT = "notice.tip_text";

    // ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED: no orientation is asked for
    public static final int ORIENTATION_UNSET = -1;

    private static final NoticeConfig instance = new NoticeConfig();

    private NoticeConfig() {
    }

    public static NoticeConfig getInstance() {
        return instance;
    }

    // The screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value: 0 landscape, 1 portrait);
    // ORIENTATION_UNSET when the build sets none or no number.
    public int getVersionCode() {
        String value = getExtra(KEY_VERSION_CODE).trim();
        try {
            return value.length() == 0 ? ORIENTATION_UNSET : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return ORIENTATION_UNSET;
        }
    }

    // The local class name (Activity.getLocalClassName()) of the activity whose end releases the
    // trackers; "" when none is set.
    public String getSubtitle() {
        return getExtra(KEY_SUBTITLE);
    }

    // The mode sent with the ad-config request; "" when none is set.
    public String getLayoutMode() {
        return getExtra(KEY_LAYOUT_MODE);
    }

    // The link shown instead of the ad config's fallback link; "" keeps the ad config's own.
    public String getNoticeText() {
        return getExtra(KEY_NOTICE_TEXT);
    }

    // The title shown instead of the ad config's title; "" keeps the ad config's own.
    public String getTipText() {
        return getExtra(KEY_TIP_TEXT);
    }

    // The setting of that name, "" when there is none.
    public String getExtra(String key) {
        String value = ConfigManager.getInstance().getValue(key);
        return value == null ? "" : value;
    }
}
