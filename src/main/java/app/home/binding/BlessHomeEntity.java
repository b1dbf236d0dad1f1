/*
 * Pairs a TipEntity with a mutable open flag as a value type: equality, hash and text form all
 * come from both fields, so instances with the same flag and equal data compare equal.
 */
package app.home.binding;

import app.databinding.model.TipEntity;

import kotlin.jvm.internal.Intrinsics;

public final  class BlessHomeEntity {

    public boolean isOpen;

    public final TipEntity data;

    public BlessHomeEntity(boolean isOpen, TipEntity data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.isOpen = isOpen;
        this.data = data;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlessHomeEntity)) {
            return false;
        } else {
            BlessHomeEntity that = (BlessHomeEntity) other;
            if (this.isOpen != that.isOpen) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0, times 31, plus the data hash: with isOpen true and a data
        // hash of 5 the result is 36. Flipping isOpen changes the hash of an object already in a
        // hash set.
        return (this.isOpen ? 1 : 0) * 31 + this.data.hashCode();
    }


    @Override
    public String toString() {
        return "BlessHomeEntity(isOpen=" + this.isOpen + ", data=" + this.data + ')';
    }
}
