/*
 * Date string from JSON key "date", added to what LabeledValue carries, defaulting to empty.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.vhu.x.NativeBridge;

import com.google.gson.annotations.SerializedName;

/**
 *      时间
 *
 */
public final class DateRecord extends LabeledValue {

    @SerializedName("date")
    private String date = "";

    public String getDate() { return date; }
    public void setDate(String date) {
        // Throws on null; Gson fills the field by reflection, so it bypasses this check.
        Intrinsics.checkNotNullParameter(date, NativeBridge.decode(new byte[]{}, 27));
        this.date = date;
    }
}
