/*
 * Holds one action report whose six fields Gson reads and writes under the short JSON keys in the
 * @SerializedName annotations. The primary constructor requires a non-null actionType, and the
 * setter for that field keeps the same rule. The mask constructor swaps chosen arguments for
 * defaults, and the no-arg constructor uses it to fill every field. copyOf$default builds a
 * changed copy by taking the fields named in its mask from an existing report. equals and hashCode
 * both cover all six fields in the same order.
 */
package app.analytics.report;

import app.internal.hash.util.HashUtils;
import app.internal.strings.codec.runtime.StringDecoder;
import com.google.gson.annotations.SerializedName;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionReport {
    /**
     * The annotation value, not the Java field name, is the JSON key, so renaming a field leaves
     * the wire format unchanged.
     */
    @SerializedName(
            "atCtr"
    )
    private String atCounter;
    @SerializedName(
            "atTime"
    )
    private long atTime;
    @SerializedName(
            "reportCtr"
    )
    private String reportCounter;
    @SerializedName(
            "actType"
    )
    private String actionType;
    @SerializedName(
            "sfCtr"
    )
    private String sfCounter;
    @SerializedName(
            "scit"
    )
    private String scitInfo;

    public ActionReport(String atCounter, long atTime, String reportCounter, String actionType, String sfCounter, String scitInfo) {
        // Only actionType is checked here, and a null value throws; every other field may be null.
        Intrinsics.checkNotNullParameter(actionType, StringDecoder.decode(new byte[]{}, 43));
        this.atCounter = atCounter;
        this.atTime = atTime;
        this.reportCounter = reportCounter;
        this.actionType = actionType;
        this.sfCounter = sfCounter;
        this.scitInfo = scitInfo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ActionReport(String atCounter, long atTime, String reportCounter, String actionType, String sfCounter, String scitInfo, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) gives a null atCounter and the default reportCounter,
        // and passes the other four arguments through; marker is never read.
        this((mask & 1) != 0 ? null : atCounter,
                (mask & 2) != 0 ? 0L : atTime,
                (mask & 4) != 0 ? NativeBridge.decodeString(new byte[]{}, 71) : reportCounter,
                (mask & 8) != 0 ? StringDecoder.decode(new byte[]{}, 197) : actionType,
                (mask & 16) != 0 ? StringDecoder.decode(new byte[]{}, 244) : sfCounter,
                (mask & 32) != 0 ? StringDecoder.decode(new byte[]{}, 99) : scitInfo);
    }

    public ActionReport() {
        // Mask 63 sets all six bits, so every argument passed here is ignored: atCounter becomes
        // null, atTime 0, and the four other strings take their defaults.
        this((String)null, 0L, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
    }

    public final boolean isAtCounterDefault() {
        // Intrinsics.areEqual accepts null on either side, so a null atCounter compares without
        // throwing.
        return Intrinsics.areEqual(this.atCounter, StringDecoder.decode(new byte[]{}, 226));
    }

    public final boolean isReportCounterSpecial() {
        return Intrinsics.areEqual(this.reportCounter, NativeBridge.decodeString(new byte[]{}, 236));
    }

    /**
     * A set bit here keeps the value already in report, which is the reverse of the mask
     * constructor; mask 62 replaces only atCounter. report is dereferenced, so it must not be
     * null, and the result still passes copy's actionType check.
     */
    public static ActionReport copyOf$default(ActionReport report, String atCounter, long atTime, String reportCounter, String actionType, String sfCounter, String scitInfo, int mask, Object marker) {
        if ((mask & 1) != 0) {
            atCounter = report.atCounter;
        }

        if ((mask & 2) != 0) {
            atTime = report.atTime;
        }

        if ((mask & 4) != 0) {
            reportCounter = report.reportCounter;
        }

        if ((mask & 8) != 0) {
            actionType = report.actionType;
        }

        if ((mask & 16) != 0) {
            sfCounter = report.sfCounter;
        }

        if ((mask & 32) != 0) {
            scitInfo = report.scitInfo;
        }

        return report.copy(atCounter, atTime, reportCounter, actionType, sfCounter, scitInfo);
    }

    /**
     * component1 to component6 return the fields in constructor argument order.
     */
    public final String component1() {
        return this.atCounter;
    }

    public final long component2() {
        return this.atTime;
    }

    public final String component3() {
        return this.reportCounter;
    }

    public final String component4() {
        return this.actionType;
    }

    public final String component5() {
        return this.sfCounter;
    }

    public final String component6() {
        return this.scitInfo;
    }

    public final ActionReport copy(String atCounter, long atTime, String reportCounter, String actionType, String sfCounter, String scitInfo) {
        // The copy gets the same non-null actionType rule as the constructor.
        Intrinsics.checkNotNullParameter(actionType, StringDecoder.decode(new byte[]{}, 219));
        return new ActionReport(atCounter, atTime, reportCounter, actionType, sfCounter, scitInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ActionReport)) {
            return false;
        } else {
            ActionReport that = (ActionReport)obj;
            // The fields are compared in declaration order with null-safe checks, and the first
            // difference returns false.
            if (!Intrinsics.areEqual(this.atCounter, that.atCounter)) {
                return false;
            } else if (this.atTime != that.atTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.reportCounter, that.reportCounter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionType, that.actionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sfCounter, that.sfCounter)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.scitInfo, that.scitInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.atCounter;
        // Each field is folded in with multiplier 31 in the same order as equals, and a null
        // string counts as 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        // Long.hashCode mixes the high and low 32 bits of the timestamp into an int.
        result = (result + Long.hashCode(this.atTime)) * 31;
        value = this.reportCounter;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.actionType;
        // The actionType step is delegated to HashUtils.accumulate with the running result and
        // multiplier 31.
        result = HashUtils.accumulate(value, result, 31);
        value = this.sfCounter;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.scitInfo;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        String prefix = NativeBridge.decodeString(new byte[]{}, 26);
        // Each field is added after its own label and the text ends with ")"; a null field prints
        // as "null".
        return prefix + this.atCounter + StringDecoder.decode(new byte[]{}, 119) + this.atTime + StringDecoder.decode(new byte[]{}, 63) + this.reportCounter + StringDecoder.decode(new byte[]{}, 141) + this.actionType + StringDecoder.decode(new byte[]{}, 150) + this.sfCounter + NativeBridge.decodeString(new byte[]{}, 180) + this.scitInfo + ")";
    }

    public final String getAtCounter() {
        return this.atCounter;
    }

    public final long getAtTime() {
        return this.atTime;
    }

    public final String getReportCounter() {
        return this.reportCounter;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final int getActionTypeAsInt() {
        int result = 0;

        int parsed;
        try {
            // An empty, non-numeric or out-of-range value throws here, for example "abc" or
            // "3000000000"; "12" gives 12.
            parsed = Integer.parseInt(this.actionType);
        } catch (Exception e) {
            // Any parse failure yields 0, so a result of 0 cannot tell a failure apart from the
            // text "0".
            parsed = result;
        }

        result = parsed;
        return result;
    }

    public final String getSfCounter() {
        return this.sfCounter;
    }

    public final String getScitInfo() {
        return this.scitInfo;
    }

    /**
     * Unlike setActionType, this setter and the others accept null.
     */
    public final void setAtCounter(String atCounter) {
        this.atCounter = atCounter;
    }

    public final void setAtTime(long atTime) {
        this.atTime = atTime;
    }

    public final void setReportCounter(String reportCounter) {
        this.reportCounter = reportCounter;
    }

    public final void setActionType(String actionType) {
        // Keeps the non-null actionType rule that the constructors enforce.
        Intrinsics.checkNotNullParameter(actionType, StringDecoder.decode(new byte[]{}, 10));
        this.actionType = actionType;
    }

    public final void setSfCounter(String sfCounter) {
        this.sfCounter = sfCounter;
    }

    public final void setScitInfo(String scitInfo) {
        this.scitInfo = scitInfo;
    }
}
