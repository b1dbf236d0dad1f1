package app.feed.item;

import android.market.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.model.ValueConsumer;
import app.image.loader.ImageLoader;
import app.ads.ItemDetails;
import app.ads.ViewBundle;
import app.autosize.config.base.binding.BindingAdapter;
import kotlin.LazyKt;
import app.feed.binding.FeedItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * ItemDelegate – binds [ItemDetails] into an item view and hands a [ViewBundle]
 * of the item's views to the item's consumer.
 */
public final class ItemDelegate extends BindingAdapter<ItemDetails> {

    /**
     * DelegateHolder – RecyclerView.ViewHolder whose binding is [FeedItemBinding].
     *
     * Responsibilities:
     *  1. Populate the text & image fields from [ItemDetails].
     *  2. Build a [ViewBundle] of the item's views via [viewsLazy] (computed once,
     *     cached thereafter).
     *  3. Forward the bundle to the item's optional consumer.
     */
    public final class DelegateHolder extends BindingViewHolder<ItemDetails, FeedItemBinding> {

        /** Built once on first use. */
        private final Lazy viewsLazy$delegate;

        public DelegateHolder(View root) {
            super(root);

            final var viewsCreator = new Function0<ViewBundle>() {
                @Override
                public ViewBundle invoke() {
                    View header = getBinding().authorText;
                    View body   = getBinding().urlText;
                    View media  = getBinding().imageView;

                    ArrayList<View> anchorViews = CollectionsKt.arrayListOf(new View[]{header, body, media});
                    ArrayList<View> extraViews  = new ArrayList<>();

                    View rootView = root.getRootView();
                    return new ViewBundle(rootView, anchorViews, extraViews);
                }
            };

            this.viewsLazy$delegate = LazyKt.lazy(viewsCreator);
        }

        /**
         * Returns the lazily-created [ViewBundle] with the text and image views.
         */
        private ViewBundle getViews() {
            return (ViewBundle) this.viewsLazy$delegate.getValue();
        }

        /**
         * Bind data from [ItemDetails] to the UI bindings, then forward the
         * [ViewBundle] to the item's consumer, if any.
         */
        @Override
        public void bind(ItemDetails data) {
            getBinding().authorText.setText(data.getAuthor());
            getBinding().urlText.setText(data.getUrl());

            // Load the first tag into the image; empty string when there is none.
            String imageUrl = "";
            List<String> tags = data.getTags();
            boolean tagsEmpty = (tags == null) || tags.isEmpty();
            if (!tagsEmpty) {
                imageUrl = tags.get(0);
            }
            ImageLoader loader = ImageLoader.Companion.getInstance();
            ImageView target = getBinding().imageView;
            ImageLoader.loadImage$default(loader, target, imageUrl, 0, 0, 0, 28, null);

            // Hand the bundle to the item's consumer (if any).
            ValueConsumer<ViewBundle> consumer = data.getHolder();
            if (consumer != null) {
                consumer.accept(getViews());
            }
        }
    }

    // ---- BindingAdapter overrides ---------------------------------------

    /**
     * Inflate the item layout into a DelegateHolder for each position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.exb, parent, false);

        return new DelegateHolder(root);
    }
}
