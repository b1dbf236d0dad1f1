/*
 * Sends analytics events for the lifecycle of the content loaded for a config item, tagged with
 * the item's title. onStart, onPause and onResume each run the superclass first and then send one
 * event with a single-entry map built from a decoded key and value. onDestroy only passes the call
 * on.
 */
package app.permission.handler;

import com.vhu.x.NativeBridge;

import app.analytics.facade.AnalyticsFacade;
import kotlin.collections.MapsKt;
import app.config.rule.StateVisitor;
import app.data.config.ConfigItem;
import app.text.codec.StringCodec;

import kotlin.Pair;

public final class RequestCallback extends StateVisitor {

    /**
     * Set once in the constructor; each event reads its title at send time.
     */
    public final ConfigItem item;

    public RequestCallback(ConfigItem item) {
        super();

        this.item = item;
    }

    @Override
    public void onStart() {
        super.onStart();

        String title = this.item.getTitle();
        String key = StringCodec.decode(new byte[]{}, 224);
        String value = StringCodec.decode(new byte[]{}, 76);

        // Sends a one-pair map; the events from the three callbacks differ only in their decoded
        // key and value.
        AnalyticsFacade.instance.trackEvent(title, MapsKt.mapOf(new Pair<>(key, value)));
    }

    @Override
    public void onPause() {
        super.onPause();

        String title = this.item.getTitle();
        String key = NativeBridge.decode(new byte[]{}, 255);
        String value = StringCodec.decode(new byte[]{}, 10);

        AnalyticsFacade.instance.trackEvent(title, MapsKt.mapOf(new Pair<>(key, value)));
    }

    @Override
    public void onDestroy() {
        // Sends no event, unlike the other three callbacks.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        String title = this.item.getTitle();
        String key = NativeBridge.decode(new byte[]{}, 180);
        String value = NativeBridge.decode(new byte[]{}, 235);

        AnalyticsFacade.instance.trackEvent(title, MapsKt.mapOf(new Pair<>(key, value)));
    }
}
