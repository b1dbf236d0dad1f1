package app.chart.mapping.data.util;

/**
 * Reads numbers out of the weather texts for Config: an index or a value is the number the text
 * starts with (0 when it starts with none), an AQI level is the level of that value.
 */
public final class AdInstance {
    public static final AdInstance INSTANCE = new AdInstance();

    private AdInstance() {
    }

    public static int parseIndex(String text) {
        return parseValue(text);
    }

    public static int parseLevel(String text) {
        return Config.INSTANCE.getAqiIndex(parseValue(text));
    }

    public static int parseValue(String text) {
        String trimmed = text.trim();
        int end = 0;
        while (end < trimmed.length() && Character.isDigit(trimmed.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(trimmed.substring(0, Math.min(end, 9)));
    }
}
