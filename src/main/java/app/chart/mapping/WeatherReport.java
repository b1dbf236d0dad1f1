/*
 * Holds one weather reading as a bean that Gson fills from short JSON keys, plus transient fields
 * that are set only through setters or the long constructor. getDate and getFormattedTime fill
 * themselves on first read and keep the result. isLabelMatched recomputes a flag from the label
 * every time it is called. equals and hashCode call both of these getters, so comparing or hashing
 * a report can change its cached state. copy and the constructor move every serialized and timing
 * field, but not the label, date, icon code or the alias fields at the end of the class. Those
 * alias members forward to the main accessors or store values that nothing else here reads.
 */
package app.chart.mapping;

import com.vhu.x.NativeBridge;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.util.lang.support.ByteStringDecoder;
import app.util.text.codec.internal.StringDecoder;
import app.chart.mapping.data.util.Config;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WeatherReport {
    /**
     * Gson maps each annotated field to its short JSON key. Because the class has a no-arg
     * constructor, a key missing from the JSON leaves the int levels at 0 and the text fields at
     * the empty string rather than null.
     */
    @SerializedName("tlv")
    private int tempLevel;
    @SerializedName("thlv")
    private int tempHighLevel;
    @SerializedName("tllv")
    private int tempLowLevel;
    @SerializedName("t")
    private CharSequence temperature = "";
    @SerializedName("tl")
    private CharSequence tempLow = "";
    @SerializedName("th")
    private CharSequence tempHigh = "";
    @SerializedName("wc")
    private CharSequence windClass = "";
    @SerializedName("wn")
    private CharSequence windDir = "";
    @SerializedName("hu")
    private CharSequence humidity = "";
    @SerializedName("pr")
    private CharSequence pressure = "";
    @SerializedName("wd")
    private CharSequence windDegree = "";
    @SerializedName("wi")
    private CharSequence windSpeed = "";
    @SerializedName("wlv")
    private int windLevel;
    @SerializedName("uv")
    private CharSequence uvIndex = "";
    @SerializedName("aqilv")
    private int aqiLevel;
    @SerializedName("aqi")
    private CharSequence aqi = "";
    @SerializedName("vis")
    private CharSequence visibility = "";
    @SerializedName("srt")
    private CharSequence sunrise = "";
    @SerializedName("sst")
    private CharSequence sunset = "";
    /**
     * Gson skips transient fields, so displayTime, updateTime and calendar are set only through
     * their setters or the long constructor. They still take part in equals, hashCode and
     * toString.
     */
    private transient CharSequence displayTime = "";
    private transient Date updateTime;
    private transient Calendar calendar;
    @SerializedName("h")
    private CharSequence hourly = "";
    @SerializedName("d")
    private CharSequence daily = "";
    @SerializedName("lifeLv")
    private CharSequence lifeLevel = "";
    @SerializedName("coldLv")
    private CharSequence coldLevel = "";
    @SerializedName("")
    private CharSequence tip = "";
    @SerializedName("dressingLv")
    private CharSequence dressingLevel = "";
    /**
     * iconCode is printed by toString but is not compared in equals, is not hashed and is not
     * passed on by copy, so a copy starts at 0.
     */
    private transient int iconCode;
    /**
     * Serves as the cache for getFormattedTime; the empty string means not yet computed.
     */
    private transient String formattedTime = "";

    // Falls back to the current date when no date has been set.
    public final CharSequence getDate() {
        // A null date, which Gson writes for an explicit JSON null, is handled like an empty one.
        // The generated value is stored back into date, so later calls return the same day's
        // string even after the clock passes midnight.
        if (this.date == null || this.date.length() == 0) {
            // The formatter uses the default locale, and Calendar.getInstance uses the default
            // time zone, so the text depends on device settings.
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 229));
            String formatted = sdf.format(Calendar.getInstance().getTime());
            // Throws if format returned null, before the value is cached.
            Intrinsics.checkNotNullExpressionValue(formatted, NativeBridge.decode(new byte[]{}, 123));
            this.date = formatted;
        }

        return this.date;
    }

    public final void setDate(CharSequence date) {
        // Rejects null with a NullPointerException but accepts the empty string, in which case the
        // next getDate call replaces it with today's date.
        Intrinsics.checkNotNullParameter(date, StringDecoder.decode(new byte[]{}, 123));
        this.date = date;
    }

    // Derived lazily from the calendar when not set.
    public final String getFormattedTime() {
        // When calendar is null the cache stays empty and the lookup is retried on the next call.
        // Once filled, it is not refreshed by a later setCalendar; only setFormattedTime can
        // replace it, and setting the empty string clears it again.
        if (this.formattedTime == null || this.formattedTime.length() == 0) {
            if (this.calendar != null) {
                this.formattedTime = Config.INSTANCE.getRelativeDayLabel(this.calendar);
            }
        }

        return this.formattedTime;
    }

    public final void setFormattedTime(String formattedTime) {
        // Passing the empty string here forces the next getFormattedTime call to rebuild the text
        // from the calendar.
        Intrinsics.checkNotNullParameter(formattedTime, StringDecoder.decode(new byte[]{}, 104));
        this.formattedTime = formattedTime;
    }

    /**
     * Declared below its accessors but serialized like the others, under its own JSON key. equals,
     * hashCode, toString and copy do not include it.
     */
    @SerializedName("date")
    private CharSequence date = "";

    /**
     * Starts as the empty string, and setLabel rejects null, so label.hashCode() in isLabelMatched
     * cannot meet a null.
     */
    private transient String label = "";
    /**
     * Overwritten on every isLabelMatched call, so it only holds the outcome of the most recent
     * check.
     */
    private transient boolean labelMatched;

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, NativeBridge.decode(new byte[]{}, 156));
        this.label = label;
    }

    // True when the label equals one of three fixed values.
    public final boolean isLabelMatched() {
        // Reads the field once into a local, so the switch and the equals calls test the same
        // string.
        String label = this.label;
        boolean matched;
        // The switch on hashCode picks at most one candidate, and equals then confirms it, because
        // distinct strings can share a hash. For example, a label whose hash is none of 648095,
        // 689883 or 832731 reaches the default branch and yields false without any string
        // comparison.
        switch (label.hashCode()) {
            case 648095:
                matched = label.equals(NativeBridge.decode(new byte[]{}, 74));
                break;
            case 689883:
                matched = label.equals(StringDecoder.decode(new byte[]{}, 80));
                break;
            case 832731:
                matched = label.equals(StringDecoder.decode(new byte[]{}, 160));
                break;
            default:
                matched = false;
        }

        // Stores the result as a side effect, which is why equals and hashCode change this field
        // when they call this method.
        this.labelMatched = matched;
        return this.labelMatched;
    }

    public final void setLabelMatched(boolean labelMatched) {
        // A value set here is replaced the next time isLabelMatched runs, and that method is the
        // only reader of the field.
        this.labelMatched = labelMatched;
    }

    @Override
    public String toString() {
        // Joins a decoded prefix with each field in declaration order and closes with a
        // parenthesis. Null updateTime or calendar print as "null", and date, label and
        // formattedTime are not included.
        return StringDecoder.decode(new byte[]{}, 118) + this.tempLevel
                + NativeBridge.decode(new byte[]{}, 205) + this.tempHighLevel
                + NativeBridge.decode(new byte[]{}, 13) + this.tempLowLevel
                + NativeBridge.decode(new byte[]{}, 152) + this.temperature
                + StringDecoder.decode(new byte[]{}, 171) + this.tempLow
                + NativeBridge.decode(new byte[]{}, 11) + this.tempHigh
                + NativeBridge.decode(new byte[]{}, 185) + this.windClass
                + NativeBridge.decode(new byte[]{}, 208) + this.windDir
                + StringDecoder.decode(new byte[]{}, 133) + this.iconCode
                + StringDecoder.decode(new byte[]{}, 153) + this.humidity
                + StringDecoder.decode(new byte[]{}, 83) + this.pressure
                + NativeBridge.decode(new byte[]{}, 111) + this.windDegree
                + NativeBridge.decode(new byte[]{}, 129) + this.windSpeed
                + NativeBridge.decode(new byte[]{}, 8) + this.windLevel
                + NativeBridge.decode(new byte[]{}, 59) + this.uvIndex
                + StringDecoder.decode(new byte[]{}, 222) + this.aqiLevel
                + StringDecoder.decode(new byte[]{}, 158) + this.aqi
                + NativeBridge.decode(new byte[]{}, 137) + this.visibility
                + StringDecoder.decode(new byte[]{}, 221) + this.sunrise
                + StringDecoder.decode(new byte[]{}, 209) + this.sunset
                + StringDecoder.decode(new byte[]{}, 14) + this.displayTime
                + StringDecoder.decode(new byte[]{}, 178) + this.updateTime
                + NativeBridge.decode(new byte[]{}, 98) + this.calendar
                + NativeBridge.decode(new byte[]{}, 189) + this.hourly
                + NativeBridge.decode(new byte[]{}, 205) + this.daily
                + StringDecoder.decode(new byte[]{}, 175) + this.lifeLevel
                + NativeBridge.decode(new byte[]{}, 159) + this.coldLevel
                + NativeBridge.decode(new byte[]{}, 176) + this.tip
                + StringDecoder.decode(new byte[]{}, 37) + this.dressingLevel
                + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal without any field being read, so none of the lazy getters
        // run in that case.
        if (this == other) {
            return true;
        } else {
            // Requires the exact runtime class, so a subclass instance never equals a
            // WeatherReport even with identical fields.
            Class<?> otherClass = other != null ? other.getClass() : null;
            if (!Intrinsics.areEqual(WeatherReport.class, otherClass)) {
                return false;
            } else if (other == null) {
                throw new NullPointerException(NativeBridge.decode(new byte[]{}, 70));
            } else {
                WeatherReport report = (WeatherReport) other;
                // Fields are compared in a fixed order and the method stops at the first mismatch.
                // The three temperature level ints, iconCode, date and label are never compared,
                // so reports differing only in those are equal.
                if (!Intrinsics.areEqual(this.temperature,
                                         report.temperature)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tempLow,
                                         report.tempLow)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tempHigh,
                                         report.tempHigh)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.windClass,
                                         report.windClass)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.windDir,
                                         report.windDir)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.humidity,
                                         report.humidity)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pressure,
                                         report.pressure)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.windDegree,
                                         report.windDegree)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.windSpeed,
                                         report.windSpeed)) {
                    return false;
                } else if (this.windLevel != report.windLevel) {
                    return false;
                } else if (!Intrinsics.areEqual(this.uvIndex,
                                         report.uvIndex)) {
                    return false;
                } else if (this.aqiLevel != report.aqiLevel) {
                    return false;
                } else if (!Intrinsics.areEqual(this.aqi,
                                         report.aqi)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.visibility,
                                         report.visibility)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.sunrise,
                                         report.sunrise)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.sunset,
                                         report.sunset)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayTime,
                                         report.displayTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.updateTime,
                                         report.updateTime)) {
                    // areEqual accepts nulls, so two reports with null updateTime match here,
                    // while a null on one side only does not.
                    return false;
                } else if (!Intrinsics.areEqual(this.calendar,
                                         report.calendar)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hourly,
                                         report.hourly)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.daily,
                                         report.daily)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lifeLevel,
                                         report.lifeLevel)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.coldLevel,
                                         report.coldLevel)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getFormattedTime(),
                                         report.getFormattedTime())) {
                    return false;
                } else if (this.isLabelMatched() != report.isLabelMatched()) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tip,
                                         report.tip)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.dressingLevel,
                                         report.dressingLevel);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from the temperature hash times 31, and each later step folds in one more field
        // with multiplier 31. The fields are those equals compares, in the same order, so equal
        // reports hash alike provided their lazy getters give the same results.
        int result = this.temperature.hashCode() * 31;
        result = ByteStringDecoder.combine(this.tempLow, result, 31);
        result = ByteStringDecoder.combine(this.tempHigh, result, 31);
        result = ByteStringDecoder.combine(this.windClass, result, 31);
        result = ByteStringDecoder.combine(this.windDir, result, 31);
        result = ByteStringDecoder.combine(this.humidity, result, 31);
        result = ByteStringDecoder.combine(this.pressure, result, 31);
        result = ByteStringDecoder.combine(this.windDegree, result, 31);
        // The int windLevel is added directly after the windSpeed step and the sum is then
        // multiplied. For example, if the combine call returned 10 and windLevel were 3, result
        // would become 13 * 31 = 403.
        result = (ByteStringDecoder.combine(this.windSpeed, result, 31) + this.windLevel) * 31;
        result = (ByteStringDecoder.combine(this.uvIndex, result, 31) + this.aqiLevel) * 31;
        result = ByteStringDecoder.combine(this.aqi, result, 31);
        result = ByteStringDecoder.combine(this.visibility, result, 31);
        result = ByteStringDecoder.combine(this.sunrise, result, 31);
        result = ByteStringDecoder.combine(this.sunset, result, 31);
        result = ByteStringDecoder.combine(this.displayTime, result, 31);
        // A null updateTime contributes 0, so result simply becomes result * 31.
        result = (result + (this.updateTime == null ? 0 : this.updateTime.hashCode())) * 31;
        result = (result + (this.calendar != null ? this.calendar.hashCode() : 0)) * 31;
        result = ByteStringDecoder.combine(this.hourly, result, 31);
        result = ByteStringDecoder.combine(this.daily, result, 31);
        result = ByteStringDecoder.combine(this.lifeLevel, result, 31);
        result = ByteStringDecoder.combine(this.coldLevel, result, 31);
        // Reading getFormattedTime here can store a freshly built label, so a report's hash can
        // change between calls once its calendar is set.
        result = (this.getFormattedTime().hashCode() + result) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with result 100
        // and a matched label the step yields (1231 + 100) * 31 = 41261.
        result = (Boolean.hashCode(this.isLabelMatched()) + result) * 31;
        result = ByteStringDecoder.combine(this.tip, result, 31);
        // The last field is added without a final multiplication, matching the usual 31-based
        // pattern.
        return this.dressingLevel.hashCode() + result;
    }

    public final int getTempLevel() {
        return this.tempLevel;
    }

    public final void setTempLevel(int tempLevel) {
        this.tempLevel = tempLevel;
    }

    public final int getTempHighLevel() {
        return this.tempHighLevel;
    }

    public final void setTempHighLevel(int tempHighLevel) {
        this.tempHighLevel = tempHighLevel;
    }

    public final int getTempLowLevel() {
        return this.tempLowLevel;
    }

    public final void setTempLowLevel(int tempLowLevel) {
        this.tempLowLevel = tempLowLevel;
    }

    public final CharSequence getTemperature() {
        return this.temperature;
    }

    public final void setTemperature(CharSequence temperature) {
        // Like every CharSequence setter in the class, it throws a NullPointerException on null
        // through checkNotNullParameter but accepts the empty string.
        Intrinsics.checkNotNullParameter(temperature, StringDecoder.decode(new byte[]{}, 80));
        this.temperature = temperature;
    }

    public final CharSequence getTempLow() {
        return this.tempLow;
    }

    public final void setTempLow(CharSequence tempLow) {
        Intrinsics.checkNotNullParameter(tempLow, StringDecoder.decode(new byte[]{}, 130));
        this.tempLow = tempLow;
    }

    public final CharSequence getTempHigh() {
        return this.tempHigh;
    }

    public final void setTempHigh(CharSequence tempHigh) {
        Intrinsics.checkNotNullParameter(tempHigh, StringDecoder.decode(new byte[]{}, 247));
        this.tempHigh = tempHigh;
    }

    public final CharSequence getWindClass() {
        return this.windClass;
    }

    public final void setWindClass(CharSequence windClass) {
        Intrinsics.checkNotNullParameter(windClass, NativeBridge.decode(new byte[]{}, 48));
        this.windClass = windClass;
    }

    public final CharSequence getWindDir() {
        return this.windDir;
    }

    public final void setWindDir(CharSequence windDir) {
        Intrinsics.checkNotNullParameter(windDir, NativeBridge.decode(new byte[]{}, 20));
        this.windDir = windDir;
    }

    public final int getIconCode() {
        return this.iconCode;
    }

    public final void setIconCode(int iconCode) {
        // No validation is applied, and the value is neither serialized nor compared.
        this.iconCode = iconCode;
    }

    public final CharSequence getHumidity() {
        return this.humidity;
    }

    public final void setHumidity(CharSequence humidity) {
        Intrinsics.checkNotNullParameter(humidity, StringDecoder.decode(new byte[]{}, 225));
        this.humidity = humidity;
    }

    public final CharSequence getPressure() {
        return this.pressure;
    }

    public final void setPressure(CharSequence pressure) {
        Intrinsics.checkNotNullParameter(pressure, NativeBridge.decode(new byte[]{}, 216));
        this.pressure = pressure;
    }

    public final CharSequence getWindDegree() {
        return this.windDegree;
    }

    public final void setWindDegree(CharSequence windDegree) {
        Intrinsics.checkNotNullParameter(windDegree, NativeBridge.decode(new byte[]{}, 111));
        this.windDegree = windDegree;
    }

    public final CharSequence getWindSpeed() {
        return this.windSpeed;
    }

    public final void setWindSpeed(CharSequence windSpeed) {
        Intrinsics.checkNotNullParameter(windSpeed, NativeBridge.decode(new byte[]{}, 27));
        this.windSpeed = windSpeed;
    }

    public final int getWindLevel() {
        return this.windLevel;
    }

    public final void setWindLevel(int windLevel) {
        this.windLevel = windLevel;
    }

    public final CharSequence getUvIndex() {
        return this.uvIndex;
    }

    public final void setUvIndex(CharSequence uvIndex) {
        Intrinsics.checkNotNullParameter(uvIndex, NativeBridge.decode(new byte[]{}, 188));
        this.uvIndex = uvIndex;
    }

    public final int getAqiLevel() {
        return this.aqiLevel;
    }

    public final void setAqiLevel(int aqiLevel) {
        this.aqiLevel = aqiLevel;
    }

    public final CharSequence getAqi() {
        return this.aqi;
    }

    public final void setAqi(CharSequence aqi) {
        Intrinsics.checkNotNullParameter(aqi, StringDecoder.decode(new byte[]{}, 251));
        this.aqi = aqi;
    }

    public final CharSequence getVisibility() {
        return this.visibility;
    }

    public final void setVisibility(CharSequence visibility) {
        Intrinsics.checkNotNullParameter(visibility, NativeBridge.decode(new byte[]{}, 140));
        this.visibility = visibility;
    }

    public final CharSequence getSunrise() {
        return this.sunrise;
    }

    public final void setSunrise(CharSequence sunrise) {
        Intrinsics.checkNotNullParameter(sunrise, NativeBridge.decode(new byte[]{}, 90));
        this.sunrise = sunrise;
    }

    public final CharSequence getSunset() {
        return this.sunset;
    }

    public final void setSunset(CharSequence sunset) {
        Intrinsics.checkNotNullParameter(sunset, StringDecoder.decode(new byte[]{}, 214));
        this.sunset = sunset;
    }

    public final CharSequence getDisplayTime() {
        return this.displayTime;
    }

    public final void setDisplayTime(CharSequence displayTime) {
        Intrinsics.checkNotNullParameter(displayTime, StringDecoder.decode(new byte[]{}, 186));
        this.displayTime = displayTime;
    }

    public final Date getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(Date updateTime) {
        // Accepts null and stores the caller's Date object itself, so later changes to that object
        // show up in equals and hashCode.
        this.updateTime = updateTime;
    }

    public final Calendar getCalendar() {
        return this.calendar;
    }

    public final void setCalendar(Calendar calendar) {
        // Stores the reference without clearing formattedTime, so a label already cached from an
        // earlier calendar stays in place.
        this.calendar = calendar;
    }

    public final CharSequence getHourly() {
        return this.hourly;
    }

    public final void setHourly(CharSequence hourly) {
        Intrinsics.checkNotNullParameter(hourly, StringDecoder.decode(new byte[]{}, 177));
        this.hourly = hourly;
    }

    public final CharSequence getDaily() {
        return this.daily;
    }

    public final void setDaily(CharSequence daily) {
        Intrinsics.checkNotNullParameter(daily, StringDecoder.decode(new byte[]{}, 96));
        this.daily = daily;
    }

    public final CharSequence getLifeLevel() {
        return this.lifeLevel;
    }

    public final void setLifeLevel(CharSequence lifeLevel) {
        Intrinsics.checkNotNullParameter(lifeLevel, NativeBridge.decode(new byte[]{}, 152));
        this.lifeLevel = lifeLevel;
    }

    public final CharSequence getColdLevel() {
        return this.coldLevel;
    }

    public final void setColdLevel(CharSequence coldLevel) {
        Intrinsics.checkNotNullParameter(coldLevel, StringDecoder.decode(new byte[]{}, 211));
        this.coldLevel = coldLevel;
    }

    public final CharSequence getTip() {
        return this.tip;
    }

    public final void setTip(CharSequence tip) {
        Intrinsics.checkNotNullParameter(tip, NativeBridge.decode(new byte[]{}, 23));
        this.tip = tip;
    }

    public final CharSequence getDressingLevel() {
        return this.dressingLevel;
    }

    public final void setDressingLevel(CharSequence dressingLevel) {
        Intrinsics.checkNotNullParameter(dressingLevel, NativeBridge.decode(new byte[]{}, 131));
        this.dressingLevel = dressingLevel;
    }

    public final WeatherReport copy() {
        // Passes every field the long constructor takes, so the new report shares the same Date,
        // Calendar and CharSequence objects. iconCode, date, label, labelMatched, formattedTime
        // and the alias fields fall back to their initial values.
        return new WeatherReport(this.tempLevel,
                                 this.tempHighLevel,
                                 this.tempLowLevel,
                                 this.temperature,
                                 this.tempLow,
                                 this.tempHigh,
                                 this.windClass,
                                 this.windDir,
                                 this.humidity,
                                 this.pressure,
                                 this.windDegree,
                                 this.windSpeed,
                                 this.windLevel,
                                 this.uvIndex,
                                 this.aqiLevel,
                                 this.aqi,
                                 this.visibility,
                                 this.sunrise,
                                 this.sunset,
                                 this.displayTime,
                                 this.updateTime,
                                 this.calendar,
                                 this.hourly,
                                 this.daily,
                                 this.lifeLevel,
                                 this.coldLevel,
                                 this.tip,
                                 this.dressingLevel);
    }

    public WeatherReport(int tempLevel,
                         int tempHighLevel,
                         int tempLowLevel,
                         CharSequence temperature,
                         CharSequence tempLow,
                         CharSequence tempHigh,
                         CharSequence windClass,
                         CharSequence windDir,
                         CharSequence humidity,
                         CharSequence pressure,
                         CharSequence windDegree,
                         CharSequence windSpeed,
                         int windLevel,
                         CharSequence uvIndex,
                         int aqiLevel,
                         CharSequence aqi,
                         CharSequence visibility,
                         CharSequence sunrise,
                         CharSequence sunset,
                         CharSequence displayTime,
                         Date updateTime,
                         Calendar calendar,
                         CharSequence hourly,
                         CharSequence daily,
                         CharSequence lifeLevel,
                         CharSequence coldLevel,
                         CharSequence tip,
                         CharSequence dressingLevel) {
        // Delegating to the no-arg constructor runs the field initializers before the checks and
        // assignments below.
        this();
        // All non-null checks run before any field is assigned, so a null argument throws before
        // the new object is populated.
        Intrinsics.checkNotNullParameter(temperature,
                                StringDecoder.decode(new byte[]{}, 124));
        Intrinsics.checkNotNullParameter(tempLow,
                                StringDecoder.decode(new byte[]{}, 252));
        Intrinsics.checkNotNullParameter(tempHigh,
                                StringDecoder.decode(new byte[]{}, 80));
        Intrinsics.checkNotNullParameter(windClass,
                                StringDecoder.decode(new byte[]{}, 7));
        Intrinsics.checkNotNullParameter(windDir,
                                StringDecoder.decode(new byte[]{}, 18));
        Intrinsics.checkNotNullParameter(humidity,
                                StringDecoder.decode(new byte[]{}, 93));
        Intrinsics.checkNotNullParameter(pressure,
                                StringDecoder.decode(new byte[]{}, 146));
        Intrinsics.checkNotNullParameter(windDegree, StringDecoder.decode(new byte[]{}, 228));
        Intrinsics.checkNotNullParameter(windSpeed,
                                StringDecoder.decode(new byte[]{}, 179));
        Intrinsics.checkNotNullParameter(uvIndex, NativeBridge.decode(new byte[]{}, 164));
        Intrinsics.checkNotNullParameter(aqi, StringDecoder.decode(new byte[]{}, 38));
        Intrinsics.checkNotNullParameter(visibility, NativeBridge.decode(new byte[]{}, 219));
        Intrinsics.checkNotNullParameter(sunrise, StringDecoder.decode(new byte[]{}, 17));
        Intrinsics.checkNotNullParameter(sunset, NativeBridge.decode(new byte[]{}, 162));
        Intrinsics.checkNotNullParameter(displayTime, NativeBridge.decode(new byte[]{}, 144));
        Intrinsics.checkNotNullParameter(hourly, NativeBridge.decode(new byte[]{}, 170));
        Intrinsics.checkNotNullParameter(daily, NativeBridge.decode(new byte[]{}, 139));
        Intrinsics.checkNotNullParameter(lifeLevel, StringDecoder.decode(new byte[]{}, 115));
        Intrinsics.checkNotNullParameter(coldLevel, NativeBridge.decode(new byte[]{}, 164));
        Intrinsics.checkNotNullParameter(tip, StringDecoder.decode(new byte[]{}, 37));
        Intrinsics.checkNotNullParameter(dressingLevel,
                                         StringDecoder.decode(new byte[]{}, 143));
        this.tempLevel = tempLevel;
        this.tempHighLevel = tempHighLevel;
        this.tempLowLevel = tempLowLevel;
        this.temperature = temperature;
        this.tempLow = tempLow;
        this.tempHigh = tempHigh;
        this.windClass = windClass;
        this.windDir = windDir;
        this.humidity = humidity;
        this.pressure = pressure;
        this.windDegree = windDegree;
        this.windSpeed = windSpeed;
        this.windLevel = windLevel;
        this.uvIndex = uvIndex;
        this.aqiLevel = aqiLevel;
        this.aqi = aqi;
        this.visibility = visibility;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.displayTime = displayTime;
        // updateTime and calendar are the only reference parameters left unchecked, so either may
        // be null.
        this.updateTime = updateTime;
        this.calendar = calendar;
        this.hourly = hourly;
        this.daily = daily;
        this.lifeLevel = lifeLevel;
        this.coldLevel = coldLevel;
        this.tip = tip;
        this.dressingLevel = dressingLevel;
    }

    /**
     * Used by the long constructor through this() and by Gson, which relies on it to apply the
     * field defaults.
     */
    public WeatherReport() {
    }

    // The members below are those ChartDataMapper and the promo popup use under other names.
    private transient CharSequence weatherCodeNight = "";
    /**
     * Like weatherCodeNight, these are transient, have no getters in this class and are left out
     * of equals, hashCode, toString and copy, so writes to them change nothing else here.
     */
    private transient CharSequence summary = "";
    private transient CharSequence hourOfDay = "";
    private transient CharSequence dayState = "";
    private transient CharSequence nightState = "";

    // The mapper keeps each entry's weather phenomenon under sunrise.
    public final CharSequence getWeatherCode() {
        // Returns the sunrise field itself, so setSunrise changes what this reports, and the two
        // cannot hold different values.
        return this.sunrise;
    }

    public final void setWeatherCodeNight(CharSequence weatherCodeNight) {
        // Unlike the main setters this one does no null check, so it stores a null argument as
        // given.
        this.weatherCodeNight = weatherCodeNight;
    }

    public final void setTemp(CharSequence temp) {
        // Goes through setTemperature, so the null check applies and the value is serialized under
        // the temperature key.
        setTemperature(temp);
    }

    public final String getWeatherName() {
        // Returns the label, which isLabelMatched tests, so the same string serves both purposes.
        return getLabel();
    }

    public final void setWeatherName(String weatherName) {
        // Delegates to setLabel and therefore rejects null; the new name takes effect in isDaytime
        // on its next call.
        setLabel(weatherName);
    }

    public final boolean isDaytime() {
        // Recomputes from the current label and overwrites labelMatched, so any value from
        // setLabelMatched is discarded.
        return isLabelMatched();
    }

    public final void setWindDirection(CharSequence windDirection) {
        // Writes into windDegree through its checked setter, so a wind direction set here replaces
        // any degree value and is serialized under that key.
        setWindDegree(windDirection);
    }

    public final void setSummary(CharSequence summary) {
        // Stores the argument without a null check and with no other effect on the report.
        this.summary = summary;
    }

    public final void setHourOfDay(CharSequence hourOfDay) {
        // Like setSummary, no validation is applied, and the value stays out of serialization and
        // comparison.
        this.hourOfDay = hourOfDay;
    }

    public final void setDayState(CharSequence dayState) {
        // Stores the argument as given, null included.
        this.dayState = dayState;
    }

    public final void setNightState(CharSequence nightState) {
        // Stores the argument as given; no method in this class reads it back.
        this.nightState = nightState;
    }
}
