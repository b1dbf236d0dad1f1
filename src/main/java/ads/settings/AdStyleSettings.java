package ads.settings;

/**
 * The timing settings of the remote config's settings node, as text: the least and the most
 * seconds an ad kept for a scene counts as fresh (null when the config gives none).
 */
public final class AdStyleSettings {
    private String minInterval;
    private String maxInterval;

    public final String getMinInterval() {
        return minInterval;
    }

    public final String getMaxInterval() {
        return maxInterval;
    }
}
