package app.chart.data.core.remote.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.chart.data.core.model.AirSample;
import app.chart.data.core.model.DailyDetails;
import app.chart.data.core.model.Probability;
import app.data.model.FloatSeries;
import app.data.model.Reading;
import app.data.model.Tag;

/**
 * The daily section of a weather reply, one entry per day in each list: the weather phenomenon
 * of the day, of its daytime and of its night, temperatures, wind, air quality, life indices and
 * the chance of rain. Getters under the names ChartDataMapper reads them by.
 */
public final class ForecastResponse {
    @SerializedName("status")
    private String status = "";

    @SerializedName("phenomenon")
    private List<TimedValue<String>> phenomena;

    @SerializedName("day_phenomenon")
    private List<TimedValue<String>> dayPhenomena;

    @SerializedName("night_phenomenon")
    private List<TimedValue<String>> nightPhenomena;

    @SerializedName("temperature")
    private List<FloatSeries<Float>> temperatures;

    @SerializedName("wind")
    private List<Reading> winds;

    @SerializedName("air_quality")
    private AqiList airQuality;

    @SerializedName("air_quality_text")
    private List<AirSample> airSamples;

    @SerializedName("life_index")
    private DailyDetails details;

    @SerializedName("precipitation")
    private List<Probability> probabilities;

    /** The AQI of each day. */
    public static final class AqiList {
        @SerializedName("aqi")
        private List<Tag> items;

        public final List<Tag> getItems() {
            return items;
        }
    }

    public final String name() {
        return status;
    }

    public final List<TimedValue<String>> getDateList() {
        return phenomena;
    }

    public final List<TimedValue<String>> getHourlyDates() {
        return dayPhenomena;
    }

    public final List<TimedValue<String>> getDailyDates() {
        return nightPhenomena;
    }

    public final List<FloatSeries<Float>> getTemperatures() {
        return temperatures;
    }

    public final List<Reading> getWinds() {
        return winds;
    }

    public final AqiList getMarker() {
        return airQuality;
    }

    public final List<AirSample> getAirSamples() {
        return airSamples;
    }

    public final DailyDetails getDetails() {
        return details;
    }

    public final List<Probability> getProbabilities() {
        return probabilities;
    }
}
