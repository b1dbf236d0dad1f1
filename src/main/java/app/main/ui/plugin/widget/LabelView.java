package app.main.ui.plugin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The label of a content-list tab.
 */
public class LabelView extends AppCompatTextView {

    public LabelView(Context context) {
        this(context, null, 0);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public LabelView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Sets the label's text size in the given unit (TypedValue.COMPLEX_UNIT_*).
     */
    public final void applyTextSize(int unit, float size) {
        setTextSize(unit, size);
    }
}
