package app.tracking.api;

import com.vhu.x.NLMEqz;

public interface Tracker {

    final class TrackerDefaults {
        /**
         * Calls track with default values for the arguments whose bits are set in mask.
         */
        public static void track(Tracker tracker, String event, String severity, int level, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException(NLMEqz.oo00o0o0(new byte[]{}, 236));
            tracker.track(
                    (mask & 0x1) != 0 ? NLMEqz.oo00o0o0(new byte[]{}, 106) : event,
                    severity,
                    (mask & 0x4) != 0 ? 4 : level
            );
        }

        /** The form AddFpInitializer calls. */
        public static void log(Tracker tracker, String event, String severity, int level, int mask, Object marker) {
            track(tracker, event, severity, level, mask, marker);
        }
    }

    /** The name SuspendTask calls the defaults by. */
    final class DefaultImpls {
        public static void track$default(Tracker tracker, String event, String severity, int level, int mask, Object marker) {
            TrackerDefaults.track(tracker, event, severity, level, mask, marker);
        }

        /** The form app.cooldown.TaskWorker calls. */
        public static void track(Tracker tracker, String event, String severity, int level, int mask, Object marker) {
            TrackerDefaults.track(tracker, event, severity, level, mask, marker);
        }
    }

    void track(String event, String severity, int level);

    boolean isReady();
}
