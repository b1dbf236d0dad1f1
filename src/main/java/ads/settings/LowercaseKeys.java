/*
 * Supplies AdError's keys from a JSON list stored in app state for the current device,
 * lower-casing each one. The constructor calls reload through init when the object is created.
 * toString renders each key from getKeys as a display name, a colon and one of two labels, where
 * getMap gives the name and getResult picks the label.
 */
package ads.settings;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import app.platform.device.info.impl.model.DeviceInfo;
import app.analytics.report.AppState;
import app.util.text.codec.strings.StringDecoder;
import app.json.util.JsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class LowercaseKeys extends AdError {
    private final void init() {
        reload();
    }
    // Reads the stored JSON list of keys and returns them lower-cased.
    @Override
    public java.util.List<java.lang.String> loadKeys() {
        java.lang.String string = AppState.readKeys(DeviceInfo.current());
        // A missing or empty stored string, or a null parse, returns this empty mutable list.
        java.util.List result = CollectionsKt.mutableListOf(new String[]{});
        java.lang.CharSequence cs = string;
        boolean isEmpty = (cs == null || cs.length() == 0) ? true : false;
        if (!isEmpty) {
            Iterable it = JsonUtils.parseList(string, String.class);
            if (it != null) {
                // Pre-sized to the parsed collection's size, or 10 when the size is unknown.
                result = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (java.lang.Object element : it) {
                    java.lang.String key = (java.lang.String) element;
                    Intrinsics.checkNotNullExpressionValue(key, StringDecoder.decode(new byte[]{}, 191));
                    // toLowerCase without a locale uses the JVM's default locale.
                    java.lang.String lowerKey = key.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerKey, StringDecoder.decode(new byte[]{}, 132));
                    result.add(lowerKey);
                }
            }
        }
        return (java.util.List)result;
    }
    @Override
    public java.lang.String toString() {
        final class KeyFormatter extends Lambda<java.lang.CharSequence> implements Function1<java.lang.String, java.lang.CharSequence> {
            KeyFormatter() {
                super(1);
            }
            @Override
            public final java.lang.CharSequence invoke(java.lang.String key) {
                String proxy;
                Intrinsics.checkNotNullParameter(key, NativeBridge.decode(new byte[]{}, 27));
                // Uses the mapped name when getMap has one, otherwise the key itself.
                proxy = (String) LowercaseKeys.this.getMap().get(key);
                if (proxy == null) {
                    proxy = key;
                }
                // The label depends on whether getResult for this key equals one fixed string.
                if (Intrinsics.areEqual(LowercaseKeys.this.getResult(key), StringDecoder.decode(new byte[]{}, 97))) {
                    return (java.lang.CharSequence)(new StringBuilder()).append(proxy).append(":").append(NativeBridge.decode(new byte[]{}, 91)).toString();
                }
                return (java.lang.CharSequence)(new StringBuilder()).append(proxy).append(":").append(StringDecoder.decode(new byte[]{}, 16)).toString();
            }
        }
        // Keys are joined with ", " and no limit, so none are truncated.
        return CollectionsKt.joinToString(getKeys(), ", ", "", "", -1, "...", new KeyFormatter());
    }
    public LowercaseKeys() {
        super();
        init();
    }
}
