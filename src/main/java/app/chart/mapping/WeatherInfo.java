/*
 * Holds one weather report as a mutable bean whose fields map to short JSON keys through Gson's
 * SerializedName, plus display state that Gson skips. Most text setters reject null, and every
 * text field starts as an empty string, so callers can use these values without null checks. Two
 * values are derived lazily and cached on first read: getDate formats the current time when no
 * date is set, and getFormattedDate turns the attached Calendar into a relative-day label through
 * Config. isDaytime, equals and hashCode all read that cached label, so the Calendar should be set
 * before any of them runs.
 */
package app.chart.mapping;

import com.vhu.x.NativeBridge;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import app.common.text.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import app.chart.mapping.data.util.Config;

/**
 * Gson reads and writes the annotated fields under the short keys shown. Fields marked transient
 * are skipped by Gson's default exclusion rules, and date, having no annotation, uses its own
 * field name as its key.
 */
public final class WeatherInfo {
    @SerializedName("t")
    private CharSequence temperature;
    @SerializedName("tl")
    private CharSequence lowTemperature;
    @SerializedName("th")
    private CharSequence highTemperature;
    @SerializedName("wc")
    private CharSequence weatherCode;
    @SerializedName("wn")
    private CharSequence weatherName;
    @SerializedName("wcn")
    private CharSequence weatherCodeNight;
    @SerializedName("wnn")
    private CharSequence weatherNameNight;
    @SerializedName("hu")
    private CharSequence humidity;
    @SerializedName("pr")
    private CharSequence pressure;
    @SerializedName("wd")
    private CharSequence windDirection;
    @SerializedName("wi")
    private CharSequence windPower;
    @SerializedName("uv")
    private CharSequence uvIndex;
    @SerializedName("aqi")
    private CharSequence airQualityIndex;
    @SerializedName("vis")
    private CharSequence visibility;
    @SerializedName("srt")
    private CharSequence sunrise;
    @SerializedName("sst")
    private CharSequence sunset;
    /**
     * Transient, so it never comes from JSON and is set only through setSummary or the long
     * constructor, yet equals, hashCode and toString all include it.
     */
    private transient CharSequence summary;
    @SerializedName("h")
    private CharSequence heatIndex;
    @SerializedName("d")
    private CharSequence dayLabel;
    /**
     * An empty value here makes getDate fill in the current date on its next read, so a report
     * without a date gets the date of that first read.
     */
    private CharSequence date;
    @SerializedName("lifeLv")
    private CharSequence lifeLevel;
    @SerializedName("coldLv")
    private CharSequence coldLevel;
    @SerializedName("")
    private CharSequence note;
    @SerializedName("dressingLv")
    private CharSequence dressingLevel;
    /**
     * Transient and left out of equals and hashCode, though toString prints it, so changing it
     * does not move a report within a hash-based set or map.
     */
    private transient int sortOrder;
    /**
     * Cache for getFormattedDate, where empty means not yet computed. Once it holds a label, a
     * later setCalendar does not refresh it unless setFormattedDate("") clears it first.
     */
    private transient String formattedDate;
    @SerializedName("tlv")
    private int temperatureLevel;
    @SerializedName("thlv")
    private int highTemperatureLevel;
    @SerializedName("tllv")
    private int lowTemperatureLevel;
    @SerializedName("wlv")
    private int windLevel;
    @SerializedName("aqilv")
    private int airQualityLevel;
    /**
     * Overwritten by every isDaytime call, so a value stored with setDaytime lasts only until the
     * next isDaytime, equals or hashCode call.
     */
    private transient boolean daytime;

    /**
     * Gson uses this no-argument constructor when present, so text fields missing from the JSON
     * keep these empty-string defaults rather than null.
     */
    public WeatherInfo() {
        this.temperature = "";
        this.lowTemperature = "";
        this.highTemperature = "";
        this.weatherCode = "";
        this.weatherName = "";
        this.weatherCodeNight = "";
        this.weatherNameNight = "";
        this.humidity = "";
        this.pressure = "";
        this.windDirection = "";
        this.windPower = "";
        this.uvIndex = "";
        this.airQualityIndex = "";
        this.visibility = "";
        this.sunrise = "";
        this.sunset = "";
        this.summary = "";
        this.heatIndex = "";
        this.dayLabel = "";
        this.date = "";
        this.lifeLevel = "";
        this.coldLevel = "";
        this.note = "";
        this.dressingLevel = "";
        this.formattedDate = "";
    }

