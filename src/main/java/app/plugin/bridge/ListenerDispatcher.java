/*
 * Fans out lifecycle and ad calls to the AdController objects that the SessionConfig singleton
 * keeps under a string key. Each dispatch method checks its parameters for null, fetches the list
 * for the key, and calls one AdController method on each entry in list order. A missing list turns
 * the call into a no-op. findCodeId reads the same registry and falls back to every key's lists
 * when the given key has no controller with a code id. The class has no fields except its
 * singleton, so all shared state lives in SessionConfig.
 */
package app.plugin.bridge;

import android.content.Context;

import com.stringcodec.runtime.NativeBridge;

import java.util.Iterator;
import java.util.List;

import app.remote.data.SessionConfig;
import app.ads.AdController;
import app.ads.ItemDetails;
import app.config.rule.TaskConfig;

import app.text.codec.strings.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings(value = {"unchecked", "all"})
public final class ListenerDispatcher {
    // The single shared instance; the private constructor forces callers to use this field.
    public static final ListenerDispatcher instance = new ListenerDispatcher();

    private ListenerDispatcher() {
    }

    // Returns the list SessionConfig holds for the key, which may be null when nothing is
    // registered; every caller here checks for null before iterating.
    private final List<AdController> getListeners(String key) {
        return SessionConfig.Companion.getInstance().getParamValues(key);
    }

    // Passes type, state and update unchanged to onLayoutChanged on each controller registered
    // under key.
    public final void dispatchFlags(String key, int type, boolean state, boolean update) {
        // checkNotNullParameter throws if key is null, so no lookup or dispatch happens for a null
        // key.
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 41));
        Iterable listeners = getListeners(key);
        // A null list means no controllers for this key, and the call returns without doing
        // anything.
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.onLayoutChanged(type, state, update);
            }
        }
    }

    public final void dispatchResume(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 76));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.onResume();
            }
        }
    }

    // Calls onLoadFailed on each controller with the given context and details, in list order.
    public final void dispatchAttach(String key, Context context, ItemDetails details) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 86));
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 235));
        Intrinsics.checkNotNullParameter(details, NativeBridge.decodeString(new byte[]{}, 90));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.onLoadFailed(context, details);
            }
        }
    }

    // Calls loadAd on each controller for the key with the same context and config.
    public final void dispatchBind(String key, Context context, TaskConfig config) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 231));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 36));
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 4));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.loadAd(context, config);
            }
        }
    }

    // Calls onShowFailed on each controller for the key with the given context and details.
    public final void dispatchUnbind(String key, Context context, ItemDetails details) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 185));
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 60));
        Intrinsics.checkNotNullParameter(details, StringDecoder.decode(new byte[]{}, 70));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.onShowFailed(context, details);
            }
        }
    }

    // Passes type and state to onVisibilityChanged on each controller for the key.
    public final void dispatchEvent(String key, int type, boolean state) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 124));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.onVisibilityChanged(type, state);
            }
        }
    }

    // Picks the code id of the first controller under key whose id is non-empty; failing that, it
    // scans every registered list. For example, if key maps to [A with "", B with "x"], the result
    // is "x"; if key maps to null and another key maps to [C with "y"], the result is "y"; with no
    // non-empty id anywhere it is "".
    public final String findCodeId(String key) {
        Intrinsics.checkNotNullParameter(key,
                StringDecoder.decode(new byte[]{}, 176));
        Iterable listeners = getListeners(key);
        String codeId = "";
        if (listeners != null) {
            Iterator iterator = listeners.iterator();
            Object match;
            // continue skips controllers with empty ids, and break leaves the loop with the first
            // match, or with null once the iterator runs out.
            while (true) {
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    AdController controller = (AdController) candidate;
                    if (!(controller.getCodeId().length() > 0)) {
                        continue;
                    }
                    match = candidate;
                } else {
                    match = null;
                }
                break;
            }
            AdController found = (AdController) match;
            if (found != null) {
                String foundCodeId = found.getCodeId();
                // Guards against a null id so codeId keeps its "" default.
                if (foundCodeId != null) {
                    codeId = foundCodeId;
                }
            }
        }
        // Fall back to the first controller with a code id under any key
        if (!(codeId.length() > 0)) {
            // This pass walks every list in the map, including the one for key, which has already
            // yielded nothing. When several lists hold non-empty ids, the map's iteration order
            // decides which one wins.
            Iterator groups = SessionConfig.Companion.getInstance().getParams().values().iterator();
            while (groups.hasNext()) {
                List overflow = (List) groups.next();
                Iterator groupIterator = overflow.iterator();
                Object groupMatch;
                while (true) {
                    if (groupIterator.hasNext()) {
                        Object candidate = groupIterator.next();
                        AdController controller = (AdController) candidate;
                        if (!(controller.getCodeId().length() > 0)) {
                            continue;
                        }
                        groupMatch = candidate;
                    } else {
                        groupMatch = null;
                    }
                    break;
                }
                AdController found = (AdController) groupMatch;
                if (found != null) {
                    // Returns on the first hit, so the remaining lists are not examined.
                    return found.getCodeId();
                }
            }
        }
        // Holds the id found under key, or "" when neither pass found one.
        return codeId;
    }

    // Calls onCreate on each controller registered under key.
    public final void dispatchCreate(String key) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 112));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.onCreate();
            }
        }
    }

    // Calls preloadAd on each controller for the key with the same context and config.
    public final void dispatchInit(String key, Context context, TaskConfig config) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 173));
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 217));
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 144));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.preloadAd(context, config);
            }
        }
    }

    // Calls onDestroy on each controller registered under key.
    public final void dispatchDestroy(String key) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 156));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.onDestroy();
            }
        }
    }

    // Calls showAd on each controller for the key with the same context and config.
    public final void dispatchRelease(String key, Context context, TaskConfig config) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 176));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 214));
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 216));
        Iterable listeners = getListeners(key);
        if (listeners != null) {
            for (Object item : listeners) {
                AdController controller = (AdController) item;
                controller.showAd(context, config);
            }
        }
    }
}
