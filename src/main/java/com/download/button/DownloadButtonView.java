package com.download.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The ad templates' download button: a text button filling this frame, drawn in the button colour
 * with a ripple of the ripples colour when pressed.
 */
public class DownloadButtonView extends FrameLayout {

    private final TextView buttonView;
    private int buttonColor;
    private int ripplesColor;

    public DownloadButtonView(Context context) {
        this(context, null);
    }

    public DownloadButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        addView(buttonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getButtonView() {
        return buttonView;
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        applyColors();
    }

    public void setRipplesColor(int color) {
        ripplesColor = color;
        applyColors();
    }

    private void applyColors() {
        buttonView.setBackground(new RippleDrawable(ColorStateList.valueOf(ripplesColor), new ColorDrawable(buttonColor), null));
    }
}
