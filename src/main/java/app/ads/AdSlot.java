/*
 * Holds one ad slot: a fixed slot id plus a title, description, optional AppCode and optional
 * AppId that callers can change later. AppCode and AppId are small value classes. Their Gson field
 * names map JSON keys, and each has value-based equals and hashCode plus copy helpers. Lookup by
 * id goes through matchesSlotId. The class exposes the three STATE_ constants but has no field
 * that holds them.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;
import app.util.lang.builder.StringBuilderHelper;
import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdSlot {
    public static final String TAG_PRIMARY = StringDecoder.decode(new byte[]{}, 0);
    public static final String TAG_SECONDARY = StringDecoder.decode(new byte[]{}, 253);
    public static final String TAG_TERTIARY = StringDecoder.decode(new byte[]{}, 73);
    /**
     * Set only by the constructor and never reassigned, so a slot keeps the same identity for
     * matchesSlotId.
     */
    private final String slotId;
    /**
     * Both app references start null and are set only through their setters, so readers must allow
     * for null.
     */
    private AppCode appCode;
    private AppId appId;
    private String title;
    private String description;

    /**
     * The title starts empty and the description starts from a decoded default, so neither getter
     * returns null on a fresh slot.
     */
    public AdSlot(String slotId) {
        Intrinsics.checkNotNullParameter(slotId, com.vhu.x.NativeBridge.decodeString(new byte[]{}, 121));
        this.slotId = slotId;
        title = "";
        description = com.vhu.x.NativeBridge.decodeString(new byte[]{}, 215);
    }

    public final String getSlotId() {
        return slotId;
    }

    public final AppCode getAppCode() {
        return appCode;
    }

    public final AppId getAppId() {
        return appId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 59));
        this.title = title;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[]{}, 86));
        this.description = description;
    }

    public final void setAppCode(AppCode appCode) {
        this.appCode = appCode;
    }

    public final void setAppId(AppId appId) {
        this.appId = appId;
    }

    /**
     * Intrinsics.areEqual is a null-tolerant equals, so this is an exact, case-sensitive string
     * match against the stored id.
     */
    public final boolean matchesSlotId(String slotId) {
        Intrinsics.checkNotNullParameter(slotId, com.vhu.x.NativeBridge.decodeString(new byte[]{}, 60));
        return Intrinsics.areEqual(this.slotId, slotId);
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * This public constructor takes a marker argument it never reads and only delegates to the
         * private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;

    /**
     * A value pair read and written by Gson under the keys "appid" and "code". The appId may be
     * null, while code is checked as non-null on construction and on copy.
     */
    public static final class AppCode {
        @SerializedName("appid")
        private final String appId;
        @SerializedName("code")
        private final String code;

        public AppCode(String appId, String code) {
            Intrinsics.checkNotNullParameter(code, StringDecoder.decode(new byte[]{}, 251));
            this.appId = appId;
            this.code = code;
        }

        public final String getAppId() {
            return appId;
        }

        public final String getCode() {
            return code;
        }

        /**
         * These return the same fields as the getters, in declaration order.
         */
        public final String component1() {
            return appId;
        }

        public final String component2() {
            return code;
        }

        // Each set bit in flags keeps this instance's value for the matching argument.
        public static AppCode copyDefault(AppCode appCode, String appId, String code, int flags, Object packed) {
            // For example, flags = 1 keeps this appId and takes the passed code, and flags = 3
            // reproduces the instance. The packed argument is never read.
            return appCode.copy(
                    (flags & 1) != 0 ? appCode.appId : appId,
                    (flags & 2) != 0 ? appCode.code : code
            );
        }

        @Override
        public String toString() {
            // Appends a decoded prefix, the appId (which may print as null) and a decoded
            // separator, then the helper adds the code and the closing parenthesis.
            return StringBuilderHelper.appendAndBuild(new StringBuilder()
                    .append(com.vhu.x.NativeBridge.decodeString(new byte[]{}, 228)).append((Object) appId)
                    .append(StringDecoder.decode(new byte[]{}, 16)), code, ')');
        }

        @Override
        public int hashCode() {
            String tmp = appId;
            // A null appId counts as 0, so AppCode(null, c) hashes to c.hashCode(), consistent
            // with equals treating two null appIds as equal.
            return ((tmp == null ? 0 : tmp.hashCode()) * 31) + code.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppCode)) {
                return false;
            }
            AppCode appCode = (AppCode) other;
            if (!Intrinsics.areEqual(appId, appCode.appId)) {
                return false;
            }
            if (!Intrinsics.areEqual(code, appCode.code)) {
                return false;
            }
            return true;
        }

        /**
         * Builds a new instance rather than changing this one, since both fields are final.
         */
        public final AppCode copy(String appId, String code) {
            Intrinsics.checkNotNullParameter(code, StringDecoder.decode(new byte[]{}, 97));
            return new AppCode(appId, code);
        }
    }

    /**
     * A single-field value class whose appId may be null, serialized under the key "appid".
     */
    public static final class AppId {
        @SerializedName("appid")
        private final String appId;

        public AppId(String appId) {
            this.appId = appId;
        }

        public final String getAppId() {
            return appId;
        }

        public final String component1() {
            return appId;
        }

        // A set first bit in flags keeps this instance's value.
        public static AppId copyDefault(AppId appId, String appId0, int flags, Object packed) {
            // The packed argument is never read.
            return appId.copy((flags & 1) != 0 ? appId.appId : appId0);
        }

        @Override
        public String toString() {
            return com.vhu.x.NativeBridge.decodeString(new byte[]{}, 68) + appId + ')';
        }

        @Override
        public int hashCode() {
            String tmp = appId;
            // A null appId hashes to 0, matching equals, which treats two null ids as equal.
            if (tmp == null) {
                return 0;
            }
            return tmp.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppId)) {
                return false;
            }
            AppId appId = (AppId) other;
            if (!Intrinsics.areEqual(this.appId, appId.appId)) {
                return false;
            }
            return true;
        }

        public final AppId copy(String appId) {
            return new AppId(appId);
        }
    }
}
