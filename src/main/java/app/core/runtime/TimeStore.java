package app.core.runtime;

/** When the user last agreed to the privacy policy and terms, for the running process. */
public final class TimeStore {

    public static final TimeStore INSTANCE = new TimeStore();

    private volatile long storedTime;

    private TimeStore() {
    }

    public final void setStoredTime(long time) {
        this.storedTime = time;
    }
}
