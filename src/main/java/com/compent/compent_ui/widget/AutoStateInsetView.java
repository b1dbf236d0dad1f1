package com.compent.compent_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view laid under a system bar (its background fills the bar's area).
 */
public class AutoStateInsetView extends View {
    public AutoStateInsetView(Context context) {
        super(context);
    }

    public AutoStateInsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoStateInsetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
