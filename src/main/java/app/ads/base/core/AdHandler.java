package app.ads.base.core;

import app.config.rule.Token;
import app.text.codec.StringDecoder;
import app.ui.overlay.Action;
import app.ui.overlay.VideoAdView;

public interface AdHandler {

    VideoAdView getListener();

    void refresh();


    int getRefreshInterval();

    void setListener(VideoAdView controller);

    int getPriority();

    int getDisplayMode();






    void loadAd(Action config, String query);


    public final static class AdHandlerDefaults {
        public static void attachWithDefaults(AdHandler adHandler, Action config, String query, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.entryInstance(new byte[]{}, 130));
            }
            // Bit 2 of the mask selects the default, empty query.
            if ((mask & 2) != 0) {
                query = "";
            }
            adHandler.loadAd(config, query);
        }

        public static void attachWithDefaults$default(AdHandler adHandler, Action config, String query, int mask, Object marker) {
            attachWithDefaults(adHandler, config, query, mask, marker);
        }
    }

    void close();

    Token getAdData();

    // The members the ad queue and presenters call by their own names: a state change is a load
    // step, the handed view is the listener, and the slot's size is kept as the request's
    // priority (width) and retries (height).
    default void transition(Action state, String detail) {
        loadAd(state, detail);
    }

    default void setView(VideoAdView view) {
        setListener(view);
    }

    default int getWidth() {
        return getRefreshInterval();
    }

    default int getHeight() {
        return getDisplayMode();
    }

}
