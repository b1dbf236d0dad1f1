/*
 * A clickable text span like ClickLinkSpan, except that a tap first sets the tapped TextView's
 * highlight colour to 0, which is fully transparent, so no tap background shows behind the link;
 * then it runs the stored callback.
 */
package app.cleaner.dialog;

import android.gosctsyd.atqctsapple.R;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.vhu.x.NativeBridge;

import app.ui.base.AppHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightFreeLinkSpan extends ClickableSpan {
    public final Function0<Unit> action;

    public HighlightFreeLinkSpan(Function0<Unit> function) {
        super();
        this.action = function;
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 0x00C6));
        // Views that are not a TextView skip the highlight reset but still run the callback.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(0);
        }

        this.action.invoke();
    }

    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, NativeBridge.decodeString(new byte[]{}, 0x0083));
        super.updateDrawState(textPaint);
        // The colour is read from the application resources on every redraw rather than kept in
        // the span.
        textPaint.setColor(AppHost.INSTANCE.getApplication().getResources().getColor(R.color.g34));
        textPaint.setUnderlineText(true);
    }
}
