/*
 * Hands out numeric string ids, attaches them to intents and refuses an id read from an intent if
 * it is among the recently claimed ones. nextId increments a clock-seeded counter that is created
 * on first use, and attachId stores the result as a string extra. readId reads an extra under its
 * own separately decoded key. claimId runs readId, then isFresh, then remember. remember pushes
 * the id onto a queue and a set that share the recentIds lock, then trims the oldest entries
 * beyond ten.
 */
package app.clock.ids;

import android.content.Intent;

import com.vhu.x.NativeBridge;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.LazyKt;
import app.log.core.Logger2;
import app.text.strings.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class IntentIdRegistry {

    public static final IntentIdRegistry INSTANCE = new IntentIdRegistry();

    /**
     * CounterFactory builds the counter on the first nextId call, so the starting value depends on
     * when an id is first needed; Kotlin's default lazy mode initializes it once even across
     * threads.
     */
    private static final Lazy<AtomicInteger> lazyCounter = LazyKt.lazy(CounterFactory.INSTANCE);

    private static final int MAX_RECENT = 10;
    /**
     * The set gives fast membership checks for isFresh, while recentQueue keeps order with the
     * newest first, so eviction takes from its tail.
     */
    private static final HashSet<String> recentIds = new HashSet<>(32);
    private static final LinkedList<String> recentQueue = new LinkedList<>();

    public static final String INTENT_EXTRA_KEY = StringDecoder.decodeString(new byte[]{}, 54);
    public static final String ID_EXTRA_KEY = StringDecoder.decodeString(new byte[]{}, 199);

    private IntentIdRegistry() {
        super();
    }

    private final AtomicInteger getLazyCounter() {
        return lazyCounter.getValue();
    }

    private final Logger2.TaggedLogger getLogger() {
        return Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 36));
    }

    public final String readId(Intent intent) {
        String stringExtra = intent.getStringExtra(NativeBridge.decodeString(new byte[]{}, 71));
        // A missing extra becomes the empty string, which isFresh, claimId and remember each treat
        // as no id.
        return stringExtra != null ? stringExtra : "";
    }

    public final boolean isFresh(String value) {
        if (value.length() == 0) {
            return false;
        }
        boolean result = !recentIds.contains(value);
        INSTANCE.getLogger().warnMessage(StringDecoder.decodeString(new byte[]{}, 205)
                + result + NativeBridge.decodeString(new byte[]{}, 137) + value);
        return result;
    }

    public final String claimId(Intent intent) {
        String value = readId(intent);
        if (value.length() == 0) {
            // An intent without an id yields this fixed decoded value rather than the empty string
            // that marks a repeated id.
            return NativeBridge.decodeString(new byte[]{}, 41);
        }
        // A repeated id returns the empty string without being remembered again, so its place in
        // the queue is unchanged.
        if (!isFresh(value)) {
            return "";
        }
        remember(value);
        return value;
    }

    public final void remember(String value) {
        if (value.length() == 0) {
            return;
        }
        // Queue and set are changed together under one lock.
        synchronized (recentIds) {
            recentQueue.addFirst(value);
            recentIds.add(value);
        }
        getLogger().warnMessage(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 208), value));
        // With ten or fewer entries nothing is evicted; the eleventh remembered id enters the trim
        // loop below.
        if (recentQueue.size() <= MAX_RECENT) {
            return;
        }
        // Drop the oldest ids until the limit is met again
        synchronized (recentIds) {
            while (true) {
                if (recentQueue.size() <= MAX_RECENT) {
                    return;
                }
                // pollLast removes the oldest id because new ids go to the front; with eleven
                // entries, one id is dropped and the loop ends at ten.
                String evicted = recentQueue.pollLast();
                if (evicted == null) {
                    continue;
                }
                recentIds.remove(evicted);
            }
        }
    }

    public final String attachId(Intent intent) {
        String id = nextId();
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 13), id);
        return id;
    }

    public final String nextId() {
        // incrementAndGet gives each caller a distinct value across threads; the first id is the
        // seed plus one, for example 16976 for seed 16975.
        return String.valueOf(getLazyCounter().incrementAndGet());
    }
}
