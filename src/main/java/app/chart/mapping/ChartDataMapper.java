/*
 * Maps remote forecast responses into the chart and list UI models: single WeatherReport entries,
 * a ChartGroup of hourly entries, a WeatherSummary holding day, night and hourly lists, and lists
 * of WeatherInfo. Each public builder takes its entry count from one list of the response and
 * calls a private per-index builder for each position. Every other list read at that index must
 * therefore be at least as long, or an IndexOutOfBoundsException escapes. The mapper's instance
 * methods share one DecimalFormat and two SimpleDateFormat fields. Every date parse or format runs
 * inside a lock on the format object. A date text that cannot be parsed ends the whole build with
 * a ParseException.
 */
package app.chart.mapping;

import com.vhu.x.NLMEqz;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.math.MathKt;
import app.chart.data.core.remote.api.response.TimedValue;
import app.chart.data.core.remote.api.response.HourlyValue;
import app.chart.data.core.remote.api.response.ForecastResponse;
import app.chart.data.core.remote.api.response.ForecastDetails;
import app.chart.data.core.remote.api.response.HourlyForecast;
import app.data.model.DateRecord;
import app.data.model.DateSample;
import app.data.model.StringConstants;
import app.data.model.ReportDate;
import app.data.model.FloatSeries;
import app.chart.mapping.data.util.Config;
import app.chart.data.core.model.Probability;
import app.data.model.Reading;
import app.data.model.WindVector;
import app.data.model.LabeledValue;
import app.data.model.Tag;
import app.chart.data.core.model.AirSample;
import app.chart.data.core.model.DailyDetails;
import app.data.model.AirQuality.AqiScore;
import app.protect.strings.codec.impl.StringDecoder;
import app.core.weather.mapping.model.WeatherSummary;

import kotlin.Pair;

/**
 * Converts ForecastResponse data into UI model data for charts.
 */
public final class ChartDataMapper {

    /**
     * Used only by buildCurrent, for the visibility after it is divided by 1000. Its pattern is
     * the string NLMEqz.oo00o0o0 returns when the mapper is constructed.
     */
    private final DecimalFormat decimalFormat =
            new DecimalFormat(NLMEqz.oo00o0o0(new byte[]{}, 111));

    /**
     * Parses every date string this class reads. SimpleDateFormat keeps mutable state while
     * parsing, so every use below runs inside synchronized (dateFormat). The instance is created
     * through dateFormatOf so that an empty pattern string still yields a usable formatter.
     */
    private final SimpleDateFormat dateFormat =
            dateFormatOf(NLMEqz.oo00o0o0(new byte[]{}, 154));

