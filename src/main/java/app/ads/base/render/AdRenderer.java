/*
 * Renders an ad into an overlay, reusing pieces cached on the TaskConfig across calls. renderAd
 * resolves, in order, a FeedItem, a ViewRenderer and a View, creating and storing each only when
 * the config or renderer has none, so a second call reuses all three. The view is handed to the
 * overlay under the subclass's type and, when it is a ViewGroup, bound to the item. Subclasses
 * supply the type, the item creation and readiness. Any exception is printed, reported as the
 * lifecycle's title when a lifecycle is given, and turned into a false result.
 */
package app.ads.base.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vhu.x.NativeBridge;

import app.view.render.ViewRenderer;
import app.banner.model.overlay.FeedItem;
import app.config.rule.TaskConfig;
import app.lifecycle.core.jobs.TaggedLifecycle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.sync.startup.ViewUtils;
import app.text.codec.StringDecoder;
import app.ui.overlay.OverlayView;
import app.ui.scale.ScaleFrameLayout;
import app.widget.binding.BannerBinding;
import app.widget.binding.FallbackBinding;
import app.widget.binding.PageBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class AdRenderer {


    public static final RenderMarker helper = new RenderMarker(null);
    public static final String keyName = NativeBridge.decodeString(new byte[]{}, 55);

    public abstract String getType();

    public abstract  FeedItem createViewHolder(Context context, String arg1, LifecycleOwner arg2, TaggedLifecycle arg3);

    public abstract  int getLayoutRes();

    public abstract  int getSlotWidth();


    public abstract  boolean prepareRender(TaskConfig taskConfig, OverlayView overlayView, TaggedLifecycle taggedLifecycle);


    public abstract  boolean isReady();

    public  void onReset() {}


    private final View createAdView(Context context, ViewRenderer adHandler, FeedItem feedItem) {
        // The layout callback is registered on the wrapper before the content is inflated into it.
        ScaleFrameLayout l = new ScaleFrameLayout(context);
        adHandler.whenLaidOut(l, p0->{
            notifyVisible(this, p0);
        });
        View view = adHandler.inflate(context, l, feedItem);

        // The inflated view's padding moves onto the wrapper and is zeroed on the view, so the
        // inset is applied once, by the wrapper, around the content sized from the item's
        // priority, index and total.
        l.setPadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        view.setPadding(0, 0, 0, 0);
        l.setContent(view, feedItem.getPriority(), feedItem.getIndex(), feedItem.getTotal());
        return l;

    }

    private static final void notifyVisible(AdRenderer v, Boolean bo) {
        Intrinsics.checkNotNullParameter(v, NativeBridge.decodeString(new byte[]{}, 138));
        Intrinsics.checkNotNullExpressionValue(bo, NativeBridge.decodeString(new byte[]{}, 58));
        // Only a true flag from the layout callback leads to the isReady call.
        if (bo.booleanValue()) {
            v.isReady();
        }
    }

    private final ViewRenderer resolveAdHandler(TaskConfig taskConfig, FeedItem feedItem) {
        ViewRenderer bannerBinding;
        // Chosen in this order: a listed type takes the config's parent or a new BannerBinding;
        // otherwise an item total of 4 takes the child or a new PageBinding; anything else takes
        // the owner or a FallbackBinding. For example, an unlisted type with total 4 and no child
        // gets a new PageBinding.
        if (ViewUtils.INSTANCE.isListed(getType())) {
            bannerBinding = taskConfig.getParent();
            if (bannerBinding == null) {
                bannerBinding = (new BannerBinding(null, 1));
            }
        } else if (feedItem.getTotal() == 4) {
            bannerBinding = taskConfig.getChild();
            if (bannerBinding == null) {
                bannerBinding = (new PageBinding(null, 1));
            }
        } else {
            bannerBinding = taskConfig.getOwner();
            if (bannerBinding == null) {
                bannerBinding = (new FallbackBinding());
            }
        }
        return bannerBinding;

    }

    public final boolean renderAd(TaskConfig resolver, OverlayView adsOverlay, TaggedLifecycle taggedLifecycle) {
        Intrinsics.checkNotNullParameter(resolver, StringDecoder.entryInstance(new byte[]{}, 159));
        Intrinsics.checkNotNullParameter(adsOverlay, StringDecoder.entryInstance(new byte[]{}, 253));
        try {
            Context j = adsOverlay.getContext();
            // Throwing sends a missing context to the catch below, so the call returns false.
            if (j == null) {
                throw new Exception(StringDecoder.entryInstance(new byte[]{}, 106));
            }
            FeedItem feedItem = resolver.getItem();
            if (feedItem == null) {
                feedItem = createViewHolder(j, resolver.getAddress(), resolver.getAddressType(), taggedLifecycle);
                // Stored on the config so later renders skip creating the item again.
                resolver.setBinding(feedItem);
            }
            ViewRenderer adHandler = resolver.getNext();
            if (adHandler == null) {
                adHandler = resolveAdHandler(resolver, feedItem);
                resolver.setNext(adHandler);
            }
            View adsLayout = adHandler.getView();
            if (adsLayout == null) {
                adsLayout = createAdView(j, adHandler, feedItem);
                adHandler.setView(adsLayout);
            }
            adsOverlay.onViewEvent(adsLayout, getType());
            // Both paths report success; only a ViewGroup layout is bound to the item.
            if (adsLayout instanceof ViewGroup) {
                adHandler.bind(j, (ViewGroup) adsLayout, feedItem);
                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Without a lifecycle the failure is only printed.
            if (taggedLifecycle != null) {
                taggedLifecycle.setTitle(Intrinsics.stringPlus(StringDecoder.entryInstance(new byte[]{}, 196),
                        e.getMessage()));
                return false;
            }
            return false;
        }
    }



    public final static class RenderMarker {

        private RenderMarker() {
        }

        public RenderMarker(DefaultConstructorMarker defaultMarker) {
            this();
        }

    }
}
