/*
 * Holds the content of one dialog: a fixed type, key and title, replaceable body and button texts,
 * and a result flag. It also holds selectedIndex, subtitle and tag, which only their setters
 * change. Every reference argument to the constructor, to copy and to each text or tag setter is
 * checked against null before it is stored. equals, hashCode and toString cover only the ten
 * constructor fields, so options that differ only in selectedIndex, subtitle or tag compare equal.
 * copy and copy$default build a new object through the primary constructor, which resets those
 * three extra fields, and many later accessors are alternate names over the same fields.
 */
package app.dialog.option;

import com.vhu.x.NativeBridge;

import app.core.bootstrap.util.ByteStringDecoder;
import app.core.strings.codec.impl.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 对话框展示模型：类型、键、各文本字段与确认结果，
 * 另带选中索引、副标题与标记等可变状态。
 */
public final class DialogOption {

    /**
     * Holds no members. Its public constructor ignores the marker argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    /**
     * These are named values for type, but the constructor stores type as given and never checks
     * it against the range 1 to 9.
     */
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;
    public static final int KIND_9 = 9;

    /**
     * The single shared Companion instance, built through the marker constructor with null.
     */
    public static final Companion COMPANION = new Companion(null);

    private final String key;
    private final CharSequence title;
    /**
     * Starts at -1 and is changed only by setSelectedIndex. It takes no part in equals, hashCode
     * or toString.
     */
    private int selectedIndex;
    private CharSequence message;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private CharSequence neutralText;
    private CharSequence hintText;
    private CharSequence footer;
    /**
     * Not a constructor parameter: it starts as a decoded constant and is replaced only by
     * setSubtitle.
     */
    private CharSequence subtitle;
    private final int type;
    /**
     * Like subtitle, it starts as a decoded constant, is replaced only by setTag, and is ignored
     * by equals and hashCode.
     */
    private String tag;
    /**
     * The only primitive flag among the constructor fields; getResult, isResult and isClosable all
     * read it.
     */
    private boolean result;

