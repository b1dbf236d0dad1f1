package app.config;

// Switches of the activity tracker: whether finishing the tracked activities waits a moment
// afterwards, and whether blocking is on. Nothing in the app turns them on, so both stay off.
public final class AppFlags {
    private static volatile boolean delayAfterFinish;
    private static volatile boolean blockingEnabled;

    private AppFlags() {
    }

    public static boolean shouldDelayAfterFinish() {
        return delayAfterFinish;
    }

    public static boolean isBlockingEnabled() {
        return blockingEnabled;
    }
}
