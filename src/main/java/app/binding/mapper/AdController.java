/*
 * Supplies a view-model factory that answers every creation request with a new BaseBindingHolder.
 */
package app.binding.mapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AdController implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is ignored, so the returned object is always a BaseBindingHolder
        // cast unchecked to T.
        return (T) new BaseBindingHolder();
    }
}
