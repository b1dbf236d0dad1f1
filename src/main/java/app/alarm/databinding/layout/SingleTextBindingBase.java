/*
 * Exposes the one TextView a subclass finds in its layout as the final field textView, set at
 * construction.
 */
package app.alarm.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
    public final TextView textView;

    public SingleTextBindingBase(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
