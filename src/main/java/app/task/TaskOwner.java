package app.task;

import app.view.render.ViewRenderer;

/**
 * The renderer an ad sheet's request is shown with: the plain card of ViewRenderer.
 */
public final class TaskOwner extends ViewRenderer {
}
