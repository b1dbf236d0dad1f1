package app.autosize.config.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base page under BaseBindingFragment: reads the page's arguments when the page is created,
 * then, once its view exists, lets the page set up its views and start observing its view model.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
    }

    /**
     * Reads the page's arguments; called from onCreate.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        observeViewModel();
    }
}
