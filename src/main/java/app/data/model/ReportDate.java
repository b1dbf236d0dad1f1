/*
 * Adds a date string, read from the JSON key date, to LabeledValue. The string starts empty, and
 * its setter throws on null instead of storing it.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

public final class ReportDate extends LabeledValue {

    @SerializedName("date")
    private String date = "";

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, NativeBridge.decodeString(new byte[]{}, 244));
        this.date = date;
    }
}
