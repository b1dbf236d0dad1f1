/*
 * Abstract data binding for the home row layout that holds its icon image and its title and
 * subtitle text views as final fields, set once by the subclass constructor.
 */
package app.toolbox.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolboxHomeAdapterBindingBase extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public ToolboxHomeAdapterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
