/*
 * Immutable pair of strings, rank and delay, which Gson maps from the JSON names "rank" and
 * "delay", with value-based equality. RemoteSettings reads lists of these and parses the rank into
 * a numeric range and the delay into a number; here both stay as raw text.
 */
package app.analytics.report;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import app.support.strings.codec.runtime.StringDecoder;
import app.support.text.builder.StringBuilders;

public final class DelayRank {
    @SerializedName(value = "rank")
    private final String rank;
    @SerializedName(value = "delay")
    private final String delay;

    public DelayRank(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 9));
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{}, 165));
        // Gson can build instances without calling this constructor, so these null checks only
        // guard direct construction.
        this.rank = str;
        this.delay = str2;
    }

    public final String getRank() {
        return this.rank;
    }

    public final String getDelay() {
        return this.delay;
    }

    public final String component1() {
        return this.rank;
    }

    public final String component2() {
        return this.delay;
    }

    // The mask bits mark which arguments keep the current value.
    public static DelayRank copyDefault(DelayRank delayRank, String str, String str2, int i, Object obj) {
        // For example mask 1 ignores the passed str and keeps this rank, and mask 3 returns a copy
        // equal to the original.
        if ((i & 1) != 0) {
            str = delayRank.rank;
        }
        if ((i & 2) != 0) {
            str2 = delayRank.delay;
        }
        return delayRank.copy(str, str2);
    }

    public final DelayRank copy(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 28));
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{}, 25));
        return new DelayRank(str, str2);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 186));
        sb.append(this.rank);
        sb.append(StringDecoder.decode(new byte[]{}, 172));
        // The closing ')' is appended after the delay text.
        return StringBuilders.appendAndBuild(sb, this.delay, ')');
    }

    @Override
    public int hashCode() {
        // Combines both fields with multiplier 31, matching equals, which compares the same two
        // fields.
        return (this.rank.hashCode() * 31) + this.delay.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelayRank)) {
            return false;
        }
        DelayRank delayRank = (DelayRank) obj;
        if (!Intrinsics.areEqual(this.rank, delayRank.rank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delay, delayRank.delay)) {
            return false;
        }
        return true;
    }
}
