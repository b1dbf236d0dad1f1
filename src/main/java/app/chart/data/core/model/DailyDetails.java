package app.chart.data.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.model.DateRecord;
import app.data.model.DateSample;
import app.data.model.LabeledValue;
import app.data.model.ReportDate;

/**
 * The life indices of the daily forecast, one entry per day in each list.
 */
public final class DailyDetails {
    @SerializedName("ultraviolet")
    private List<DateSample> days;

    @SerializedName("carWashing")
    private List<DateRecord> records;

    @SerializedName("comfort")
    private List<ReportDate> reports;

    @SerializedName("dressing")
    private List<LabeledValue> labels;

    @SerializedName("coldRisk")
    private List<LabeledValue> formatters;

    public final List<DateSample> getDays() {
        return days;
    }

    public final List<DateRecord> getRecords() {
        return records;
    }

    public final List<ReportDate> getReports() {
        return reports;
    }

    public final List<LabeledValue> getLabels() {
        return labels;
    }

    public final List<LabeledValue> getFormatters() {
        return formatters;
    }
}
