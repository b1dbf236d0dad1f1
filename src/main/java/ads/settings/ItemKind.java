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
    // the scene nodes the config lists, each made into a page (null when the config gives none)
    private java.util.List<Entry> sharedEntries;
    private java.util.List<Entry> rootEntries;
    private java.util.List<Entry> typedEntries;
    // the flags that mark the root and typed nodes' pages enabled
    private String rootFlag;
    private String typedFlag;
    // the freshness bounds of a scene's kept ad (null when the config gives none)
    private AdStyleSettings settings;

    public final AdStyleSettings getSettings() {
        return settings;
    }

    // the least seconds between two token refreshes (120 when the config gives none)
    private long delaySeconds = 120L;
    // the least seconds between two uses of the token refresher's secondary and primary limiters
    private long sessionWindowSeconds = 60L;
    private long tokenWindowSeconds = 60L;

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

    public final java.util.List<Entry> getSharedEntries() {
        return sharedEntries;
    }

    public final java.util.List<Entry> getRootEntries() {
        return rootEntries;
    }

    public final java.util.List<Entry> getTypedEntries() {
        return typedEntries;
    }

    public final String getRootFlag() {
        return rootFlag;
    }

    public final String getTypedFlag() {
        return typedFlag;
    }

    public final long getDelaySeconds() {
        return delaySeconds;
    }

    public final long getSessionWindowSeconds() {
        return sessionWindowSeconds;
    }

    public final long getTokenWindowSeconds() {
        return tokenWindowSeconds;
    }

    /**
     * A scene node of the config: its id, the index of its page, the items its page reads, whether
     * it is flagged and active, and the tag the request factory gives it.
     */
    public static class Kind {
        private String id = "";
        private int pageIndex;
        private java.util.List<String> items;
        private boolean flagged;
        private boolean active = true;
        private String tag = "";

        public final String getId() {
            return id == null ? "" : id;
        }

        public final int getPageIndex() {
            return pageIndex;
        }

        public final java.util.List<String> getItems() {
            return items;
        }

        public final boolean isFlagged() {
            return flagged;
        }

        public final boolean isActive() {
            return active;
        }

        public final String getTag() {
            return tag;
        }

        public final void setTag(String tag) {
            this.tag = tag;
        }
    }

    // The config lists its nodes under this name.
    public static final class Entry extends Kind {
    }
}
