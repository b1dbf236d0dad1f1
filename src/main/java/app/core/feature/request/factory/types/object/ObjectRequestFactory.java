/*
 * Supplies the OBJECT kind of request factory to the SessionRunner framework. createBinding tags a
 * settings entry and passes it, with a module instance, to the shared HandlerRegistry. prepare
 * wraps an entry in a ConfigItem and lets the given ValueHolder build the Fragment. getNodes reads
 * the shared entries of the current AppState. The instance keeps no state of its own, so each call
 * works only from its arguments and the global AppState.
 */
package app.core.feature.request.factory.types.object;

import com.bridge.x.NativeBridge;

import java.util.List;

import app.analytics.report.AppState;
import ads.settings.ItemKind;
import app.cache.base.ValueHolder;
import app.data.config.ConfigItem;
import app.guard.check.HandlerRegistry;
import app.session.base.SessionRunner;
import app.core.data.session.kind.FactoryType;
import app.text.codec.internal.decoder.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.fragment.app.Fragment;

public final class ObjectRequestFactory extends SessionRunner {

    @Override
    public String getType() {
        return FactoryType.OBJECT.getType();
    }

    @Override
    public ValueHolder createBinding(
            ItemKind.Entry nodeConfig,
            Object moduleInstance
    ) {
        // Kotlin's parameter check throws a NullPointerException at once if either argument is
        // null, before the entry is changed.
        Intrinsics.checkNotNullParameter(nodeConfig, StringDecoder.decode(new byte[]{}, 188));
        Intrinsics.checkNotNullParameter(moduleInstance, NativeBridge.decode(new byte[]{}, 77));

        // The tag is written onto the caller's entry itself before binding, so the registry sees
        // the tagged entry and the caller keeps the change.
        nodeConfig.setTag(NativeBridge.decode(new byte[]{}, 249));
        return HandlerRegistry.INSTANCE.bind(nodeConfig, moduleInstance);
    }

    @Override
    public Fragment prepare(
            String type,
            ValueHolder valueHolder,
            ItemKind.Entry nodeConfig
    ) {
        Intrinsics.checkNotNullParameter(type, NativeBridge.decode(new byte[]{}, 154));
        Intrinsics.checkNotNullParameter(valueHolder, StringDecoder.decode(new byte[]{}, 199));
        Intrinsics.checkNotNullParameter(nodeConfig, NativeBridge.decode(new byte[]{}, 183));

        // Both boolean arguments are fixed at false here, so no setting from AppState affects the
        // item built for this kind.
        return valueHolder.create(
                new ConfigItem(
                        nodeConfig,
                        this.getType(),
                        type,
                        null,
                        false,
                        false,
                        56,
                        null
                ));
    }

    @Override
    public List<ItemKind.Entry> getNodes() {
        var currentState = AppState.INSTANCE.getCurrent();
        List<ItemKind.Entry> nodes = null;
        if (currentState != null) {
            var deepCloneTag = currentState.getItemKind();
            if (deepCloneTag != null) {
                nodes = deepCloneTag.getSharedEntries();
            }
        }
        // A missing current state, or a state without an item kind, yields an empty list instead
        // of null, so callers can iterate without a null check.
        return nodes != null ? nodes : EmptyList.INSTANCE;
    }
}
