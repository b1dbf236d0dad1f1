/*
 * Renders a feed item as a wide page entry through the PageItemWideBinding. createView inflates
 * that binding without adding it to the parent, keeps it in a field, and returns its root view.
 * The six view accessors read the kept binding and return null when createView has not yet run, so
 * callers must create the view before asking for its parts.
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

import app.main.ui.pages.databinding.PageItemWideBinding;
import app.text.codec.internal.decoder.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PageItemWideHolder extends BaseViewRenderer {

    /**
     * Set by createView and overwritten on each call; before the first call it is null and the
     * accessors return null.
     */
    private PageItemWideBinding binding;

    @Override // app.view.render.BaseViewRenderer
    public ImageView getCoverView() {
        PageItemWideBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.cover;
    }

    @Override // app.view.render.BaseViewRenderer
    public TextView getTitleView() {
        PageItemWideBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.title;
    }

    @Override // app.view.render.BaseViewRenderer
    public View createView(Context context, ViewGroup viewGroup, FeedItem namePair) {
        // A null argument throws NullPointerException here before anything is inflated; the
        // FeedItem is only checked, not used.
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 75));
        Intrinsics.checkNotNullParameter(viewGroup, NativeBridge.decodeString(new byte[]{}, 58));
        Intrinsics.checkNotNullParameter(namePair, NativeBridge.decodeString(new byte[]{}, 236));
        // attachToParent is false, so the parent only informs layout parameters and the returned
        // root is not yet in the hierarchy.
        PageItemWideBinding inflate = PageItemWideBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decodeString(new byte[]{}, 75));
        // Accessors read this field, so it must be assigned before any of them can return views.
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, NativeBridge.decodeString(new byte[]{}, 215));
        return root;
    }

    @Override // app.view.render.BaseViewRenderer
    public View getCloseView() {
        PageItemWideBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.close;
    }

    @Override // app.view.render.BaseViewRenderer
    public int getLayoutId() {
        // Does not depend on createView; the inflation above goes through the binding class rather
        // than this id.
        return R.layout.q14;
    }

    @Override // app.view.render.BaseViewRenderer
    public View getActionView() {
        PageItemWideBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.action;
    }

    @Override // app.view.render.BaseViewRenderer
    public ViewGroup getGroupView() {
        PageItemWideBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.group;
    }

    @Override // app.view.render.BaseViewRenderer
    public TextView getCaptionView() {
        PageItemWideBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.caption;
    }
}
