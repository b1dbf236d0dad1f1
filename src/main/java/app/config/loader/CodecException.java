package app.config.loader;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CodecException extends RuntimeException {
    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }

    public CodecException(
            String message, Throwable cause,
            int i, DefaultConstructorMarker marker) {
        this(
                (i & 1) != 0 ? "" : message, (i & 2) != 0 ? null : cause);
    }

    public CodecException() {
        this(null, null, 3, null);
    }
}
