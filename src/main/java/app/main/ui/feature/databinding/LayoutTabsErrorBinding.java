package app.main.ui.feature.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the content list's error view (layout_tabs_error, included in fragment_tabs as
 * error_layout): the retry button.
 */
public final class LayoutTabsErrorBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button retryButton;

    private LayoutTabsErrorBinding(FrameLayout rootView, Button retryButton) {
        this.rootView = rootView;
        this.retryButton = retryButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutTabsErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tabs_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTabsErrorBinding bind(View rootView) {
        Button retryButton = rootView.findViewById(R.id.retry_button);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retry_button));
        }
        return new LayoutTabsErrorBinding((FrameLayout) rootView, retryButton);
    }
}
