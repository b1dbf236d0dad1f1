/*
 * Pairs a TipEntity with an open flag and gives value equality over both. Two entities are equal
 * only when both isOpen and data match.
 */
package app.tip.model;

import app.databinding.model.TipEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TipHomeEntity {
    public final TipEntity data;
    /**
     * Mutable and part of equals and hashCode, so flipping it changes both.
     */
    public boolean isOpen;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipHomeEntity)) {
            return false;
        }
        TipHomeEntity otherEntity = (TipHomeEntity) other;
        if (this.isOpen != otherEntity.isOpen) {
            return false;
        }
        // areEqual treats two null values as equal, but the constructor never stores null.
        if (!Intrinsics.areEqual(this.data, otherEntity.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 31 when open: a data hash of 100 gives 131 open and 100 closed.
        return this.data.hashCode() + ((this.isOpen ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "TipHomeEntity(isOpen=" + this.isOpen + ", data=" + this.data + ')';
    }

    public TipHomeEntity(boolean isOpen, TipEntity data) {
        // Rejects null data, which is why hashCode can call data.hashCode without a null check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.isOpen = isOpen;
        this.data = data;
    }
}
