/*
 * Holds the three text views a subclass finds in its layout, fixed at construction and passed on
 * with the component, root view and observed-field count to ViewDataBinding.
 */
package app.alarm.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class  AlarmTextBindingBase extends  ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public AlarmTextBindingBase(Object bindingComponent, View view, int localFieldCount, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
