/*
 * Bundles the parameters of a share request for passing between Android components as a
 * Parcelable: texts, links, an image path, a thumbnail and several integer options. CREATOR and
 * the Parcel constructor rebuild an object by reading the fields in exactly the order
 * writeToParcel writes them, so the two must change together. The no-argument constructor supplies
 * defaults.
 */
package app.intent.launcher;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.vhu.x.NativeBridge;

import app.text.codec.strings.decode.StringDecoder;

public class ShareData implements Parcelable {
    public static final Parcelable.Creator<ShareData> CREATOR = new Parcelable.Creator<ShareData>() {
        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }

        @Override
        public ShareData createFromParcel(Parcel parcel) {
            return new ShareData(parcel);
        }
    };
    /**
     * Several names reuse the values 0 to 4, so two names with the same value cannot be told apart
     * once stored in an int field.
     */
    public static final int CODE_0A = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_1B = 1;
    public static final int CODE_1C = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_2B = 2;
    public static final int CODE_2C = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_3B = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_0B = 0;
    public static final int CODE_0C = 0;
    public static final int CODE_0D = 0;
    public String description;
    public String extra;
    public int flags;
    public String imagePath;
    public String link;
    public String subtitle;
    public int count;
    public int scene;
    public int priority;
    public int quality;
    public int shareType;
    public String url;
    public String title;
    public Bitmap thumbnail;

    /**
     * Leaves extra null. description and url start empty rather than null, while imagePath, link
     * and thumbnail start null.
     */
    public ShareData() {
        this.title = NativeBridge.decodeString(new byte[]{0}, 118);
        this.shareType = 0;
        this.scene = 1;
        this.flags = 0;
        this.count = 1;
        this.quality = 1;
        this.subtitle = StringDecoder.decodeString(new byte[]{}, 52);
        this.description = "";
        this.url = "";
        this.imagePath = null;
        this.thumbnail = null;
        this.link = null;
        this.priority = 1;
    }

    /**
     * Each read here mirrors writeToParcel field for field, so inserting or reordering one read
     * shifts every later value.
     */
    public ShareData(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.shareType = parcel.readInt();
        this.scene = parcel.readInt();
        this.flags = parcel.readInt();
        this.quality = parcel.readInt();
        this.count = parcel.readInt();
        this.description = parcel.readString();
        this.url = parcel.readString();
        this.imagePath = parcel.readString();
        this.extra = parcel.readString();
        this.link = parcel.readString();
        // The thumbnail may be null, since writeParcelable accepts a null value and readParcelable
        // then returns null.
        this.thumbnail = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.priority = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.shareType);
        parcel.writeInt(this.scene);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.quality);
        parcel.writeInt(this.count);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.extra);
        parcel.writeString(this.link);
        // Flag 0 passes no special write flags to the bitmap.
        parcel.writeParcelable(this.thumbnail, 0);
        parcel.writeInt(this.priority);
    }

    /**
     * Reads the same layout as the Parcel constructor but without the extra string, leaving extra
     * null, and loads the thumbnail with a null class loader. The byte argument is unused and only
     * distinguishes this signature.
     */
    public ShareData(Parcel parcel, byte b) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.shareType = parcel.readInt();
        this.scene = parcel.readInt();
        this.flags = parcel.readInt();
        this.quality = parcel.readInt();
        this.count = parcel.readInt();
        this.description = parcel.readString();
        this.url = parcel.readString();
        this.imagePath = parcel.readString();
        this.link = parcel.readString();
        this.thumbnail = (Bitmap) parcel.readParcelable(null);
        this.priority = parcel.readInt();
    }
}
