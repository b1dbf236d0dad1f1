/*
 * Value type for one weekday row of the repeat-day picker: an id, two labels and a mutable
 * selected flag. combineDays reads weekStr and selected to build the summary. equals and hashCode
 * cover all four fields, selected included, so toggling selected changes both equality and hash.
 */
package app.reminder.model;

import app.shared.lang.text.builder.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatDayEntity {
    public final int id;
    public final String simpleStr;
    public boolean selected;
    public final String weekStr;

    public RepeatDayEntity(int id, String simpleStr, String weekStr, boolean selected, int mask) {
        // When bit 8 of mask is set, the passed selected is ignored and true is used.
        selected = (mask & 8) != 0 ? true : selected;
        Intrinsics.checkNotNullParameter(simpleStr, "simpleStr");
        Intrinsics.checkNotNullParameter(weekStr, "weekStr");
        this.id = id;
        this.simpleStr = simpleStr;
        this.weekStr = weekStr;
        this.selected = selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepeatDayEntity)) {
            return false;
        }
        RepeatDayEntity repeatDayEntity = (RepeatDayEntity) obj;
        return this.id == repeatDayEntity.id && Intrinsics.areEqual(this.simpleStr, repeatDayEntity.simpleStr) && Intrinsics.areEqual(this.weekStr, repeatDayEntity.weekStr) && this.selected == repeatDayEntity.selected;
    }

    public int hashCode() {
        // Combines id, simpleStr and weekStr with factor 31, then adds 1 when selected.
        return (this.selected ? 1 : 0) + ByteStringDecoder.hashCombine(this.weekStr, ByteStringDecoder.hashCombine(this.simpleStr, this.id * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = ByteStringDecoder.newStringBuilder("RepeatDayEntity(id=");
        sb.append(this.id);
        sb.append(", simpleStr=");
        sb.append(this.simpleStr);
        sb.append(", weekStr=");
        sb.append(this.weekStr);
        sb.append(", select=");
        // The flag is printed under the label "select" and the text is closed with ')'.
        return ByteStringDecoder.appendField(sb, this.selected, ')');
    }
}
