package app.chart.mapping;

import java.util.List;

import app.chart.data.core.remote.api.response.HourlyForecast;

/**
 * The hourly forecast as the UI shows it: one report per hour, the series caption and the
 * forecast it was made from.
 */
public final class ChartGroup {
    private List<WeatherReport> records;
    private String series = "";
    private HourlyForecast source;

    public final List<WeatherReport> getRecords() {
        return records;
    }

    public final void setRecords(List<WeatherReport> records) {
        this.records = records;
    }

    public final void setSeries(String series) {
        this.series = series;
    }

    public final void setSource(HourlyForecast source) {
        this.source = source;
    }
}
