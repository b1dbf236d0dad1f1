package app.data.model;

/**
 * A row of the asset page store (PageStore): a page's key, title, path, category, source, status,
 * flag and update time, and the keys it is looked up by.
 */
public final class PageEntry {
    private String key;
    private String title;
    private String path;
    private String category;
    private String source;
    private String updatedAt;
    private String status;
    private boolean flag;
    private String localKey;
    private String remoteId;
    private String altKey;
    private String fallbackKey;

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final String getLocalKey() {
        return localKey;
    }

    public final String getRemoteId() {
        return remoteId;
    }

    public final String getAltKey() {
        return altKey;
    }

    public final String getFallbackKey() {
        return fallbackKey;
    }
}
