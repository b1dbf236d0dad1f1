/*
 * Turns a list of ItemDetails into feed cards. onCreateViewHolder inflates the card layout and
 * wraps it in a FeedViewHolder, and bind then shows or hides the card's views and fills in text
 * and images. Tapping closeView calls setEnabled(true) on the item at that row and asks the
 * adapter to redraw it, so the next bind hides the whole card. Each holder also builds a
 * ViewBundle of its views when first needed. It passes that bundle to the item's consumer at the
 * end of every bind that does not hide the card.
 */
package app.feed.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.decoder.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import app.autosize.config.base.binding.BindingAdapter;
import app.image.loader.ImageLoader;
import app.ads.ItemDetails;
import app.ads.ViewBundle;
import app.download.model.ValueConsumer;
import app.main.feed.list.databinding.FeedItemBinding;
import app.security.strings.codec.impl.StringDecoder;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter
extends BindingAdapter<ItemDetails> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater viewInflater, ViewGroup parent) {
        // Fails fast on a null inflater or parent, before any layout work.
        Intrinsics.checkNotNullParameter(viewInflater, StringDecoder.decodeString(new byte[]{}, 246));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decodeString(new byte[]{}, 89));
        // Passing false returns the card view itself rather than the parent, and leaves attaching
        // the view to RecyclerView.
        View view = viewInflater.inflate(android.newsfeed.app.R.layout.item_feed_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decodeString(new byte[]{}, 30));
        return new FeedViewHolder(view);
    }

    public final class FeedViewHolder
    extends BindingAdapter.BindingViewHolder<ItemDetails, FeedItemBinding> {
        /**
         * Holds the card's ViewBundle. It is built on the first getContent call and reused for
         * every later bind of this holder, since the holder keeps the same views.
         */
        private final Lazy content;

        /**
         * Registers the close listener once per holder and prepares the lazy bundle; neither step
         * is repeated in bind.
         */
        public FeedViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(FeedAdapter.this, NativeBridge.decodeString(new byte[]{}, 227));
            Intrinsics.checkNotNullParameter(itemView, StringDecoder.decodeString(new byte[]{}, 107));
            ((FeedItemBinding)this.getBinding()).closeView.setOnClickListener(v -> FeedViewHolder.onItemClick(this, FeedAdapter.this, v));
            // Gathers the card's views once, when first needed.
            final class ContentFactory
            extends Lambda<ViewBundle>
            implements Function0<ViewBundle> {
                @Override
                public final ViewBundle invoke() {
                    // The first group holds five views in a fixed order: author, emoji, category,
                    // avatar, action button. dividerView and closeView are never part of the
                    // bundle.
                    View[] views = new View[5];
                    FontScaleTextView authorView = ((FeedItemBinding)FeedViewHolder.this.getBinding()).authorView;
                    Intrinsics.checkNotNullExpressionValue(authorView, NativeBridge.decodeString(new byte[]{}, 214));
                    views[0] = authorView;
                    ImageView emojiView = ((FeedItemBinding)FeedViewHolder.this.getBinding()).emojiView;
                    Intrinsics.checkNotNullExpressionValue(emojiView, StringDecoder.decodeString(new byte[]{}, 123));
                    views[1] = emojiView;
                    FontScaleTextView categoryView = ((FeedItemBinding)FeedViewHolder.this.getBinding()).categoryView;
                    Intrinsics.checkNotNullExpressionValue(categoryView, StringDecoder.decodeString(new byte[]{}, 67));
                    views[2] = categoryView;
                    ImageView avatarView = ((FeedItemBinding)FeedViewHolder.this.getBinding()).avatarView;
                    Intrinsics.checkNotNullExpressionValue(avatarView, StringDecoder.decodeString(new byte[]{}, 251));
                    views[3] = avatarView;
                    FontScaleButton actionButton = ((FeedItemBinding)FeedViewHolder.this.getBinding()).actionButton;
                    Intrinsics.checkNotNullExpressionValue(actionButton, NativeBridge.decodeString(new byte[]{}, 194));
                    views[4] = actionButton;
                    ArrayList list = CollectionsKt.arrayListOf(views);
                    View[] views1 = new View[1];
                    FontScaleTextView noticeView = ((FeedItemBinding)FeedViewHolder.this.getBinding()).noticeView;
                    Intrinsics.checkNotNullExpressionValue(noticeView, StringDecoder.decodeString(new byte[]{}, 202));
                    views1[0] = noticeView;
                    // The second group contains only noticeView.
                    ArrayList list1 = CollectionsKt.arrayListOf(views1);
                    // The root is read when the bundle is first built, not at construction. If the
                    // card is attached by then, this is the top of the window hierarchy rather
                    // than the card.
                    View rootView = itemView.getRootView();
                    Intrinsics.checkNotNullExpressionValue(rootView, StringDecoder.decodeString(new byte[]{}, 183));
                    return new ViewBundle(rootView, list, list1);
                }

                public ContentFactory() {
                    // Arity 0 matches Function0, which takes no arguments.
                    super(0);
                }
            }
            // The factory runs at most once per holder, on first access through getContent.
            this.content = LazyKt.lazy(new ContentFactory());
        }

        private static final void onItemClick(FeedViewHolder this$0, FeedAdapter this$1, View v) {
            Intrinsics.checkNotNullParameter(this$0, StringDecoder.decodeString(new byte[]{}, 88));
            Intrinsics.checkNotNullParameter(this$1, StringDecoder.decodeString(new byte[]{}, 159));
            // Uses the row's current layout position to find the item the tapped card shows.
            int i = this$0.getLayoutPosition();
            ((ItemDetails)this$1.getAdapter().getItems().get(i)).setEnabled(true);
            // Redraws only this row. bind runs again, sees isEnabled, and collapses the card.
            this$1.getAdapter().notifyItemChanged(i);
        }

        private final ViewBundle getContent() {
            // The first call runs ContentFactory.invoke; later calls return the same bundle.
            return (ViewBundle)this.content.getValue();
        }

        @Override
        public void bind(ItemDetails item) {
            Intrinsics.checkNotNullParameter(item, NativeBridge.decodeString(new byte[]{}, 215));
            // An enabled item hides every view, including closeView, so the card cannot be tapped
            // again.
            if (item.isEnabled()) {
                ((FeedItemBinding)this.getBinding()).authorView.setVisibility(View.GONE);
                ((FeedItemBinding)this.getBinding()).emojiView.setVisibility(View.GONE);
                ((FeedItemBinding)this.getBinding()).dividerView.setVisibility(View.GONE);
                ((FeedItemBinding)this.getBinding()).categoryView.setVisibility(View.GONE);
                ((FeedItemBinding)this.getBinding()).noticeView.setVisibility(View.GONE);
                ((FeedItemBinding)this.getBinding()).avatarView.setVisibility(View.GONE);
                ((FeedItemBinding)this.getBinding()).actionButton.setVisibility(View.GONE);
                ((FeedItemBinding)this.getBinding()).closeView.setVisibility(View.GONE);
                // Returning here skips the image loads and the consumer callback, so a collapsed
                // card never builds or hands out its bundle.
                return;
            }
            ((FeedItemBinding)this.getBinding()).authorView.setVisibility(View.VISIBLE);
            ((FeedItemBinding)this.getBinding()).emojiView.setVisibility(View.VISIBLE);
            ((FeedItemBinding)this.getBinding()).dividerView.setVisibility(View.VISIBLE);
            ((FeedItemBinding)this.getBinding()).categoryView.setVisibility(View.VISIBLE);
            ((FeedItemBinding)this.getBinding()).noticeView.setVisibility(View.VISIBLE);
            ((FeedItemBinding)this.getBinding()).avatarView.setVisibility(View.VISIBLE);
            ((FeedItemBinding)this.getBinding()).actionButton.setVisibility(View.VISIBLE);
            ((FeedItemBinding)this.getBinding()).closeView.setVisibility(View.VISIBLE);
            // A null or empty author hides the author view; otherwise its text is set. The view
            // was made visible just above, so a recycled holder needs this override.
            CharSequence authText = item.getAuthor();
            boolean bl = authText == null || authText.length() == 0;
            if (bl) {
                ((FeedItemBinding)this.getBinding()).authorView.setVisibility(View.GONE);
            } else {
                ((FeedItemBinding)this.getBinding()).authorView.setVisibility(View.VISIBLE);
                ((FeedItemBinding)this.getBinding()).authorView.setText(authText);
            }
            List<String> tags = item.getTags();
            boolean cond = tags == null || tags.isEmpty();
            // Only the first tag feeds the emoji image. For example, tags ["a","b"] load "a", and
            // null or empty tags pass an empty string.
            String emoji = cond ? "" : tags.get(0);
            ImageLoader.Companion companion = ImageLoader.Companion;
            ImageView emojiView = ((FeedItemBinding)this.getBinding()).emojiView;
            Intrinsics.checkNotNullExpressionValue(emojiView, StringDecoder.decodeString(new byte[]{}, 127));
            // The $default variant lets the loader use its own defaults for the trailing options.
            ImageLoader.loadSimple$default(companion.getInstance(), emojiView, emoji, 0, 0, 0, 28, null);
            String delText = item.getCategory();
            // A null category falls back to a fixed string. An empty category is still shown as
            // empty.
            if ((delText == null)) {
                delText = StringDecoder.decodeString(new byte[]{}, 209);
            }
            ((FeedItemBinding)this.getBinding()).categoryView.setText(delText);
            // The button's text is one of two fixed strings, chosen by isVisible.
            String shareText = item.isVisible() ? StringDecoder.decodeString(new byte[]{}, 129) : NativeBridge.decodeString(new byte[]{}, 124);
            ((FeedItemBinding)this.getBinding()).actionButton.setText(shareText);
            ImageLoader it = companion.getInstance();
            ImageView avatar = ((FeedItemBinding)this.getBinding()).avatarView;
            Intrinsics.checkNotNullExpressionValue(avatar, StringDecoder.decodeString(new byte[]{}, 208));
            String car = item.getLabel();
            // A null label is passed as an empty string, so the loader always gets a non-null
            // source.
            ImageLoader.loadSimple$default(it, avatar, car == null ? "" : car, 0, 0, 0, 28, null);
            // The consumer gets the bundle after each bind that does not collapse the card. The
            // first such call builds the bundle. A null holder skips the callback, and the bundle
            // stays unbuilt.
            ValueConsumer<ViewBundle> value2 = item.getHolder();
            if (value2 != null) {
                value2.accept(this.getContent());
            }
        }
    }
}
