package app.config.rule;

/**
 * Follows the life of a scene's ad page: the page calls each step as its lifecycle reaches it. The
 * steps do nothing here; a scene overrides those it reports.
 */
public class StateVisitor {

    public StateVisitor() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
