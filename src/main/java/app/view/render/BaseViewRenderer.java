package app.view.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.banner.model.overlay.FeedItem;

/**
 * A renderer that inflates the view of one native ad or content card and names its parts (cover,
 * icon, title, body, caption, action, close button, group of clickable views), so that the
 * component showing the card can fill and register them. A part the layout does not have is null.
 */
public abstract class BaseViewRenderer extends ViewRenderer {

    /**
     * Inflates the card's view for the given item into (not attached to) the parent.
     */
    public abstract View createView(Context context, ViewGroup parent, FeedItem item);

    public int getLayoutId() {
        return 0;
    }

    public ImageView getCoverView() {
        return null;
    }

    public ImageView getIconView() {
        return null;
    }

    public TextView getTitleView() {
        return null;
    }

    public TextView getBodyView() {
        return null;
    }

    public TextView getCaptionView() {
        return null;
    }

    public View getActionView() {
        return null;
    }

    public View getCloseView() {
        return null;
    }

    public ViewGroup getGroupView() {
        return null;
    }
}
