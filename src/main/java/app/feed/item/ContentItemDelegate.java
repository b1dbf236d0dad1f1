/*
 * Turns ItemDetails feed items into list rows. The delegate inflates the item_content layout into
 * a ContentViewHolder, and bind fills the title and subtitle, loads the cover from the first tag,
 * then hands a bundle of the row's views to the item's holder callback if it has one. Each holder
 * builds that bundle once, on first need, and reuses it on later binds.
 */
package app.feed.item;

import android.mobile.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import app.autosize.config.base.binding.BindingAdapter;
import app.download.model.ValueConsumer;
import app.image.loader.ImageLoader;
import app.ads.ItemDetails;
import app.ads.ViewBundle;
import app.main.ui.feed.databinding.ItemContentBinding;
import app.security.text.codec.decoder.StringDecoder;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContentItemDelegate
        extends BindingAdapter<ItemDetails> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parameter checks throw before any inflation if a caller passes null.
        Intrinsics.checkNotNullParameter(inflater, NativeBridge.decodeString(new byte[]{}, 113));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, 147));
        // attachToRoot is false because RecyclerView adds the returned holder's view to the parent
        // itself.
        View view = inflater.inflate(R.layout.item_content, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, 45));
        return new ContentViewHolder(view);
    }

    public final class ContentViewHolder
            extends BindingAdapter.BindingViewHolder<ItemDetails, ItemContentBinding> {
        /**
         * Created on the first getValue call, so rows whose items never carry a callback never
         * build a ViewBundle.
         */
        private final Lazy viewBundleLazy;

        public ContentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ContentItemDelegate.this, NativeBridge.decodeString(new byte[]{}, 68));
            Intrinsics.checkNotNullParameter(itemView, NativeBridge.decodeString(new byte[]{}, 238));
            // Built on first use: the root view with the title, cover and subtitle views
            this.viewBundleLazy = LazyKt.lazy(new Function0 < ViewBundle > () {
                public final ViewBundle invoke() {
                    // The views are listed in the order title, cover, subtitle; the second list is
                    // always new and empty.
                    return new ViewBundle(itemView.getRootView(),
                            CollectionsKt.arrayListOf(new View[]{ContentViewHolder.this.getBinding().titleText,
                                    ContentViewHolder.this.getBinding().coverImage,
                                    ContentViewHolder.this.getBinding().subtitleText}),
                            new ArrayList());
                }
            });
        }

        private final ViewBundle getViewBundle() {
            return (ViewBundle) this.viewBundleLazy.getValue();
        }

        @Override
        public void bind(ItemDetails item) {
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 140));
            getBinding().titleText.setText(item.getTitle());
            getBinding().subtitleText.setText(item.getSubtitle());
            // The tag list supplies the cover address: for tags ["a", "b"], "a" is loaded.
            List<String> imageUrls = item.getTags();
            String str = "";
            // A null or empty tag list leaves str as the empty string, so loadImage still runs on
            // every bind.
            if (!(imageUrls == null || imageUrls.isEmpty())) {
                str = imageUrls.get(0);
            }
            ImageLoader imageLoader = ImageLoader.Companion.getInstance();
            ImageView imageView = getBinding().coverImage;
            Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(new byte[]{}, 5));
            // Mask 28 sets bits 2, 3 and 4, telling the Kotlin default-argument helper to use the
            // defaults for the three int parameters, so the zeros passed here are ignored.
            ImageLoader.loadImage$default(imageLoader, imageView, str, 0, 0, 0, 28, null);
            ValueConsumer<ViewBundle> callback = item.getHolder();
            // The callback fires on every bind and receives the same cached bundle each time for
            // this holder.
            if (callback != null) {
                callback.accept(getViewBundle());
            }
        }
    }
}
