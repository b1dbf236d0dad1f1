package app.data.config;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How the host shows a remotely configured page: its title, its paddings, whether it is enabled,
 * visible, finished and returns a result.
 */
public final class RouteParams implements Serializable {
    public static final Companion Companion = new Companion(null);

    private String title = "";
    private int top;
    private int bottom;
    private int left;
    private int right;
    private boolean enabled = true;
    private boolean visible;
    private boolean hasResult;
    private boolean finished;
    // the page's place among the host's pages (0 unless the page asks for one)
    private int pageIndex;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public final void setPaging(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean getHasResult() {
        return hasResult;
    }

    public final void setHasResult(boolean hasResult) {
        this.hasResult = hasResult;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // The extra the page's parameters travel under.
        public final String getKey() {
            return "route_params";
        }
    }
}
