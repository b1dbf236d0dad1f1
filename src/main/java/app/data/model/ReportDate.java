package app.data.model;

import app.json.binding.annotations.FieldName;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

public final class ReportDate extends LabeledValue.BaseRecord {

    @FieldName("date")
    private String date = "";

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, NativeBridge.decodeString(new byte[]{}, 244));
        this.date = date;
    }
}
