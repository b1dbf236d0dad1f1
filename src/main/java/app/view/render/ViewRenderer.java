package app.view.render;

/**
 * Builds the view an ad is shown in; a TaskConfig carries one per slot kind (owner, parent, child,
 * next). The concrete renderers (BaseViewRenderer and its item holders, the padding decorations)
 * extend it.
 */
public abstract class ViewRenderer {
}
