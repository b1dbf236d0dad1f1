package app.bridge.session.ad.preload.core;

import ads.cache.AdCache;
import app.bridge.session.ad.widget.AdContainerView;
import app.config.rule.Token;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the ad service knows of a configured slot: its level (1 for a slot the rules hold, plus one
 * for each ad ready for it) and the source that loads its ads into a container view.
 */
public final class AdapterRegistry {
    public static final Companion Companion = new Companion(null);
    private static final AdapterRegistry instance = new AdapterRegistry();

    private AdapterRegistry() {
    }

    public final int getLevel(Token slot) {
        return 1 + AdCache.getInstance().countAdsFor(slot);
    }

    public final AdContainerView.Source createSource(Token slot) {
        return new AdContainerView.Source(slot);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AdapterRegistry getInstance() {
            return instance;
        }
    }
}