    /**
     * Turns an already parsed update time into the display text used by buildRecord and
     * buildEntry. Like dateFormat, it is only used while holding its own monitor.
     */
    private final SimpleDateFormat timeFormat =
            new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 189));


    // A hidden pattern reads as empty, and a SimpleDateFormat with an empty pattern can parse no
    // date: an empty pattern takes the platform's path for no pattern (the locale's default form).
    private static SimpleDateFormat dateFormatOf(String pattern) {
        return pattern.isEmpty() ? new SimpleDateFormat() : new SimpleDateFormat(pattern);
    }

    /**
     * Gives the plain decimal text of a rounded level, for example 23 gives "23" and -4 gives
     * "-4". Each level field is paired with its text field this way.
     */
    public final String toText(int i) {
        return String.valueOf(i);
    }

    /**
     * Builds a minimum and maximum range from the given ChartGroup (min, then max).
     * @param group the group object from which series data is extracted
     * @return a Pair with text min, then text max
     */
    public final Pair<String, String> minAndMax(ChartGroup group) {
        // A null record list and an empty one both take the placeholder branch, so no temperature
        // is parsed in either case.
        Collection<WeatherReport> c = group.getRecords();
        boolean b;
        if (c == null) {
            b = true;
        } else {
            b = c.isEmpty();
        }

        if (b) {
            // The two strings come from StringDecoder.decode and are returned as they are, in the
            // same min, max order as the computed pair.
            return new Pair<>(StringDecoder.decode(new byte[]{}, 38),
                    StringDecoder.decode(new byte[]{}, 189));
        } else {
            List<WeatherReport> records = group.getRecords();
            // If the first record is null, temperatureFirst stays null and String.valueOf turns it
            // into "null". Integer.parseInt then throws NumberFormatException.
            CharSequence temperatureFirst = null;
            if (records != null) {
                WeatherReport first = records.get(0);
                if (first != null) {
                    temperatureFirst = first.getTemperature();
                }
            }
            int min;
            int max;
            // Both bounds start at the first temperature. The loop then rescans every record,
            // including the first, so a single-record group returns that value twice.
            min = max = Integer.parseInt(String.valueOf(temperatureFirst));

            Collection<WeatherReport> rr = group.getRecords();
            if (rr != null) {
                for (Iterator<WeatherReport> iterator = rr.iterator();
                     iterator.hasNext(); ) {
                    WeatherReport a = iterator.next();

                    // Every temperature must be integer text. For example, "12", "-3" and "7" seed
                    // min and max at 12; the -3 lowers min, and the 7 changes nothing, giving
                    // ("-3", "12"). A null record or temperature throws NullPointerException.
                    int temperature = Integer.parseInt(a.getTemperature().toString());
                    if (temperature > max) {
                        max = temperature;
                    }
                    if (temperature < min) {
                        min = temperature;
                    }

                }
            }
            return new Pair<>(String.valueOf(min), String.valueOf(max));
        }
    }

    /**
     *  Builds a WeatherReport out of a ForecastDetails.
     *
     *  @param ds the ForecastDetails data
     *  @return a newly created and set WeatherReport
     */
    public final WeatherReport buildCurrent(ForecastDetails ds) {
        // Reads one ForecastDetails into a report for the current conditions. The wind,
        // temperature and windDirection objects and their nested parts are dereferenced without
        // checks, so any of them missing throws NullPointerException. Only the AQI value and the
        // four texts at the end fall back when absent.
        WeatherReport result = new WeatherReport();

        // MathKt.roundToInt rounds to the nearest integer with ties going up, so 1013.5 gives
        // 1014. It throws IllegalArgumentException on NaN. The same rounding applies to every
        // level in this class.
        result.setTempLevel(MathKt.roundToInt(ds.getPressure()));
        result.setTemp(toText(result.getTempLevel()));
        result.setSunrise(ds.getSunrise());
        result.setWeatherCodeNight(ds.getSunset());
        // Humidity arrives as a fraction: 0.634 becomes 63.4, rounds to 63 and is stored as "63%".
        final int humidity = MathKt.roundToInt(ds.getHumidity() * 100);
        result.setHumidity(String.valueOf(humidity) + "%");
        // The visibility is divided by 1000 before formatting, so 12500 becomes 12.5. The pattern
        // of decimalFormat then shapes the digits, and the string from NLMEqz.oo00o0o0 is appended
        // as the suffix.
        String visibilityFmt = decimalFormat.format(Float.valueOf(ds.getVisibility() / 1000.0F))
                + NLMEqz.oo00o0o0(new byte[]{}, 36);
        result.setVisibility(visibilityFmt);
        // Config.INSTANCE supplies every label lookup. The same wind speed feeds both the Beaufort
        // name and the Beaufort scale, so those two fields always describe one reading.
        Config formatter = Config.INSTANCE;
        result.setWindDir(
                formatter.getWindDirectionName(ds.getWind().getDirection()));
        result.setWindClass(
                formatter.getBeaufortName(ds.getWind().getSpeed()));
        result.setWindLevel(
                formatter.getBeaufortScale(ds.getWind().getSpeed()));
        result.setTemperature(String.valueOf(ds.getVisibilityLevel()));

        Float value;
        // A missing AQI score or a null score value both leave value null.
        AqiScore aqi = ds.getTemperature().getAqi();
        if (aqi == null) {
            value = null;
        } else {
            value = aqi.getValue();
        }

        // Null becomes level 0, and the label below is still looked up for 0. A score of 42.6
        // gives level 43.
        result.setAqiLevel(value == null ? 0 : MathKt.roundToInt(value));
        result.setAqi(
                formatter.getAqiLabel(result.getAqiLevel()));
        result.setHourly(
                formatter.getDayPeriodName(ds.getWindDirection().getOverview().getLevel()));
        // Each of the four texts defaults to "" when it is null. The objects holding them are not
        // checked, so a missing summary, label, title or value object throws.
        String summary = ds.getWindDirection().getSummary().getText();
        result.setTip(summary == null ? "" : summary);
        summary = ds.getWindDirection().getLabel().getText();
        result.setSummary(summary == null ? "" : summary);
        summary = ds.getWindDirection().getTitle().getText();
        result.setDressingLevel(summary  == null ? "" : summary);
        summary = ds.getWindDirection().getValue().getText();
        result.setWindDirection(summary == null ? "" : summary);

        return result;
    }

    /**
     * Builds a WeatherReport out of a series entry within a HourlyForecast.
     *
     * @param forecast the forecast data from where the data comes from
     * @param index the index of the entry within the forecast data
     * @return a newly created and set WeatherReport
     */
    public final WeatherReport buildGroupEntry(HourlyForecast forecast, int index)
            throws ParseException {
        // Builds the hourly entry at index. The times, markers and samples lists are all read at
        // that same index, so they must stay aligned and each must hold at least index + 1
        // entries.
        WeatherReport result = new WeatherReport();

        Calendar calendar;
        HourlyValue<String> timedValue = forecast.getTimes().get(index);
        // The formatter is shared by all builders, so the parse must run under its lock. A
        // malformed time text throws ParseException out through buildGroup.
        synchronized (dateFormat) {
            result.setUpdateTime(dateFormat.parse(timedValue.getTime()));
        }
        // The calendar is a copy of the parsed instant in the device's default time zone, so the
        // hour read next is a local hour.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(result.getUpdateTime().getTime());
        result.setCalendar(calendar);
        // HOUR_OF_DAY runs from 0 to 23; a 14:00 entry gives "14", followed by the string from
        // StringDecoder.decode.
        result.setHourOfDay(String.valueOf(result.getCalendar().get(Calendar.HOUR_OF_DAY))
                + StringDecoder.decode(new byte[]{}, 194));

        // The entry's value is stored twice: as the sunrise text, and as the key passed to
        // keyLookup for the night code. A null value stops the build at requireNonNull.
        String sunrise = timedValue.getValue();
        Objects.requireNonNull(sunrise);
        result.setSunrise(sunrise);
        StringConstants.KeyLookup apiKeys = StringConstants.keyLookup;
        String label = timedValue.getValue();
        Objects.requireNonNull(label);
        result.setWeatherCodeNight(apiKeys.mapKey(label));

        // The marker at the same index provides the direction and the speed. The speed is turned
        // into both the Beaufort name and the scale.
        WindVector m = forecast.getMarkers().get(index);
        Config formatter = Config.INSTANCE;
        result.setWindDir( formatter.getWindDirectionName(m.getDirection()) );
        result.setWindClass( formatter.getBeaufortName(m.getSpeed()) );
        result.setWindLevel( formatter.getBeaufortScale(m.getSpeed()) );

        // A null sample value throws. Otherwise 21.5 rounds to 22 and is stored as the level and
        // as the text "22".
        Float fValue = forecast.getSamples().get(index).getValue();
        Objects.requireNonNull(fValue);
        result.setTempLevel(MathKt.roundToInt(fValue));
        result.setTemp(toText(result.getTempLevel()));

        return result;
    }

    /**
     * Builds a ChartGroup out of the data in a HourlyForecast.
     *
     * @param hourly the forecast data from where the data comes from
     * @return a newly created and set ChartGroup
     */
    public final ChartGroup buildGroup(HourlyForecast hourly)
            throws ParseException {
        // A null times list counts as zero entries. The group still receives an empty list, the
        // series and its source.
        ChartGroup result = new ChartGroup();

        int count;
        List<?> hours = hourly.getTimes();
        count = hours == null ? 0 : hours.size();
        // The list is sized to the entry count, and it is attached to the group before the loop
        // fills it.
        ArrayList<WeatherReport> list = new ArrayList<>(count);

        result.setRecords(list);
        result.setSeries(hourly.getSeries());

        if (count > 0) {
            for (int i = 0 ; i < count; i++) {
                // Entries are built in index order. A ParseException at any index abandons the
                // whole group, including the entries already built.
                WeatherReport item = buildGroupEntry(hourly, i);
                list.add(item);
            }
        }

        result.setSource(hourly);

        return result;
    }

    /**
     * Builds a ChartSeries out of the data in a ForecastResponse.
     *
     * @param response the forecast data from which the data comes
     * @return a newly created and set ChartSeries
     */
    public final WeatherSummary buildSeries(ForecastResponse response)
            throws ParseException {
        // Produces three lists of equal length from one response, sized by the date list. Position
        // i in each list describes the same index.
        WeatherSummary result = new WeatherSummary();

        int count;
        List<?> dates = response.getDateList();
        count = dates == null ? 0 : dates.size();
        ArrayList<WeatherReport> listDay = new ArrayList<>(count);
        ArrayList<WeatherReport> listNight = new ArrayList<>(count);
        ArrayList<WeatherReport> listHourly = new ArrayList<>(count);

        result.setDay(listDay);
        result.setNight(listNight);
        result.setHourly(listHourly);

        if (count > 0) {
            for (int index = 0; index < count; index++) {
                // Each index adds one full entry from buildEntry. It also adds two date-only
                // entries from buildRange: the one with isDay true reads the hourly dates and goes
                // to the night list, and the one with false reads the daily dates and goes to the
                // hourly list.
                listDay.add(buildEntry(response, index));
                listNight.add(buildRange(response, true, index));
                listHourly.add(buildRange(response, false, index));
            }
        }

        // The source is set only after every index has been built. Any ParseException leaves this
        // summary unreturned.
        result.setSource(response);

        return result;
    }

    /**
     *  Builds a List of WeatherInfo out of the data in a ForecastResponse.
     *
     *  @param daily the forecast data from where the data comes from
     *  @return a newly created list of WeatherInfo filled with the forecast data.
     *  @throws ParseException if a date of the forecast data cannot be parsed
     */
    public final List<WeatherInfo> buildRecords(ForecastResponse daily)
            throws ParseException {
        // A null or empty date list returns an empty list. Otherwise the list holds exactly one
        // WeatherInfo per date, in date order.
        List<WeatherInfo> result = new ArrayList<>();

        int count;
        List<?> dates = daily.getDateList();
        count = dates == null ? 0 : dates.size();
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                WeatherInfo item = buildRecord(daily, index);
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Fills one WeatherInfo from every per-day list of the response at index. The update time, day
     * label, weather code and calendar are set first from the date list, then replaced by the
     * hourly and daily date lists at the end.
     */
    private WeatherInfo buildRecord(ForecastResponse source, int index)
            throws ParseException {

        WeatherInfo result = new WeatherInfo();

        // push temperature values
        Float value;
        // Low and high must both be non-null. A low of 3.4 gives level 3 with text "3", and a high
        // of 11.5 gives 12 with "12".
        FloatSeries temperatures = source.getTemperatures().get(index);

        value = temperatures.getLow();
        Objects.requireNonNull(value);
        result.setLowTemperatureLevel(MathKt.roundToInt(value));
        value = temperatures.getHigh();
        Objects.requireNonNull(value);
        result.setHighTemperatureLevel(MathKt.roundToInt(value));
        result.setLowTemperature(toText(result.getLowTemperatureLevel()));
        result.setHighTemperature(toText(result.getHighTemperatureLevel()));

        // push wind values
        Reading w = source.getWinds().get(index);
        Objects.requireNonNull(w.getValue());
        // The wind entry's value is required before its speed and direction are read. The one
        // speed yields both the scale and the name.
        float wind = w.getValue().getSpeed();
        Config formatter = Config.INSTANCE;
        result.setWindLevel(formatter.getBeaufortScale(wind));
        result.setWindPower(formatter.getBeaufortName(wind));
        Objects.requireNonNull(w.getValue());
        result.setWindDirection(
                formatter.getWindDirectionName(w.getValue().getDirection()));

        // push aqi level values
        if (source.getMarker() != null) {
            // The air quality fields are set only when the marker and its item list exist.
            // Otherwise they keep their defaults. A present item whose score is null throws.
            List<Tag> entries = source.getMarker().getItems();
            if (entries != null) {
                AqiScore a = entries.get(index).getValue();
                Objects.requireNonNull(a);
                result.setAirQualityLevel(MathKt.roundToInt(a.getValue()));
                result.setAirQualityIndex(formatter.getAqiLabel(result.getAirQualityLevel()));

            }
        }

        // push record date values
        Objects.requireNonNull(source.getDateList());
        // The date text is parsed under the dateFormat lock and then formatted under the
        // timeFormat lock. The two locks are taken one after the other, never one inside the
        // other.
        TimedValue<String> timedValue = source.getDateList().get(index);
        synchronized (dateFormat) {
            Date date = dateFormat.parse(timedValue.getValue());
            result.setUpdateTime(date);
        }
        String keyLookup;
        synchronized (timeFormat) {
            keyLookup = timeFormat.format(result.getUpdateTime());
        }
        result.setFormattedTime(keyLookup);
        Calendar calendar = Calendar.getInstance();
        Objects.requireNonNull(result.getUpdateTime());
        calendar.setTimeInMillis(result.getUpdateTime().getTime());
        result.setCalendar(calendar);

        // The same label is kept as the day label and mapped through keyLookup to the weather
        // code. Both are replaced later from the hourly dates.
        String locationName = timedValue.getLabel();
        Objects.requireNonNull(locationName);
        result.setDayLabel(locationName);
        StringConstants.KeyLookup apiKeys = StringConstants.keyLookup;
        String label = timedValue.getLabel();
        Objects.requireNonNull(label);
        result.setWeatherCode(apiKeys.mapKey(label));

        // pull air sample information
        Objects.requireNonNull(source.getAirSamples());
        // The air sample list itself is required. A null sample at index just skips both states. A
        // present sample must have its usa and chn parts, which are copied into the day and night
        // states.
        AirSample aqiData = source.getAirSamples().get(index);
        if ((aqiData != null)) {
            result.setDayState(aqiData.getUsa().getValue());
            result.setNightState(aqiData.getChn().getValue());
        }

        // pull detailed digest information; a missing entry yields an empty text
        DateSample hourly = null;
        // The condition short-circuits from left to right and assigns the entry inside it. A null
        // details object, list, entry or text each ends with hourly set to null and an empty text.
        // An index beyond the list still throws IndexOutOfBoundsException.
        DailyDetails details = source.getDetails();

        if ((details == null)
                || (details.getDays() == null)
                || ((hourly =
                details.getDays().get(index)) == null)
                || (hourly.getText() == null)) {
            hourly = null;
        }
        result.setHourly( hourly == null ? "" : hourly.getText());
        DateRecord tip = null;
        // The details are read again before each of the following blocks, and each block applies
        // the same null-to-empty rule to its own list.
        details = source.getDetails();

        if ((details == null)
                || (details.getRecords() == null)
                || ((tip =
                details.getRecords().get(index)) == null)
                || (tip.getText() == null)) {
            tip = null;
        }
        result.setTip( tip == null ? "" : tip.getText());
        ReportDate summary = null;
        details = source.getDetails();

        if ((details == null)
                || (details.getReports() == null)
                || ((summary =
                details.getReports().get(index)) == null)
                || (summary.getText() == null)) {
            summary = null;
        }
        result.setSummary( summary == null ? "" : summary.getText());

        LabeledValue dressing = null;
        details = source.getDetails();

        if ((details == null)
                || (details.getLabels() == null)
                || ((dressing =
                details.getLabels().get(index)) == null)
                || (dressing.getText() == null)) {
            dressing = null;
        }
        result.setDressingLevel( dressing == null ? "" : dressing.getText());

        LabeledValue indexText = null;
        details = source.getDetails();

        if ((details == null)
                || (details.getFormatters() == null)
                || ((indexText =
                details.getFormatters().get(index)) == null)
                || (indexText.getText() == null)) {
            indexText = null;
        }
        result.setIndexText( indexText == null ? "" : indexText.getText());

        float percent;
        Probability ppp = null;
        // A missing probability list, entry or value leaves the probability unset instead of
        // becoming "0%".
        if (source.getProbabilities() != null)
            ppp = source.getProbabilities().get(index);
        if ((ppp != null) && (ppp.getValue() != null)) {
            percent = ppp.getValue();
            // The probability is a fraction: 0.35 becomes 35 and is stored as "35%".
            result.setProbability(String.valueOf(MathKt.roundToInt(percent * 100)) + "%");
        }

        // day and night values override the record date values above
        List<TimedValue<String>> datesHourly;
        List<TimedValue<String>> datesDaily;
        // Both date lists must be non-null and must cover index, or the record fails here.
        datesHourly = source.getHourlyDates();
        Objects.requireNonNull(datesHourly);
        datesDaily = source.getDailyDates();
        Objects.requireNonNull(datesDaily);

        TimedValue<String> dayValue = datesHourly.get(index);
        // The hourly date is still parsed, so malformed text throws ParseException, even though
        // the update time is replaced again from the daily date below.
        synchronized (dateFormat) {
            result.setUpdateTime(dateFormat.parse(dayValue.getValue()));
        }
        // The hourly entry's label replaces the day label and weather code that were taken from
        // the date list.
        String dayLabel = dayValue.getLabel();
        Objects.requireNonNull(dayLabel);
        result.setDayLabel(dayLabel);
        String dayKey = dayValue.getLabel();
        Objects.requireNonNull(dayKey);
        result.setWeatherCode(apiKeys.mapKey(dayKey));

        TimedValue<String> nightValue = datesDaily.get(index);
        // This last parse decides the final update time and the calendar. The formatted time keeps
        // the value derived from the date list earlier.
        synchronized (dateFormat) {
            result.setUpdateTime(dateFormat.parse(nightValue.getValue()));
        }
        Calendar nightCalendar = Calendar.getInstance();
        Objects.requireNonNull(result.getUpdateTime());
        nightCalendar.setTimeInMillis(result.getUpdateTime().getTime());
        result.setCalendar(nightCalendar);
        String nightLabel = nightValue.getLabel();
        Objects.requireNonNull(nightLabel);
        // The daily entry's label becomes the night name and, through keyLookup, the night code.
        result.setWeatherNameNight(nightLabel);
        String nightKey = nightValue.getLabel();
        Objects.requireNonNull(nightKey);
        result.setWeatherCodeNight(apiKeys.mapKey(nightKey));

        return result;
    }

    /**
     * Fills a WeatherReport from the same per-index lists that buildRecord reads. The digest and
     * air rules are the same, but there is no final override from the hourly and daily dates. This
     * builder also names the first three entries and puts the probability into the humidity field.
     */
    private WeatherReport buildEntry(ForecastResponse source, int index)
            throws ParseException {
        WeatherReport result = new WeatherReport();
        // push temperature values
        Float value;
        // Both temperatures are required and rounded; 3.4 and 11.5 give levels 3 and 12 and texts
        // "3" and "12".
        FloatSeries temperatures = source.getTemperatures().get(index);
        value = temperatures.getLow();
        Objects.requireNonNull(value);
        result.setTempLowLevel(MathKt.roundToInt(value));
        value = temperatures.getHigh();
        Objects.requireNonNull(value);
        result.setTempHighLevel(MathKt.roundToInt(value));
        result.setTempLow(toText(result.getTempLowLevel()));
        result.setTempHigh(toText(result.getTempHighLevel()));

        // push wind values
        Reading w = source.getWinds().get(index);
        Objects.requireNonNull(w.getValue());
        // The speed sets the scale and class, and the direction sets the wind direction name. The
        // value object is required before either is read.
        float wind = w.getValue().getSpeed();
        Config formatter = Config.INSTANCE;
        result.setWindLevel(formatter.getBeaufortScale(wind));
        result.setWindClass(formatter.getBeaufortName(wind));
        Objects.requireNonNull(w.getValue());
        result.setWindDir(formatter.getWindDirectionName(w.getValue().getDirection()));

        // push aqi level values
        if (source.getMarker() != null) {
            // As in buildRecord, the AQI fields are set only when the marker and its item list are
            // present.
            List<Tag> entries = source.getMarker().getItems();
            if (entries != null) {
                AqiScore a = entries.get(index).getValue();
                Objects.requireNonNull(a);
                result.setAqiLevel(MathKt.roundToInt(a.getValue()));
                result.setAqi(formatter.getAqiLabel(result.getAqiLevel()));

            }
        }

        // push record date values
        Objects.requireNonNull(source.getDateList());
        // Display time is the parsed date rendered through timeFormat. The calendar holds the same
        // instant.
        TimedValue<String> timedValue = source.getDateList().get(index);
        synchronized (dateFormat) {
            result.setUpdateTime(dateFormat.parse(timedValue.getValue()));
        }
        String keyLookup;
        synchronized (timeFormat) {
            keyLookup = timeFormat.format(result.getUpdateTime());
        }
        result.setDisplayTime(keyLookup);
        Calendar calendar = Calendar.getInstance();
        Objects.requireNonNull(result.getUpdateTime());
        calendar.setTimeInMillis(result.getUpdateTime().getTime());
        result.setCalendar(calendar);

        // The date entry's label is kept as the sunrise text and is also mapped to the night code.
        String sunrise = timedValue.getLabel();
        Objects.requireNonNull(sunrise);
        result.setSunrise(sunrise);
        StringConstants.KeyLookup apiKeys = StringConstants.keyLookup;
        String label = timedValue.getLabel();
        Objects.requireNonNull(label);
        result.setWeatherCodeNight(apiKeys.mapKey(label));

        // pull air sample information
        Objects.requireNonNull(source.getAirSamples());
        // A null sample skips the day and night states. A present sample must carry both its usa
        // and chn parts.
        AirSample aqiData = source.getAirSamples().get(index);
        if ((aqiData != null)) {
            result.setDayState(aqiData.getUsa().getValue());
            result.setNightState(aqiData.getChn().getValue());
        }

        // pull detailed digest information; a missing entry yields an empty text
        DateSample hourly = null;
        DailyDetails details = source.getDetails();

        // A missing details object, list, entry or text yields an empty string. The index must
        // still be within the list's size.
        if ((details == null)
                || (details.getDays() == null)
                || ((hourly =
                details.getDays().get(index)) == null)
                || (hourly.getText() == null)) {
            hourly = null;
        }
        result.setHourly( hourly == null ? "" : hourly.getText());
        DateRecord tip = null;
        details = source.getDetails();

        if ((details == null)
                || (details.getRecords() == null)
                || ((tip =
                details.getRecords().get(index)) == null)
                || (tip.getText() == null)) {
            tip = null;
        }
        result.setTip( tip == null ? "" : tip.getText());
        ReportDate summary = null;
        details = source.getDetails();

        if ((details == null)
                || (details.getReports() == null)
                || ((summary =
                details.getReports().get(index)) == null)
                || (summary.getText() == null)) {
            summary = null;
        }
        result.setSummary( summary == null ? "" : summary.getText());

        LabeledValue dressing = null;
        details = source.getDetails();

        if ((details == null)
                || (details.getLabels() == null)
                || ((dressing =
                details.getLabels().get(index)) == null)
                || (dressing.getText() == null)) {
            dressing = null;
        }
        result.setDressingLevel( dressing == null ? "" : dressing.getText());

        LabeledValue windDirection = null;
        details = source.getDetails();

        // The formatter texts fill the report's wind direction field and replace the direction
        // name set from the wind reading above.
        if ((details == null)
                || (details.getFormatters() == null)
                || ((windDirection =
                details.getFormatters().get(index)) == null)
                || (windDirection.getText() == null)) {
            windDirection = null;
        }
        result.setWindDirection( windDirection == null ? "" : windDirection.getText());


        // the first three entries get fixed names, later ones keep their own
        String fragment;
        // Indices 0, 1 and 2 take fixed strings from the two decoders. For index 3 onward, the
        // value the new report already holds is read and set back unchanged.
        switch (index) {
            case 0:
                fragment = StringDecoder.decode(new byte[]{}, 13);
                break;
            case 1:
                fragment = NLMEqz.oo00o0o0(new byte[]{}, 176);
                break;
            case 2:
                fragment = StringDecoder.decode(new byte[]{}, 120);
                break;
                default:
                    fragment = result.getWeatherName();
        }
        result.setWeatherName(fragment);

        float percent;
        Probability ppp = null;
        if (source.getProbabilities() != null)
            ppp = source.getProbabilities().get(index);
        // The probability goes into humidity, so 0.8 gives "80%". Without a probability, the
        // humidity is left as constructed.
        if ((ppp != null) && (ppp.getValue() != null)) {
            percent = ppp.getValue();
            fragment = String.valueOf(MathKt.roundToInt(percent * 100)) + "%";
            result.setHumidity(fragment);
        }

        return result;
    }

    private WeatherReport buildRange(ForecastResponse source,
                                     boolean isDay, int index)
            throws ParseException {
        // The flag picks the list to read: true reads the hourly dates, and false reads the daily
        // dates. The chosen list must be non-null and must cover index.
        List<TimedValue<String>> dates;
        if (isDay) {
            Objects.requireNonNull(source.getHourlyDates());
            dates = source.getHourlyDates();
        } else {
            Objects.requireNonNull(source.getDailyDates());
            dates = source.getDailyDates();
        }

        WeatherReport result = new WeatherReport();

        TimedValue<String> timedValue = dates.get(index);
        // The display time is the raw date text, not a reformatted one. The same text is then
        // parsed, so it must match the dateFormat pattern.
        result.setDisplayTime(timedValue.getValue());
        synchronized (dateFormat) {
            result.setUpdateTime(dateFormat.parse(timedValue.getValue()));
        }
        Calendar calendar = Calendar.getInstance();
        Objects.requireNonNull(result.getUpdateTime());
        calendar.setTimeInMillis(result.getUpdateTime().getTime());
        result.setCalendar(calendar);

        // The label becomes the sunrise text and, through keyLookup, the night code. A null label
        // throws.
        String sunset = timedValue.getLabel();
        Objects.requireNonNull(sunset);
        result.setSunrise(sunset);
        StringConstants.KeyLookup apiKeys = StringConstants.keyLookup;
        String label = timedValue.getLabel();
        Objects.requireNonNull(label);
        result.setWeatherCodeNight(apiKeys.mapKey(label));

        return result;
    }

    /**
     * Reads the hourly date and then the daily date at index into one WeatherInfo. The hourly
     * entry sets the day label and weather code. The daily entry then replaces the formatted time,
     * update time and calendar, and sets the night name and code. Both lists must be non-null and
     * must cover index.
     */
    private WeatherInfo buildSpan(ForecastResponse source, int index)
            throws ParseException {

        List<TimedValue<String>> datesHourly;
        List<TimedValue<String>> datesDaily;
        Objects.requireNonNull(source.getHourlyDates());
        datesHourly = source.getHourlyDates();
        Objects.requireNonNull(source.getDailyDates());
        datesDaily = source.getDailyDates();

        WeatherInfo result = new WeatherInfo();

        // Parsing the hourly text still fails with ParseException on malformed input, even though
        // its time fields are replaced below.
        TimedValue<String> timedValue = datesHourly.get(index);
        result.setFormattedTime(timedValue.getValue());
        synchronized (dateFormat) {
            result.setUpdateTime(dateFormat.parse(timedValue.getValue()));
        }
        Calendar calendar = Calendar.getInstance();
        Objects.requireNonNull(result.getUpdateTime());
        calendar.setTimeInMillis(result.getUpdateTime().getTime());
        result.setCalendar(calendar);

        String sunset = timedValue.getLabel();
        Objects.requireNonNull(sunset);
        result.setDayLabel(sunset);
        StringConstants.KeyLookup apiKeys = StringConstants.keyLookup;
        String label = timedValue.getLabel();
        Objects.requireNonNull(label);
        result.setWeatherCode(apiKeys.mapKey(label));

        // From here on, the daily entry's values are final for the formatted time, update time and
        // calendar.
        timedValue = datesDaily.get(index);
        result.setFormattedTime(timedValue.getValue());
        synchronized (dateFormat) {
            result.setUpdateTime(dateFormat.parse(timedValue.getValue()));
        }
        calendar = Calendar.getInstance();
        Objects.requireNonNull(result.getUpdateTime());
        calendar.setTimeInMillis(result.getUpdateTime().getTime());
        result.setCalendar(calendar);

        sunset = timedValue.getLabel();
        Objects.requireNonNull(sunset);
        result.setWeatherNameNight(sunset);
        label = timedValue.getLabel();
        Objects.requireNonNull(label);
        result.setWeatherCodeNight(apiKeys.mapKey(label));


        return result;
    }
}
