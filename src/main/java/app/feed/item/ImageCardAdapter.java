/*
 * Binds feed items to an image card: the author and the URL go into two text views, and the first
 * three tag strings are loaded as images through the shared ImageLoader instance. The tag row is
 * hidden when the list is null or empty. Each view holder builds one ViewBundle of its root view
 * and main views on first use. After every bind it hands that bundle to the item's holder
 * consumer, if the item has one.
 */
package app.feed.item;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import app.ads.ItemDetails;
import app.ads.ViewBundle;
import app.image.loader.ImageLoader;
import app.download.model.ValueConsumer;
import app.autosize.config.base.binding.BindingAdapter;
import app.ui.feature.feed.databinding.ImageCardBinding;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// 🖼 IMAGE CARD ADAPTER

public final class ImageCardAdapter extends BindingAdapter<ItemDetails> {

    @Override public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inf, ViewGroup parent) {
        // The view is inflated with attachToRoot false, because RecyclerView attaches holder views
        // itself.
        return new ImageCardViewHolder(inf.inflate(R.layout.item_image_card, parent, false));
    }

    public final class ImageCardViewHolder extends BindingViewHolder<ItemDetails, ImageCardBinding> {

        /**
         * A raw Lazy holding this holder's ViewBundle; being lazy, its getBinding() calls first
         * run from bind() rather than from the constructor.
         */
        private final Lazy bundleLazy;

        public ImageCardViewHolder(View v) {
            super(v);

            // Built on first use: the card's root view with its title, subtitle and image row
            bundleLazy = LazyKt.lazy(new Function0<ViewBundle>() {
                @Override
                public ViewBundle invoke() {
                    ArrayList<View> primary = CollectionsKt.arrayListOf(
                            getBinding().title,
                            getBinding().subtitle,
                            getBinding().tags
                    );
                    // The secondary list is left empty for this card.
                    ArrayList<View> secondary = new ArrayList<>();
                    return new ViewBundle(v.getRootView(), primary, secondary);
                }
            });
        }

        /**
         * The cast is needed because the field is a raw Lazy; each call after the first returns
         * the same bundle instance.
         */
        private ViewBundle bundle() { return (ViewBundle) bundleLazy.getValue(); }

        @Override
        public void bind(ItemDetails wrapper) {

            getBinding().title.setText(wrapper.getAuthor());
            getBinding().subtitle.setText(wrapper.getUrl());

            List<String> images = wrapper.getTags();
            // A null tag list is treated like an empty one, so the row is hidden instead of
            // loading images.
            if (images == null || images.isEmpty()) {
                getBinding().tags.setVisibility(View.GONE);
            } else {
                getBinding().tags.setVisibility(View.VISIBLE);

                ImageLoader.Companion companion = ImageLoader.Companion;
                // Mask 28 leaves the three int arguments at their default values
                ImageLoader.loadImage$default(companion.getInstance(), getBinding().image1, images.get(0), 0, 0, 0, 28, null);
                ImageLoader.loadImage$default(companion.getInstance(), getBinding().image2, images.get(1), 0, 0, 0, 28, null);
                ImageLoader.loadImage$default(companion.getInstance(), getBinding().image3, images.get(2), 0, 0, 0, 28, null);
            }

            ValueConsumer<ViewBundle> provider = wrapper.getHolder();
            // The bundle is only built when some item supplies a consumer, and a rebound holder
            // passes that same bundle again.
            if (provider != null) provider.accept(bundle());
        }
    }
}
