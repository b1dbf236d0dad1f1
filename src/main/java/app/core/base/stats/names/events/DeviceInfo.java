package app.core.base.stats.names.events;

/**
 * The names of the out-of-app promo page and of the events it reports.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getPromoTag() {
        return "promo_page";
    }

    public static String getPageShowEvent() {
        return "promo_page_show";
    }

    public static String getPopupShowEvent() {
        return "promo_menu_show";
    }

    public static String getPopupCloseEvent() {
        return "promo_menu_close";
    }

    public static String getPopupDismissEvent() {
        return "promo_menu_dismiss";
    }

    public static String getActionClickEvent() {
        return "promo_turn_off_click";
    }
}
