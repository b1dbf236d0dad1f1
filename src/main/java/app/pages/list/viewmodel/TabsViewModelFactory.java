/*
 * Builds a PageListViewModel with a new RequestRouter whenever the requested class can hold a
 * PageListViewModel, and throws IllegalArgumentException for any other class.
 */
package app.pages.list.viewmodel;

import app.remote.fetch.loader.RequestRouter;
import app.text.codec.strings.decode.StringDecoder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TabsViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (!cls.isAssignableFrom(PageListViewModel.class)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 174));
        }
        return (T) new PageListViewModel(new RequestRouter());
    }
}
