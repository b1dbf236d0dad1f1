package app.view.container;

import android.app.Activity;

import app.view.container.api.Container;

/**
 * A container that is a whole activity (full-screen content such as an interstitial).
 */
public class ActivityContainer implements Container {

    private final Activity activity;

    private String value;

    public ActivityContainer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Activity getActivity() {
        return activity;
    }

    // The activity's content view: what is shown covers the page.
    @Override
    public android.view.ViewGroup getParent() {
        return (android.view.ViewGroup) activity.findViewById(android.R.id.content);
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean matches(String value) {
        return this.value != null && this.value.equals(value);
    }

    @Override
    public void close() {
        value = null;
    }
}
