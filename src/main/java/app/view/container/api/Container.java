package app.view.container.api;

/**
 * A place an ad or content view is shown in (a view group of a page, or a whole activity). The
 * component attached to it marks it with its own key, so that a later component can tell whether
 * the container is still its own.
 */
public interface Container {

    /**
     * Marks the container as held by the component with this key.
     */
    void setValue(String value);

    /**
     * Whether the container is still held by the component with this key.
     */
    boolean matches(String value);

    /**
     * Removes what was shown in the container.
     */
    void close();

    /**
     * The activity the container is in.
     */
    android.app.Activity getActivity();

    /**
     * The view group that what is shown in the container is added to.
     */
    android.view.ViewGroup getParent();
}
