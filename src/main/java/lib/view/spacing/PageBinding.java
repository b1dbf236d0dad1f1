package lib.view.spacing;

import android.graphics.Rect;

import app.view.render.ViewRenderer;

/**
 * The spacing around an item of the content list: the padding (left, top, right, bottom, in
 * pixels) the item's slot keeps around the view rendered into it.
 */
public final class PageBinding extends ViewRenderer {

    private final Rect padding;

    public PageBinding(Rect padding) {
        this.padding = padding;
    }

    public final Rect getPadding() {
        return padding;
    }
}
