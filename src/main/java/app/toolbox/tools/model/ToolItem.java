package app.toolbox.tools.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the toolbox home list: icon, title, subtitle and the action run when the row is tapped.
 */
public final class ToolItem {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final int flag;
    public final Function0 onClick;

    public ToolItem(int iconRes, String title, String subtitle, int flag, Function0 onClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
        this.onClick = onClick;
    }

    // bit 8 of mask: flag keeps its default value 0
    public ToolItem(int iconRes, String title, String subtitle, int flag, Function0 onClick, int mask) {
        this(iconRes, title, subtitle, (mask & 8) != 0 ? 0 : flag, onClick);
    }
}
