package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button for its big-font pages: a plain AppCompatButton whose text size follows the
 * text size set in the layout (sp, scaled by the system font scale).
 */
public class FontScaleButton extends AppCompatButton {

    public FontScaleButton(Context context) {
        super(context);
    }

    public FontScaleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontScaleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
