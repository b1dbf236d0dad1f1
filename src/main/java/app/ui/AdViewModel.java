package app.ui;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.banner.model.overlay.Keyed;
import app.sdk.api.callbacks.ValueListener;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import ui.pager.item.ScaledPageItemView;

/**
 * The state of the tools page that runs a task card (cleaner, booster, battery): the card whose
 * result the result pages show, the parameters of their events, and the request of the ad under
 * the result card (its unit id names the card's events, and the card closes itself after its
 * delay). The page sets them before it shows a result page; the result pages read them from
 * their activity.
 */
public final class AdViewModel extends ViewModel {
    // the result card closes itself after this many seconds when the page sets no other delay
    public static final long DEFAULT_DELAY_SECONDS = 5L;

    private FlagProvider result;
    private final Map<String, String> reportParams = new LinkedHashMap<>();
    private Request request = new Request(null, "", DEFAULT_DELAY_SECONDS);

    public final FlagProvider getResult() {
        return result;
    }

    public final void setResult(FlagProvider result) {
        this.result = result;
    }

    public final FlagProvider getTask() {
        return result;
    }

    public final FlagProvider getCardData() {
        return result;
    }

    public final Map<String, String> getReportParams() {
        return reportParams;
    }

    public final Map<String, String> getSearchTerm() {
        return reportParams;
    }

    public final Request getRequest() {
        return request;
    }

    public final void setRequest(Request request) {
        this.request = request;
    }

    // Loads the ad of the request into the container; this build has no ad slot for the result
    // card, so the container stays empty and the listener hears nothing.
    public final void loadAd(String slot, FragmentActivity activity, ViewGroup container, ScaledPageItemView view, ValueListener<Keyed> listener) {
    }

    // Default-argument bridge: bit 0 of the mask leaves the slot unnamed.
    public static void loadAdWithDefaults(AdViewModel viewModel, String slot, FragmentActivity activity, ViewGroup container, ScaledPageItemView view, ValueListener<Keyed> listener, int mask, Object marker) {
        viewModel.loadAd((mask & 1) != 0 ? null : slot, activity, container, view, listener);
    }

    public static final class Request {
        private final Object item;
        private final String unitId;
        private final long delaySeconds;

        public Request(Object item, String unitId, long delaySeconds) {
            this.item = item;
            this.unitId = unitId;
            this.delaySeconds = delaySeconds;
        }

        public final Object getItem() {
            return item;
        }

        public final String getUnitId() {
            return unitId;
        }

        public final long getDelaySeconds() {
            return delaySeconds;
        }
    }
}
