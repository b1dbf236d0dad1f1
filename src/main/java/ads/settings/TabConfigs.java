/*
 * Holds a Gson-mapped settings object with four tab slots, each a TabItem of five strings read
 * from JSON keys of the same names. Gson fills fields directly by reflection through their
 * SerializedName keys, so the setters serve only code that edits an object after parsing. A tab
 * key missing from the JSON leaves its slot null. A missing key inside a tab keeps the
 * empty-string default, because the nested class has a usable no-argument constructor. Several
 * public string constants are computed once, at class load, through two decoder calls.
 */
package ads.settings;

import com.vhu.x.NativeBridge;

import com.google.gson.annotations.SerializedName;
import app.text.bytes.util.ByteStringDecoder;
import app.text.codec.impl.internal.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabConfigs {
    public static final Companion Companion = new Companion(null);
    /**
     * Computed once when the class initializes; if the decoder throws, class initialization fails
     * and the whole class becomes unusable.
     */
    public static final String decStr = NativeBridge.decodeString(new byte[]{}, 158);

    @SerializedName("tab1")
    private TabItem tab1;

    @SerializedName("tab2")
    private TabItem tab2;

    @SerializedName("tab3")
    private TabItem tab3;

    @SerializedName("tab4")
    private TabItem tab4;
    public static final String decText = StringDecoder.decodeString(new byte[]{}, 134);
    public static final String decValue = StringDecoder.decodeString(new byte[]{}, 129);
    public static final String decLabel = NativeBridge.decodeString(new byte[]{}, 120);
    public static final String decKey = StringDecoder.decodeString(new byte[]{}, 119);
    public static final String decName = StringDecoder.decodeString(new byte[]{}, 149);

    /**
     * Two items that differ only in promoteld are interchangeable as set elements or map keys,
     * because equals and hashCode both use only the other four fields.
     */
    public static final class TabItem {
        @SerializedName("promoteld")
        private String promoteld = "";
        @SerializedName("sdkAppid")
        private String sdkAppid = "";
        @SerializedName("sdkCode")
        private String sdkCode = "";
        @SerializedName("sdkType")
        private String sdkType = "";
        @SerializedName("type")
        private String type = "";

        public final String getType() {
            return this.type;
        }

        public final void setType(String str) {
            // checkNotNullParameter throws NullPointerException on null, so a setter never stores
            // null; its second argument only feeds the exception message.
            Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 208));
            this.type = str;
        }

        public final String getSdkType() {
            return this.sdkType;
        }

        public final void setSdkType(String str) {
            Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 80));
            this.sdkType = str;
        }

        public final String getSdkAppid() {
            return this.sdkAppid;
        }

        public final void setSdkAppid(String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decodeString(new byte[]{}, 200));
            this.sdkAppid = str;
        }

        public final String getSdkCode() {
            return this.sdkCode;
        }

        public final void setSdkCode(String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decodeString(new byte[]{}, 44));
            this.sdkCode = str;
        }

        public final String getPromoteld() {
            return this.promoteld;
        }

        public final void setPromoteld(String str) {
            Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 222));
            this.promoteld = str;
        }

        // promoteld takes no part in equality or the hash code
        @Override
        public boolean equals(Object o) {
            // A null or non-TabItem argument fails the instanceof test and falls through to
            // Object.equals, which then returns false because the argument cannot be this
            // instance.
            if (o instanceof TabItem) {
                TabItem other = (TabItem) o;
                // Intrinsics.areEqual treats two nulls as equal, so fields that Gson left null
                // still compare without throwing.
                return Intrinsics.areEqual(this.type, other.type)
                        && Intrinsics.areEqual(this.sdkType, other.sdkType)
                        && Intrinsics.areEqual(this.sdkAppid, other.sdkAppid)
                        && Intrinsics.areEqual(this.sdkCode, other.sdkCode);
            }
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            // Starts from the type hash times 31, folds in sdkType and then sdkAppid through
            // combineHash, passing 31 each time, and adds the sdkCode hash last, covering the same
            // four fields that equals compares.
            int result = this.type.hashCode() * 31;
            int withSdkType = ByteStringDecoder.combineHash(this.sdkType, result, 31);
            int withSdkAppid = ByteStringDecoder.combineHash(this.sdkAppid, withSdkType, 31);
            return this.sdkCode.hashCode() + withSdkAppid;
        }

        @Override
        public String toString() {
            // Appends a label before each value in field order, and includes promoteld even though
            // equality ignores it.
            StringBuilder builder = new StringBuilder()
                    .append(NativeBridge.decodeString(new byte[]{}, 187)).append(this.type)
                    .append(StringDecoder.decodeString(new byte[]{}, 137)).append(this.sdkType)
                    .append(StringDecoder.decodeString(new byte[]{}, 254)).append(this.sdkAppid)
                    .append(NativeBridge.decodeString(new byte[]{}, 161)).append(this.sdkCode)
                    .append(NativeBridge.decodeString(new byte[]{}, 231)).append(this.promoteld);
            return ByteStringDecoder.appendAndBuild(new byte[]{}, 184, builder);
        }
    }

    /**
     * Has no members; the public constructor taking a DefaultConstructorMarker only delegates to
     * the private one, so the static Companion field can be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Accepts null, unlike the TabItem setters, so a slot can be cleared.
     */
    public final void setTab1(TabItem tabItem) {
        this.tab1 = tabItem;
    }

    public final TabItem getTab1() {
        return this.tab1;
    }

    public final void setTab2(TabItem tabItem) {
        this.tab2 = tabItem;
    }

    public final TabItem getTab2() {
        return this.tab2;
    }

    public final void setTab3(TabItem tabItem) {
        this.tab3 = tabItem;
    }

    public final TabItem getTab3() {
        return this.tab3;
    }

    public final void setTab4(TabItem tabItem) {
        this.tab4 = tabItem;
    }

    public final TabItem getTab4() {
        return this.tab4;
    }
}