    public DialogOption(
            int type,
            String key,
            CharSequence title,
            CharSequence message,
            CharSequence positiveText,
            CharSequence negativeText,
            CharSequence neutralText,
            CharSequence hintText,
            CharSequence footer,
            boolean result
    ) {
        // Every reference argument is checked before any field is assigned, so a null argument
        // throws and no partly filled object escapes.
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{},9));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{},71));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{},98));
        Intrinsics.checkNotNullParameter(positiveText, StringDecoder.decode(new byte[]{},140));
        Intrinsics.checkNotNullParameter(negativeText, NativeBridge.decodeString(new byte[]{},115));
        Intrinsics.checkNotNullParameter(neutralText, StringDecoder.decode(new byte[]{},88));
        Intrinsics.checkNotNullParameter(hintText, NativeBridge.decodeString(new byte[]{},113));
        Intrinsics.checkNotNullParameter(footer, StringDecoder.decode(new byte[]{},245));
        this.type = type;
        this.key = key;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.hintText = hintText;
        this.footer = footer;
        this.result = result;
        // These three defaults are set after the arguments on every construction, so each instance
        // made by copy starts with them whatever the source object held.
        this.selectedIndex = -1;
        this.subtitle = StringDecoder.decode(new byte[]{},213);
        this.tag = NativeBridge.decodeString(new byte[]{},100);
    }

    /**
     * Accepts any int with no range check, including values below -1.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final int getType() {
        return type;
    }

    public final CharSequence getFooter() {
        return footer;
    }

    /**
     * Uses the same null guard as the constructor, and the field is overwritten only once the
     * check passes.
     */
    public final void setMessage(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, NativeBridge.decodeString(new byte[]{},69));
        this.message = charSequence;
    }

    public final CharSequence getNegativeText() {
        return negativeText;
    }

    public final void setTag(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{},246));
        this.tag = str;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final CharSequence getMessage() {
        return message;
    }

    public final CharSequence getNeutralText() {
        return neutralText;
    }

    public final void setPositiveText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decode(new byte[]{},97));
        this.positiveText = charSequence;
    }

    public final CharSequence getPositiveText() {
        return positiveText;
    }

    public final CharSequence getSubtitle() {
        return subtitle;
    }

    public final CharSequence getHintText() {
        return hintText;
    }

    public final String getKey() {
        return key;
    }

    public final void setFooter(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decode(new byte[]{},185));
        this.footer = charSequence;
    }

    public final void setNegativeText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, NativeBridge.decodeString(new byte[]{},107));
        this.negativeText = charSequence;
    }

    public final void setSubtitle(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, NativeBridge.decodeString(new byte[]{},200));
        this.subtitle = charSequence;
    }

    public final void setNeutralText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, NativeBridge.decodeString(new byte[]{},166));
        this.neutralText = charSequence;
    }

    public final boolean getResult() {
        return result;
    }

    public final String getTag() {
        return tag;
    }

    public final void setHintText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decode(new byte[]{},250));
        this.hintText = charSequence;
    }

    /**
     * A plain assignment that changes the equality and hash of this object, so an instance held as
     * a hash key must not have its result changed.
     */
    public final void setResult(boolean z) {
        this.result = z;
    }

    // 掩码第 0x200 位置位时 result 取默认值 true
    public DialogOption(
            int i,
            String str,
            CharSequence charSequence,
            CharSequence charSequence2,
            CharSequence charSequence3,
            CharSequence charSequence4,
            CharSequence charSequence5,
            CharSequence charSequence6,
            CharSequence charSequence7,
            boolean z,
            int i2,
            DefaultConstructorMarker defaultMarker
    ) {
        // Only bit 512 of i2 is read. With it set, result becomes true whatever z holds: i2 = 512
        // with z = false gives true, while i2 = 0 keeps z. The marker argument is ignored.
        this(
                i,
                str,
                charSequence,
                charSequence2,
                charSequence3,
                charSequence4,
                charSequence5,
                charSequence6,
                charSequence7,
                (i2 & 512) != 0 ? true : z
        );
    }

    // 掩码中置位的字段沿用 dialogOption 的原值
    public static DialogOption copy$default(
            DialogOption dialogOption,
            int type,
            String key,
            CharSequence title,
            CharSequence message,
            CharSequence positiveText,
            CharSequence negativeText,
            CharSequence neutralText,
            CharSequence hintText,
            CharSequence footer,
            boolean result,
            int mask,
            Object obj
    ) {
        // Bits 1, 2, 4 and so on up to 512 each select the source object's field instead of the
        // matching argument, in constructor order. For example, mask 520 (8 + 512) keeps message
        // and result from dialogOption and takes the other eight from the arguments. A null in an
        // unselected reference argument still throws inside copy.
        return dialogOption.copy(
                (mask & 1) != 0 ? dialogOption.type : type,
                (mask & 2) != 0 ? dialogOption.key : key,
                (mask & 4) != 0 ? dialogOption.title : title,
                (mask & 8) != 0 ? dialogOption.message : message,
                (mask & 16) != 0 ? dialogOption.positiveText : positiveText,
                (mask & 32) != 0 ? dialogOption.negativeText : negativeText,
                (mask & 64) != 0 ? dialogOption.neutralText : neutralText,
                (mask & 128) != 0 ? dialogOption.hintText : hintText,
                (mask & 256) != 0 ? dialogOption.footer : footer,
                (mask & 512) != 0 ? dialogOption.result : result
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also makes a null argument return false.
        if (!(obj instanceof DialogOption)) {
            return false;
        }
        DialogOption dialogOption = (DialogOption) obj;
        if (this.type != dialogOption.type) {
            return false;
        }
        // Intrinsics.areEqual defers to the equals of the first value, so a String and a different
        // CharSequence type holding the same characters may not match.
        if (!Intrinsics.areEqual(this.key, dialogOption.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, dialogOption.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, dialogOption.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveText, dialogOption.positiveText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeText, dialogOption.negativeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neutralText, dialogOption.neutralText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintText, dialogOption.hintText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footer, dialogOption.footer)) {
            return false;
        }
        // result is compared last, so it is reached only after type and all eight text fields have
        // matched.
        return this.result == dialogOption.result;
    }

    @Override
    public int hashCode() {
        // The running value is seeded with type * 31, for example 93 for type 3. It is then passed
        // to the helper together with one field and 31 at each step, in the same field order
        // equals uses.
        int hash1 = ByteStringDecoder.hashString(this.key, this.type * 31, 31);
        int hash2 = ByteStringDecoder.hashCharSequence(this.title, hash1, 31);
        int hash3 = ByteStringDecoder.hashCharSequence(this.message, hash2, 31);
        int hash4 = ByteStringDecoder.hashCharSequence(this.positiveText, hash3, 31);
        int hash5 = ByteStringDecoder.hashCharSequence(this.negativeText, hash4, 31);
        int hash6 = ByteStringDecoder.hashCharSequence(this.neutralText, hash5, 31);
        int hash7 = ByteStringDecoder.hashCharSequence(this.hintText, hash6, 31);
        int hash8 = ByteStringDecoder.hashCharSequence(this.footer, hash7, 31);
        boolean z = this.result;
        // The flag adds 1 when true and 0 when false, so the hashes of two options that differ
        // only in result differ by exactly one.
        return hash8 + (z ? 1 : z ? 1 : 0);
    }

    /**
     * Rechecks every reference argument, then builds a new instance, so selectedIndex, subtitle
     * and tag of this object are not carried over.
     */
    public final DialogOption copy(int type, String key, CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, CharSequence neutralText, CharSequence hintText, CharSequence footer, boolean result) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{},133));
        Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{},11));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{},102));
        Intrinsics.checkNotNullParameter(positiveText, StringDecoder.decode(new byte[]{},192));
        Intrinsics.checkNotNullParameter(negativeText, StringDecoder.decode(new byte[]{},250));
        Intrinsics.checkNotNullParameter(neutralText, NativeBridge.decodeString(new byte[]{},38));
        Intrinsics.checkNotNullParameter(hintText, NativeBridge.decodeString(new byte[]{},243));
        Intrinsics.checkNotNullParameter(footer, NativeBridge.decodeString(new byte[]{},185));
        return new DialogOption(type, key, title, message, positiveText, negativeText, neutralText, hintText, footer, result);
    }

    /**
     * From here on the getters are alternate names over the same fields, and each returns the live
     * field value. getTaskGroup reads hintText, getFlags reads negativeText, getBadgeRes reads
     * message and getCachedTask reads title.
     */
    public final boolean isResult() {
        return result;
    }

    public final CharSequence getFooterText() {
        return footer;
    }

    public final CharSequence getTaskGroup() {
        return hintText;
    }

    public final CharSequence getFlags() {
        return negativeText;
    }

    public final CharSequence getNeutral() {
        return neutralText;
    }

    public final int getKind() {
        return type;
    }

    public final String getKeyName() {
        return key;
    }

    public final CharSequence getBadgeRes() {
        return message;
    }

    public final CharSequence getCachedTask() {
        return title;
    }

    public final CharSequence getPositive() {
        return positiveText;
    }

    // the texts the result card and dialog show: the button and the body
    public final CharSequence getAction() {
        return positiveText;
    }

    /**
     * Returns positiveText, the same field read by getAction, getPositive and getPositiveText.
     */
    public final CharSequence getPrice() {
        return positiveText;
    }

    /**
     * Returns negativeText, the same field read by getFlags and getNegativeText.
     */
    public final CharSequence getBody() {
        return negativeText;
    }

    /**
     * Reads result, so setResult also changes what this returns.
     */
    public final boolean isClosable() {
        return result;
    }

    /**
     * Routes through setNegativeText, so the null check applies and getBody and getFlags see the
     * new text.
     */
    public final void setStatusText(CharSequence charSequence) {
        setNegativeText(charSequence);
    }

    /**
     * Two levels of delegation: setStatusText in turn calls setNegativeText.
     */
    public final void showStatus(CharSequence charSequence) {
        setStatusText(charSequence);
    }

    /**
     * Writes footer through setFooter, so getFooter and getFooterText both return the new text.
     */
    public final void setDetailText(CharSequence charSequence) {
        setFooter(charSequence);
    }

    @Override
    public String toString() {
        // The labels between values come from decoded constants, and the values follow constructor
        // order with selectedIndex, subtitle and tag left out.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{},135));
        sb.append(this.type);
        sb.append(StringDecoder.decode(new byte[]{},67));
        sb.append(this.key);
        sb.append(NativeBridge.decodeString(new byte[]{},54));
        sb.append((Object) this.title);
        sb.append(StringDecoder.decode(new byte[]{},251));
        sb.append((Object) this.message);
        sb.append(NativeBridge.decodeString(new byte[]{},29));
        sb.append((Object) this.positiveText);
        sb.append(NativeBridge.decodeString(new byte[]{},27));
        sb.append((Object) this.negativeText);
        sb.append(StringDecoder.decode(new byte[]{},88));
        sb.append((Object) this.neutralText);
        sb.append(NativeBridge.decodeString(new byte[]{},158));
        sb.append((Object) this.hintText);
        sb.append(NativeBridge.decodeString(new byte[]{},109));
        sb.append((Object) this.footer);
        sb.append(NativeBridge.decodeString(new byte[]{},57));
        // The final step is handed to the helper, which receives the builder, the result flag and
        // a closing parenthesis.
        return ByteStringDecoder.appendAndBuild(sb, this.result, ')');
    }
}
