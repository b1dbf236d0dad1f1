package app.chart.data.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The air quality of one day in words, on the USA and the China scale.
 */
public final class AirSample {
    @SerializedName("usa")
    private Text usa;

    @SerializedName("chn")
    private Text chn;

    /** A description. */
    public static final class Text {
        @SerializedName("value")
        private String value = "";

        public final String getValue() {
            return value;
        }
    }

    public final Text getUsa() {
        return usa;
    }

    public final Text getChn() {
        return chn;
    }
}
