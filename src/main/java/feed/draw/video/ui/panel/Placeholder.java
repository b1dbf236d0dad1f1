/*
 * An empty class with no fields, methods or state.
 */
package feed.draw.video.ui.panel;

public class Placeholder {
}
