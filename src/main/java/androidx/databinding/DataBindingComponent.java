package androidx.databinding;

/**
 * The app's binding component (what the data-binding compiler generates when no binding adapter
 * needs an instance): the bindings only pass it on.
 */
public interface DataBindingComponent {
}
