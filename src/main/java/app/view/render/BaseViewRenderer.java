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

    @Override
    public View inflate(Context context, ViewGroup parent, FeedItem item) {
        return createView(context, parent, item);
    }

    /**
     * Fills the card's parts with the item (title, body, caption and action texts, the media view
     * in the cover's place); the close button hides the card.
     */
    @Override
    public void bind(Context context, ViewGroup view, FeedItem item) {
        java.util.List<View> clickable = new java.util.ArrayList<>();
        setText(getTitleView(), item.getTitle(), clickable);
        setText(getBodyView(), item.getSubtitle(), clickable);
        setText(getCaptionView(), item.getCaption(), clickable);
        View action = getActionView();
        if (action instanceof TextView) {
            ((TextView) action).setText(item.getCaption());
        }
        if (action != null) {
            clickable.add(action);
        }
        ImageView cover = getCoverView();
        View media = item.getView();
        if (cover != null && media != null && media != cover && media.getParent() == null
                && cover.getParent() instanceof ViewGroup) {
            ViewGroup holder = (ViewGroup) cover.getParent();
            holder.addView(media, holder.indexOfChild(cover), cover.getLayoutParams());
            cover.setVisibility(View.GONE);
            clickable.add(media);
        } else if (cover != null) {
            clickable.add(cover);
        }
        View close = getCloseView();
        if (close != null) {
            close.setOnClickListener(clicked -> view.setVisibility(View.GONE));
        }
        ViewGroup group = getGroupView();
        register(group != null ? group : view, clickable, item);
    }

    private static void setText(TextView view, String text, java.util.List<View> clickable) {
        if (view != null) {
            view.setText(text);
            clickable.add(view);
        }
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
