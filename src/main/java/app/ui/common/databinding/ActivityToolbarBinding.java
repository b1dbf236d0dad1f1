package app.ui.common.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.ViewsBinding;

/**
 * Binding of the routed-page host with a toolbar (activity_toolbar): the app bar's toolbar and the
 * container the routed page goes in.
 */
public class ActivityToolbarBinding extends ViewsBinding {
    private static final SparseIntArray IDS = ids(R.id.toolbar, R.id.content);

    public final AppBar appBar;
    public final FrameLayout content;

    public ActivityToolbarBinding(DataBindingComponent component, View root) {
        this(component, root, views(component, root, IDS));
    }

    private ActivityToolbarBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, views);
        appBar = new AppBar((Toolbar) views[1]);
        content = (FrameLayout) views[2];
    }

    /** The included app bar: its toolbar. */
    public static final class AppBar {
        public final Toolbar toolbar;

        AppBar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
