/*
 * Groups an anchor view with a primary and a secondary list of views as one immutable value. The
 * constructor and copy reject null for all three. Equality and hashing compare the anchor and both
 * lists by content. Each field has two getters that return the same stored reference, and
 * copyDefault rebuilds a bundle from selected fields of an existing one.
 */
package app.ads;

import android.view.View;

import java.util.List;

import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBundle {
    private final View anchor;
    private final List<View> primaryViews;
    private final List<View> secondaryViews;

    public ViewBundle(View anchor, List<? extends View> primaryViews, List<? extends View> secondaryViews) {
        Intrinsics.checkNotNullParameter(anchor, StringDecoder.decode(new byte[]{}, 9));
        Intrinsics.checkNotNullParameter(primaryViews, com.vhu.x.NativeBridge.decodeString(new byte[]{}, 15));
        Intrinsics.checkNotNullParameter(secondaryViews, StringDecoder.decode(new byte[]{}, 155));
        this.anchor = anchor;
        // The lists are stored as the same references the caller passed, not copied, so later
        // changes to those lists show through the getters, equals and hashCode. The cast lets the
        // getters return List<View>.
        this.primaryViews = (List<View>) primaryViews;
        this.secondaryViews = (List<View>) secondaryViews;
    }

    public final View getAnchor() {
        return anchor;
    }

    public final List<View> getPrimaryViews() {
        return primaryViews;
    }

    public final List<View> getSecondaryViews() {
        return secondaryViews;
    }

    /**
     * This and the two getters below return the same fields as getAnchor, getPrimaryViews and
     * getSecondaryViews.
     */
    public final View getAnchorValue() {
        return anchor;
    }

    public final List<View> getPrimaryViewList() {
        return primaryViews;
    }

    public final List<View> getSecondaryViewList() {
        return secondaryViews;
    }

    public final ViewBundle copy(View anchor, List<? extends View> primaryViews, List<? extends View> secondaryViews) {
        Intrinsics.checkNotNullParameter(anchor, StringDecoder.decode(new byte[]{}, 239));
        Intrinsics.checkNotNullParameter(primaryViews, StringDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(secondaryViews, StringDecoder.decode(new byte[]{}, 106));
        return new ViewBundle(anchor, primaryViews, secondaryViews);
    }

    // Each set bit in flags keeps this instance's value for the matching argument.
    public static ViewBundle copyDefault(ViewBundle viewBundle, View anchor, List primaryViews, List secondaryViews, int flags, Object packed) {
        // For example, flags = 5 keeps this anchor and secondaryViews and takes the passed
        // primaryViews. The packed argument is never read.
        return viewBundle.copy(
                (flags & 1) != 0 ? viewBundle.anchor : anchor,
                (flags & 2) != 0 ? viewBundle.primaryViews : primaryViews,
                (flags & 4) != 0 ? viewBundle.secondaryViews : secondaryViews
        );
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 251) + anchor + StringDecoder.decode(new byte[]{}, 253) + primaryViews + com.vhu.x.NativeBridge.decodeString(new byte[]{}, 196) + secondaryViews + ')';
    }

    @Override
    public int hashCode() {
        // The constructor guarantees that no field is null, so no null checks are needed. The
        // result is (anchor*31 + primary)*31 + secondary, with List.hashCode depending on element
        // order.
        return ((anchor.hashCode() * 31) + primaryViews.hashCode()) * 31 + secondaryViews.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewBundle)) {
            return false;
        }
        ViewBundle viewBundle = (ViewBundle) other;
        if (!Intrinsics.areEqual(anchor, viewBundle.anchor)) {
            return false;
        }
        if (!Intrinsics.areEqual(primaryViews, viewBundle.primaryViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondaryViews, viewBundle.secondaryViews)) {
            return false;
        }
        return true;
    }
}
