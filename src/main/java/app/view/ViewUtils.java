/*
 * Static helpers that push state into Android views: background resources, theme-based text
 * colours, visibility, selected and activated flags, RecyclerView setup and image loading through
 * ImageLoader. Each overload taking a mask and a marker replaces flagged arguments with defaults,
 * then calls the full overload of the same name. The two image loaders log and return if
 * ImageLoader.with throws, so the view keeps whatever it showed before. No state is held between
 * calls.
 */
package app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NLMEqz;

import java.util.Arrays;

import app.client.core.common.ui.image.AdError;
import app.client.core.common.ui.image.AppConfig;
import app.client.core.common.ui.image.ImageLoader;
import app.log.core.Logger2;
import app.storage.files.ThemeUtils;
import common.list.view.AdRequest;
import common.list.view.Config;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class ViewUtils {
    // Default-argument bridge: a set bit in mask replaces the matching argument by its default.
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, boolean stackFromEnd, int mask, Object marker) {
        // Only bit 2 is read and marker is ignored; for example, mask 2 with stackFromEnd true
        // passes false on.
        if ((mask & 2) != 0) {
            stackFromEnd = false;
        }

        setupRecyclerView(recyclerView, adapter, stackFromEnd);
    }

    // Default-argument bridge: a set bit in mask replaces the matching argument by its default.
    public static void loadImageWithOptions(ImageView view, String url, boolean circle, int cornerRadius, int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius, int placeholderRes, int errorRes, float scale, int mask, Object marker) {
        // Each bit maps to one argument in parameter order; for example, mask 6 clears both circle
        // and cornerRadius and keeps the rest as passed.
        if ((mask & 2) != 0) {
            circle = false;
        }

        if ((mask & 4) != 0) {
            cornerRadius = 0;
        }

        if ((mask & 8) != 0) {
            topLeftRadius = 0;
        }

        if ((mask & 16) != 0) {
            topRightRadius = 0;
        }

        if ((mask & 32) != 0) {
            bottomLeftRadius = 0;
        }

        if ((mask & 64) != 0) {
            bottomRightRadius = 0;
        }

        // The placeholder is settled before the error check below, so mask 384 (128 plus 256)
        // gives errorRes 0 rather than the caller's placeholderRes.
        if ((mask & 128) != 0) {
            placeholderRes = 0;
        }

        // The error image falls back to the placeholder image.
        if ((mask & 256) != 0) {
            errorRes = placeholderRes;
        }

        if ((mask & 512) != 0) {
            scale = 1.0F;
        }

        loadImageWithOptions(view, url, circle, cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, placeholderRes, errorRes, scale);
    }

    // Default-argument bridge: a set bit in mask replaces the matching argument by its default.
    public static void loadImage(ImageView view, String url, Boolean useAlternateStyle, Drawable placeholder, int mask, Object marker) {
        // The placeholder has no bit and is always passed through as given.
        if ((mask & 2) != 0) {
            useAlternateStyle = Boolean.FALSE;
        }

        loadImage(view, url, useAlternateStyle, placeholder);
    }

    // Default-argument bridge: a set bit in mask replaces the matching argument by its default.
    public static void setBackground(View view, boolean active, int activeRes, int inactiveRes, int mask, Object marker) {
        // A resource id of 0 passed to setBackgroundResource removes the background, so a
        // defaulted state shows none.
        if ((mask & 2) != 0) {
            activeRes = 0;
        }

        if ((mask & 4) != 0) {
            inactiveRes = 0;
        }

        setBackground(view, active, activeRes, inactiveRes);
    }

    public static final void setBackground(View view, boolean active, int activeRes, int inactiveRes) {
        if (active) {
            view.setBackgroundResource(activeRes);
        } else {
            view.setBackgroundResource(inactiveRes);
        }

    }

    /**
     * When inactive, the colour is a fixed string parsed by Color.parseColor, which throws
     * IllegalArgumentException if the string is not a colour it recognises.
     */
    public static final void setTextColorByState(TextView view, boolean active) {
        if (active) {
            ThemeUtils theme = ThemeUtils.INSTANCE;
            Context context = view.getContext();
            view.setTextColor(theme.getSecondaryColor(context));
        } else {
            view.setTextColor(Color.parseColor(NLMEqz.oo00o0o0(new byte[]{}, 153)));
        }

    }

    /**
     * Both branches read from ThemeUtils.INSTANCE using the view's own context, so the colour
     * follows that context's theme.
     */
    public static final void setTextColorByTheme(TextView view, boolean accent) {
        if (accent) {
            ThemeUtils theme = ThemeUtils.INSTANCE;
            Context context = view.getContext();
            view.setTextColor(theme.getAccentColor(context));
        } else {
            ThemeUtils theme = ThemeUtils.INSTANCE;
            Context context = view.getContext();
            view.setTextColor(theme.getSecondaryColor(context));
        }

    }

    public static final void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean stackFromEnd) {
        // A null adapter leaves the RecyclerView untouched, with no layout manager, animator or
        // overscroll change.
        if (adapter == null) {
        } else {
            // A new layout manager is built on every call and replaces any earlier one, along with
            // its scroll state.
            AdRequest layoutManager = new AdRequest(recyclerView.getContext());
            layoutManager.setStackFromEnd(stackFromEnd);
            layoutManager.setOrientation(1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new Config());
            recyclerView.setAdapter(adapter);
            // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow.
            recyclerView.setOverScrollMode(2);
        }
    }

    public static final void setActivatedState(View view, boolean activated) {
        view.setActivated(activated);
    }

    public static final void setVisibilityAnimated(View view, boolean hidden) {
        int visibility;
        if (hidden) {
            // 8 is View.GONE, which also frees the view's layout space; 0 is View.VISIBLE.
            visibility = 8;
        } else {
            visibility = 0;
        }

        // Returning early when the view already has the target visibility avoids starting a
        // transition for no change.
        if (view.getVisibility() != visibility) {
            ViewParent parent = view.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }

            // beginDelayedTransition must run before setVisibility so the parent animates the
            // coming layout change; a detached view or a non-ViewGroup parent just changes
            // instantly.
            if (group != null) {
                TransitionManager.beginDelayedTransition(group);
            }

            view.setVisibility(visibility);
        }

    }

    public static final void loadImageWithOptions(ImageView view, String url, boolean circle, int cornerRadius, int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius, int placeholderRes, int errorRes, float scale) {
        Context context = view.getContext();
        // A context that is not an Activity, such as a wrapper, leaves destroyed null, so loading
        // goes ahead.
        boolean isActivity = context instanceof Activity;
        Boolean destroyed = null;
        Activity activity;
        if (isActivity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }

        if (activity != null) {
            destroyed = activity.isDestroyed();
        }

        // Nothing is loaded into a view whose activity is already destroyed.
        if (Boolean.TRUE.equals(destroyed)) {
        } else {
            // The default transformation follows the view's scale type.
            ImageView.ScaleType scaleType = view.getScaleType();
            BitmapTransformation defaultTransformation;
            // For example, FIT_CENTER gives FitCenter, while CENTER_CROP, MATRIX or any other type
            // gives CenterCrop.
            if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                defaultTransformation = new FitCenter();
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                defaultTransformation = new CenterInside();
            } else {
                defaultTransformation = new CenterCrop();
            }

            AppConfig requests;
            try {
                requests = ImageLoader.with(view);
            } catch (Throwable e) {
                String message = o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 35) + e.getMessage();
                Logger2.verbose(message);
                return;
            }

            AdError<Drawable> request = requests.load(url);
            BitmapTransformation[] transformations;
            // Shapes take precedence in order: circle, then uniform cornerRadius, then per-corner
            // radii. With circle false, cornerRadius 8 and topLeftRadius 16, only the uniform 8
            // applies. The scale-type default is used only when no shape applies.
            if (circle) {
                transformations = new CircleCrop[]{new CircleCrop()};
            } else if (cornerRadius > 0) {
                transformations = new com.bumptech.glide.load.resource.bitmap.RoundedCorners[]{new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius)};
            } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
                // Arguments go in the order top-left, top-right, bottom-right, bottom-left, which
                // differs from this method's parameter order.
                transformations = new RoundedCorners[]{new RoundedCorners(view.getContext(), topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)};
            } else {
                transformations = new BitmapTransformation[]{defaultTransformation};
            }

            // Only one transformation is ever set, so the transform call receives a single-element
            // array built from one of the branches above.
            request.transform(Arrays.copyOf(transformations, transformations.length)).placeholder(placeholderRes).error(errorRes).into(view);
        }
    }

    public static final void loadImage(ImageView view, String url, Boolean useAlternateStyle, Drawable placeholder) {
        boolean isEmpty;
        // A null or empty url skips the loader and sets the placeholder directly; a null
        // placeholder then clears the image.
        if (url != null && url.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            view.setImageDrawable(placeholder);
        } else {
            AppConfig requests;
            try {
                requests = ImageLoader.with(view);
            } catch (Throwable e) {
                Logger2.verbose(NLMEqz.oo00o0o0(new byte[]{}, 43) + e.getMessage());
                return;
            }

            AdError request = requests.load(url);
            // Without a placeholder, no placeholder or error drawable is set on this request.
            if (placeholder != null) {
                request = request.placeholder(placeholder).error(placeholder);
            }

            AdError styled;
            // A null useAlternateStyle counts as false and gets the default style.
            if (Boolean.TRUE.equals(useAlternateStyle)) {
                styled = request.applyAlternateStyle();
            } else {
                styled = request.applyDefaultStyle();
            }

            styled.into(view);
        }
    }

    public static final void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static final void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Uses the same GONE/VISIBLE mapping as setVisibilityAnimated, but sets the value
     * unconditionally and without a transition.
     */
    public static final void setHidden(View view, boolean hidden) {
        int visibility;
        if (hidden) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        view.setVisibility(visibility);
    }

    public static final void setBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
