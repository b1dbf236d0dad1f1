package app.main.feed.list.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a feed card (item_feed_card): author, emoji image, divider, category, notice, avatar, action button and close button.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
    public final FontScaleButton actionButton;
    public final FontScaleTextView authorView;
    public final ImageView avatarView;
    public final FontScaleTextView categoryView;
    public final ImageView closeView;
    public final View dividerView;
    public final ImageView emojiView;
    public final FontScaleTextView noticeView;

    protected FeedItemBinding(Object bindingComponent, View root, int localFieldCount, FontScaleButton actionButton, FontScaleTextView authorView, ImageView avatarView, FontScaleTextView categoryView, ImageView closeView, View dividerView, ImageView emojiView, FontScaleTextView noticeView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.authorView = authorView;
        this.avatarView = avatarView;
        this.categoryView = categoryView;
        this.closeView = closeView;
        this.dividerView = dividerView;
        this.emojiView = emojiView;
        this.noticeView = noticeView;
    }
}
