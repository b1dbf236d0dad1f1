package app.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Result dialog whose content is a data-binding layout; the result is an Integer code.
 */
public abstract class BaseVmDialogFragment<B extends ViewDataBinding> extends ResultDialogFragment<Integer> {
    private final int layoutId;
    private B binding;

    public BaseVmDialogFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public final B getBinding() {
        return binding;
    }

    // Hooks run once the views exist: first initViews, then initListeners
    public void initViews() {
    }

    public void initListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
