/*
 * Declares two argument-free actions for showing and dismissing something, with no result.
 */
package app.ui.api;

public interface Overlay {
    public void dismiss();
    public void show();
}
