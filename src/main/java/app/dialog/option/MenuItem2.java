/*
 * Pairs a label with a block and a mutable int state that starts at KIND_1. In the block's
 * Function1 form, a Continuation is passed and an Object is returned, which is how Kotlin
 * represents a suspend function returning Boolean on the JVM. equals, hashCode and copy use only
 * label and block. State is therefore ignored by comparisons, and copies begin again at KIND_1.
 * Both constructor arguments are checked for null before they are stored. The nested Companion
 * exposes no members.
 */
package app.dialog.option;

import app.common.text.codec.impl.StringCodec;

import com.vhu.x.NativeBridge;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {

    /**
     * The three allowed state values; setState does not check its argument, so any int can be
     * stored.
     */
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;

    public static final Companion Companion = new Companion(null);

    private int state = KIND_1;

    /**
     * Invoking this returns either a Boolean result or Kotlin's suspension marker, as for any
     * suspend function.
     */
    private final Function1<Continuation<? super Boolean>, Object> block;
    private final String label;

    public MenuItem2(String str, Function1<? super Continuation<? super Boolean>, ?> function1) {
        // Throws NullPointerException when str is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 16));
        Intrinsics.checkNotNullParameter(function1, StringCodec.decode(new byte[]{}, 158));
        this.label = str;
        // Unchecked cast narrowing the wildcard type; the caller's function object is stored as
        // given.
        this.block = (Function1<Continuation<? super Boolean>, Object>) function1;
        this.state = KIND_1;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int i) {
        this.state = i;
    }

    public final Function1<Continuation<? super Boolean>, Object> getBlock() {
        return this.block;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Bit 1 of i keeps the label and bit 2 keeps the block. For example, i = 1 with a new function
     * yields the old label paired with the new block.
     */
    public static MenuItem2 copy$default(MenuItem2 menuItem2, String str, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            str = menuItem2.label;
        }
        if ((i & 2) != 0) {
            function1 = menuItem2.block;
        }
        return menuItem2.copy(str, function1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem2 = (MenuItem2) obj;
        // Intrinsics.areEqual tolerates nulls, and the block is compared through the function
        // object's own equals.
        if (!Intrinsics.areEqual(this.label, menuItem2.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.block, menuItem2.block)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.label.hashCode();
        // For label "a" (hash 97), the result is 97 * 31 plus the block's hash, which is 3007 plus
        // that hash.
        return (hashCode * 31) + this.block.hashCode();
    }

    public final Function1<Continuation<? super Boolean>, Object> getBlockValue() {
        return this.block;
    }

    public final String getLabelValue() {
        return this.label;
    }

    public final MenuItem2 copy(String str, Function1<? super Continuation<? super Boolean>, ?> function1) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 215));
        Intrinsics.checkNotNullParameter(function1, NativeBridge.decodeString(new byte[]{}, 112));
        // The new item starts at KIND_1 whatever this item's state is.
        return new MenuItem2(str, function1);
    }

    @Override
    public String toString() {
        return StringCodec.decode(new byte[]{}, 146) + this.label + NativeBridge.decodeString(new byte[]{}, 195) + this.block + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the Kotlin marker parameter and delegates to the private constructor, so the outer
         * class can create its single instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
