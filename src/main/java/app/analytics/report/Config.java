package app.analytics.report;

import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oOoo0o0O.oOoOoo_2;
import oOoo0o0O.oo00Ooo.oOo00oo0;
import o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0;

public final class Config {
    @oo0ooOo0(value = "enable")
    private String enable;
    @oo0ooOo0(value = "queryInvTime")
    private String queryInvTime;
    @oo0ooOo0(value = "delayRank")
    private List<DelayRank> delayRanks;
    @oo0ooOo0(value = "ruleOutList")
    private List<String> ruleOutList;

    // Parses queryInvTime, falling back to 30 when it is missing or not a number.
    public final long getQueryInvTimeMillis() {
        String str = this.queryInvTime;

        long j = 30;
        if (str != null) {
            Long l = oOo00oo0.oo000Oo(str);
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
    public final HashMap<oOoOoo_2<Long, Long>, Long> buildDelayMap() {
        HashMap hashMap = new HashMap();
        List list = this.delayRanks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DelayRank delayRank = (DelayRank) it.next();
                List parts = oOo00oo0.oo0OOooo(delayRank.getRank(), new String[]{NativeBridge.decodeString(new byte[]{-54}, 203)}, false, 0, 6);
                if (parts.isEmpty() ^ true) {
                    if (parts.size() == 2) {
                        Long start = oOo00oo0.oo000Oo((String) parts.get(0));
                        long j = 0;
                        long longValue = start == null ? 0 : start.longValue();
                        Long end = oOo00oo0.oo000Oo((String) parts.get(1));
                        long longValue2 = end == null ? 0 : end.longValue();
                        Long delay = oOo00oo0.oo000Oo(delayRank.getDelay());
                        if (delay != null) {
                            j = delay.longValue();
                        }
                        hashMap.put(new oOoOoo_2<>(Long.valueOf(longValue), Long.valueOf(longValue2)), Long.valueOf(j));
                    }
                }
            }
        }
        return hashMap;
    }
}
