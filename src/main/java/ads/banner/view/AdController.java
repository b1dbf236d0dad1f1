/*
 * Contract for showing, closing and clicking an ad, with a close callback.
 */
package ads.banner.view;

import ad.display.ActivityBridge;

public interface AdController {
    void showAd(ActivityBridge activity);
    void closeAd();
    void setOnCloseListener(CloseListener closeListener);
    void onClick();
}
