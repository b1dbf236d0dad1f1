/*
 * Minimal renderer: createView inflates a simple item layout, stores the binding and returns its
 * root. Only the cover, close and group views are exposed, each read from that stored binding. A
 * getter called before createView throws an uninitialized-property exception, so createView must
 * come first.
 */
package app.ui.binding.item2;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.codec.x.NativeBridge;

import app.banner.model.overlay.FeedItem;
import app.view.render.BaseViewRenderer;
import app.ui.binding.base.SimpleItemLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.impl.StringDecoder;

public final class SimpleItemBinder extends BaseViewRenderer {

    /**
     * Null until createView runs; replaced by each later createView call.
     */
    private SimpleItemLayoutBinding binding;

    @Override
    public View createView(
            final Context context, final ViewGroup parent, final FeedItem data) {
        // The checks throw on a null argument before any view is inflated; data is not used
        // afterwards.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, 99));
        Intrinsics.checkNotNullParameter(parent, NativeBridge.decodeString(new byte[] {}, 66));
        Intrinsics.checkNotNullParameter(data, NativeBridge.decodeString(new byte[] {}, 87));
        // attachToRoot false leaves adding the view to the caller.
        final SimpleItemLayoutBinding inflate =
                SimpleItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[] {}, 93));
        binding = inflate;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 71));
            // Not reached: the call above always throws.
            throw null;
        }
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[] {}, 65));
        return root;
    }

    /**
     * Throws instead of returning null when no view has been created yet.
     */
    @Override
    public ImageView getCoverView() {
        final SimpleItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 116));
            throw null;
        }
        return binding.cover;
    }

    @Override
    public View getCloseView() {
        final SimpleItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 241));
            throw null;
        }
        return binding.close;
    }

    @Override
    public ViewGroup getGroupView() {
        final SimpleItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 35));
            throw null;
        }
        return binding.group;
    }

    @Override
    public int getLayoutId() {
        // Returns a fixed layout id that createView does not use; it inflates through
        // SimpleItemLayoutBinding instead.
        return R.layout.i_1;
    }
}
