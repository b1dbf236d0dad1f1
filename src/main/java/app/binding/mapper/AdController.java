package app.binding.mapper;

import oOoOoo.oOoo0o0O.o000Oo0O;
import oOoOoo.oOoo0o0O.o0ooo000;

public final class AdController implements o0ooo000.o0Oo0OO {
    @Override
    public <T extends o000Oo0O> T oo00o0o0(Class<T> modelClass) {
        return (T) new BaseBindingHolder();
    }
}
