package ads.settings;

import app.json.annotation.mapping.JsonKey;
import com.vhu.x.NativeBridge;

public final class LinkConfig {

    @JsonKey("deepLinkUrl")
    private final String deepLinkUrl;

    @JsonKey("lotteUrl")
    private final String lotteUrl;

    @JsonKey("openDelay")
    private final String openDelay;

    public LinkConfig() {
        lotteUrl = "";
        deepLinkUrl = "";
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
