/*
 * Builds readable descriptions of ad requests and writes them to the debug log through
 * TaggedLogger, acting as the AdParamCallback for request, event and finish notifications.
 * describeRequest gives the common part of every message, and describeKind and describeExtras add
 * the type name and the tracking fields. logRequest also feeds the report queue: a TYPE_REQUEST
 * notification with an instance id, placement and type, whose placement the queue allows, becomes
 * a Binding entry. One shared instance is kept in a lazy holder filled by InstanceFactory.
 */
package app.ui.overlay;

import com.vhu.x.NativeBridge;

import java.util.Locale;

import ad.display.AdRequest;
import ad.display.AdManager.AdParamCallback;
import app.ad.display.api.AdResultType;
import ad.display.TrackEvent;
import kotlin.LazyKt;
import app.ads.internal.ReportQueue;
import app.config.rule.Binding;
import app.config.rule.Token;
import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;
import app.text.bytes.decode.ByteStringDecoder;
import app.text.codec.strings.decode.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogger implements AdParamCallback {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled on the first getValue through InstanceFactory; getInstance5 and Companion.getInstance
     * both read this holder, so every caller gets the same logger.
     */
    private static final Lazy<EventLogger> lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 7);

    /**
     * A null request yields a fixed text; otherwise id, type, placement, kind, order and rank are
     * joined, each after its own prefix. The kind is checked non-null, so a request with a null
     * kind throws here instead of logging.
     */
    private final String describeRequest(AdRequest instance) {
        String description;
        if (instance == null) {
            description = NativeBridge.decodeString(new byte[]{}, 17);
        } else {
            String idPrefix = NativeBridge.decodeString(new byte[]{}, 81);
            String id = String.valueOf(instance.getInstanceId());
            String typePrefix = NativeBridge.decodeString(new byte[]{}, 204);
            String type = String.valueOf(instance.getType());
            String placementPrefix = StringDecoder.decodeString(new byte[]{}, 126);
            String placement = String.valueOf(instance.getPlacement());
            String kindPrefix = StringDecoder.decodeString(new byte[]{}, 159);
            String kind = instance.getKind();
            Intrinsics.checkNotNullExpressionValue(kind, StringDecoder.decodeString(new byte[]{}, 6));
            // Locale.ROOT keeps the lower-casing independent of the device locale, so one kind
            // always logs as the same text.
            String lowerKind = kind.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerKind, NativeBridge.decodeString(new byte[]{}, 241));
            description = idPrefix + id + typePrefix + type + placementPrefix + placement + kindPrefix + lowerKind + NativeBridge.decodeString(new byte[]{}, 35) + instance.getOrder() + NativeBridge.decodeString(new byte[]{}, 95) + instance.getRank();
        }
        return description;
    }

    /**
     * Serves as the Binding callback, so the open state is read each time the callback runs, not
     * fixed when the entry is queued.
     */
    private static final Boolean isActive(AdRequest instance) {
        return instance.isOpen();
    }

    /**
     * Each known type constant gets a name and the raw number is always appended in brackets; an
     * unknown value such as 99 has an empty name and gives just "[99]".
     */
    private final String describeKind(int i) {
        return (i == AdRequest.TYPE_NONE ? StringDecoder.decodeString(new byte[]{}, 102) : i == AdRequest.TYPE_TRACK ? NativeBridge.decodeString(new byte[]{}, 25) : i == AdRequest.TYPE_REQUEST ? NativeBridge.decodeString(new byte[]{}, 132) : i == AdRequest.TYPE_LOAD ? NativeBridge.decodeString(new byte[]{}, 204) : i == AdRequest.TYPE_SHOW ? StringDecoder.decodeString(new byte[]{}, 228) : i == AdRequest.TYPE_CLICK ? StringDecoder.decodeString(new byte[]{}, 127) : i == AdRequest.TYPE_CLOSE ? NativeBridge.decodeString(new byte[]{}, 180) : i == AdRequest.TYPE_ERROR ? StringDecoder.decodeString(new byte[]{}, 208) : "") + "[" + i + "]";
    }

    public static final Lazy getInstance5() {
        return lazyInstance;
    }

    /**
     * Only tracking requests with a non-null TrackEvent get extra text; every other case returns
     * an empty string so logRequest can still join its parts.
     */
    private final String describeExtras(AdRequest instance, int i) {
        if (i != AdRequest.TYPE_TRACK) {
            return "";
        }
        TrackEvent event = instance == null ? null : instance.getTrackEvent();
        if (event == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(NativeBridge.decodeString(new byte[]{}, 254));
        CharSequence charSequence = event.category;
        // Category, action, label and value are each appended only when non-null and non-empty;
        // the first three carry a closing suffix, value does not.
        if (charSequence != null && charSequence.length() != 0) {
            stringBuilder.append(NativeBridge.decodeString(new byte[]{}, 184)).append(event.category).append(StringDecoder.decodeString(new byte[]{}, 128));
        }
        CharSequence charSequence2 = event.action;
        if (charSequence2 != null && charSequence2.length() != 0) {
            stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 202)).append(event.action).append(StringDecoder.decodeString(new byte[]{}, 244));
        }
        CharSequence charSequence3 = event.label;
        if (charSequence3 != null && charSequence3.length() != 0) {
            stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 41)).append(event.label).append(NativeBridge.decodeString(new byte[]{}, 16));
        }
        CharSequence charSequence4 = event.value;
        if (charSequence4 != null && charSequence4.length() != 0) {
            stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 180)).append(event.value);
        }
        String s = ByteStringDecoder.decodeTo(new byte[]{}, 12, stringBuilder);
        Intrinsics.checkNotNullExpressionValue(s, NativeBridge.decodeString(new byte[]{}, 201));
        return s;
    }

    @Override
    public void logEvent(AdRequest instance, AdResultType result, TrackEvent event) {
        // An error result logs just the request description and returns without the event payload.
        if (result == AdResultType.ERROR) {
            TaggedLogger.debug$default(StringSetting.DEFAULT_REGISTRY, StringDecoder.decodeString(new byte[]{}, 243), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 165), describeRequest(instance)), null, 4, null);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // A null event appends the text "null", since StringBuilder prints a null reference that
        // way.
        stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 211)).append(describeRequest(instance)).append(NativeBridge.decodeString(new byte[]{}, 147)).append(event == null ? null : event.toJson());
        TaggedLogger.debug$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[]{}, 180), stringBuilder.toString(), null, 4, null);
    }

    @Override
    public void logFinish(AdRequest instance) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 209)).append(describeRequest(instance));
        TaggedLogger.debug$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[]{}, 75), stringBuilder.toString(), null, 4, null);
    }

    @Override
    public void logRequest(AdRequest instance, int i) {
        String describeRequest = describeRequest(instance);
        String describeKind = describeKind(i);
        String describeExtras = describeExtras(instance, i);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(describeRequest).append(" ").append(describeKind).append(" ").append(describeExtras);
        // Every request is logged first, whatever its type, before any queue work.
        TaggedLogger.debug$default(StringSetting.DEFAULT_REGISTRY, NativeBridge.decodeString(new byte[]{}, 109), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 11), stringBuilder.toString()), null, 4, null);
        String instanceId = instance == null ? null : instance.getInstanceId();
        String placement = instance == null ? null : instance.getPlacement();
        String type = instance == null ? null : instance.getType();
        // Only TYPE_REQUEST notifications with all three identifying fields present can become
        // entries; other types are only logged.
        if (i == AdRequest.TYPE_REQUEST && instanceId != null && placement != null && type != null) {
            ReportQueue.InstanceHolder reportQueue = ReportQueue.instance;
            if (reportQueue.dropExpired().isTagAllowed(placement)) {
                // The Binding pairs the request order with a Token of id, type and placement,
                // takes the rank as its count, and keeps a callback to isActive.
                Binding binding = new Binding(instance.getOrder(), new Token(instanceId, type, placement));
                binding.setCount(instance.getRank());
                binding.setCallback(() -> isActive(instance));
                reportQueue.dropExpired().addEntry(binding);
            }
        }
    }

    @Override
    public void onDismissed(AdRequest instance) {
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reading the lazy value builds the shared EventLogger on the first call and returns that
         * same object on later calls.
         */
        private final EventLogger resolveInstance() {
            return (EventLogger) EventLogger.getInstance5().getValue();
        }

        public final EventLogger getInstance() {
            return resolveInstance();
        }
    }
}
