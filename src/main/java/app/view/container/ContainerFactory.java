package app.view.container;

import android.view.ViewGroup;

/**
 * Creates containers for the views of a page.
 */
public final class ContainerFactory {

    private ContainerFactory() {
    }

    public static ViewGroupContainer ofGroup(ViewGroup viewGroup) {
        return new ViewGroupContainer(viewGroup);
    }
}
