package app.storage.files;

/** Single-slot value holder with TTL semantics. */
public class ExpiringValue<T> {

    private long ttlMillis;
    private long storedAt;
    private T value;

    public ExpiringValue(long ttlMillis) {
        this.ttlMillis = ttlMillis > 0 ? ttlMillis : 0L;
    }

    public boolean isExpired() {
        // A TTL of 0 never expires.
        if (ttlMillis == 0) return false;

        return Math.abs(System.currentTimeMillis() - storedAt) > this.ttlMillis;
    }
    /** Returns the stored value if not expired, else null and clears the slot. */
    public final T getIfFresh() {
        if (isExpired()) {
            this.value = null;
            return null;
        }
        return this.value;
    }

    /**
     * Returns the stored value; if it has expired, the slot is cleared as well,
     * but the old value is still returned.
     */
    public final T take() {
        if (isExpired()) {
            T result = this.value;
            this.value = null;
            return result;
        } else {
            return this.value;
        }
    }

    public final void set(T value) {
        this.value = value;
        this.storedAt = System.currentTimeMillis();
    }
}
