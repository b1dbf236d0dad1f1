/*
 * Gathers entry lists from the shared ReportQueue, each looked up by an encoded type key, and logs
 * their sizes and joined counts as one parameter map under an encoded event name. INSTANCE is a
 * stateless singleton; report() does the work and joinItems() formats each list.
 */
package app.databinding8;

import com.guard.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.text.codec.impl.StringDecoder;
import app.logging.dispatch.DelegatingLogger;
import app.ads.internal.ReportQueue;
import app.config.rule.Binding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class DebugInfoReporter {

    public static final DebugInfoReporter INSTANCE = new DebugInfoReporter();

    private DebugInfoReporter() {}

    /**
     * Collects the queued entries by type and logs their counts and joined values.
     */
    public void report(String debugInfo) {
        // Rejects a null debugInfo before the queue is touched; the value is logged unchanged as
        // the first parameter.
        Intrinsics.checkNotNullParameter(debugInfo, NativeBridge.decodeString(new byte[]{}, 6));

        ReportQueue.InstanceHolder queue = ReportQueue.instance;
        // Each of the five lookups calls dropExpired() on the queue again, so every list comes
        // from its own call rather than from one shared read.
        List<Binding> dotBindings = queue.dropExpired().getEntriesByType(StringDecoder.decodeString(new byte[]{}, 237));
        List<Binding> dashBindings = queue.dropExpired().getEntriesByType(StringDecoder.decodeString(new byte[]{}, 199));
        List<Binding> plusBindings = queue.dropExpired().getEntriesByType(StringDecoder.decodeString(new byte[]{}, 111));
        // Copying into a new ArrayList before addAll leaves the second lookup's list unchanged;
        // with 2 and 3 entries the combined list holds 5, which is the first count logged.
        List<Binding> dashPlusBindings = new ArrayList<>(dashBindings);
        dashPlusBindings.addAll(plusBindings);

        List<Binding> allBindings = queue.dropExpired().getEntriesByType(NativeBridge.decodeString(new byte[]{}, 61));
        List<Binding> extraBindings = queue.dropExpired().getEntriesByType(NativeBridge.decodeString(new byte[]{}, 126));

        // Variable names do not follow the lists: the fifth lookup feeds dotStr, the fourth feeds
        // dashStr, the combined list feeds plusStr and the first lookup feeds allStr.
        String dotStr = joinItems(extraBindings);
        String dashStr = joinItems(allBindings);
        String plusStr = joinItems(dashPlusBindings);
        String allStr = joinItems(dotBindings);

        // Nine pairs: debugInfo, four sizes and four joined strings; Kotlin mapOf keeps this
        // insertion order, and a repeated key would keep only its later value.
        Map<String, String> params = MapsKt.mapOf(
                new Pair<>(NativeBridge.decodeString(new byte[]{}, 238), debugInfo),
                new Pair<>(NativeBridge.decodeString(new byte[]{}, 109), String.valueOf(dashPlusBindings.size())),
                new Pair<>(NativeBridge.decodeString(new byte[]{}, 156), String.valueOf(extraBindings.size())),
                new Pair<>(NativeBridge.decodeString(new byte[]{}, 197), String.valueOf(dotBindings.size())),
                new Pair<>(StringDecoder.decodeString(new byte[]{}, 147), String.valueOf(allBindings.size())),
                new Pair<>(NativeBridge.decodeString(new byte[]{}, 114), plusStr),
                new Pair<>(NativeBridge.decodeString(new byte[]{}, 4), dashStr),
                new Pair<>(NativeBridge.decodeString(new byte[]{}, 88), dotStr),
                new Pair<>(StringDecoder.decodeString(new byte[]{}, 253), allStr)
        );
        DelegatingLogger.Companion.getInstance().logWithParams(StringDecoder.decodeString(new byte[]{}, 15), params);
    }

    /**
     * Joins a list of entries into a single string for logging.
     */
    private String joinItems(List<Binding> items) {
        StringBuilder sb = new StringBuilder();
        // An empty list yields a fixed encoded placeholder instead of an empty string. Otherwise
        // each count is followed by the encoded separator, so counts 3 and 5 give 3, separator, 5,
        // separator, with a trailing separator.
        if (items.isEmpty()) {
            sb.append(NativeBridge.decodeString(new byte[]{}, 206));
        } else {
            for (Binding item : items) {
                sb.append(item.getCount()).append(StringDecoder.decodeString(new byte[]{}, 244));
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decodeString(new byte[]{}, 63));
        return result;
    }
}
