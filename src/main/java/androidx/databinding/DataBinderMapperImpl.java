package androidx.databinding;

/**
 * The app's root binder mapper (what the data-binding compiler generates): DataBindingUtil asks it
 * for the binding of each layout; it hands on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new android.gosctsyd.atqctsapple.DataBinderMapperImpl());
    }
}
