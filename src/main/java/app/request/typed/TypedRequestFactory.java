/*
 * Supplies the TYPED kind of request factory to the SessionRunner framework. prepare reads a typed
 * flag from the current AppState, compares it with an expected value and passes the outcome into
 * the ConfigItem that the given ValueHolder builds into a Fragment. getNodes returns the typed
 * entries of that same state. Both methods read the global AppState on each call, so a change of
 * state between calls changes their results.
 */
package app.request.typed;

import com.bridge.x.NativeBridge;

import java.util.List;

import app.analytics.report.AppState;
import ads.settings.ItemKind;
import app.cache.base.ValueHolder;
import app.data.config.ConfigItem;
import app.session.base.SessionRunner;
import app.core.data.session.kind.FactoryType;
import app.text.codec.internal.decoder.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.fragment.app.Fragment;

public final class TypedRequestFactory extends SessionRunner {

    @Override
    public String getType() {
        return FactoryType.TYPED.getType();
    }

    @Override
    public Fragment prepare(
            String type,
            ValueHolder valueHolder,
            ItemKind.Entry nodeConfig
    ) {
        // Each argument is checked for null first, so a null fails here and not later in
        // ConfigItem.
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, 185));
        Intrinsics.checkNotNullParameter(valueHolder, NativeBridge.decode(new byte[]{}, 110));
        Intrinsics.checkNotNullParameter(nodeConfig, NativeBridge.decode(new byte[]{}, 194));

        var owTypeEntries = this.getType();
        var currentState = AppState.INSTANCE.getCurrent();
        // The flag stays null unless both a current state and its item kind exist.
        String flag = null;

        if (currentState != null) {
            var deepCloneTag = currentState.getItemKind();
            if (deepCloneTag != null) {
                flag = deepCloneTag.getTypedFlag();
            }
        }
        // Compares the current settings flag (possibly null) with the expected value.
        var flagMatches = Intrinsics.areEqual(flag, NativeBridge.decode(new byte[]{}, 116));

        // The flag outcome goes in as the fifth argument, so the Fragment built can depend on the
        // current typed flag.
        var dtoClonedForList = new ConfigItem(nodeConfig, owTypeEntries, type, null, flagMatches, false, 40, null);
        return valueHolder.create(dtoClonedForList);
    }

    @Override
    public List<ItemKind.Entry> getNodes() {
        var currentState = AppState.INSTANCE.getCurrent();
        List<ItemKind.Entry> nodes = null;
        if (currentState != null) {
            var deepCloneTag = currentState.getItemKind();
            if (deepCloneTag != null) {
                nodes = deepCloneTag.getTypedEntries();
            }
        }
        // With no current state or no item kind, an empty list is returned instead of null.
        return nodes != null ? nodes : EmptyList.INSTANCE;
    }
}
