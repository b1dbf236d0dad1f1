/*
 * Renderer that inflates a lyric item layout, keeps its binding and returns the root view from
 * createView. Each getter returns one child view (cover, title, body, caption, close button or
 * group) from the stored binding. A getter called before createView throws an
 * uninitialized-property exception, so createView must run first. Each createView call replaces
 * the stored binding, so the getters then refer to the newest view.
 */
package app.ui.binding.item2;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.codec.x.NativeBridge;

import app.banner.model.overlay.FeedItem;
import app.view.render.BaseViewRenderer;
import app.ui.binding.base.LyricItemLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.impl.StringDecoder;

public final class LyricItemBinder extends BaseViewRenderer {

    /**
     * Null until createView runs; all getters depend on it.
     */
    private LyricItemLayoutBinding binding;

    @Override
    public View createView(
            final Context context, final ViewGroup parent, final FeedItem data) {
        // Each argument is checked for null before inflation; data is not read beyond this check.
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 111));
        Intrinsics.checkNotNullParameter(parent, NativeBridge.decodeString(new byte[] {}, 127));
        Intrinsics.checkNotNullParameter(data, NativeBridge.decodeString(new byte[] {}, 201));
        // The view is not attached to parent here; parent only supplies layout parameters.
        final LyricItemLayoutBinding inflate =
                LyricItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[] {}, 199));
        binding = inflate;
        // Reads the field just assigned; the check on the line above has already thrown if inflate
        // was null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 131));
            // Not reached: the call above always throws.
            throw null;
        }
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, NativeBridge.decodeString(new byte[] {}, 208));
        return root;
    }

    @Override
    public ImageView getCoverView() {
        final LyricItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 243));
            throw null;
        }
        return binding.cover;
    }

    @Override
    public TextView getTitleView() {
        final LyricItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 10));
            throw null;
        }
        return binding.title;
    }

    @Override
    public TextView getBodyView() {
        final LyricItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 181));
            throw null;
        }
        return binding.body;
    }

    /**
     * Unlike the other two renderers here, this one exposes a caption view.
     */
    @Override
    public TextView getCaptionView() {
        final LyricItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 27));
            throw null;
        }
        return binding.caption;
    }

    @Override
    public View getCloseView() {
        final LyricItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 2));
            throw null;
        }
        return binding.close;
    }

    @Override
    public ViewGroup getGroupView() {
        final LyricItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 128));
            throw null;
        }
        return binding.group;
    }

    @Override
    public int getLayoutId() {
        // Returns a fixed layout id; createView inflates through LyricItemLayoutBinding and does
        // not use it.
        return R.layout.l4g;
    }
}
