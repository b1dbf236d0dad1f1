/*
 * Immutable value holder pairing a non-null string key, an expiry in milliseconds, an enabled flag
 * and a non-null ValueConsumer of Boolean callbacks. Several getter pairs return the same fields;
 * copyWith builds a new instance and checks key and callback for null, and copyWithDefaults
 * chooses each field between the current value and the argument by bit mask. equals and hashCode
 * use all four fields.
 */
package app.session.model;

import app.download.model.ValueConsumer;
import app.util.text.codec.impl.StringDecoder;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;

public final class SessionState {
    private final String key;
    private final long expiryMillis;
    private final boolean enabled;
    private final ValueConsumer<Callback2<Boolean>> resultCallback;

    public SessionState(String key, long expiryMillis, boolean enabled, ValueConsumer<Callback2<Boolean>> resultCallback) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 225));
        Intrinsics.checkNotNullParameter(resultCallback, NativeBridge.decodeString(new byte[]{}, 143));
        this.key = key;
        this.expiryMillis = expiryMillis;
        this.enabled = enabled;
        this.resultCallback = resultCallback;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final long getExpiryMillis() {
        return expiryMillis;
    }

    public final String getKey() {
        return key;
    }

    public final ValueConsumer<Callback2<Boolean>> getResultCallback() {
        return resultCallback;
    }

    // Each set bit in mask keeps the current field value instead of the given argument.
    public static SessionState copyWithDefaults(SessionState state, String key, long expiryMillis, boolean enabled, ValueConsumer callback, int mask, Object marker) {
        // For example, mask 5 sets bits 1 and 4, so key and enabled come from state while
        // expiryMillis and callback come from the arguments; marker is never read.
        return state.copyWith(
                (mask & 1) != 0 ? state.key : key,
                (mask & 2) != 0 ? state.expiryMillis : expiryMillis,
                (mask & 4) != 0 ? state.enabled : enabled,
                (mask & 8) != 0 ? state.resultCallback : callback);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionState)) {
            return false;
        }
        SessionState other = (SessionState) o;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        } else if (expiryMillis != other.expiryMillis) {
            return false;
        } else if (enabled != other.enabled) {
            return false;
        } else if (!Intrinsics.areEqual(resultCallback, other.resultCallback)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses multiplier 31 with int overflow wrapping: for key hash k, expiry hash e and enabled
        // true this gives ((k*31+e)*31+1)*31 plus the callback's hash.
        int hash = (key.hashCode() * 31 + Long.hashCode(expiryMillis)) * 31;
        int enabledInt = enabled ? 1 : 0;
        // The ternary yields 1 when enabled and 0 otherwise.
        hash = (hash + (enabledInt != 0 ? 1 : enabledInt)) * 31;
        return hash + resultCallback.hashCode();
    }

    /**
     * getDurationMillis, getLabel and isActive return the same fields as getExpiryMillis, getKey
     * and isEnabled.
     */
    public final long getDurationMillis() {
        return expiryMillis;
    }

    public final String getLabel() {
        return key;
    }

    public final boolean isActive() {
        return enabled;
    }

    public final SessionState copyWith(String key, long expiryMillis, boolean enabled, ValueConsumer<Callback2<Boolean>> callback) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 103));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 220));
        return new SessionState(key, expiryMillis, enabled, callback);
    }

    /**
     * Returns the same field as getResultCallback.
     */
    public final ValueConsumer<Callback2<Boolean>> getCallbackSource() {
        return resultCallback;
    }

    @Override
    public String toString() {
        // Joins decoded separator strings with each field value in declaration order, closing with
        // a parenthesis.
        return StringDecoder.decode(new byte[]{}, 97) + key + NativeBridge.decodeString(new byte[]{},
                0) + expiryMillis + NativeBridge.decodeString(new byte[]{},
                21) + enabled + NativeBridge.decodeString(new byte[]{}, 163) + resultCallback + ")";
    }
}
