/*
 * Places an ad's view into the parent ViewGroup of a host Container and derives the activity,
 * context and lifecycle owner from that container. setViewHost has to come first, because
 * getParent and the lookups return null without a container. detach clears matching views, closes
 * the container and drops it, after which onViewEvent fails for lack of a parent.
 */
package app.ui.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.vhu.x.NativeBridge;

import ad.display.ViewBridge;
import app.view.container.api.Container;
import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;
import app.lifecycle.core.ads.activity.ActivityResolver;
import app.sync.startup.ViewUtils;
import app.text.codec.strings.decode.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

public final class OverlayView implements ViewBridge {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 55);
    private View hostView;
    private Container viewHost;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // with its own type.
        throw (T) thrown;
    }

    @Override
    public Activity getActivity() {
        Activity activity = null;
        // The container's activity wins; only when it is missing is an activity resolved from the
        // parent's context, and null is returned if neither exists.
        Activity hostActivity = this.getViewHost() == null ? null : this.getViewHost().getActivity();
        if (hostActivity == null) {
            ViewGroup parent = this.getParent();
            Context context = parent == null ? null : parent.getContext();
            if (context != null) {
                activity = ActivityResolver.INSTANCE.findActivity(context);
            }
            hostActivity = activity;
        }
        return hostActivity;
    }

    public final Context getContext() {
        // Unlike getActivity, the parent's context is returned as is, without resolving it to an
        // activity.
        Context context = this.getViewHost() == null ? null : this.getViewHost().getActivity();
        if (context == null) {
            ViewGroup parent = this.getViewHost() == null ? null : this.getViewHost().getParent();
            context = parent == null ? null : parent.getContext();
        }
        return context;
    }

    @Override
    public ViewGroup getParent() {
        return this.getViewHost() == null ? null : this.getViewHost().getParent();
    }

    public final void detach() {
        TaggedLogger.debug$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[]{}, 104), StringDecoder.decodeString(new byte[]{}, 231), null, 4, null);
        ViewGroup parent = this.getParent();
        if (parent != null) {
            ViewUtils.INSTANCE.removeMatchingViews(parent);
        }
        Container container = this.viewHost;
        if (container != null) {
            container.close();
        }
        // With the field cleared, getParent, getActivity and getContext return null until
        // setViewHost is called again.
        this.viewHost = null;
    }

    @Override
    public void onViewEvent(View view, String label) {
        try {
            // Both failures put the label in the message, and the catch passes them up unchanged
            // through rethrow.
            if (view == null) {
                throw new Exception(StringDecoder.decodeString(new byte[]{}, 204) + label + "]");
            }
            ViewGroup parent = this.getParent();
            if (parent == null) {
                throw new Exception(StringDecoder.decodeString(new byte[]{}, 61) + label + "]");
            }
            ViewUtils.INSTANCE.removeMatchingViews(parent);
            // The view is taken out of any current parent because ViewGroup.addView throws when
            // the child already has one.
            ViewParent parent2 = view.getParent();
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(view);
            }
            this.hostView = view;
            parent.addView(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Container getViewHost() {
        return this.viewHost;
    }

    public final void setViewHost(Container container) {
        Intrinsics.checkNotNullParameter(container, StringDecoder.decodeString(new byte[]{}, 137));
        this.viewHost = container;
    }

    // The container and its page's lifecycle owner, under the names the session reads them by.
    public final Container getContainer() {
        return getViewHost();
    }

    public final LifecycleOwner getLifecycleOwner() {
        return getViewHelper();
    }

    /**
     * Null when no context can be found; otherwise the fragment activity resolved from it serves
     * as the lifecycle owner.
     */
    public final LifecycleOwner getViewHelper() {
        Context context = this.getContext();
        if (context == null) {
            return null;
        }
        return ActivityResolver.INSTANCE.findFragmentActivity(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
