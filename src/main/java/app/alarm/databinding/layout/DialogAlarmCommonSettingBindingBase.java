/*
 * Holds the views a setting dialog binding exposes: an icon, a seek bar, two texts and a divider.
 * They are fixed at construction from the views its subclass looks up.
 */
package app.alarm.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlarmCommonSettingBindingBase extends ViewDataBinding {
    public final ImageView iconImage;
    public final AppCompatSeekBar seekBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    /**
     * Arguments are stored by position, so swapping two TextViews in a subclass call swaps
     * titleText and subtitleText.
     */
    public DialogAlarmCommonSettingBindingBase(Object bindingComponent, View view, int localFieldCount, ImageView iconImage, AppCompatSeekBar seekBar, TextView titleText, TextView subtitleText, TextView unboundText1, TextView unboundText2, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
