/*
 * Base holder for a provider: a fixed id, a summary that starts empty, and an item list plus
 * NamePair state that stay null until set.
 */
package app.cpu.feed.ad;

import app.ads.ItemDetails;
import app.ads.NamePair;
import app.util.text.codec.core.StringDecoder;

import com.nativelib.x.NativeBridge;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class AppRuntime {
    private NamePair state;
    private List<? extends ItemDetails> items;
    private final String id;
    private String summary;

    public AppRuntime(String id) {
        super();
        Intrinsics.checkNotNullParameter(id, StringDecoder.decode(new byte[]{}, 27));
        this.id = id;
        this.summary = "";
    }

    /**
     * Returns the stored reference through an unchecked cast, or null before setItems has been
     * called.
     */
    public final List<ItemDetails> getItems() {
        return (List<ItemDetails>) items;
    }

    public final void setState(NamePair namePair) {
        this.state = namePair;
    }

    // 摘要描述
    public final String getSummary() {
        return this.summary;
    }


    /**
     * Not final, so a subclass can return its own id.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Null is rejected by the check, which keeps the summary non-null from construction on.
     */
    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, NativeBridge.decodeString(new byte[]{}, 5));
        this.summary = summary;
    }

    public final NamePair getState() {
        return this.state;
    }

    public final void setItems(List<? extends ItemDetails> items) {
        this.items = items;
    }

}
