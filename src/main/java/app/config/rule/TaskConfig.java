/*
 * Carries the settings for one task keyed by a non-null address. A lifecycle owner, a renderer, a
 * timestamp and a level form the value identity. A label, a parameter map, counters, further
 * renderers and a feed item are mutable extras. Only the address and those four fields take part
 * in equals, hashCode and copy, so a copy keeps them and resets every extra to its default, with
 * the label set to an empty string. Several getters return the same field under other names for
 * different readers.
 */
package app.config.rule;

import app.banner.model.overlay.FeedItem;
import app.view.render.ViewRenderer;
import app.util.format.builder.ByteStringDecoder;
import app.util.text.codec.decode.StringDecoder;
import com.vhu.x.NativeBridge;
import java.util.HashMap;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskConfig {

    /**
     * Set once in the constructor; it is the only constructor argument checked for null.
     */
    private final String address;
     private LifecycleOwner handler;
    private ViewRenderer owner;
    private long timestamp;
     private int level;
    /**
     * Starts as an empty string and is never null, since setLabel rejects null.
     */
    private String label;
    /**
     * Null until setParams or the first putParam call creates it.
     */
    private HashMap<String, String> params;
    private int flags;
    private int priority;
    private int retries;
    private ViewRenderer parent;
    private FeedItem binding;
    private ViewRenderer child;
     private ViewRenderer next;

    public final String component1() {
        return this.address;
    }

    public final LifecycleOwner component2() {
        return this.handler;
    }

    public final ViewRenderer component3() {
        return this.owner;
    }

    public final long component4() {
        return this.timestamp;
    }

    public final int component5() {
        return this.level;
    }

    public TaskConfig(String address, LifecycleOwner handler, ViewRenderer owner, long when, int level) {
        Intrinsics.checkNotNullParameter(address, StringDecoder.decode(new byte[]{}, 111));
        this.address = address;
        this.handler = handler;
        this.owner = owner;
        this.timestamp = when;
        this.level = level;
        this.label = "";
    }

    // Only the address: no handler, renderer, time or level.
    public TaskConfig(String address) {
        this(address, null, null, 0L, 0);
    }

    public final void setHandler(LifecycleOwner handler) {
        this.handler = handler;
    }

    @Override
    public String toString() {
        // Prints the address and whether handler and owner are present rather than their contents,
        // then the timestamp, level and label. It hands the builder, the flags and a closing
        // parenthesis to ByteStringDecoder.appendAndToString to finish the text.
        return ByteStringDecoder.appendAndToString(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 181)).append(this.address).append(StringDecoder.decode(new byte[]{}, 19)).append(this.handler != null).append(StringDecoder.decode(new byte[]{}, 172)).append(this.owner != null).append(NativeBridge.decodeString(new byte[]{}, 238)).append(this.timestamp).append(StringDecoder.decode(new byte[]{}, 68)).append(this.level).append(StringDecoder.decode(new byte[]{}, 173)).append(this.label).append(NativeBridge.decodeString(new byte[]{}, 18)), this.flags, ')');
    }

    // Each set bit in i2 keeps this instance's value for the matching argument.
    public static TaskConfig copy$default(TaskConfig taskConfig, String str, LifecycleOwner handler, ViewRenderer viewRenderer, long j, int i, int i2, Object obj) {
        // Bits 1, 2, 4, 8 and 16 map to address, handler, owner, timestamp and level. For example,
        // i2 = 8 keeps this timestamp and takes the other four from the arguments.
        return taskConfig.copy((i2 & 1) != 0 ? taskConfig.address : str, (i2 & 2) != 0 ? taskConfig.handler : handler, (i2 & 4) != 0 ? taskConfig.owner : viewRenderer, (i2 & 8) != 0 ? taskConfig.timestamp : j, (i2 & 16) != 0 ? taskConfig.level : i);
    }

    // Each set bit in i replaces the matching argument with its default value.
    public TaskConfig(String address, LifecycleOwner handler, ViewRenderer viewRenderer, long when, int level, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 2, 4, 8 and 16 null or zero the handler, renderer, time and level. Bit 1 is not
        // tested, so the address is always passed through. Example: i = 6 gives a null handler and
        // renderer but keeps when and level.
        this(address, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : viewRenderer, (i & 8) != 0 ? 0L : when, (i & 16) != 0 ? 0 : level);
    }

    /**
     * Only the address, handler, owner, timestamp and level are passed on, so the new instance has
     * an empty label and none of the params, flags, priority, retries or extra renderers.
     */
    public final TaskConfig copy(String address, LifecycleOwner handler, ViewRenderer owner, long timestamp, int level) {
        Intrinsics.checkNotNullParameter(address, StringDecoder.decode(new byte[]{}, 30));
        return new TaskConfig(address, handler, owner, timestamp, level);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskConfig)) {
            return false;
        }
        TaskConfig taskConfig = (TaskConfig) other;
        // Label, params, counters and the extra renderers are ignored, so two configs that differ
        // only in those compare equal.
        return Intrinsics.areEqual(this.address, taskConfig.address) && Intrinsics.areEqual(this.handler, taskConfig.handler) && Intrinsics.areEqual(this.owner, taskConfig.owner) && this.timestamp == taskConfig.timestamp && this.level == taskConfig.level;
    }

    @Override
    public int hashCode() {
        // A null handler or owner adds 0. With both null and timestamp and level zero, the hash is
        // the address hash times 31^4 (923521), wrapping on overflow.
        int i = ((this.address.hashCode() * 31) + (this.handler == null ? 0 : this.handler.hashCode())) * 31;
        ViewRenderer viewRenderer = this.owner;
        return ((((i + (viewRenderer != null ? viewRenderer.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp)) * 31) + this.level;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, 63));
        this.label = label;
    }

    public final void setOwner(ViewRenderer viewRenderer) {
        this.owner = viewRenderer;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    public final void setNext(ViewRenderer viewRenderer) {
        this.next = viewRenderer;
    }

    public final void setParams(HashMap<String, String> hashMap) {
        this.params = hashMap;
    }

    /**
     * Flags are shown in toString but do not affect equality or hashing.
     */
    public final void setFlags(int i) {
        this.flags = i;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }

    public final void setRetries(int i) {
        this.retries = i;
    }

    public final void setParent(ViewRenderer viewRenderer) {
        this.parent = viewRenderer;
    }

    public final void setBinding(FeedItem feedItem) {
        this.binding = feedItem;
    }

    public final void setChild(ViewRenderer viewRenderer) {
        this.child = viewRenderer;
    }

    public final String getAddress() {
        return this.address;
    }

    public final LifecycleOwner getHandler() {
        return this.handler;
    }

    // The address, under the name the ad views log it by.
    public final String getId() {
        return this.address;
    }

    // The owner under the names the session and the renderer read it by.
    public final LifecycleOwner getTag() {
        return this.handler;
    }

    public final LifecycleOwner getAddressType() {
        return this.handler;
    }

    // The item the ad was rendered into, under the renderer's name.
    public final FeedItem getItem() {
        return this.binding;
    }

    public final ViewRenderer getOwner() {
        return this.owner;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getLabel() {
        return this.label;
    }

    public final HashMap<String, String> getParams() {
        return this.params;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getRetries() {
        return this.retries;
    }

    public final ViewRenderer getParent() {
        return this.parent;
    }

    public final FeedItem getBinding() {
        return this.binding;
    }

    public final ViewRenderer getChild() {
        return this.child;
    }

    public final ViewRenderer getNext() {
        return this.next;
    }

    public final void putParam(String name, String value) {
        Intrinsics.checkNotNullParameter(name, NativeBridge.decodeString(new byte[]{}, 195));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 229));
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        HashMap<String, String> hashMap = this.params;
        if (hashMap != null) {
            // HashMap.put replaces any earlier entry, so each call overwrites the name and value
            // stored by the previous call under these two fixed keys. Other entries, such as those
            // from a map passed to setParams, remain.
            String putIfAbsent = hashMap.put(StringDecoder.decode(new byte[]{}, 217), name);
        }
        HashMap<String, String> hashMap2 = this.params;
        if (hashMap2 != null) {
            String putIfAbsent2 = hashMap2.put(StringDecoder.decode(new byte[]{}, 49), value);
        }
    }
}
