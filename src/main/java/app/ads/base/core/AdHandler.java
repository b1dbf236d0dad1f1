package app.ads.base.core;

import app.config.rule.Token;
import app.text.codec.StringDecoder;
import app.ui.overlay.Config;
import app.ui.overlay.VideoAdView;

public interface AdHandler {

    VideoAdView getListener();

    void refresh();


    int getRefreshInterval();

    void setListener(VideoAdView controller);

    int getPriority();

    int getDisplayMode();






    void loadAd(Config config, String query);


    public final static class AdHandlerDefaults {
        public static void attachWithDefaults(AdHandler adHandler, Config config, String query, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.entryInstance(new byte[]{}, 130));
            }
            // Bit 2 of the mask selects the default, empty query.
            if ((mask & 2) != 0) {
                query = "";
            }
            adHandler.loadAd(config, query);
        }
    }

    void close();

    Token getAdData();

}
