/*
 * Renders a feed item as a standard page entry, backed by the Config binding. createView inflates
 * the binding detached from the parent, stores it, and returns its root. The cover, title, close,
 * action, group and caption accessors all read that stored binding, so each returns null before
 * the first createView call and the latest inflation's views afterwards.
 */
package app.pages.list.holder;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vhu.x.NativeBridge;

import app.banner.model.overlay.FeedItem;
import app.view.render.BaseViewRenderer;

import app.main.ui.pages.databinding.Config;
import app.text.codec.internal.decoder.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PageItemHolder extends BaseViewRenderer {

    /**
     * Null until createView runs and replaced on every later call; the accessors depend on this
     * single reference.
     */
    private Config binding;

    @Override // app.view.render.BaseViewRenderer
    public ImageView getCoverView() {
        Config holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.cover;
    }

    @Override // app.view.render.BaseViewRenderer
    public TextView getTitleView() {
        Config holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.title;
    }

    @Override // app.view.render.BaseViewRenderer
    public View createView(Context context, ViewGroup viewGroup, FeedItem namePair) {
        // These checks fail fast with NullPointerException when any argument is null; the FeedItem
        // itself is not used beyond the check.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[]{}, 153));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decodeString(new byte[]{}, 1));
        Intrinsics.checkNotNullParameter(namePair, StringDecoder.decodeString(new byte[]{}, 241));
        // Inflating with attachToParent false lets the parent supply layout parameters while
        // leaving insertion of the root to the caller.
        Config inflate = Config.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, NativeBridge.decodeString(new byte[]{}, 94));
        // Without this assignment every accessor would keep returning null after the view is
        // created.
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decodeString(new byte[]{}, 120));
        return root;
    }

    @Override // app.view.render.BaseViewRenderer
    public View getCloseView() {
        Config holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.close;
    }

    @Override // app.view.render.BaseViewRenderer
    public int getLayoutId() {
        // Independent of the binding state, so it can be called before createView; createView does
        // not use this id.
        return R.layout.t_x;
    }

    @Override // app.view.render.BaseViewRenderer
    public View getActionView() {
        Config holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.action;
    }

    @Override // app.view.render.BaseViewRenderer
    public ViewGroup getGroupView() {
        Config holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.group;
    }

    @Override // app.view.render.BaseViewRenderer
    public TextView getCaptionView() {
        Config holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.caption;
    }
}
