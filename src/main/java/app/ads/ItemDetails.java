/*
 * Holds the data for one list entry (type, texts, rating, flags, tags, an icon NamePair and a tap
 * handler) and moves it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: first a marker int, then every field except the
 * handler in one fixed order. Adding, removing or reordering a field on only one side shifts every
 * later read. The handler is transient and is never written, so a copy rebuilt from a Parcel has a
 * null handler until setHolder or setClickListener is called on it again.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.download.model.ValueConsumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ItemDetails implements Parcelable {
    /**
     * Values meant for the type field; nothing here checks type against them, so setType and
     * createFromParcel accept any int.
     */
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FIVE = 5;

    private int type;
    private String owner;
    /**
     * Stays -1 until setTimestamp or createFromParcel assigns another value.
     */
    private long timestamp = -1;
    private String label;
    private String author;
    private boolean visible;
    private double rating;
    private String title;
    private NamePair icon;
    private String summary;
    private String category;
    private List<String> tags;
    private String subtitle;
    private boolean enabled;
    private String description;
    /**
     * note starts from the decoder's result rather than null, and setNote refuses null;
     * createFromParcel assigns whatever readString returns without that check.
     */
    private String note = app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{}, 129);
    private String url;
    /**
     * Kept only in memory: it is skipped by writeToParcel and comes back null after unparcelling.
     */
    private transient ValueConsumer<ViewBundle> holder;
    public static final Companion COMPANION = new Companion(null);
    /**
     * Android looks up this static field by name to rebuild an ItemDetails, or an array of them,
     * from a Parcel.
     */
    public static final Creator<ItemDetails> CREATOR = new Creator<ItemDetails>() {
        @Override
        public ItemDetails[] newArray(int size) {
            return new ItemDetails[size];
        }

        @Override
        public ItemDetails createFromParcel(Parcel source) {
            // A null Parcel fails here, before anything is read.
            Intrinsics.checkNotNullParameter(source, app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{}, 65));
            // The marker int, then the fields in writeToParcel's order; the tap handler is not parcelled.
            source.readInt();
            // Fields are assigned directly, so setNote's null check is bypassed on this path.
            ItemDetails item = new ItemDetails();
            item.type = source.readInt();
            item.owner = source.readString();
            item.timestamp = source.readLong();
            item.label = source.readString();
            item.author = source.readString();
            // Booleans travel as ints: any nonzero value reads as true, matching the 1 or 0 that
            // writeToParcel emits.
            item.visible = source.readInt() != 0;
            item.rating = source.readDouble();
            item.title = source.readString();
            // NamePair's class loader lets the Parcel find NamePair.CREATOR for the nested icon; a
            // null icon written by writeParcelable reads back as null.
            item.icon = source.readParcelable(NamePair.class.getClassLoader());
            item.summary = source.readString();
            item.category = source.readString();
            // Pairs with writeStringList; a tags list written as null comes back as null rather
            // than as an empty list.
            item.tags = source.createStringArrayList();
            item.subtitle = source.readString();
            item.enabled = source.readInt() != 0;
            item.description = source.readString();
            item.note = source.readString();
            item.url = source.readString();
            return item;
        }
    };

    public final void setCategory(String str) {
        this.category = str;
    }

    public final int getType() {
        return this.type;
    }

    public final double getRating() {
        return this.rating;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final NamePair getIcon() {
        return this.icon;
    }

    public final void setHolder(ValueConsumer<ViewBundle> valueConsumer) {
        this.holder = valueConsumer;
    }

    // the tap handler and the slot under the names the channel list's items are built with
    public final void setClickListener(ValueConsumer<ViewBundle> valueConsumer) {
        setHolder(valueConsumer);
    }

    /**
     * Despite its name this overload sets the icon, so setHolder(NamePair) and setIcon have the
     * same effect.
     */
    public final void setHolder(NamePair namePair) {
        setIcon(namePair);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ValueConsumer<ViewBundle> getHolder() {
        return this.holder;
    }

    public final void setAuthor(String str) {
        this.author = str;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setIcon(NamePair namePair) {
        this.icon = namePair;
    }

    public final void setOwner(String str) {
        this.owner = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setTags(List<String> list) {
        this.tags = list;
    }

    /**
     * A null value is rejected with an exception before the assignment, so note keeps its previous
     * value in that case.
     */
    public final void setNote(String value) {
        Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{},205));
        this.note = value;
    }

    public final void setSummary(String str) {
        this.summary = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setRating(double d) {
        this.rating = d;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final String getCategory() {
        return this.category;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public String toString() {
        // Only type, author, description, url, subtitle, tags and owner appear in the text; the
        // other fields and the handler are left out.
        return app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{}, 241) + this.type + app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{}, 177) + this.author + NativeBridge.decodeString(new byte[]{},125) + this.description + app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{}, 141) + this.url + app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{}, 98) + this.subtitle + NativeBridge.decodeString(new byte[]{},58) + this.tags + app.util.text.codec.strings.StringDecoder.decodeString(new byte[]{}, 254) + this.owner + ')';
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, NativeBridge.decodeString(new byte[]{},56));
        // This marker is read and discarded by createFromParcel; the flags argument i is passed on
        // only to the icon's own writeToParcel.
        parcel.writeInt(1);
        parcel.writeInt(type);
        parcel.writeString(owner);
        parcel.writeLong(timestamp);
        parcel.writeString(label);
        parcel.writeString(author);
        parcel.writeInt(visible ? 1 : 0);
        parcel.writeDouble(rating);
        parcel.writeString(title);
        parcel.writeParcelable(icon, i);
        parcel.writeString(summary);
        parcel.writeString(category);
        parcel.writeStringList(tags);
        parcel.writeString(subtitle);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeString(description);
        parcel.writeString(note);
        parcel.writeString(url);
    }

    /**
     * Has no members; COMPANION is built through the marker constructor with null, which simply
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
