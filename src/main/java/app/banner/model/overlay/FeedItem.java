/*
 * Holds one feed card's content: its type code, title, subtitle, root view, count, label list,
 * caption, footer and optional bitmap, all fixed at construction. It also carries mutable display
 * state that is set after construction: a tag, a source name, a lazily created extras map, a
 * binder callback, a click listener, and two ints (priority and index). Only the nine constructor
 * values take part in equals, hashCode, toString and copy. Several getters and setters are second
 * names for the same field, so either name reads or writes the same value.
 */
package app.banner.model.overlay;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.download.model.PairConsumer;
import app.core.text.codec.impl.StringDecoder;
import app.core.util.hash.ByteStringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedItem {

    /**
     * The four type codes run from 1 to 4, but the constructor stores whatever int it is given
     * without checking it against them.
     */
    public static final int TYPE_SMALL = 1;

    public static final int TYPE_MEDIUM = 2;

    public static final int TYPE_HUGE = 3;

    public static final int TYPE_LARGE = 4;

    /**
     * Companion has only a private constructor and its synthetic overload, so this single instance
     * carries no state or behaviour.
     */
    public static final Companion companion = new Companion(null);

    /**
     * These nine key strings are computed once, when the class is initialised, through the two
     * decoder calls.
     */
    public static final String EXTRA_KEY_FIRST = StringDecoder.decode(new byte[]{}, 250);

    public static final String EXTRA_KEY_SECOND = StringDecoder.decode(new byte[]{}, 150);

    public static final String EXTRA_KEY_THIRD = StringDecoder.decode(new byte[]{}, 184);

    public static final String EXTRA_KEY_FOURTH = StringDecoder.decode(new byte[]{}, 177);

    public static final String EXTRA_KEY_FIFTH = StringDecoder.decode(new byte[]{}, 58);

    public static final String EXTRA_KEY_SIXTH = StringDecoder.decode(new byte[]{}, 155);

    public static final String EXTRA_KEY_SEVENTH = NativeBridge.decode(new byte[]{}, 72);

    public static final String EXTRA_KEY_EIGHTH = NativeBridge.decode(new byte[]{}, 224);

    public static final String EXTRA_KEY_NINTH = StringDecoder.decode(new byte[]{}, 81);

    /**
     * The nine final fields below are the item's value identity, and the remaining fields are
     * per-display state that equality ignores.
     */
    private final int type;

    private final String title;

    private final String subtitle;

    private final View view;

    private final int count;

    private final List<String> labels;

    private final String caption;

    private final String footer;

    /**
     * Starts as an empty string in the constructor, and setTag rejects null, so getTag does not
     * return null.
     */
    private String tag;

    private final Bitmap image;

    /**
     * Stays null until the first putExtra call, so an item that never receives an extra allocates
     * no map.
     */
    private Map<String, Object> extras;

    private PairConsumer<ViewGroup, List<View>> binder;

    /**
     * Written by both setPriority and setWidth. Whichever runs last wins.
     */
    private int priority;

    private View.OnClickListener clickListener;

    private int index;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    /**
     * The checkNotNullParameter calls throw on a null heading, headline, root view, caption or
     * footer. Only labelList and bitmap may be null, which is why equals and hashCode guard only
     * those two.
     */
    public FeedItem(int type, String heading, String headline, View rootView, int totalCount, List<String> labelList, String captionText, String footerText, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(heading, NativeBridge.decode(new byte[]{}, 76));
        Intrinsics.checkNotNullParameter(headline, StringDecoder.decode(new byte[]{}, 254));
        Intrinsics.checkNotNullParameter(rootView, StringDecoder.decode(new byte[]{}, 63));
        Intrinsics.checkNotNullParameter(captionText, NativeBridge.decode(new byte[]{}, 148));
        Intrinsics.checkNotNullParameter(footerText, NativeBridge.decode(new byte[]{}, 142));
        this.type = type;
        this.title = heading;
        this.subtitle = headline;
        this.view = rootView;
        this.count = totalCount;
        this.labels = labelList;
        this.caption = captionText;
        this.footer = footerText;
        this.image = bitmap;
        this.tag = "";
    }

    public final void setBinder(PairConsumer<ViewGroup, List<View>> callback) {
        this.binder = callback;
    }

    // The card's size (width kept as its priority, height as its index, as the scale layout reads
    // them), its source, and its binder, under the names the ad view sets them by.
    public final void setWidth(int width) {
        this.priority = width;
    }

    public final void setHeight(int height) {
        this.index = height;
    }

    /**
     * Defaults to an empty string. Unlike setTag, setSourceName does not check its argument for
     * null.
     */
    private String sourceName = "";

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    /**
     * Delegates to setBinder, so both setter names fill the one binder field that getBinder
     * returns.
     */
    public final void setBindListener(PairConsumer<ViewGroup, List<View>> callback) {
        setBinder(callback);
    }

    public final String getFooter() {
        return this.footer;
    }

    public final void putExtra(String index, Object payload) {
        Intrinsics.checkNotNullParameter(index, StringDecoder.decode(new byte[]{}, 157));
        Intrinsics.checkNotNullParameter(payload, StringDecoder.decode(new byte[]{}, 254));
        Map<String, Object> it = this.extras;
        // Creates the map lazily. A later put with an existing key replaces the earlier payload,
        // and a null payload is rejected by the check above.
        if (it == null) {
            it = new HashMap<>();
            this.extras = it;
        }
        it.put(index, payload);
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Bitmap getImage() {
        return this.image;
    }

    public final View getView() {
        return this.view;
    }

    public final Object getExtra(String key) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decode(new byte[]{}, 23));
        Map it = this.extras;
        // Returns null both when no extra was ever stored and when the key is absent, so a caller
        // cannot tell the two cases apart.
        if (it == null) {
            return null;
        }
        return it.get(key);
    }

    public final PairConsumer<ViewGroup, List<View>> getBinder() {
        return this.binder;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getTotal() {
        return this.count;
    }

    public final int getType() {
        return this.type;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setClickListener(View.OnClickListener callback) {
        this.clickListener = callback;
    }

    public final void setTag(String index) {
        Intrinsics.checkNotNullParameter(index, NativeBridge.decode(new byte[]{}, 129));
        this.tag = index;
    }

    /**
     * Shares the priority field with setWidth. The same pairing holds for setIndex and setHeight
     * on index.
     */
    public final void setPriority(int index) {
        this.priority = index;
    }

    public final List<String> getLabels() {
        return this.labels;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Builds a fresh item from the nine constructor values only. Tag, source name, extras, binder,
     * click listener, priority and index are not carried over, so the copy starts with the
     * constructor defaults.
     */
    public final FeedItem copy(int i, String str, String str2, View view, int i2, List<String> list, String str3, String str4, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 38));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 10));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 37));
        Intrinsics.checkNotNullParameter(str3, NativeBridge.decode(new byte[]{}, 67));
        Intrinsics.checkNotNullParameter(str4, NativeBridge.decode(new byte[]{}, 180));
        return new FeedItem(i, str, str2, view, i2, list, str3, str4, bitmap);
    }

    // Each set bit in i3 keeps the current value of the matching field instead of the passed argument.
    public static /* synthetic */ FeedItem copy$default(FeedItem feedItem, int i, String str, String str2, View view, int i2, List list, String str3, String str4, Bitmap bitmap, int i3, Object obj) {
        // For example, a mask of 6 sets bits 2 and 4. That keeps the current title and subtitle
        // and takes every other value from the arguments, while a mask of 0 uses all nine
        // arguments.
        return feedItem.copy((i3 & 1) != 0 ? feedItem.type : i, (i3 & 2) != 0 ? feedItem.title : str, (i3 & 4) != 0 ? feedItem.subtitle : str2, (i3 & 8) != 0 ? feedItem.view : view, (i3 & 16) != 0 ? feedItem.count : i2, (i3 & 32) != 0 ? feedItem.labels : list, (i3 & 64) != 0 ? feedItem.caption : str3, (i3 & 128) != 0 ? feedItem.footer : str4, (i3 & 256) != 0 ? feedItem.image : bitmap);
    }

    /**
     * Compares the nine constructor values in field order, returning at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedItem)) {
            return false;
        }
        FeedItem it = (FeedItem) other;
        if (this.type != it.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, it.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, it.subtitle)) {
            return false;
        }
        // The root view is compared with its own equals, which for a plain View is identity. Two
        // items over different view instances therefore differ even if all the text matches.
        if (!Intrinsics.areEqual(this.view, it.view)) {
            return false;
        }
        if (this.count != it.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, it.labels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, it.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footer, it.footer)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, it.image);
    }

    /**
     * Folds the same nine values that equals compares, multiplying by 31 between steps, so items
     * that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = ByteStringDecoder.hashStep(this.subtitle, ByteStringDecoder.hashStep(this.title, this.type * 31, 31), 31);
        // The view is hashed without a null guard because the constructor rejects a null root
        // view.
        result = ((this.view.hashCode() + result) * 31 + this.count) * 31;
        List<String> list = this.labels;
        // A null label list contributes 0, just as a null image does in the last step.
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = ByteStringDecoder.hashStep(this.footer, ByteStringDecoder.hashStep(this.caption, result, 31), 31);
        // The image hash is added after the last multiply, so it changes only the low end of the
        // result.
        return result + (this.image != null ? this.image.hashCode() : 0);
    }

    /**
     * The getters from here on are second names for fields already exposed above: heading is
     * title, subheading is subtitle, and total count is count.
     */
    public final String getHeading() {
        return this.title;
    }

    public final Bitmap getBitmap() {
        return this.image;
    }

    public final String getCaptionText() {
        return this.caption;
    }

    public final String getFooterText() {
        return this.footer;
    }

    public final int getTypeCode() {
        return this.type;
    }

    public final String getSubheading() {
        return this.subtitle;
    }

    public final int getTotalCount() {
        return this.count;
    }

    public final View getRootView() {
        return this.view;
    }

    public final List<String> getLabelList() {
        return this.labels;
    }

    @Override
    public String toString() {
        // Joins the nine constructor values in field order between decoded separator strings and
        // closes with a parenthesis. The mutable display state is not included.
        return StringDecoder.decode(new byte[]{}, 18) + this.type + NativeBridge.decode(new byte[]{}, 104) + this.title + NativeBridge.decode(new byte[]{}, 61) + this.subtitle + NativeBridge.decode(new byte[]{}, 186) + this.view + StringDecoder.decode(new byte[]{}, 72) + this.count + NativeBridge.decode(new byte[]{}, 195) + this.labels + StringDecoder.decode(new byte[]{}, 61) + this.caption + NativeBridge.decode(new byte[]{}, 244) + this.footer + StringDecoder.decode(new byte[]{}, 217) + this.image + ')';
    }
}
