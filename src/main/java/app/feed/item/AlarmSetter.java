package app.feed.item;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the news page (ep9, tag ep9): the loading view shown until the news SDK is ready; the
 * page itself goes into the container R.id.mij.
 */
public abstract class AlarmSetter extends ViewDataBinding {
    public final ProgressBar loadingView;

    protected AlarmSetter(Object bindingComponent, View root, int localFieldCount, ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
    }
}
