package app.view.container;

import android.view.ViewGroup;

import app.view.container.api.Container;

/**
 * A container that is a view group of a page: what is shown in it is added as its child.
 */
public class ViewGroupContainer implements Container {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    private final ViewGroup viewGroup;

    private String value;

    public ViewGroupContainer(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public final ViewGroup getViewGroup() {
        return viewGroup;
    }

    @Override
    public android.app.Activity getActivity() {
        return app.lifecycle.core.ads.activity.ActivityResolver.INSTANCE.findActivity(viewGroup.getContext());
    }

    @Override
    public ViewGroup getParent() {
        return viewGroup;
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
        viewGroup.removeAllViews();
        value = null;
    }
}
