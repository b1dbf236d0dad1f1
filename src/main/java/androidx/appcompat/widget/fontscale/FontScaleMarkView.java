package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The mark beside a settings row's title on the big-font pages: like FontScaleTextView, a plain
 * AppCompatTextView whose text size follows the size set in the layout.
 */
public class FontScaleMarkView extends AppCompatTextView {

    public FontScaleMarkView(Context context) {
        super(context);
    }

    public FontScaleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
