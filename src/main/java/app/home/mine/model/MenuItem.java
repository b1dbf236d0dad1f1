package app.home.mine.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the "Mine" menu: title, subtitle (may be empty) and the action run when it is tapped.
 */
public final class MenuItem {
    public final int icon;
    public final String title;
    public final String subtitle;
    public final Function0 action;

    public MenuItem(int icon, String title, String subtitle, Function0 action) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(action, "action");
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    // bit 4 of mask: subtitle keeps its default value ""
    public MenuItem(int icon, String title, String subtitle, Function0 action, int mask) {
        this(icon, title, (mask & 4) != 0 ? "" : subtitle, action);
    }
}