    /**
     * Transient position value that is not compared in equals or printed by toString. copy() drops
     * it, leaving the copy at 0.
     */
    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int value) {
        this.index = value;
    }

    private transient int index;

    public final CharSequence getTemperature() { return temperature; }
    /**
     * Each text setter in this block throws NullPointerException on null instead of storing it,
     * which lets hashCode call .hashCode() on these fields directly.
     */
    public final void setTemperature(CharSequence value) { this.temperature = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 204)); }
    public final CharSequence getLowTemperature() { return lowTemperature; }
    public final void setLowTemperature(CharSequence value) { this.lowTemperature = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 79)); }
    public final CharSequence getHighTemperature() { return highTemperature; }
    public final void setHighTemperature(CharSequence value) { this.highTemperature = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 149)); }
    public final CharSequence getWeatherCode() { return weatherCode; }
    public final void setWeatherCode(CharSequence value) { this.weatherCode = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 231)); }
    public final CharSequence getWeatherName() { return weatherName; }
    public final void setWeatherName(CharSequence value) { this.weatherName = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 163)); }
    public final CharSequence getWeatherCodeNight() { return weatherCodeNight; }
    public final void setWeatherCodeNight(CharSequence value) { this.weatherCodeNight = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 205)); }
    public final CharSequence getWeatherNameNight() { return weatherNameNight; }
    public final void setWeatherNameNight(CharSequence value) { this.weatherNameNight = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 118)); }
    public final CharSequence getHumidity() { return humidity; }
    public final void setHumidity(CharSequence value) { this.humidity = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 166)); }
    public final CharSequence getPressure() { return pressure; }
    public final void setPressure(CharSequence value) { this.pressure = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 13)); }
    public final CharSequence getWindDirection() { return windDirection; }
    public final void setWindDirection(CharSequence value) { this.windDirection = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 205)); }
    public final CharSequence getWindPower() { return windPower; }
    public final void setWindPower(CharSequence value) { this.windPower = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 102)); }
    public final CharSequence getUvIndex() { return uvIndex; }
    public final void setUvIndex(CharSequence value) { this.uvIndex = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 193)); }
    public final CharSequence getAirQualityIndex() { return airQualityIndex; }
    public final void setAirQualityIndex(CharSequence value) { this.airQualityIndex = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 25)); }
    public final CharSequence getVisibility() { return visibility; }
    public final void setVisibility(CharSequence value) { this.visibility = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 211)); }
    public final CharSequence getSunrise() { return sunrise; }
    public final void setSunrise(CharSequence value) { this.sunrise = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 251)); }
    public final CharSequence getSunset() { return sunset; }
    public final void setSunset(CharSequence value) { this.sunset = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 96)); }
    public final CharSequence getSummary() { return summary; }
    public final void setSummary(CharSequence value) { this.summary = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 58)); }
    public final CharSequence getHeatIndex() { return heatIndex; }
    public final void setHeatIndex(CharSequence value) { this.heatIndex = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 128)); }
    public final CharSequence getDayLabel() { return dayLabel; }
    public final void setDayLabel(CharSequence value) { this.dayLabel = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 89)); }
    public final CharSequence getLifeLevel() { return lifeLevel; }
    public final void setLifeLevel(CharSequence value) { this.lifeLevel = Objects.requireNonNull(value, NativeBridge.decodeString(new byte[]{}, 105)); }
    public final CharSequence getColdLevel() { return coldLevel; }
    public final void setColdLevel(CharSequence value) { this.coldLevel = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 74)); }
    public final CharSequence getNote() { return note; }
    public final void setNote(CharSequence value) { this.note = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 231)); }
    public final CharSequence getDressingLevel() { return dressingLevel; }
    public final void setDressingLevel(CharSequence value) { this.dressingLevel = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 171)); }
    /**
     * When date is empty, this formats the current time with the SimpleDateFormat pattern taken
     * from the bridge, stores the result and returns it. A read on a later day therefore still
     * returns the first stored date, and because equals and hashCode ignore date, this write does
     * not change a report's identity.
     */
    public final CharSequence getDate() { if (date == null || date.length() == 0) { String formatted = new SimpleDateFormat(NativeBridge.decodeString(new byte[]{}, 132)).format(Calendar.getInstance().getTime()); Objects.requireNonNull(formatted, NativeBridge.decodeString(new byte[]{}, 2)); this.date = formatted; } return date; }
    public final void setDate(CharSequence value) { this.date = Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, 149)); }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final void setSortOrder(int value) {
        this.sortOrder = value;
    }

    /**
     * Returns the cached label. Only when the cache is empty and a Calendar is attached does it
     * ask Config.INSTANCE.getRelativeDayLabel for a label and cache it; with no Calendar it
     * returns the stored empty string unchanged.
     */
    public final String getFormattedDate() { if (formattedDate == null || formattedDate.length() == 0) { Calendar calendar = this.calendar; if (calendar != null) { this.formattedDate = Config.INSTANCE.getRelativeDayLabel(calendar); } } return formattedDate; }

    public final void setFormattedDate(String str) {
        // Passing an empty string clears the cache, so the next getFormattedDate call recomputes
        // the label from the Calendar.
        this.formattedDate = Objects.requireNonNull(str, NativeBridge.decodeString(new byte[]{}, 53));
    }

    public final int getTemperatureLevel() {
        return this.temperatureLevel;
    }

    public final void setTemperatureLevel(int value) {
        this.temperatureLevel = value;
    }

    public final int getHighTemperatureLevel() {
        return this.highTemperatureLevel;
    }

    public final void setHighTemperatureLevel(int value) {
        this.highTemperatureLevel = value;
    }

    public final int getLowTemperatureLevel() {
        return this.lowTemperatureLevel;
    }

    public final void setLowTemperatureLevel(int value) {
        this.lowTemperatureLevel = value;
    }

    public final int getWindLevel() {
        return this.windLevel;
    }

    public final void setWindLevel(int value) {
        this.windLevel = value;
    }

    public final int getAirQualityLevel() {
        return this.airQualityLevel;
    }

    public final void setAirQualityLevel(int value) {
        this.airQualityLevel = value;
    }

    /**
     * May be null because it is transient and has no default. hashCode maps null to 0, and equals
     * compares it with Objects.equals.
     */
    public final Date getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(Date value) {
        this.updateTime = value;
    }

    public final Calendar getCalendar() {
        return this.calendar;
    }

    /**
     * Only feeds getFormattedDate while its cached label is still empty. Setting a new Calendar
     * after a label was computed leaves the old label in place.
     */
    public final void setCalendar(Calendar value) {
        this.calendar = value;
    }

    /**
     * Derives the flag from the relative-day label, not from the clock. The label's hash picks a
     * case, and equals then confirms the exact text, because different strings can share a hash.
     * Any other label, including the empty label whose hash is 0, falls to false, and the result
     * is stored in daytime before being returned.
     */
    public final boolean isDaytime() {
        String label = getFormattedDate();
        // each hash code is compared against exactly one decoded label
        switch (label.hashCode()) {
            case 648095:
                this.daytime = label.equals(NativeBridge.decodeString(new byte[]{}, 215));
                break;
            case 689883:
                this.daytime = label.equals(StringDecoder.decode(new byte[]{}, 8));
                break;
            case 832731:
                this.daytime = label.equals(NativeBridge.decodeString(new byte[]{}, 164));
                break;
            default:
                this.daytime = false;
                break;
        }
        return daytime;
    }

    public final void setDaytime(boolean value) { this.daytime = value; }

    // The members below are those ChartDataMapper uses under other names.
    private transient CharSequence dayState = "";
    private transient CharSequence nightState = "";
    private transient CharSequence indexText = "";
    private transient CharSequence probability = "";

    /**
     * Routes into setFormattedDate, so it fills the same relative-day cache that isDaytime reads
     * and applies the same null check.
     */
    public final void setFormattedTime(String value) { setFormattedDate(value); }
    /**
     * Writes heatIndex, the field serialized under the key h.
     */
    public final void setHourly(CharSequence value) { setHeatIndex(value); }
    /**
     * Writes note, so the value appears under note in equals, hashCode and toString.
     */
    public final void setTip(CharSequence value) { setNote(value); }
    /**
     * These four setters, unlike the text setters above, store the value without a null check.
     * None of their fields is read by equals, hashCode, toString or copy.
     */
    public final void setDayState(CharSequence value) { this.dayState = value; }
    public final void setNightState(CharSequence value) { this.nightState = value; }
    public final void setIndexText(CharSequence value) { this.indexText = value; }
    public final void setProbability(CharSequence value) { this.probability = value; }

    /**
     * Both are transient, so Gson never fills them and code must set them. The calendar is what
     * lets getFormattedDate produce a non-empty label.
     */
    private transient Date updateTime;
    private transient Calendar calendar;

    /**
     * Compares fields in a fixed order and stops at the first mismatch. It leaves out the night
     * code and name, date, the three temperature levels, sortOrder, index and the four mapper-only
     * fields, so reports differing only there are equal. CharSequence values compare by their own
     * equals, which is content-based for String.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because the class is final, this exact-class test rejects both null and any other type
        // before the cast.
        if (!Objects.equals(getClass(), other != null ? other.getClass() : null)) return false;
        Objects.requireNonNull(other, NativeBridge.decodeString(new byte[]{}, 235));
        WeatherInfo report = (WeatherInfo) other;
        if (!Objects.equals(this.temperature, report.getTemperature())) return false;
        if (!Objects.equals(this.lowTemperature, report.getLowTemperature())) return false;
        if (!Objects.equals(this.highTemperature, report.getHighTemperature())) return false;
        if (!Objects.equals(this.weatherCode, report.getWeatherCode())) return false;
        if (!Objects.equals(this.weatherName, report.getWeatherName())) return false;
        if (!Objects.equals(this.humidity, report.getHumidity())) return false;
        if (!Objects.equals(this.pressure, report.getPressure())) return false;
        if (!Objects.equals(this.windDirection, report.getWindDirection())) return false;
        if (!Objects.equals(this.windPower, report.getWindPower())) return false;
        if (this.windLevel != report.getWindLevel()) return false;
        if (!Objects.equals(this.uvIndex, report.getUvIndex())) return false;
        if (this.airQualityLevel != report.getAirQualityLevel()) return false;
        if (!Objects.equals(this.airQualityIndex, report.getAirQualityIndex())) return false;
        if (!Objects.equals(this.visibility, report.getVisibility())) return false;
        if (!Objects.equals(this.sunrise, report.getSunrise())) return false;
        if (!Objects.equals(this.sunset, report.getSunset())) return false;
        if (!Objects.equals(this.summary, report.getSummary())) return false;
        if (!Objects.equals(this.updateTime, report.getUpdateTime())) return false;
        if (!Objects.equals(this.calendar, report.getCalendar())) return false;
        if (!Objects.equals(this.heatIndex, report.getHeatIndex())) return false;
        if (!Objects.equals(this.dayLabel, report.getDayLabel())) return false;
        if (!Objects.equals(this.lifeLevel, report.getLifeLevel())) return false;
        if (!Objects.equals(this.coldLevel, report.getColdLevel())) return false;
        // Reading the labels through getters may compute and cache a label on either object, so
        // equals can change the state of both reports.
        if (!Objects.equals(this.getFormattedDate(), report.getFormattedDate())) return false;
        // Calls isDaytime on both sides, which rewrites each daytime field; any value stored
        // earlier with setDaytime is never compared directly.
        if (this.isDaytime() != report.isDaytime()) return false;
        if (!Objects.equals(this.note, report.getNote())) return false;
        if (!Objects.equals(this.dressingLevel, report.getDressingLevel())) return false;
        return true;
    }

    /**
     * Folds the same fields as equals, in the same order, with the usual multiply-by-31 step, so
     * equal reports hash equally. Text fields are dereferenced without null checks, relying on the
     * constructor defaults and the setters' null rule, while updateTime and calendar may be null
     * and count as 0.
     */
    @Override
    public int hashCode() {
        int result = temperature.hashCode();
        result = result * 31 + lowTemperature.hashCode();
        result = result * 31 + highTemperature.hashCode();
        result = result * 31 + weatherCode.hashCode();
        result = result * 31 + weatherName.hashCode();
        result = result * 31 + humidity.hashCode();
        result = result * 31 + pressure.hashCode();
        result = result * 31 + windDirection.hashCode();
        result = result * 31 + windPower.hashCode();
        result = result * 31 + windLevel;
        result = result * 31 + uvIndex.hashCode();
        result = result * 31 + airQualityLevel;
        result = result * 31 + airQualityIndex.hashCode();
        result = result * 31 + visibility.hashCode();
        result = result * 31 + sunrise.hashCode();
        result = result * 31 + sunset.hashCode();
        result = result * 31 + summary.hashCode();
        result = result * 31 + (updateTime != null ? updateTime.hashCode() : 0);
        result = result * 31 + (calendar != null ? calendar.hashCode() : 0);
        result = result * 31 + heatIndex.hashCode();
        result = result * 31 + dayLabel.hashCode();
        result = result * 31 + lifeLevel.hashCode();
        result = result * 31 + coldLevel.hashCode();
        // Like equals, this may compute and cache the relative-day label as a side effect.
        result = result * 31 + getFormattedDate().hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false. For a fresh report with all
        // defaults, the running result is 0 up to this step and 1237 after it, and it ends at
        // 1237*31*31 = 1188757.
        result = result * 31 + Boolean.hashCode(isDaytime());
        result = result * 31 + note.hashCode();
        result = result * 31 + dressingLevel.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through getters, so it never triggers the lazy date or
        // label caches. It prints sortOrder and the temperature levels, which equals ignores, and
        // omits the night fields, date, index, formattedDate and the daytime flag.
        return StringDecoder.decode(new byte[]{}, 78) + temperatureLevel + NativeBridge.decodeString(new byte[]{}, 243) + highTemperatureLevel + StringDecoder.decode(new byte[]{}, 99) + lowTemperatureLevel + StringDecoder.decode(new byte[]{}, 4) + temperature + StringDecoder.decode(new byte[]{}, 64) + lowTemperature + NativeBridge.decodeString(new byte[]{}, 246) + highTemperature + NativeBridge.decodeString(new byte[]{}, 70) + weatherCode + StringDecoder.decode(new byte[]{}, 236) + weatherName + NativeBridge.decodeString(new byte[]{}, 24) + sortOrder + NativeBridge.decodeString(new byte[]{}, 190) + humidity + StringDecoder.decode(new byte[]{}, 221) + pressure + NativeBridge.decodeString(new byte[]{}, 150) + windDirection + StringDecoder.decode(new byte[]{}, 175) + windPower + NativeBridge.decodeString(new byte[]{}, 255) + windLevel + StringDecoder.decode(new byte[]{}, 154) + uvIndex + NativeBridge.decodeString(new byte[]{}, 8) + airQualityLevel + NativeBridge.decodeString(new byte[]{}, 21) + airQualityIndex + StringDecoder.decode(new byte[]{}, 247) + visibility + NativeBridge.decodeString(new byte[]{}, 42) + sunrise + StringDecoder.decode(new byte[]{}, 244) + sunset + NativeBridge.decodeString(new byte[]{}, 100) + summary + NativeBridge.decodeString(new byte[]{}, 54) + updateTime + StringDecoder.decode(new byte[]{}, 4) + calendar + StringDecoder.decode(new byte[]{}, 2) + heatIndex + StringDecoder.decode(new byte[]{}, 85) + dayLabel + NativeBridge.decodeString(new byte[]{}, 232) + lifeLevel + NativeBridge.decodeString(new byte[]{}, 223) + coldLevel + NativeBridge.decodeString(new byte[]{}, 223) + note + StringDecoder.decode(new byte[]{}, 21) + dressingLevel + ")";
    }

    public final WeatherInfo copy() {
        // Passes this report's fields to the long constructor in its parameter order, so the copy
        // shares the same CharSequence, Date and Calendar objects. The night code and name, date,
        // sortOrder, index, formattedDate, the daytime flag and the mapper-only fields fall back
        // to defaults, and the copy recomputes its label from the shared Calendar on first read.
        return new WeatherInfo(this.temperatureLevel, this.highTemperatureLevel, this.lowTemperatureLevel, this.temperature, this.lowTemperature, this.highTemperature, this.weatherCode, this.weatherName, this.humidity, this.pressure, this.windDirection, this.windPower, this.windLevel, this.uvIndex, this.airQualityLevel, this.airQualityIndex, this.visibility, this.sunrise, this.sunset, this.summary, this.updateTime, this.calendar, this.heatIndex, this.dayLabel, this.lifeLevel, this.coldLevel, this.note, this.dressingLevel);
    }

    /**
     * Runs the no-argument constructor first, so the fields this constructor does not take start
     * as empty strings. It then rejects any null text argument before assigning anything, so no
     * field is written when a check fails; updateTime and calendar may be null.
     */
    public WeatherInfo(int temperatureLevel, int highTemperatureLevel, int lowTemperatureLevel, CharSequence temperature, CharSequence lowTemperature, CharSequence highTemperature, CharSequence weatherCode, CharSequence weatherName, CharSequence humidity, CharSequence pressure, CharSequence windDirection, CharSequence windPower, int windLevel, CharSequence uvIndex, int airQualityLevel, CharSequence airQualityIndex, CharSequence visibility, CharSequence sunrise, CharSequence sunset, CharSequence summary, Date updateTime, Calendar calendar, CharSequence heatIndex, CharSequence dayLabel, CharSequence lifeLevel, CharSequence coldLevel, CharSequence note, CharSequence dressingLevel) {
        this();
        Objects.requireNonNull(temperature, NativeBridge.decodeString(new byte[]{}, 72));
        Objects.requireNonNull(lowTemperature, NativeBridge.decodeString(new byte[]{}, 244));
        Objects.requireNonNull(highTemperature, StringDecoder.decode(new byte[]{}, 194));
        Objects.requireNonNull(weatherCode, NativeBridge.decodeString(new byte[]{}, 183));
        Objects.requireNonNull(weatherName, StringDecoder.decode(new byte[]{}, 175));
        Objects.requireNonNull(humidity, NativeBridge.decodeString(new byte[]{}, 95));
        Objects.requireNonNull(pressure, StringDecoder.decode(new byte[]{}, 59));
        Objects.requireNonNull(windDirection, StringDecoder.decode(new byte[]{}, 36));
        Objects.requireNonNull(windPower, NativeBridge.decodeString(new byte[]{}, 209));
        Objects.requireNonNull(uvIndex, StringDecoder.decode(new byte[]{}, 130));
        Objects.requireNonNull(airQualityIndex, NativeBridge.decodeString(new byte[]{}, 172));
        Objects.requireNonNull(visibility, NativeBridge.decodeString(new byte[]{}, 227));
        Objects.requireNonNull(sunrise, StringDecoder.decode(new byte[]{}, 21));
        Objects.requireNonNull(sunset, NativeBridge.decodeString(new byte[]{}, 205));
        Objects.requireNonNull(summary, StringDecoder.decode(new byte[]{}, 57));
        Objects.requireNonNull(heatIndex, NativeBridge.decodeString(new byte[]{}, 160));
        Objects.requireNonNull(dayLabel, NativeBridge.decodeString(new byte[]{}, 65));
        Objects.requireNonNull(lifeLevel, NativeBridge.decodeString(new byte[]{}, 252));
        Objects.requireNonNull(coldLevel, StringDecoder.decode(new byte[]{}, 67));
        Objects.requireNonNull(note, NativeBridge.decodeString(new byte[]{}, 132));
        Objects.requireNonNull(dressingLevel, StringDecoder.decode(new byte[]{}, 159));

        this.temperatureLevel = temperatureLevel;
        this.highTemperatureLevel = highTemperatureLevel;
        this.lowTemperatureLevel = lowTemperatureLevel;
        this.temperature = temperature;
        this.lowTemperature = lowTemperature;
        this.highTemperature = highTemperature;
        this.weatherCode = weatherCode;
        this.weatherName = weatherName;
        this.humidity = humidity;
        this.pressure = pressure;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.windLevel = windLevel;
        this.uvIndex = uvIndex;
        this.airQualityLevel = airQualityLevel;
        this.airQualityIndex = airQualityIndex;
        this.visibility = visibility;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.summary = summary;
        this.updateTime = updateTime;
        this.calendar = calendar;
        this.heatIndex = heatIndex;
        this.dayLabel = dayLabel;
        this.lifeLevel = lifeLevel;
        this.coldLevel = coldLevel;
        this.note = note;
        this.dressingLevel = dressingLevel;
    }
}
