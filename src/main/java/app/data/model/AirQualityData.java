/*
 * Gson-mapped air quality series: PM2.5 readings under JSON key "pm25" and AQI scores under "aqi",
 * each held as FloatSeries entries.
 */
package app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 *      空气质量
 *
 */
public final class AirQualityData {

    /** 颗粒物 PM2.5 指标 */
    @SerializedName("pm25")
    private List<FloatSeries<Float>> pm25Values;

    /** 空气质量指数 AQI 指标 */
    @SerializedName("aqi")
    private List<FloatSeries<AirQuality.AqiScore>> aqiValues;

    /**
     * Either getter returns null if the JSON lacked that key, as neither list has a default.
     */
    public List<FloatSeries<Float>> getPm25Values() { return pm25Values; }
    public List<FloatSeries<AirQuality.AqiScore>> getAqiValues() { return aqiValues; }
    public void setAqiValues(List<FloatSeries<AirQuality.AqiScore>> aqiValues) { this.aqiValues = aqiValues; }
    public void setPm25Values(List<FloatSeries<Float>> pm25Values) { this.pm25Values = pm25Values; }
}
