/*
 * Holds a settings block as Gson maps it from JSON: an enable string, a query interval string, a
 * list of DelayRank entries and a ruleOutList of strings. getQueryInvTimeMillis and buildDelayMap
 * turn the text into numbers and substitute defaults for missing or non-numeric parts. The setters
 * let callers fill or replace fields after parsing, and each derived value is recomputed from the
 * current fields on every call.
 */
package app.analytics.report;

import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;
import com.google.gson.annotations.SerializedName;

public final class RemoteSettings {
    @SerializedName(value = "enable")
    private String enable;
    @SerializedName(value = "queryInvTime")
    private String queryInvTime;
    @SerializedName(value = "delayRank")
    private List<DelayRank> delayRanks;
    @SerializedName(value = "ruleOutList")
    private List<String> ruleOutList;

    // Parses queryInvTime, falling back to 30 when it is missing or not a number.
    public final long getQueryInvTimeMillis() {
        String str = this.queryInvTime;

        // For example null, "" or "abc" give 30 and "45" gives 45; the parsed number is returned
        // without scaling.
        long j = 30;
        if (str != null) {
            Long l = StringsKt.toLongOrNull(str);
            if (l != null) {
                j = l;
            }
        }
        return j;
    }

    public final List<String> getRuleOutList() {
        return this.ruleOutList;
    }

    public final void setRuleOutList(List<String> list) {
        this.ruleOutList = list;
    }

    public final void setQueryInvTime(String str) {
        this.queryInvTime = str;
    }

    public final String getEnable() {
        return this.enable;
    }

    public final void setEnable(String str) {
        this.enable = str;
    }

    public final List<DelayRank> getDelayRanks() {
        return this.delayRanks;
    }

    public final void setDelayRanks(List<DelayRank> list) {
        this.delayRanks = list;
    }

    public final String getQueryInvTime() {
        return this.queryInvTime;
    }

    // Maps each rank range (start, end) to its delay; entries whose rank is not a two-part range are skipped.
    public final HashMap<Pair<Long, Long>, Long> buildDelayMap() {
        HashMap hashMap = new HashMap();
        List list = this.delayRanks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DelayRank delayRank = (DelayRank) it.next();
                // The rank is split on the separator with case-sensitive matching, and limit 0
                // means there is no cap on the number of parts.
                List parts = StringsKt.split(delayRank.getRank(), new String[]{NativeBridge.decodeString(new byte[]{-54}, 203)}, false, 0);
                if (parts.isEmpty() ^ true) {
                    // A rank that lacks the separator, or that splits into three or more parts,
                    // adds no entry.
                    if (parts.size() == 2) {
                        Long start = StringsKt.toLongOrNull((String) parts.get(0));
                        long j = 0;
                        // A non-numeric bound becomes 0, so a rank whose first part is not a
                        // number maps to the range (0, end); a non-numeric delay likewise becomes
                        // 0.
                        long longValue = start == null ? 0 : start.longValue();
                        Long end = StringsKt.toLongOrNull((String) parts.get(1));
                        long longValue2 = end == null ? 0 : end.longValue();
                        Long delay = StringsKt.toLongOrNull(delayRank.getDelay());
                        if (delay != null) {
                            j = delay.longValue();
                        }
                        // Pair keys compare by value, so a later entry with the same range
                        // replaces the earlier delay.
                        hashMap.put(new Pair<>(Long.valueOf(longValue), Long.valueOf(longValue2)), Long.valueOf(j));
                    }
                }
            }
        }
        // The result is an empty map when delayRanks is null.
        return hashMap;
    }
}
