/*
 * Feature provider whose dialog option has no task group. Its suspend step rewrites the
 * negative-button text of the cached option from a numeric argument. createTask builds a new
 * option on each call. runSuspend parses its argument, derives a count one below it and, when the
 * decoded color string is non-empty, highlights that count inside the text.
 */
package app.banner.color;

import android.toolbox.helper.R;
import android.graphics.Color;

import com.guard.x.NativeBridge;

import app.storage.files.SpanHelper;
import app.text.builder.bootstrap.ByteStringDecoder;
import app.text.codec.strings.core.StringDecoder;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import client.core.ui.screen.tools.flags.provider.FlagProvider;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class MessageFeature extends FlagProvider {
    @Override
    public CollectionEntry getTaskGroup() {
        return null;
    }

    @Override
    public DialogOption createTask() {
        DialogOption dialogOption =
                new DialogOption(9, StringDecoder.decode(new byte[]{}, 217), "", "",
                        StringDecoder.decode(new byte[]{},
                                246), NativeBridge.decodeString(new byte[]{}, 120),

                        NativeBridge.decodeString(new byte[]{}, 126), "", "", false);
        dialogOption.setSelectedIndex(25);
        dialogOption.setTag(StringDecoder.decode(new byte[]{}, 129));
        return dialogOption;
    }

    @Override
    public Object runSuspend(Object data, Continuation<? super Boolean> continuation) {
        String str = null;

        // Any non-String argument, null included, leaves str null, so the default of 4 below is
        // used.
        if (data instanceof String) {
            str = (String) data;
        }

        // 参数能解析为整数时使用该值，否则默认为 4
         int intOrDefault = 4;
        if (str != null) {
            Integer parsed = StringsKt.toIntOrNull(str);
            if (parsed != null) {
                intOrDefault = parsed;
            }
        }
        // The count is one below the parsed value: "10" gives 9, while a missing or unparsable
        // argument gives 3; Integer.MIN_VALUE would wrap around to Integer.MAX_VALUE.
        StringBuilder sb = new StringBuilder().append(intOrDefault - 1);
        String countText = ByteStringDecoder.appendDecodedToString(new byte[]{},
                194, sb);
        // An empty color string means plain concatenation. Otherwise Color.parseColor must accept
        // it or throw IllegalArgumentException, and countText is passed as the text to color, with
        // bold set to true.
        getCachedTask().setNegativeText(StringDecoder.decode(new byte[]{}, 193).isEmpty() ? StringDecoder.decode(new byte[]{}, 23) + countText + "" :
                SpanHelper.INSTANCE.colorAllWithOptionalBold(StringDecoder.decode(new byte[]{}, 23) + countText + "",
                  new String[]{String.valueOf(countText)}, Color.parseColor(StringDecoder.decode(new byte[]{}, 193)), true));
     // TRUE is returned whatever the argument was; parsing never fails this step.
     return Boolean.TRUE;
    }

    @Override
    public int getIconRes() {
        return R.drawable.message_feature_icon;
    }

    @Override
    public int getBadgeRes() {
        return R.drawable.message_feature_badge;
    }
}
