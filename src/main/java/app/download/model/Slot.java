/*
 * Pairs an int index with a nullable PushBatch payload. Both fields are mutable, compared in
 * equals and combined in hashCode.
 */
package app.download.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.support.text.codec.internal.StringDecoder;

public final class Slot {

    /**
     * Defaults to 100, not 0, through the masked or no-argument constructor.
     */
    private int index;

    private PushBatch payload;

    public Slot(int i, PushBatch payload) {
        this.index = i;
        this.payload = payload;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public Slot(int i, PushBatch payload, int i2, DefaultConstructorMarker marker) {
        this((i2 & 1) != 0 ? 100 : i, (i2 & 2) != 0 ? null : payload);
    }

    public Slot() {
        // Mask 3 sets both bits, so the 0 passed here is ignored. The result has index 100 and a
        // null payload.
        this(0, (PushBatch) null, 3, (DefaultConstructorMarker) null);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static Slot copyDefaults(Slot slot, int i, PushBatch payload, int i2, Object obj) {
        // Example: mask 1 keeps the current index and uses the payload argument, while mask 0 uses
        // both arguments.
        if ((i2 & 1) != 0) {
            i = slot.index;
        }
        if ((i2 & 2) != 0) {
            payload = slot.payload;
        }
        return slot.copy(i, payload);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Slot)) {
                return false;
            }
            Slot slot = (Slot) object;
            if (this.index != slot.index) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.payload, (Object) slot.payload)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        // Example: index 100 with a null payload gives 3100. A non-null payload adds its own
        // hashCode.
        int i = this.index * 31;
        PushBatch payload = this.payload;
        return i + (payload != null ? payload.hashCode() : 0);
    }

    public final void setPayload(PushBatch payload) {
        this.payload = payload;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    /**
     * Returns the same field as getPayload.
     */
    public final PushBatch getPayloadValue() {
        return this.payload;
    }

    public final int getIndex() {
        return this.index;
    }

    public final PushBatch getPayload() {
        return this.payload;
    }

    /**
     * Returns the same field as getIndex.
     */
    public final int getSlotIndex() {
        return this.index;
    }

    public final Slot copy(int i, PushBatch payload) {
        return new Slot(i, payload);
    }

    public String toString() {
        // A null payload prints as null between the decoded separator and the closing parenthesis.
        return StringDecoder.decode(new byte[]{}, 168) + this.index + StringDecoder.decode(new byte[]{}, 32) + this.payload + ")";
    }
}
