/*
 * Keeps the icon and three text views that HomeRemindAdapter fills from an AlarmEntity, fixed when
 * the binding is built.
 */
package app.alarm.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeRemindBindingBase extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Position matters: the three TextViews after unboundText become titleText, subtitleText and
     * valueText, in that order.
     */
    public HomeRemindBindingBase(Object bindingComponent, View view, int localFieldCount, ImageView iconImage, TextView unboundText, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
