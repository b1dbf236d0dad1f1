/*
 * Reports news-feed activity from the DP SDK to TaggedLogger. Each callback first runs the
 * IDPNewsListener base behaviour, then records one tracking event through TokenStore.instance with
 * a pair of decoded strings.
 */
package app.news.feed;

import com.bytedance.sdk.dp.IDPNewsListener;
import com.vhu.x.NativeBridge;

import java.util.Map;

import app.auth.TokenStore;
import app.logging.debug.TaggedLogger;
import app.util.text.codec.StringDecoder;

/**
 * NewsFeedHost holds a single instance and attaches it to every widget it builds, so these
 * callbacks fire for both the one-tab and the tabbed news views.
 */
public final class NewsEventListener extends IDPNewsListener {
    @Override // com.bytedance.sdk.dp.IDPNewsListener
    public void onDPNewsDetailEnter(Map<String, Object> map) {
        // Super runs first so the base listener's handling stays in place; the event is logged
        // after it returns, and the map argument is not passed on to the event.
        super.onDPNewsDetailEnter(map);
        TaggedLogger.trackEvent$default(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 180), NativeBridge.decodeString(new byte[]{}, 12), null, 4, null);
    }

    @Override // com.bytedance.sdk.dp.IDPNewsListener
    public void onDPNewsDetailExit(Map<String, Object> map) {
        super.onDPNewsDetailExit(map);
        TaggedLogger.trackEvent$default(TokenStore.instance, StringDecoder.decodeString(new byte[]{}, 14), StringDecoder.decodeString(new byte[]{}, 50), null, 4, null);
    }

    @Override // com.bytedance.sdk.dp.IDPNewsListener
    public void onDPNewsItemClick(Map<String, Object> map) {
        super.onDPNewsItemClick(map);
        TaggedLogger.trackEvent$default(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 106), NativeBridge.decodeString(new byte[]{}, 68), null, 4, null);
    }

    @Override // com.bytedance.sdk.dp.IDPNewsListener
    public void onDPRefreshFinish() {
        super.onDPRefreshFinish();
        TaggedLogger.trackEvent$default(TokenStore.instance, StringDecoder.decodeString(new byte[]{}, 99), NativeBridge.decodeString(new byte[]{}, 132), null, 4, null);
    }

    @Override // com.bytedance.sdk.dp.IDPNewsListener
    public void onDPVideoPlay(Map<String, Object> map) {
        super.onDPVideoPlay(map);
        TaggedLogger.trackEvent$default(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 45), NativeBridge.decodeString(new byte[]{}, 66), null, 4, null);
    }
}
