/*
 * Renders a feed item as a compact page entry by inflating a view binding and handing its child
 * views to the BaseViewRenderer contract. createView must run first: it inflates the layout
 * without attaching it to the parent, keeps the binding, and returns its root view. Every accessor
 * reads that stored binding and returns null until createView has run. A later createView call
 * replaces the binding, so the accessors then return the views of the newest inflation.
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

import app.main.ui.pages.databinding.PageItemCompactBinding;
import app.text.codec.internal.decoder.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PageItemCompactHolder extends BaseViewRenderer {

    /**
     * Assigned only in createView; it stays null before that, which is why each accessor checks it
     * before reading a child view.
     */
    private PageItemCompactBinding binding;

    @Override // app.view.render.BaseViewRenderer
    public ImageView getCoverView() {
        PageItemCompactBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.cover;
    }

    @Override // app.view.render.BaseViewRenderer
    public TextView getTitleView() {
        PageItemCompactBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.title;
    }

    @Override // app.view.render.BaseViewRenderer
    public View createView(Context context, ViewGroup viewGroup, FeedItem namePair) {
        // Each parameter check throws NullPointerException on a null argument; the FeedItem is
        // checked here but not otherwise read.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[]{}, 183));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decodeString(new byte[]{}, 250));
        Intrinsics.checkNotNullParameter(namePair, StringDecoder.decodeString(new byte[]{}, 40));
        // Passing false for attachToParent uses the parent only to resolve layout parameters, so
        // the caller must add the returned root itself.
        PageItemCompactBinding inflate = PageItemCompactBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decodeString(new byte[]{}, 138));
        // Storing the binding here is what lets the accessors below return real views instead of
        // null.
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, NativeBridge.decodeString(new byte[]{}, 194));
        return root;
    }

    @Override // app.view.render.BaseViewRenderer
    public View getCloseView() {
        PageItemCompactBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.close;
    }

    @Override // app.view.render.BaseViewRenderer
    public int getLayoutId() {
        // Answers without needing createView; createView inflates through the binding class and
        // does not read this id.
        return R.layout.i47;
    }

    @Override // app.view.render.BaseViewRenderer
    public View getActionView() {
        PageItemCompactBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.action;
    }

    @Override // app.view.render.BaseViewRenderer
    public ViewGroup getGroupView() {
        PageItemCompactBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.group;
    }

    @Override // app.view.render.BaseViewRenderer
    public TextView getCaptionView() {
        PageItemCompactBinding holderBinding = this.binding;
        if (holderBinding == null) {
            return null;
        }
        return holderBinding.caption;
    }
}
