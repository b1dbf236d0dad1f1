/*
 * Holds an integer key paired with a non-null Token as a value object whose equality, hash, copy
 * and text form use only those two fields. A mutable callback and count also live on each instance
 * but are left out of equals, hashCode and copy. So two bindings with different counts still
 * compare equal, and a copy starts with no callback and a count of zero.
 */
package app.config.rule;

import app.download.model.ValueProvider;
import app.util.text.codec.decode.StringDecoder;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

public final class Binding {

    private final int key;
     private final Token owner;
   private ValueProvider<Boolean> callback;
     private int count;

    public final int getKey() {
        return this.key;
    }

    public final Token getOwner() {
        return this.owner;
    }

    /**
     * Intrinsics.checkNotNullParameter throws when the owner is null, so every instance has a
     * non-null owner, which hashCode relies on when it calls owner.hashCode() without a null
     * check.
     */
    public Binding(int n2, Token adResultType) {
        Intrinsics.checkNotNullParameter(adResultType, StringDecoder.decode(new byte[]{}, 79));
        this.key = n2;
        this.owner = adResultType;
    }

    public final int component1() {
        return this.key;
    }

    public final Token component2() {
        return this.owner;
    }

    // Each set bit in n3 keeps this instance's value for the matching argument.
    public static Binding copy$default(Binding binding, int n2, Token adResultType, int n3, Object object) {
        if ((n3 & 1) != 0) {
            n2 = binding.key;
        }
        if ((n3 & 2) != 0) {
            adResultType = binding.owner;
        }
        return binding.copy(n2, adResultType);
    }

    /**
     * Builds a fresh instance through the constructor, so the callback and count of this binding
     * are not carried over.
     */
    public final Binding copy(int n2, Token adResultType) {
        Intrinsics.checkNotNullParameter(adResultType, StringDecoder.decode(new byte[]{}, 150));
        return new Binding(n2, adResultType);
    }

    @Override
    public String toString() {
        return NativeBridge.decodeString(new byte[]{}, 120) + this.key + StringDecoder.decode(new byte[]{}, 86) + this.owner + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Binding)) {
            return false;
        }
        Binding binding = (Binding) other;
        return this.key == binding.key && Intrinsics.areEqual(this.owner, binding.owner);
    }

    @Override
    public int hashCode() {
        // Example: key 2 with an owner hashing to 5 gives 2*31+5 = 67; large values wrap in int
        // arithmetic.
        return (this.key * 31) + this.owner.hashCode();
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setCallback(ValueProvider<Boolean> adInstance) {
        this.callback = adInstance;
    }

    public final ValueProvider<Boolean> getCallback() {
        return this.callback;
    }

    public final int getCount() {
        return this.count;
    }

    // The names app.ads.internal.ReportQueue reads the key and the owner by
    public final int getKeyValue() {
        return this.key;
    }

    public final Token getOwnerAlias() {
        return this.owner;
    }
}
