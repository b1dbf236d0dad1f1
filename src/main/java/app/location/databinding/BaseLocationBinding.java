/*
 * Abstract data-binding base for the location tab layout; it passes the binding component, root
 * view and local field count on to ViewDataBinding.
 */
package app.location.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLocationBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public BaseLocationBinding(Object bindingComponent, View root,
                               int localFieldCount, ImageView edc, TextView u61) {
        super(bindingComponent, root, localFieldCount);
    }
}
