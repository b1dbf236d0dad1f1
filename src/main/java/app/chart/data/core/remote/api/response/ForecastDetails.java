package app.chart.data.core.remote.api.response;

import com.google.gson.annotations.SerializedName;

import app.data.model.AirQuality;
import app.data.model.LabeledValue;
import app.data.model.WindVector;

/**
 * The realtime section of a weather reply: the weather now. Getters under the names
 * ChartDataMapper reads them by.
 */
public final class ForecastDetails {
    @SerializedName("status")
    private String status = "";

    @SerializedName("temperature")
    private float temperature;

    @SerializedName("apparent_temperature")
    private int apparentTemperature;

    @SerializedName("phenomenon")
    private String phenomenon = "";

    @SerializedName("night_phenomenon")
    private String nightPhenomenon = "";

    @SerializedName("humidity")
    private float humidity;

    @SerializedName("visibility")
    private float visibility;

    @SerializedName("wind")
    private WindVector wind;

    @SerializedName("air_quality")
    private AirQuality airQuality;

    @SerializedName("life_index")
    private Indices lifeIndex;

    /** The life indices of now. */
    public static final class Indices {
        @SerializedName("ultraviolet")
        private LabeledValue overview;

        @SerializedName("comfort")
        private LabeledValue summary;

        @SerializedName("carWashing")
        private LabeledValue label;

        @SerializedName("dressing")
        private LabeledValue title;

        @SerializedName("coldRisk")
        private LabeledValue value;

        public final LabeledValue getOverview() {
            return overview;
        }

        public final LabeledValue getSummary() {
            return summary;
        }

        public final LabeledValue getLabel() {
            return label;
        }

        public final LabeledValue getTitle() {
            return title;
        }

        public final LabeledValue getValue() {
            return value;
        }
    }

    public final String url() {
        return status;
    }

    public final float getPressure() {
        return temperature;
    }

    public final int getVisibilityLevel() {
        return apparentTemperature;
    }

    public final String getSunrise() {
        return phenomenon;
    }

    public final String getSunset() {
        return nightPhenomenon;
    }

    public final float getHumidity() {
        return humidity;
    }

    public final float getVisibility() {
        return visibility;
    }

    public final WindVector getWind() {
        return wind;
    }

    public final AirQuality getTemperature() {
        return airQuality;
    }

    public final Indices getWindDirection() {
        return lifeIndex;
    }
}
