/*
 * Forwards every Plugin call to an implementation fetched from RouteStore under a fixed key, and
 * supplies neutral results when none is registered. Each method calls getDelegate afresh, so
 * nothing is cached and a plugin registered or removed later takes effect on the next call.
 * Without a delegate, boolean queries return false, name and version return an empty string,
 * statistics return the shared empty Stats, and lifecycle and listener calls do nothing; only the
 * two launch methods still act, by starting the activity directly.
 */
package app.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vhu.x.NativeBridge;

import app.deeplink.router.RouteStore;
import app.util.text.codec.base.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PluginProxy implements Plugin {
    /**
     * Single shared proxy; the private constructor keeps callers on this instance, which holds no
     * state of its own.
     */
    public static final PluginProxy INSTANCE = new PluginProxy();

    private PluginProxy() {
    }

    @Override
    public boolean isReady() {
        Plugin delegate = getDelegate();
        Boolean ready = delegate != null ? Boolean.valueOf(delegate.isReady()) : null;
        // Comparing against true folds three cases into one boolean: a delegate answering true
        // gives true, while false or a missing delegate (null) both give false.
        return Intrinsics.areEqual(ready, true);
    }

    @Override
    public String getName() {
        String name;
        Plugin plugin = getDelegate();
        // Falls back to an empty string both when no delegate exists and when the delegate itself
        // returns null, so callers never receive null.
        return (plugin == null || (name = plugin.getName()) == null) ? "" : name;
    }

    @Override
    public String getVersion() {
        String ver;
        Plugin plugin = getDelegate();
        return (plugin == null || (ver = plugin.getVersion()) == null) ? "" : ver;
    }

    @Override
    public void initialize(Context context) {
        // Null arguments are rejected by the Kotlin null check before any delegate lookup, so the
        // check applies even when no plugin is registered.
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 45));
        Plugin delegate = getDelegate();
        if (delegate != null) {
            delegate.initialize(context);
        }
    }

    @Override
    public boolean showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 124));
        Plugin delegate = getDelegate();
        Boolean shown = delegate != null ? Boolean.valueOf(delegate.showAd(activity)) : null;
        return Intrinsics.areEqual(shown, true);
    }

    @Override
    public void reset() {
        Plugin delegate = getDelegate();
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public void release() {
        Plugin delegate = getDelegate();
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public void startIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 38));
        Intrinsics.checkNotNullParameter(intent, NativeBridge.decodeString(new byte[]{}, 133));
        Plugin delegate = getDelegate();
        if (delegate != null) {
            delegate.startIntent(context, intent);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as an Application or Service; setFlags replaces any flags
            // the caller already put on the intent rather than adding to them.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public boolean isLoaded() {
        Plugin PluginResolver = getDelegate();
        return PluginResolver != null && PluginResolver.isLoaded();
    }

    @Override
    public void pause() {
        Plugin PluginResolver = getDelegate();
        if (PluginResolver != null) {
            PluginResolver.pause();
        }
    }

    @Override
    public void startActivity(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 22));
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(new byte[]{}, 0));
        Plugin delegate = getDelegate();
        if (delegate != null) {
            delegate.startActivity(context, intent);
        } else {
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void resume() {
        Plugin delegate = getDelegate();
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public void addListener(StatusCallback listener) {
        Intrinsics.checkNotNullParameter(listener, NativeBridge.decodeString(new byte[]{}, 52));
        Plugin delegate = getDelegate();
        if (delegate != null) {
            delegate.addListener(listener);
        }
    }

    @Override
    public void removeListener(StatusCallback listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, 60));
        Plugin PluginResolver = getDelegate();
        if (PluginResolver != null) {
            PluginResolver.removeListener(listener);
        }
    }

    @Override
    public Stats getStats() {
        Plugin delegate = getDelegate();
        Stats stats = delegate != null ? delegate.getStats() : null;
        // A missing delegate and a null result both map to the shared no-op Stats, whose counts
        // are always 0.
        return stats == null ? Stats.DEFAULTS.getEmpty() : stats;
    }

    @Override
    public void setEnabled(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 248));
        Plugin delegate = getDelegate();
        if (delegate != null) {
            delegate.setEnabled(context, enabled);
        }
    }

    public final Plugin getDelegate() {
        // The lookup result is cast straight to Plugin: null yields null, which every method above
        // treats as no plugin, while a non-null object of another type would throw
        // ClassCastException here.
        return (Plugin) RouteStore.INSTANCE.navigate(StringDecoder.decode(new byte[]{}, 171));
    }
}
