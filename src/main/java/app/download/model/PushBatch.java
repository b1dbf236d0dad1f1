/*
 * Holds one batch: a recipient pair, a sequence number and a list of item groups, all changeable
 * through setters. The mask constructor and copyDefaults fill or keep fields by bit position, with
 * bit 1 for recipient, bit 2 for sequence and bit 4 for items. equals and hashCode use all three
 * fields, so a batch kept in a hash-based collection must not be changed while it is there.
 * Several getter pairs read the same field under different names.
 */
package app.download.model;

import java.util.List;

import com.vhu.x.NativeBridge;

import app.core.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 消息批次
 */
public final class PushBatch {
    /**
     * 接收者
     */
    private StringPair recipient;
    
    /**
     * 序号
     */
    private long sequence;
    
    /**
     * 条目列表
     */
    private List<ItemGroup> items;
    
    /**
     * Nothing is checked here: recipient and items may be null, and the list reference is stored
     * as given, so later changes to that list show through getItems.
     */
    public PushBatch(StringPair stringPair, long sequence, List<ItemGroup> list) {
        recipient = stringPair;
        this.sequence = sequence;
        items = list;
    }
    
    public final void setSequence(long sequence) {
        this.sequence = sequence;
    }
    
    public final void setRecipient(StringPair stringPair) {
        recipient = stringPair;
    }
    
    public final void setItems(List<ItemGroup> list) {
        items = list;
    }
    
    public final StringPair getRecipient() {
        return recipient;
    }
    
    public final long getSequence() {
        return sequence;
    }
    
    public final List<ItemGroup> getItems() {
        return items;
    }
    
    /**
     * 按 mask 中置位的参数使用默认值
     */
    public PushBatch(StringPair stringPair, long sequence, List list, int mask, DefaultConstructorMarker defaultMarker) {
        // Bit 1 forces recipient to null, bit 2 forces sequence to 0 and bit 4 forces items to
        // null; for example, mask 5 keeps only the passed sequence.
        this((mask & 1) != 0 ? null : stringPair, (mask & 2) != 0 ? 0L : sequence, (mask & 4) != 0 ? null : list);
    }
    
    public PushBatch() {
        // Mask 7 sets all three bits, so the batch starts with a null recipient, sequence 0 and
        // null items.
        this(null, 0L, null, 7, null);
    }
    
    /**
     * 按 mask 中置位的参数沿用 pushBatch 的值进行复制
     */
    public static PushBatch copyDefaults(PushBatch pushBatch, StringPair stringPair, long sequence, List list, int mask, Object obj) {
        // This works the opposite way to the constructor: a set bit keeps pushBatch's field and a
        // clear bit takes the argument. For example, mask 2 keeps the old sequence but uses the
        // new recipient and list.
        return pushBatch.copy((mask & 1) != 0 ? pushBatch.recipient : stringPair, (mask & 2) != 0 ? pushBatch.sequence : sequence, (mask & 4) != 0 ? pushBatch.items : list);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PushBatch)) {
            return false;
        }
        PushBatch pushBatch = (PushBatch) obj;
        // areEqual is null-safe, so two batches whose recipients are both null count as equal on
        // this field.
        if (!Intrinsics.areEqual(recipient, pushBatch.recipient)) {
            return false;
        }
        if (sequence != pushBatch.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(items, pushBatch.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so a default batch hashes to 0. Because the same three fields are
        // used as in equals, equal batches give equal hashes.
        int r0 = ((recipient == null ? 0 : recipient.hashCode()) * 31);
        int r1 = (r0 + Long.hashCode(sequence)) * 31;
        return r1 + (items != null ? items.hashCode() : 0);
    }
    
    public final long getSeqNo() {
        return sequence;
    }
    
    public final StringPair getOwner() {
        return recipient;
    }
    
    public final List<ItemGroup> getItemList() {
        return items;
    }
    
    public final PushBatch copy(StringPair stringPair, long sequence, List<ItemGroup> list) {
        return new PushBatch(stringPair, sequence, list);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 124) + recipient + StringDecoder.decode(new byte[]{}, 122) + sequence + NativeBridge.decodeString(new byte[]{}, 32) + items + ")";
    }
}
