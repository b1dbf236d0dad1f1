/*
 * Inflates one list item's layout through a view binding and hands its child views to the base
 * renderer. createView must run before the getters; until then the binding is unset and every
 * getter returns null. Each createView call replaces the stored binding, so the getters always
 * refer to the most recently created view.
 */
package app.pages.list.holder;

import android.content.Context;
import android.demo.feedapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.guard.jni.NativeBridge;

import app.ui.pages.list.databinding.ItemBinding;

import app.view.render.BaseViewRenderer;

import app.banner.model.overlay.FeedItem;

import kotlin.jvm.internal.Intrinsics;

import app.security.strings.codec.impl.StringDecoder;

public final class ItemViewDelegate extends BaseViewRenderer {
    /**
     * Assigned only in createView; it stays null before that call, which is why each getter checks
     * it.
     */
    private ItemBinding binding;

    @Override // BaseViewRenderer
    public ImageView getCoverView() {
        ItemBinding itemBinding = this.binding;
        if (itemBinding == null) {
            return null;
        }
        return itemBinding.cover;
    }

    @Override // BaseViewRenderer
    public TextView getTitleView() {
        ItemBinding itemBinding = this.binding;
        if (itemBinding == null) {
            return null;
        }
        return itemBinding.title;
    }

    @Override // BaseViewRenderer
    public int getLayoutId() {
        // Reported to the base class; createView does not read it, since it inflates through the
        // binding.
        return R.layout.item_view;
    }

    @Override // BaseViewRenderer
    public View createView(Context context, ViewGroup group, FeedItem item) {
        // Each null argument makes these checks throw before any inflation happens.
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 62));
        Intrinsics.checkNotNullParameter(group, StringDecoder.decode(new byte[]{}, 8));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 190));
        // With attachToRoot false, group only supplies layout parameters, and the returned root is
        // not yet added to it.
        ItemBinding inflated = ItemBinding.inflate(LayoutInflater.from(context), group, false);
        Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(new byte[]{}, 215));
        // Stored before returning so the getters resolve children of this same view.
        this.binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, NativeBridge.decodeString(new byte[]{}, 169));
        return root;
    }

    @Override // BaseViewRenderer
    public View getCloseView() {
        ItemBinding itemBinding = this.binding;
        if (itemBinding == null) {
            return null;
        }
        return itemBinding.close;
    }

    @Override // BaseViewRenderer
    public View getActionView() {
        ItemBinding itemBinding = this.binding;
        if (itemBinding == null) {
            return null;
        }
        return itemBinding.action;
    }

    @Override // BaseViewRenderer
    public ViewGroup getGroupView() {
        ItemBinding itemBinding = this.binding;
        if (itemBinding == null) {
            return null;
        }
        return itemBinding.group;
    }

    @Override // BaseViewRenderer
    public TextView getCaptionView() {
        // Same guard as the other getters: null until createView has run.
        ItemBinding itemBinding = this.binding;
        if (itemBinding == null) {
            return null;
        }
        return itemBinding.caption;
    }
}
