/*
 * Single-method callback registered through AdController.setOnCloseListener for ad closing.
 */
package ads.banner.view;

public interface CloseListener {
    void onClose();
}
