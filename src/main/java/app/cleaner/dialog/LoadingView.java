package app.cleaner.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** The consent dialogs' progress: hidden until the user agrees, then turning while the dialog closes. */
public final class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setVisibility(View.GONE);
    }

    public final void start() {
        setVisibility(View.VISIBLE);
    }

    public final void startLoading() {
        start();
    }

    public final void startCountdown() {
        start();
    }
}
