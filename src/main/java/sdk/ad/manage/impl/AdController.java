package sdk.ad.manage.impl;

import ad.display.AdManager;
import ad.display.AdRequest;

/**
 * The ad engine's side of the facade: starting the ad manager, and the end of a request's load as
 * the engine reports it (code 0 with the request is a loaded ad, any other code an error).
 */
public final class AdController {
    private static final AdController instance = new AdController();

    private AdController() {
    }

    public static AdController getInstance() {
        return instance;
    }

    public void init() {
        AdManager.getManager().init();
    }

    public void onLoadEnd(int code, String result, AdRequest request) {
        if (request == null) {
            return;
        }
        if (code == 0) {
            request.notifyLoaded(null);
        } else {
            request.notifyError(String.valueOf(code), result);
        }
    }
}
