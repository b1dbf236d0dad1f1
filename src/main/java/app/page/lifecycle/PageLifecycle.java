package app.page.lifecycle;

/**
 * A page (an out-of-app ad or landing page, or the host of an ad sheet) whose closing others
 * decide on: whether it may still close by itself, its kind, and when it goes out of and into view.
 */
public interface PageLifecycle {

    int getPageType();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    // Whether the page may still close by itself (the ad sheet's name for the same flag).
    default void setDismissible(boolean dismissible) {
        setEnabled(dismissible);
    }

    void onPageShown();

    void onPageHidden();
}
