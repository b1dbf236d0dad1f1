package app.widget.binding;

import app.view.render.ViewRenderer;

/**
 * The plain card an ad is shown in when its slot names no renderer at all.
 */
public final class FallbackBinding extends ViewRenderer {
}
