package app.widget.binding;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.banner.model.overlay.FeedItem;
import app.view.render.ViewRenderer;

/**
 * The plain card with the padding it keeps around it (none when not given).
 */
abstract class PaddedCard extends ViewRenderer {
    private final Rect padding;

    PaddedCard(Rect padding) {
        this.padding = padding;
    }

    @Override
    public View inflate(Context context, ViewGroup parent, FeedItem item) {
        View card = super.inflate(context, parent, item);
        if (padding != null) {
            card.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        return card;
    }
}
