package ui.pager.item;

/**
 * An ad's page item as the ad layer lays it out in a container, scaled to the container's width.
 */
public final class ScaledPageItemView {
    private final Object item;

    public ScaledPageItemView(Object item) {
        this.item = item;
    }

    public final Object getItem() {
        return item;
    }
}
