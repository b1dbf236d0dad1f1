package ads.settings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a scene page knows of its config item: the site (the item's title), the node's id (the
 * page's cache key), the node's items and the item's tag; reported with the page's events.
 */
public final class PageIndex implements java.io.Serializable {
    private final String site;
    private final String cacheKey;
    private final List<String> items;
    private final String tag;

    public PageIndex(String site, String cacheKey, List<String> items, String tag) {
        this.site = site;
        this.cacheKey = cacheKey;
        this.items = items;
        this.tag = tag;
    }

    public final String getSite() {
        return site;
    }

    public final String getCacheKey() {
        return cacheKey;
    }

    public final String getType() {
        return tag;
    }

    // The node's item at the index, "" past its end.
    public final String lookupAt(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    public final Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("site", site);
        map.put("id", cacheKey);
        map.put("tag", tag);
        return map;
    }
}
