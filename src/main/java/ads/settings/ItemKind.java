package ads.settings;

/**
 * The settings node of the remote config: the out-of-app page's kind and its show count.
 */
public final class ItemKind {
    // the kind of out-of-app page (3 when the config gives none)
    private int typeId = 3;
    // how many times such a page is shown (5 when the config gives none)
    private int countId = 5;
    // the least seconds between two uses a usage limiter allows (60 when the config gives none)
    private long intervalSeconds = 60L;
    // the seconds of use allowed from the first run (0: no limit)
    private long limit;
    // seconds the remote config stays fresh, as text ("" when the config gives none: one day)
    private String ttl = "";

    public final int getTypeId() {
        return typeId;
    }

    public final int getCountId() {
        return countId;
    }

    public final long getIntervalSeconds() {
        return intervalSeconds;
    }

    public final long getLimit() {
        return limit;
    }

    public final String getTtl() {
        return ttl == null ? "" : ttl;
    }
}
