/*
 * Exposes the single TextView of a select-list row, which SelectItemAdapter fills with the entry's
 * name, and it is set once when the concrete binding is built.
 */
package app.ui.dialog.select.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView textView;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
