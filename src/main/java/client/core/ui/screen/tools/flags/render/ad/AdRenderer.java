package client.core.ui.screen.tools.flags.render.ad;

import androidx.fragment.app.Fragment;

import app.download.model.PairConsumer;
import client.core.ui.screen.tools.flags.render.basic.BasicRenderer;

/**
 * The page of a task card at work with an ad beside its steps. No ad slot is configured for it in
 * this build, so it is the card's basic page.
 */
public final class AdRenderer {

    private AdRenderer() {
    }

    public static final class Factory {
        private Factory() {
        }

        public static Fragment create(PairConsumer<Fragment, Boolean> callback) {
            return BasicRenderer.Factory.create(callback);
        }
    }
}
