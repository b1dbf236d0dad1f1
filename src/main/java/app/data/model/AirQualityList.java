/*
 * Holds two lists that Gson fills from the JSON arrays under pm25 and aqi. Either list stays null
 * when its key is absent, and each setter stores the reference it is given.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class AirQualityList {

    @SerializedName("pm25")
    private List<Pm25Series> pm25List;

    @SerializedName("aqi")
    private List<AqiSeries> aqiList;

    public final List<Pm25Series> getPm25List() {
        return this.pm25List;
    }

    public final void setPm25List(List<Pm25Series> pm25List) {
        this.pm25List = pm25List;
    }

    public final List<AqiSeries> getAqiList() {
        return this.aqiList;
    }

    public final void setAqiList(List<AqiSeries> aqiList) {
        this.aqiList = aqiList;
    }
}
