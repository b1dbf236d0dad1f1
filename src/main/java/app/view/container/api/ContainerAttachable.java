package app.view.container.api;

/**
 * Something placed into a host container (an ad or content view) that can be moved to another
 * container and closed again.
 */
public interface ContainerAttachable {

    /**
     * Removes the content from its container and releases it.
     */
    void close();

    /**
     * Shows the content in the given container (again); false if it cannot be shown there.
     */
    boolean attach(Container holder);
}
