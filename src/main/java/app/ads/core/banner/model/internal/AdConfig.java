package app.ads.core.banner.model.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * How many times each ad request has been put on screen.
 */
public final class AdConfig {
    private static final AdConfig instance = new AdConfig();

    private final Map<Integer, Integer> shown = new HashMap<>();

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return instance;
    }

    public synchronized void recordShown(int adId) {
        Integer count = shown.get(adId);
        shown.put(adId, count == null ? 1 : count + 1);
    }
}
