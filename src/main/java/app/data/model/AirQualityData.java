package app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.weather.core.data.remote.geo.address.Entry;

/**
 *      空气质量
 *
 */
public final class AirQualityData {

    /** 颗粒物 PM2.5 指标 */
    @SerializedName("pm25")
    private List<Entry<Float>> pm25Values;

    /** 空气质量指数 AQI 指标 */
    @SerializedName("aqi")
    private List<Entry<AqiInfo.AqiScore>> aqiValues;

    public List<Entry<Float>> getPm25Values() { return pm25Values; }
    public List<Entry<AqiInfo.AqiScore>> getAqiValues() { return aqiValues; }
    public void setAqiValues(List<Entry<AqiInfo.AqiScore>> aqiValues) { this.aqiValues = aqiValues; }
    public void setPm25Values(List<Entry<Float>> pm25Values) { this.pm25Values = pm25Values; }
}
