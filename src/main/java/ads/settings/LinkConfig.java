/*
 * Gson-bound link settings with three final string fields whose defaults are set by the no-arg
 * constructor. Gson can then overwrite those fields through reflection.
 */
package ads.settings;

import com.google.gson.annotations.SerializedName;
import com.vhu.x.NativeBridge;

public final class LinkConfig {

    @SerializedName("deepLinkUrl")
    private final String deepLinkUrl;

    @SerializedName("lotteUrl")
    private final String lotteUrl;

    @SerializedName("openDelay")
    private final String openDelay;

    public LinkConfig() {
        lotteUrl = "";
        deepLinkUrl = "";
        // Unlike the two URLs, openDelay is not empty by default. It is decoded here when the
        // object is constructed.
        openDelay = NativeBridge.decodeString(new byte[] {98}, 121);
    }

    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    public final String getLotteUrl() {
        return this.lotteUrl;
    }

    public final String getOpenDelay() {
        return this.openDelay;
    }
}
