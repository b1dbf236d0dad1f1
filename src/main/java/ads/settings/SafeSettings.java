package ads.settings;

/**
 * The news SDK settings of an AdInstance, never null (an unset one reads as "").
 */
public final class SafeSettings {
    private final AdInstance ad;

    public SafeSettings(AdInstance ad) {
        this.ad = ad;
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }

    public final String getTitle() {
        return safe(this.ad.getAppId());
    }

    public final String getSubtitle() {
        return safe(this.ad.getAppKey());
    }

    public final String getBody() {
        return safe(this.ad.getCode());
    }

    public final String getSource() {
        return safe(this.ad.getListMsg());
    }

    public final String getLink() {
        return safe(this.ad.getRelatedMsg());
    }

    public final String getIconUrl() {
        return safe(this.ad.getVideoBack());
    }

    public final String getFooter() {
        return safe(this.ad.getVideoBase());
    }

    public final String getImage() {
        return safe(this.ad.getSlotS1());
    }

    public final String getAction() {
        return safe(this.ad.getNewsFont());
    }

    @Override
    public String toString() {
        return String.valueOf(this.ad);
    }
}
