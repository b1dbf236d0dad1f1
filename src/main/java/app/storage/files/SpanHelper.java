/*
 * Builds SpannableString copies of a text in which matching substrings get an absolute size, a
 * foreground or background color and optional bold. Each public method wraps the text and returns
 * it unstyled when the style value is disabled or a match is missing. It finds each substring with
 * a case-sensitive search from index 0 and applies spans through the private setters over [start,
 * start + length). colorAll and sizeAll forward to their WithOptionalBold variants with bold off.
 */
package app.storage.files;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.vhu.x.NativeBridge;

import java.util.Arrays;

import app.guard.strings.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述：为字符串中的子串设置大小、颜色、背景色和加粗样式
 */
public final class SpanHelper {
    /**
     * Shared instance with no fields, so calls do not affect each other.
     */
    public static final SpanHelper INSTANCE = new SpanHelper();

    private SpanHelper() {

    }

    /**
     * The true flag makes textSizePixel a dip value scaled by screen density rather than raw
     * pixels; like every setter here it uses SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
     * either edge is not styled.
     */
    private void setAbsoluteSize(SpannableString spannableString, int textSizePixel, int startIndex, int endIndex) {
        spannableString.setSpan(new AbsoluteSizeSpan(textSizePixel, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setForegroundColor(SpannableString spannableString, int color, int startIndex, int endIndex) {
        spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setBackgroundColor(SpannableString spannableString, int color, int startIndex, int endIndex) {
        spannableString.setSpan(new BackgroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A false isBold adds no span and leaves any existing style untouched.
     */
    private void setBold(SpannableString spannableString, boolean isBold, int startIndex, int endIndex) {
        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 高亮第一个子串 没有则返回原串
     *
     * @param wholeString 主串
     * @param subString   子串
     * @param textSize    大小
     * @param textColor   颜色
     * @param isBold      是否加粗
     */
    public SpannableString highlightFirst(String wholeString, String subString, int textSize, int textColor, boolean isBold) {
        Intrinsics.checkNotNullParameter(wholeString, StringDecoder.decodeString(new byte[]{}, 84));
        SpannableString spannableString = new SpannableString(wholeString);

        // A color of 0 counts as no color, so the text comes back unstyled; the size argument is
        // not checked here, unlike in sizeAllWithOptionalBold.
        if (subString == null || textColor == 0) {
            return spannableString;
        }

        // Only the first occurrence is styled: for "Total: 42" and subString "42", startIndex is 7
        // and the spans cover [7, 9).
        int startIndex = kotlin.text.StringsKt.indexOf(wholeString, subString, 0, false);
        if (startIndex < 0) {
            return spannableString;
        }

        setAbsoluteSize(spannableString, textSize, startIndex, startIndex + subString.length());
        setForegroundColor(spannableString, textColor, startIndex, startIndex + subString.length());
        setBold(spannableString, isBold, startIndex, startIndex + subString.length());

        return spannableString;
    }

    /**
     * 高亮第一个子串 有背景色，没有则返回原串
     *
     * @param wholeString     主串
     * @param subString       子串
     * @param textSize        大小
     * @param backgroundColor 颜色
     */
    public SpannableString highlightFirstWithBackground(String wholeString, String subString, int textSize, int backgroundColor) {
        Intrinsics.checkNotNullParameter(wholeString, NativeBridge.decode(new byte[]{}, 179));
        SpannableString spannableString = new SpannableString(wholeString);

        // Same early returns as highlightFirst, with a backgroundColor of 0 as the disabled value;
        // no bold span is ever added here.
        if (subString == null || backgroundColor == 0) {
            return spannableString;
        }

        int startIndex = kotlin.text.StringsKt.indexOf(wholeString, subString, 0, false);
        if (startIndex < 0) {
            return spannableString;
        }

        setAbsoluteSize(spannableString, textSize, startIndex, startIndex + subString.length());
        setBackgroundColor(spannableString, backgroundColor, startIndex, startIndex + subString.length());

        return spannableString;
    }

    /**
     * 对整个串的n个子串进行统一颜色处理；遇到不存在的子串时停止处理后续子串；
     */
    public SpannableString colorAll(String wholeString, String[] subStringSet, int colorSpan) {
        Intrinsics.checkNotNullParameter(wholeString, NativeBridge.decode(new byte[]{}, 169));
        Intrinsics.checkNotNullParameter(subStringSet, StringDecoder.decodeString(new byte[]{}, 90));

        // Passes a copy of the array with bold off, so only the foreground color is applied.
        return colorAllWithOptionalBold(wholeString, Arrays.copyOf(subStringSet, subStringSet.length), colorSpan, false);
    }

    /**
     * 对整个串的n个子串进行统一大小处理；遇到不存在的子串时停止处理后续子串；
     */
    public SpannableString sizeAll(String wholeString, String[] subStringSet, int textSize) {
        Intrinsics.checkNotNullParameter(wholeString, StringDecoder.decodeString(new byte[]{}, 254));
        Intrinsics.checkNotNullParameter(subStringSet, StringDecoder.decodeString(new byte[]{}, 136));

        // Same forwarding as colorAll, applying only the size.
        return sizeAllWithOptionalBold(wholeString, Arrays.copyOf(subStringSet, subStringSet.length), textSize, false);
    }

    /**
     * 对整个串的n个子串进行颜色处理（可选是否要加粗）；为 null 的子串跳过，遇到不存在的子串时停止处理后续子串；
     */
    public SpannableString colorAllWithOptionalBold(String wholeString, String[] subStringSet, int colorSpan, boolean isBold) {
        Intrinsics.checkNotNullParameter(wholeString, StringDecoder.decodeString(new byte[]{}, 185));
        Intrinsics.checkNotNullParameter(subStringSet, StringDecoder.decodeString(new byte[]{}, 39));

        SpannableString spannableString = new SpannableString(wholeString);

        // A colorSpan of 0 skips every substring.
        if (colorSpan == 0) {
            return spannableString;
        }

        // Null entries are skipped without ending the loop, and a substring listed twice is found
        // at the same first index and styled on the same range again.
        for (String subString : subStringSet) {
            if (subString == null) {
                continue;
            }

            int startIndex = kotlin.text.StringsKt.indexOf(wholeString, subString, 0, false);
            if (startIndex < 0) {
                // Returning here keeps spans already set: for "abc" with {"a", "zz", "c"}, "a" is
                // colored, "zz" is not found, and "c" stays unstyled.
                return spannableString;
            }

            setForegroundColor(spannableString, colorSpan, startIndex, startIndex + subString.length());
            setBold(spannableString, isBold, startIndex, startIndex + subString.length());
        }

        return spannableString;
    }

    /**
     * 对整个串的n个子串进行大小处理（可选是否要加粗）；为 null 的子串跳过，遇到不存在的子串时停止处理后续子串；
     */
    public SpannableString sizeAllWithOptionalBold(String wholeString, String[] subStringSet, int textSize, boolean isBold) {
        Intrinsics.checkNotNullParameter(wholeString, NativeBridge.decode(new byte[]{}, 190));
        Intrinsics.checkNotNullParameter(subStringSet, StringDecoder.decodeString(new byte[]{}, 33));

        SpannableString spannableString = new SpannableString(wholeString);

        // A zero or negative size disables the method and returns the plain text.
        if (textSize <= 0) {
            return spannableString;
        }

        for (String subString : subStringSet) {
            if (subString == null) {
                continue;
            }

            int startIndex = kotlin.text.StringsKt.indexOf(wholeString, subString, 0, false);
            if (startIndex < 0) {
                // As in colorAllWithOptionalBold, the first missing substring ends processing, and
                // earlier size spans remain.
                return spannableString;
            }

            setAbsoluteSize(spannableString, textSize, startIndex, startIndex + subString.length());
            setBold(spannableString, isBold, startIndex, startIndex + subString.length());
        }

        return spannableString;
    }
}
