package app.autosize.config.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base page under BaseBindingFragment: once its view exists, lets the page read its arguments, set
 * up its views and start observing its view model; releases the page's resources with its view.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
    }

    /**
     * Reads the page's arguments and starts the page's loading; called from onViewCreated, before
     * initView, so that a page may already show its loading state in its views.
     */
    public void readArguments() {
    }

    /**
     * Sets up the page's views; called from onViewCreated.
     */
    public void initView() {
    }

    /**
     * Starts observing the view model; called from onViewCreated after initView.
     */
    public void observeViewModel() {
    }

    /**
     * Shows the page's empty state.
     */
    public void showEmptyView() {
    }

    /**
     * The page's empty view was tapped.
     */
    public void onEmptyViewClick() {
    }

    /**
     * Releases what the page holds for its views; called from onDestroyView.
     */
    public void releaseResources() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        super.onDestroyView();
    }
}
