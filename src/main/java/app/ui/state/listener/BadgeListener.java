package app.ui.state.listener;

/**
 * A tab's view that shows a badge: a plain dot, or a count.
 */
public interface BadgeListener {
    void setBadge(boolean show);

    void setBadge(int count);
}
