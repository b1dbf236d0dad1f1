package app.ui.binding.base;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout hub, named after their ids; MiniPlayerBinding binds them.
 */
public abstract class BaseMiniBinding extends ViewDataBinding {
    public final ImageButton it1;
    public final Button gu7;
    public final TextView xp6;
    public final Button vym;
    public final TextView t1h;
    public final ImageView qh1;
    public final FrameLayout m11;
    public final TextView jhr;

    protected BaseMiniBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton it1,
            Button gu7,
            TextView xp6,
            Button vym,
            TextView t1h,
            ImageView qh1,
            FrameLayout m11,
            TextView jhr) {
        super(bindingComponent, root, localFieldCount);
        this.it1 = it1;
        this.gu7 = gu7;
        this.xp6 = xp6;
        this.vym = vym;
        this.t1h = t1h;
        this.qh1 = qh1;
        this.m11 = m11;
        this.jhr = jhr;
    }
}
