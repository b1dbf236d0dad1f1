/*
 * Binds feed items to a text-only card, writing the author, the description and the URL into three
 * text views. As with the image card, each holder builds one ViewBundle from its root view and
 * those three views on first use. After each bind it passes that bundle to the item's holder
 * consumer when one is present.
 */
package app.feed.item;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.LazyKt;
import app.ads.ItemDetails;
import app.ads.ViewBundle;
import app.download.model.ValueConsumer;
import app.autosize.config.base.binding.BindingAdapter;
import app.ui.feature.feed.databinding.TextCardBinding;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// ✍️ TEXT CARD ADAPTER

public final class TextCardAdapter extends BindingAdapter<ItemDetails> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inf, ViewGroup parent) {
        // Inflated without attaching to the parent, since RecyclerView adds the holder view
        // itself.
        return new TextCardViewHolder(inf.inflate(R.layout.item_text_card, parent, false));
    }

    public final class TextCardViewHolder extends BindingViewHolder<ItemDetails, TextCardBinding> {

        /**
         * A raw Lazy, so the bundle is built once per holder and reused whenever the holder is
         * rebound to another item.
         */
        private final Lazy bundleLazy;

        public TextCardViewHolder(View v) {
            super(v);

            // Built on first use: the card's root view with its three text views
            bundleLazy = LazyKt.lazy(new Function0<ViewBundle>() {
                @Override
                public ViewBundle invoke() {
                    ArrayList<View> primary = CollectionsKt.arrayListOf(
                            getBinding().title,
                            getBinding().description,
                            getBinding().url
                    );
                    ArrayList<View> secondary = new ArrayList<>();
                    return new ViewBundle(v.getRootView(), primary, secondary);
                }
            });
        }

        /**
         * The cast is needed because the field is a raw Lazy; the first call runs the builder.
         */
        private ViewBundle bundle() { return (ViewBundle) bundleLazy.getValue(); }

        @Override
        public void bind(ItemDetails wrapper) {

            getBinding().title.setText(wrapper.getAuthor());
            getBinding().description.setText(wrapper.getDescription());
            getBinding().url.setText(wrapper.getUrl());

            ValueConsumer<ViewBundle> provider = wrapper.getHolder();
            // Items without a consumer skip this step, and then the bundle is never created.
            if (provider != null) provider.accept(bundle());
        }
    }
}
