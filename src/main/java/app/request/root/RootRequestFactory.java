/*
 * Supplies the ROOT kind of request factory to the SessionRunner framework. prepare reads a root
 * flag from the current AppState, compares it with an expected value and passes the result into
 * the ConfigItem that the given ValueHolder turns into a Fragment. getNodes returns the root
 * entries of the same state, not the shared ones. Because both methods read the global AppState on
 * every call, their results follow the state as it is at that moment.
 */
package app.request.root;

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

public final class RootRequestFactory extends SessionRunner {

    @Override
    public String getType() {
        return FactoryType.ROOT.getType();
    }

    @Override
    public Fragment prepare(
            String type,
            ValueHolder valueHolder,
            ItemKind.Entry nodeConfig
    ) {
        // Kotlin's null checks reject a null argument before any state is read.
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, 215));
        Intrinsics.checkNotNullParameter(valueHolder, NativeBridge.decode(new byte[]{}, 0));
        Intrinsics.checkNotNullParameter(nodeConfig, StringDecoder.decode(new byte[]{}, 66));

        var owTypeEntries = this.getType();
        var currentState = AppState.INSTANCE.getCurrent();
        // The flag stays null when there is no current state or the state has no item kind.
        String flag = null;

        if (currentState != null) {
            var deepCloneTag = currentState.getItemKind();
            if (deepCloneTag != null) {
                flag = deepCloneTag.getRootFlag();
            }
        }
        // Compares the current settings flag (possibly null) with the expected value.
        var flagMatches = Intrinsics.areEqual(flag, StringDecoder.decode(new byte[]{}, 53));

        // The comparison result goes in as the fifth argument, so the built Fragment can vary with
        // the current root flag.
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
                nodes = deepCloneTag.getRootEntries();
            }
        }
        // A missing state or item kind gives an empty list, never null.
        return nodes != null ? nodes : EmptyList.INSTANCE;
    }
}
