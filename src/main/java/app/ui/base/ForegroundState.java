/*
 * Two visibility queries that an implementer answers.
 */
package app.ui.base;

public interface ForegroundState {
    boolean isForeground();
    boolean isAppVisible();
}
