/*
 * Holds three mutable pattern strings for time, date and day text, each given a decoded default at
 * construction. TimeViewModel passes them to DateFormat.format on every refresh, so a value
 * changed through a setter shows only from the next refresh.
 */
package app.clock.time;

import com.vhu.x.NativeBridge;

import app.text.strings.codec.impl.StringDecoder;

public final class FormatHolder {

    private String timeFormat;
    private String dateFormat;
    private String dayFormat;

    public FormatHolder() {
        super();
        timeFormat = StringDecoder.decodeString(new byte[]{}, 10);
        dateFormat = NativeBridge.decodeString(new byte[]{}, 200);
        dayFormat = NativeBridge.decodeString(new byte[]{}, 193);
    }

    public final String getTimeFormat() {
        return timeFormat;
    }

    public final String getDateFormat() {
        return dateFormat;
    }

    public final String getDayFormat() {
        return dayFormat;
    }

    public final void setTimeFormat(String value) {
        this.timeFormat = value;
    }

    public final void setDateFormat(String value) {
        this.dateFormat = value;
    }

    public final void setDayFormat(String value) {
        this.dayFormat = value;
    }
}
