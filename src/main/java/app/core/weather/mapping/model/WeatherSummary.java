package app.core.weather.mapping.model;

import java.util.List;

import app.chart.data.core.remote.api.response.ForecastResponse;
import app.chart.mapping.WeatherReport;

/**
 * The daily forecast as the UI shows it (ChartDataMapper.buildSeries): one report per day, and
 * per day its daytime and its night weather; the reports are the days.
 */
public final class WeatherSummary {
    private List<WeatherReport> reports;
    private List<WeatherReport> night;
    private List<WeatherReport> hourly;
    private ForecastResponse source;

    public final List<WeatherReport> getReports() {
        return reports;
    }

    public final void setDay(List<WeatherReport> day) {
        this.reports = day;
    }

    public final void setNight(List<WeatherReport> night) {
        this.night = night;
    }

    public final void setHourly(List<WeatherReport> hourly) {
        this.hourly = hourly;
    }

    public final void setSource(ForecastResponse source) {
        this.source = source;
    }
}
