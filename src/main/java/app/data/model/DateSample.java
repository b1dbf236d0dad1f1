/*
 * Single-day model: a date string from JSON key "date" on top of LabeledValue's fields, starting
 * empty.
 */
package app.data.model;

import app.protect.strings.codec.impl.StringDecoder;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * 单日时间值
 *
 */
public final class DateSample extends LabeledValue {

    @SerializedName("date")
    private String date = "";

    public String getDate() { return date; }
    public void setDate(String date) {
        // A null argument throws here, before the field is assigned.
        Intrinsics.checkNotNullParameter(date, StringDecoder.decode(new byte[]{}, 147));
        this.date = date;
    }
}
