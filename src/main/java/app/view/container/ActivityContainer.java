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

    public final Activity getActivity() {
        return activity;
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
