/*
 * Forwards each tracked event and its parameter map to the shared EventLogger.INSTANCE, after
 * rejecting null arguments.
 */
package app.sdk.impl.provider;

import com.vhu.x.NativeBridge;

import java.util.Map;

import app.tracking.api.EventSink;
import sdk.platform.runtime.state.EventLogger;

import kotlin.jvm.internal.Intrinsics;
import sdk.text.codec.strings.decoder.StringDecoder;

public final class EventTracker implements EventSink {
    @Override
    public void send(String event, Map<String, String> params) {
        // checkNotNullParameter throws if event or params is null, so nothing reaches the logger.
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(new byte[]{}, 111));
        Intrinsics.checkNotNullParameter(params, NativeBridge.decodeString(new byte[]{}, 15));
        EventLogger.INSTANCE.sendEvent(event, params);
    }
}
