package app.ui.binding.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout til, named after their ids; SettingsItemBinding binds them.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final ImageButton it1;
    public final TextView gu7;
    public final TextView t1h;
    public final ImageView h1k;
    public final TextView jhr;

    protected BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton it1,
            TextView gu7,
            TextView t1h,
            ImageView h1k,
            TextView jhr) {
        super(bindingComponent, root, localFieldCount);
        this.it1 = it1;
        this.gu7 = gu7;
        this.t1h = t1h;
        this.h1k = h1k;
        this.jhr = jhr;
    }
}
