/*
 * A clickable text span that runs a stored no-argument Kotlin callback when tapped, and draws its
 * text underlined in the colour resource g34, read from the application held by AppHost.
 */
package app.cleaner.dialog;

import android.gosctsyd.atqctsapple.R;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.vhu.x.NativeBridge;

import app.ui.base.AppHost;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickLinkSpan extends ClickableSpan {
    public final Function0<Unit> action;

    public ClickLinkSpan(Function0<Unit> function) {
        super();
        this.action = function;
    }

    public void onClick(View view) {
        // The Kotlin null check throws before the callback runs if the view passed in is null.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decodeString(new byte[]{}, 0x0062));
        this.action.invoke();
    }

    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, NativeBridge.decodeString(new byte[]{}, 0x0042));
        // The superclass call applies the default link colour and underline first, so the colour
        // and underline set below override it.
        super.updateDrawState(textPaint);
        textPaint.setColor(AppHost.INSTANCE.getApplication().getResources().getColor(R.color.g34));
        textPaint.setUnderlineText(true);
    }
}
