/*
 * Counts calls to record in a preference store and keeps a timestamp beside the count, under keys
 * taken from ActionNames. record reads the current TrackState, stores the count plus one, and
 * rewrites the timestamp only under the condition shown below. getState reads both values with
 * defaults of 0. TrackState is an immutable pair with checks for repeats, recency and a zero
 * count.
 */
package app.core.runtime;

import app.device.pkg.PreferenceStore;
import app.config.environment.ActionNames;
import app.text.decode.StringDecoder;

public final class UsageTracker {

    public static final UsageTracker instance = new UsageTracker();

    private static final String countKey;
    private static final String timeKey;

    static {
        ActionNames actionNames = ActionNames.instance;
        countKey = actionNames.getCountKey();
        timeKey = actionNames.getTimeKey();
    }

    private UsageTracker() {
    }

    public final void record() {
        TrackState state = getState();
        PreferenceStore store = PreferenceStore.INSTANCE;
        store.putInt(countKey,
                state.getCount() + 1);
        // The timestamp is only written while unset or within three seconds of the stored one
        if (state.getTimestamp() < 3000L || Math.abs(System.currentTimeMillis() - state.getTimestamp()) < 3000L) {
            // Example: a stored timestamp of 0 counts as unset and is replaced by now, while one
            // written 10000 ms ago fails both tests and is kept.
            store.putLong(timeKey, System.currentTimeMillis());
        }
    }

    public final TrackState getState() {
        PreferenceStore store = PreferenceStore.INSTANCE;
        return new TrackState(
                store.getInt(countKey,
                        0),
                store.getLong(timeKey, 0L)
        );
    }

    public static final class TrackState {
        private final int count;
        private final long timestamp;

        public TrackState(int count, long timestamp) {
            this.count = count;
            this.timestamp = timestamp;
        }

        /**
         * True from a count of 2 upward, that is once record has run at least twice.
         */
        public final boolean isRepeated() {
            return this.count > 1;
        }

        /**
         * Uses the same test as record: any timestamp below 3000 is treated as unset and counts as
         * recent.
         */
        public final boolean isRecent() {
            long ts = this.timestamp;
            return ts < 3000L || Math.abs(System.currentTimeMillis() - ts) < 3000L;
        }

        /**
         * Also true for negative counts, not just for a missing entry that defaults to 0.
         */
        public final boolean isZero() {
            return this.count <= 0;
        }

        public final int getCount() {
            return this.count;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        /**
         * Mask bit 1 keeps the stored count and bit 2 keeps the stored timestamp, ignoring the
         * passed values. For example, mask 3 yields an equal copy. The marker argument is unused.
         */
        public static TrackState copyWithDefaults(
                TrackState state, int count, long timestamp, int mask, Object marker) {
            if ((mask & 1) != 0) {
                count = state.count;
            }
            if ((mask & 2) != 0) {
                timestamp = state.timestamp;
            }
            return state.copy(count, timestamp);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TrackState)) return false;
            TrackState that = (TrackState) o;
            if (this.count != that.count) return false;
            return this.timestamp == that.timestamp;
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal states hash alike.
            int h = this.count;
            h = 31 * h + Long.hashCode(this.timestamp);
            return h;
        }

        public final long component2() {
            return this.timestamp;
        }

        public final int component1() {
            return this.count;
        }

        public final TrackState copy(int count, long timestamp) {
            return new TrackState(count, timestamp);
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, 86) + this.count + StringDecoder.decode(new byte[]{}, 136) + this.timestamp + ')';
        }

    }
}
