/*
 * Plain alarm record whose seven core fields drive equality, hashing and text form; note and
 * remark ride along but are ignored by all three. The main constructor takes every value plus a
 * bit mask, and each set bit swaps the matching argument for a fixed default before any field is
 * assigned. The six-argument and no-argument constructors both delegate to it: the first with only
 * the lastShowStr bit, the second with every bit. toString and hashCode hand part of their work to
 * StringOutline helpers.
 */
package app.alarm.entity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.support.outline.text.StringOutline;

public final class AlarmEntity {

    public long alarmId;

    @NotNull
    public String name;

    public int timeHour;

    public int timeMinute;

    @NotNull
    public String repeatMode;

    /**
     * Stored as a raw int with 0 as the default.
     */
    public int switchStatus;

    @NotNull
    public String lastShowStr;

    /**
     * Not a constructor parameter; it is always set to the empty string on construction and plays
     * no part in equals, hashCode or toString.
     */
    @NotNull
    public String note;

    @NotNull
    public String remark;

    /**
     * 构造一个报警默认的数据
     * Each set bit of defaultMask replaces the matching argument with its default value.
     */
    public AlarmEntity(long alarmId,
                       String name,
                       int timeHour,
                       int timeMinute,
                       String repeatMode,
                       int switchStatus,
                       String lastShowStr,
                       int defaultMask) {
        super();
        // Bit values run 1, 2, 4, 8, 0x10, 0x20, 0x40 in parameter order; for example a mask of
        // 0x12 replaces only name and repeatMode.
        if ((defaultMask & 1) != 0) {
            alarmId = 0L;
        }
        if ((defaultMask & 2) != 0) {
            name = "";
        }
        if ((defaultMask & 4) != 0) {
            timeHour = 0;
        }
        if ((defaultMask & 8) != 0) {
            timeMinute = 0;
        }
        if ((defaultMask & 0x10) != 0) {
            repeatMode = "1,2,3,4,5,6,7";
        }
        if ((defaultMask & 0x20) != 0) {
            switchStatus = 0;
        }
        if ((defaultMask & 0x40) != 0) {
            lastShowStr = "";
        }
        // Assignment comes after every mask check so that replaced arguments, not the caller's
        // values, reach the fields.
        this.alarmId = alarmId;
        this.name = name;
        this.timeHour = timeHour;
        this.timeMinute = timeMinute;
        this.repeatMode = repeatMode;
        this.switchStatus = switchStatus;
        this.lastShowStr = lastShowStr;
        this.note = "";
        this.remark = "";
    }

    // The seed rows' form: every field but lastShowStr, which starts empty
    public AlarmEntity(long alarmId, String name, int timeHour, int timeMinute, String repeatMode,
                       int switchStatus) {
        // Passing null is harmless because bit 0x40 replaces it with the empty string.
        this(alarmId, name, timeHour, timeMinute, repeatMode, switchStatus, null, 0x40);
    }

    /**
     * 127 is 0x7F, all seven bits, so every argument passed here is discarded in favour of its
     * default.
     */
    public AlarmEntity() {
        this(
                0L,
                null,
                0,
                0,
                null,
                0,
                null,
                127
        );
    }

    /**
     * Compares the seven constructor fields in declaration order; two alarms that differ only in
     * note or remark are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmEntity)) {
            return false;
        }
        AlarmEntity entity = (AlarmEntity) other;
        if (alarmId != entity.alarmId) {
            return false;
        }
        if (!Objects.equals(name, entity.name)) {
            return false;
        }
        if (timeHour != entity.timeHour) {
            return false;
        }
        if (timeMinute != entity.timeMinute) {
            return false;
        }
        if (!Objects.equals(repeatMode, entity.repeatMode)) {
            return false;
        }
        if (switchStatus != entity.switchStatus) {
            return false;
        }
        if (!Objects.equals(lastShowStr, entity.lastShowStr)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same seven fields that equals compares, each step multiplying by 31, so equal
        // alarms hash alike.
        int result = Long.hashCode(alarmId) * 31;
        result = ((StringOutline.hashStep(name, result, 31) + timeHour) * 31 + timeMinute) * 31;
        result = (StringOutline.hashStep(repeatMode, result, 31) + switchStatus) * 31;
        return lastShowStr.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringOutline.finish(StringOutline.newBuilder("AlarmEntity(id=")
                .append(alarmId).append(", name=").append(name).append(", timeHour=").append(timeHour)
                .append(", timeMinute=").append(timeMinute).append(", repeatMode=").append(repeatMode)
                .append(", switchStatus=").append(switchStatus).append(", lastShowStr="), lastShowStr, ')');
    }
}
