/*
 * Holds a section's title, summary, items and an integer state code, where 1 is idle, 2 is empty
 * and 3 has items. setItems caps the list at MAX_ITEMS, picks state 2 or 3 and refreshes the
 * summary from the first item, so the three stay in step. setItemsDirect and setState change one
 * field without touching the others. Factory has no members and only provides the FACTORY
 * instance.
 */
package app.cpu.feed.ad;

import app.ads.ItemDetails;
import app.util.text.codec.core.StringDecoder;

import com.nativelib.x.NativeBridge;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionState {
    public static final int STATE_HAS_ITEMS = 3;
    public static final int STATE_IDLE = 1;
    public static final int STATE_EMPTY = 2;
    public static final int MAX_ITEMS = 8;
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);
    private String title = "";
    private String summary = "";
    private List<? extends ItemDetails> items;
    private int state = 1;

    public final String getSummary() {
        return summary;
    }

    public final void setItems(List<? extends ItemDetails> list) {
        // keep at most the first 8 items
        if ((list == null ? 0 : list.size()) > 8) {
            // subList returns a view backed by the caller's list, so later changes to that list
            // still show through; for example, 12 items keep indexes 0 to 7 and give state 3.
            list = list == null ? null : list.subList(0, 8);
        }
        int newState;
        if (list == null || list.isEmpty()) {
            newState = 2;
        } else {
            newState = 3;
        }
        this.state = newState;
        this.items = list;
        updateSummary();
    }

    public final void setState(int i) {
        this.state = i;
    }

    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, NativeBridge.decodeString(new byte[]{}, 49));
        this.summary = summary;
    }

    /**
     * Skips the cap and the state and summary updates, so the state code and summary can go stale
     * until setItems or updateSummary runs.
     */
    public final void setItemsDirect(List<? extends ItemDetails> list) {
        this.items = list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<ItemDetails> getItems() {
        return (List<ItemDetails>) this.items;
    }

    /* 更新摘要描述 */
    public final void updateSummary() {
        String summary;
        List<? extends ItemDetails> list = this.items;
        // getOrNull returns null for an empty list, so both an empty list and a null list leave
        // the summary as an empty string; a first item with a null summary does the same.
        ItemDetails first = list == null ? null : CollectionsKt.getOrNull(list, 0);
        if (first != null) {
            String value = first.getSummary();
            summary = value == null ? "" : value;
            this.summary = summary;
            return;
        }
        summary = "";
        this.summary = summary;
    }

    public final int getState() {
        return this.state;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 125));
        this.title = str;
    }


    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
