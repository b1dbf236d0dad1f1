/*
 * Supplies PageListViewModel instances to the lifecycle ViewModelProvider, each with its own new
 * RequestExecutor.
 */
package app.feed.ui;

import com.vhu.x.NLMEqz;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.remote.fetch.loader.RequestExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class PageListViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, NLMEqz.oo00o0o0(new byte[]{}, 149));
        // Accepts PageListViewModel or any supertype of it; every other class gets an
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PageListViewModel.class)) {
            return (T) new PageListViewModel(new RequestExecutor());
        }
        throw new IllegalArgumentException(NLMEqz.oo00o0o0(new byte[]{}, 3));
    }
}
