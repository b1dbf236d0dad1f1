/*
 * SdkConfig holds one configuration entry made of four fixed fields (code, visible, name, url)
 * plus mutable display and request settings. It is created directly, through copy, or rebuilt from
 * a Parcel by CREATOR. The constructor seeds type and count from the AppState remote config when
 * one is present, and seeds the remaining settings with fixed defaults. Only the four fixed fields
 * take part in equals, hashCode, toString and parcelling, so the mutable settings are lost in a
 * Parcel round trip and are reseeded by the constructor. buildParams merges the extras map with
 * the current hint into a fresh map.
 */
package app.databinding.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.vhu.x.NativeBridge;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;
import ads.settings.ItemKind;

import app.util.strings.support.ByteStringDecoder;
import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class SdkConfig implements Parcelable {
    /**
     * Android looks up this static creator by name to rebuild instances from a Parcel; it is
     * assigned once in the static block below.
     */
    public static final Parcelable.Creator<SdkConfig> CREATOR;
    private final int code;
    private final String name;
    private final boolean visible;
    private String caption;
    private boolean debug;
    private boolean enabled;
    /**
     * Stays null until setExtras is called; buildParams handles the null case by starting from an
     * empty map.
     */
    private Map<String, String> extras;
    private int count;
    private String description;
    private String footer;
    private String hint;
    private String label;
    private String message;
    private int retryCount;
    private float scale;
    private String title;
    private String token;
    private int type;
    private String url;
    static {
        // The creator is declared inside the static initializer so that it exists before CREATOR
        // is assigned.
        final class AdConfigCreator implements Parcelable.Creator<SdkConfig> {
            @Override
            public final SdkConfig[] newArray(int size) {
                return new SdkConfig[size];
            }

            @Override
            public final SdkConfig createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, StringDecoder.decodeString(new byte[]{}, 139));
                // The reads must follow the order writeToParcel uses: int code, int visible flag
                // (any non-zero value means true), name, then url. A null string read here fails
                // the constructor's null checks.
                return new SdkConfig(parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            }

        }

        CREATOR = new AdConfigCreator();
    }

    /**
     * name and url must be non-null, and Intrinsics throws at once if either is null. Every
     * instance, including those built by copy and CREATOR, passes through this constructor, so
     * type and count always reflect the remote config as it stands at creation time.
     */
    public SdkConfig(int code, boolean visible, String name, String url) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decodeString(new byte[]{}, 245));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decodeString(new byte[]{}, 124));
        this.code = code;
        this.visible = visible;
        this.name = name;
        this.url = url;
        // Fall back to defaults when no remote config is available.
        AppState appState = AppState.INSTANCE;
        // The remote config and its item kind may both be absent, and each case is null-checked
        // before it is used.
        RemoteConfigEntry typeEntry = appState.getRemoteConfig();
        ItemKind countKind = null;
        ItemKind typeKind;
        if (typeEntry == null) {
            typeKind = null;
        } else {
            typeKind = typeEntry.getItemKind();
        }
        // For example, with no remote config, typeKind stays null and type becomes 3; with an item
        // kind present, type takes its getTypeId value.
        this.type = typeKind == null ? 3 : typeKind.getTypeId();
        // The remote config is fetched a second time here rather than reused, so count is resolved
        // separately from type.
        RemoteConfigEntry countEntry = appState.getRemoteConfig();
        if (countEntry != null) {
            countKind = countEntry.getItemKind();
        }
        // The same fallback pattern applies to count: it becomes 5 when no item kind is available,
        // and otherwise takes getCountId.
        this.count = countKind == null ? 5 : countKind.getCountId();
        // These four strings start empty instead of null because their setters reject null, which
        // keeps them non-null for the life of the object.
        this.message = "";
        this.hint = "";
        this.footer = "";
        this.caption = "";
        // title, description, label and token are not set here, so they remain null until their
        // setters are called.
        this.scale = 1.0F;
    }


    public final int getCode() {
        return this.code;
    }


    public final boolean isVisible() {
        return this.visible;
    }


    public final String getName() {
        return this.name;
    }


    public final String getUrl() {
        return this.url;
    }


    public final boolean isEnabled() {
        return this.enabled;
    }


    public final String getToken() {
        return this.token;
    }


    public final Map<String, String> getExtras() {
        return this.extras;
    }


    public final int getType() {
        return this.type;
    }


    public final int getCount() {
        return this.count;
    }


    public final int getRetryCount() {
        return this.retryCount;
    }


    public final String getTitle() {
        return this.title;
    }


    public final String getDescription() {
        return this.description;
    }


    public final String getLabel() {
        return this.label;
    }


    public final String getMessage() {
        return this.message;
    }




    public final String getHint() {
        return this.hint;
    }


    public final String getFooter() {
        return this.footer;
    }


    public final String getCaption() {
        return this.caption;
    }


    public final float getScale() {
        return this.scale;
    }


    public final boolean isDebug() {
        return this.debug;
    }


    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public final void setToken(String token) {
        this.token = token;
    }


    public final void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public final void setType(int type) {
        this.type = type;
    }


    public final void setCount(int count) {
        this.count = count;
    }


    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }


    public final void setTitle(String title) {
        this.title = title;
    }


    public final void setDescription(String description) {
        this.description = description;
    }


    public final void setLabel(String label) {
        this.label = label;
    }


    /**
     * A null message throws here and the previous value is kept; setHint, setFooter, setCaption
     * and setUrl enforce the same rule.
     */
    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decodeString(new byte[]{}, 183));
        this.message = message;
    }


    public final void setHint(String hint) {
        Intrinsics.checkNotNullParameter(hint, StringDecoder.decodeString(new byte[]{}, 210));
        this.hint = hint;
    }


    public final void setFooter(String footer) {
        Intrinsics.checkNotNullParameter(footer, StringDecoder.decodeString(new byte[]{}, 17));
        this.footer = footer;
    }


    public final void setCaption(String caption) {
        Intrinsics.checkNotNullParameter(caption, StringDecoder.decodeString(new byte[]{}, 140));
        this.caption = caption;
    }


    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decodeString(new byte[]{}, 178));
        this.url = url;
    }


    public final void setScale(float scale) {
        this.scale = scale;
    }


    public final void setDebug(boolean debug) {
        this.debug = debug;
    }


    /**
     * Returns a new map on each call, so callers can change the result without touching the stored
     * extras.
     */
    public final Map<String, String> buildParams() {
        Map currentExtras = this.extras;
        // toMutableMap copies the entries into a new map, which leaves the stored extras unchanged
        // when the hint is added below.
        Map copied = currentExtras != null ? MapsKt.toMutableMap(currentExtras) : null;
        Map params = copied;

        if (copied == null) {
            params = new LinkedHashMap();
        }

        // The hint is written last, so it replaces any entry in extras that already uses the same
        // key.
        params.put(NativeBridge.decodeString(new byte[]{}, 54), this.getHint());
        return (Map) params;
    }


    public final int component1() {
        return this.code;
    }


    public final boolean component2() {
        return this.visible;
    }


    public final String component3() {
        return this.name;
    }


    public final String component4() {
        return this.url;
    }


    /**
     * The result is a new instance that goes through the constructor, so mutable settings such as
     * token or title are not carried over; type and count are re-read from the remote config.
     */
    public final SdkConfig copy(int code, boolean visible, String name, String url) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decodeString(new byte[]{}, 200));
        Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[]{}, 127));
        return new SdkConfig(code, visible, name, url);
    }


    /**
     * Each bit in mask selects this config's own value in place of the argument: 1 for code, 2 for
     * visible, 4 for name and 8 for url. For example, mask 5 keeps code and name from config and
     * takes visible and url from the arguments.
     */
    public static SdkConfig copy$default(SdkConfig config, int code, boolean visible, String name, String url, int mask, Object marker) {
        return config.copy((mask & 1) != 0 ? config.code : code, (mask & 2) != 0 ? config.visible : visible,
                (mask & 4) != 0 ? config.name : name, (mask & 8) != 0 ? config.url : url);
    }


    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdkConfig)) {
            return false;
        }
        SdkConfig config = (SdkConfig) other;
        if (this.code != config.code) {
            return false;
        }
        if (this.visible != config.visible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, config.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, config.url)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal configs always give the same hash.
        int result = this.code * 31;
        int visibleHash = this.visible ? 1 : 0;
        // The visible flag adds 1 when true and 0 when false; for example, code 2 with visible
        // true gives (62 + 1) * 31 = 1953 before name and url are mixed in.
        int withVisible = (result + (visibleHash != 0 ? 1 : visibleHash)) * 31;
        int withName = ByteStringDecoder.mixHash(this.name, withVisible, 31);
        return this.url.hashCode() + withName;
    }


    @Override
    public String toString() {
        // The text covers only code, visible, name and url; the builder, url and the closing ')'
        // are handed to appendAndBuild to finish the string.
        return ByteStringDecoder.appendAndBuild(new StringBuilder()
                .append(NativeBridge.decodeString(new byte[]{}, 134)).append(this.code)
                .append(StringDecoder.decodeString(new byte[]{}, 93)).append(this.visible)
                .append(StringDecoder.decodeString(new byte[]{}, 90)).append(this.name)
                .append(StringDecoder.decodeString(new byte[]{}, 142)), this.url, ')');
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, NativeBridge.decodeString(new byte[]{}, 51));
        // The write order (code, visible as 1 or 0, name, url) must match the reads in
        // createFromParcel, or the fields will be restored into the wrong places.
        parcel.writeInt(this.code);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeString(this.name);
        parcel.writeString(this.url);
    }


}
