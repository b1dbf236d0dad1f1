/*
 * Holds a risk configuration: a total score kept as text, a list of per-key scores, and two
 * boolean flags, all filled by Gson under their serialized names. parseScore turns the text into
 * an int with a fallback of 0, and getTotal and getItems expose the same score and list under
 * other names. equals, hashCode, copy, the mask-driven copy$default and the masked constructor
 * follow Kotlin data-class conventions, so two configs are equal exactly when all four fields
 * match.
 */
package app.report.sign;

import com.google.gson.annotations.SerializedName;
import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.strings.text.codec.impl.StringDecoder;

public final class Config {
    @SerializedName("score")
    private String score;
    @SerializedName("dangerList")
    private List<KeyScore> dangerList;
    @SerializedName("isWhiteUser")
    private boolean whiteUser;
    @SerializedName("hasOnlineCfg")
    private boolean onlineCfg;

    /**
     * A null score or list throws here; the flags are stored as given.
     */
    public Config(String score, List<KeyScore> dangerList, boolean isWhite, boolean hasOnlineCfg) {
        Intrinsics.checkNotNullParameter(score, StringDecoder.decode(new byte[]{}, 227));
        Intrinsics.checkNotNullParameter(dangerList, NativeBridge.decodeString(new byte[]{}, 58));
        this.score = score;
        this.dangerList = dangerList;
        this.whiteUser = isWhite;
        this.onlineCfg = hasOnlineCfg;
    }

    public final boolean getWhiteUser() {
        return whiteUser;
    }

    

    public final String getScore() {
        String ti = this.score;
        
        return ti;
    }



    /**
     * Null text, non-numeric text such as "12a", or a number outside int range all yield 0, while
     * "85" yields 85.
     */
    public final int parseScore() {
        String db = this.score;
        if (db != null) {
            Integer fdb = StringsKt.toIntOrNull(db);
            if (fdb != null) {
                return fdb.intValue();
            }
        }
        return 0;
    }


    public final void setScore(String score) {
        Intrinsics.checkNotNullParameter(score, StringDecoder.decode(new byte[]{}, 149));
        this.score=score;
    }

    public final List<KeyScore> getDangerList() {
        return dangerList;
    }

    public final boolean hasOnlineCfg() {
        boolean risk = this.onlineCfg;
        
        return risk;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 214) + this.score
                + StringDecoder.decode(new byte[]{}, 122) + this.dangerList + ")";
    }

    // 掩码位为 1 的布尔参数取默认值 false
    public Config(String score, List dangerList, boolean isWhite, boolean hasOnlineCfg, int mask, DefaultConstructorMarker defaultmarker) {
        // With mask 12 (bits 4 and 8) both flags become false whatever was passed; bits 1 and 2
        // are not consulted, so score and list must still be non-null.
        this(score, dangerList, (mask & 4) != 0 ? false : isWhite, (mask & 8) != 0 ? false : hasOnlineCfg);
    }

    public final Config copy(String score, List<KeyScore> dangerList, boolean isWhite, boolean hasOnlineCfg) {
        Intrinsics.checkNotNullParameter(score, StringDecoder.decode(new byte[]{}, 124));
        Intrinsics.checkNotNullParameter(dangerList, StringDecoder.decode(new byte[]{}, 180));
        return new Config(score, dangerList, isWhite, hasOnlineCfg);
    }

    // 掩码位为 1 的参数取当前对象的值
    public static Config copy$default(Config config, String score, List dangerList, boolean isWhite, boolean hasOnlineCfg, int mask, Object marker) {
        // Mask 2, for example, keeps this config's dangerList and takes the other three values
        // from the arguments; because the result goes through copy, a null score or list still
        // throws.
        return config.copy((mask & 1) != 0 ? config.score : score, (mask & 2) != 0 ? config.dangerList : dangerList,
                (mask & 4) != 0 ? config.whiteUser : isWhite, (mask & 8) != 0 ? config.onlineCfg : hasOnlineCfg);
    }

    @Override
    public int hashCode() {
        String score = this.score;
        // Each field is folded in as (result + field hash) * 31, with null counting as 0 and the
        // flags as 1 or 0. For a null score, a null list, whiteUser true and onlineCfg false, the
        // steps give 0, then 0, then 31, and the final result is 31.
        int result = (score != null ? score.hashCode() : 0) * 31;
        List<KeyScore> dangerList = this.dangerList;
        result = (result + (dangerList != null ? dangerList.hashCode() : 0)) * 31;
        int whiteUser = this.whiteUser ? 1 : 0;
        if (whiteUser != 0) {
            whiteUser = 1;
        }

        result = (result + whiteUser) * 31;
        int onlineCfg = this.onlineCfg ? 1 : 0;
        if (onlineCfg != 0) {
            onlineCfg = 1;
        }

        return result + onlineCfg;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Config) {
                Config that = (Config)other;
                // Apart from the same-reference shortcut, equality needs another Config whose
                // score and list match by equals and whose flags are identical.
                if ( Intrinsics.areEqual(this.score, that.score) && Intrinsics.areEqual(this.dangerList, that.dangerList) && this.whiteUser == that.whiteUser && this.onlineCfg == that.onlineCfg) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final List<KeyScore> getDangerListItems() {
        return dangerList;
    }

    public final String getScoreText() {
        return score;
    }

    public final boolean isWhiteUserFlag() {
        return whiteUser;
    }

    public final void setWhiteUser(boolean z) {
        whiteUser = z;
    }

    public final void setDangerList(List<KeyScore> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 23));
        dangerList = list;
    }

    public final boolean getOnlineCfgFlag() {
        return onlineCfg;
    }

    public final void setOnlineCfg(boolean z) {
        onlineCfg = z;
    }

    // The names app.usage.store.UsageCounter reads the score and the danger list by
    public final int getTotal() {
        // Delegating to parseScore means callers get the same 0 fallback for missing or bad text.
        return parseScore();
    }

    public final List<KeyScore> getItems() {
        return dangerList;
    }

}
