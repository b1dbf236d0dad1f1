/*
 * Supplies the page configuration and builds the ad fragment for this route, forwarding the
 * fragment's events to reporting. attach fixes the route parameters, and create builds an
 * AdInstance whose title and subtitle come from DeviceInfo. Primary banner events, and the close
 * click, go to reportEventWithPage tagged with the item's PageIndex. Secondary banner events go to
 * reportEvent as plain messages.
 */
package app.ui.pagefragment;

import androidx.fragment.app.Fragment;

import com.guard.x.NativeBridge;

import ads.settings.PageIndex;
import app.cache.base.ValueHolder;
import app.common.device.DeviceInfo;
import app.config.rule.AdEventType;
import app.core.runtime.EventReporter;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.ui.base.AdCallback;
import app.util.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Config extends ValueHolder {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Computed once, when the class is initialised, from DeviceInfo's device name.
     */
    private static final String TAG = DeviceInfo.INSTANCE.getDeviceName();

    /**
     * Show-listener target: LOAD and SHOW each send one message, and null or any other type sends
     * nothing.
     */
    private static final void reportEvent(AdEventType type) {
        if (type != null) {
            switch (type) {
                case LOAD:
                    EventReporter.INSTANCE.sendMessage(DeviceInfo.INSTANCE.getLoadMessage());
                    break;
                case SHOW:
                    EventReporter.INSTANCE.sendMessage(DeviceInfo.INSTANCE.getShowMessage());
                    break;
                default:
                    break;
            }
        }
    }

    public static final String getTag() {
        return TAG;
    }

    /**
     * Load-listener target: each event sent carries the same map built from pageIndex. LOAD and
     * CLOSE send one event each, SHOW sends three, and null or other types send none.
     */
    private static final void reportEventWithPage(PageIndex pageIndex, AdEventType type) {
        Intrinsics.checkNotNullParameter(pageIndex, StringDecoder.decodeString(new byte[]{}, 98));
        if (type != null) {
            switch (type) {
                case LOAD: {
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    EventReporter.sendEvent(DeviceInfo.INSTANCE.getLoadEvent(), pageIndex.toMap());
                    break;
                }
                case SHOW: {
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
                    EventReporter.sendEvent(deviceInfo.getShowEvent(), pageIndex.toMap());
                    EventReporter.sendEvent(deviceInfo.getShowDetailEvent(), pageIndex.toMap());
                    EventReporter.sendEvent(deviceInfo.getShowExtraEvent(), pageIndex.toMap());
                    break;
                }
                case CLOSE: {
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    EventReporter.sendEvent(DeviceInfo.INSTANCE.getCloseEvent(), pageIndex.toMap());
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Sets all four paging values to AdCallback's default value, disables the route, and sets page
     * index 17.
     */
    @Override
    public void attach(RouteParams params) {
        Intrinsics.checkNotNullParameter(params, NativeBridge.decodeString(new byte[]{}, 61));
        AdCallback callback = AdCallback.INSTANCE;
        params.setPaging(callback.getDefaultValue(), callback.getDefaultValue(), callback.getDefaultValue(), callback.getDefaultValue());
        params.setEnabled(false);
        params.setPageIndex(17);
    }

    /**
     * The PageIndex is built once and captured by the load-listener lambda, so every event from
     * this fragment reports the same page.
     */
    @Override
    public Fragment create(ConfigItem item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decodeString(new byte[]{}, 216));
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        String subtitle = deviceInfo.getSubtitle();
        PageIndex pageIndex = item.toModel();
        return AdInstance.FACTORY.create(deviceInfo.getTitle(), subtitle, event -> reportEventWithPage(pageIndex, event), event -> reportEvent(event));
    }

    /**
     * Static-style access to the tag, through the single COMPANION instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return Config.getTag();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
