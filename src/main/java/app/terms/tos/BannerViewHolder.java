/*
 * Supplies an ad renderer's views from an inflated AdError binding. createView inflates the
 * layout, keeps the binding and returns its root. Each getter then hands back one child view:
 * cover, title, icon, close button, body, content container or caption. createView must run before
 * any getter. Each later call replaces the binding, so getters return views from the most recent
 * inflation.
 */
package app.terms.tos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vhu.x.NativeBridge;

import app.banner.model.overlay.FeedItem;
import app.security.strings.StringDecoder;
import app.ui.databinding.AdError;
import app.view.render.BaseViewRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends BaseViewRenderer {
    /**
     * Null until createView assigns it, and overwritten on every later createView call.
     */
    private AdError binding;

    @Override
    public ImageView getCoverView() {
        AdError adError = binding;
        // Calling a getter before createView lands here, and the Kotlin runtime call throws
        // UninitializedPropertyAccessException. The following throw null is only reached if that
        // call returns.
        if (adError == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 63));
            throw null;
        }
        return adError.coverImage;
    }

    @Override
    public TextView getTitleView() {
        AdError adError = binding;
        if (adError == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 32));
            throw null;
        }
        return adError.titleText;
    }

    @Override
    public ImageView getIconView() {
        AdError adError = binding;
        if (adError == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 18));
            throw null;
        }
        return adError.iconImage;
    }

    @Override
    public View createView(Context context, ViewGroup parent, FeedItem feedItem) {
        // Each argument is checked for null before anything is inflated, so a null argument fails
        // with an exception and leaves the existing binding in place.
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 250));
        Intrinsics.checkNotNullParameter(parent, NativeBridge.decodeString(new byte[]{}, 81));
        Intrinsics.checkNotNullParameter(feedItem, NativeBridge.decodeString(new byte[]{}, 186));
        // attachToRoot is false, so the new root is not added to parent here and the caller must
        // attach the returned view itself.
        AdError inflate = AdError.inflate(LayoutInflater.from(context), parent,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 34));
        this.binding = inflate;
        // The field is read back right after being set to a value that was just checked for null,
        // so this branch does not trigger in practice.
        AdError adError = binding;
        if (adError == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 155));
            throw null;
        }
        View root = adError.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, 115));
        return root;
    }

    @Override
    public View getCloseView() {
        AdError adError = binding;
        if (adError == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 6));
            throw null;
        }
        return adError.closeButton;
    }

    @Override
    public TextView getBodyView() {
        AdError adError = binding;
        if (adError == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 221));
            throw null;
        }
        return adError.bodyText;
    }

    @Override
    public ViewGroup getGroupView() {
        AdError adError = binding;
        if (adError == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 2));
            throw null;
        }
        // The container comes back typed as ViewGroup, so callers can add or lay out child views
        // inside the ad.
        return adError.contentContainer;
    }

    @Override
    public TextView getCaptionView() {
        AdError adError = binding;
        if (adError == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 236));
            throw null;
        }
        return adError.captionText;
    }
}
