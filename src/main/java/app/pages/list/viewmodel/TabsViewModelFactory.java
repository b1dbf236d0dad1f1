package app.pages.list.viewmodel;

import app.remote.fetch.loader.RequestRouter;
import app.text.codec.strings.decode.StringDecoder;

import oOoOoo.oOoo0o0O.o000Oo0O;
import oOoOoo.oOoo0o0O.o0ooo000;

public final class TabsViewModelFactory implements o0ooo000.o0Oo0OO {
    @Override
    public <T extends o000Oo0O> T oo00o0o0(Class<T> cls) {
        if (!cls.isAssignableFrom(PageListViewModel.class)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 174));
        }
        return (T) new PageListViewModel(new RequestRouter());
    }
}
