/*
 * Builds a picker Fragment and reports which event type comes back from it. attach zeroes all four
 * paging values and disables the params. create sends a status message and then asks the picker
 * factory for a fragment, passing a callback that forwards each AdEventType to applyAction. The
 * companion exposes the tag, which is read once from AppConfig.
 */
package app.nav.route.page;

import com.vhu.x.NativeBridge;

import app.analytics.report.AppConfig;
import app.config.rule.AdEventType;
import app.core.runtime.EventReporter;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.cache.base.ValueHolder;
import app.nav.route.PickerFragment;
import app.util.strings.StringDecoder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageRouter extends ValueHolder {
    public static final Companion companion = new Companion(null);
    /**
     * Captured once when the class initializes; the companion's getTAG returns this stored value
     * through the static accessor below.
     */
    private static final String TAG = AppConfig.INSTANCE.getTag();

    public static final String access$getTAG$cp() {
        return TAG;
    }

    // Reports the key that matches the selected event type
    private static final void applyAction(AdEventType adEventType) {
        // Types other than the three listed, and null, pass every comparison and send no message,
        // because == never dereferences the value.
        if (adEventType == AdEventType.PRIMARY) {
            EventReporter.INSTANCE.sendMessage(AppConfig.INSTANCE.getRecordKey());
        } else if (adEventType == AdEventType.SECONDARY) {
            EventReporter.INSTANCE.sendMessage(AppConfig.INSTANCE.getRecordKeyTwo());
        } else if (adEventType == AdEventType.TERTIARY) {
            EventReporter.INSTANCE.sendMessage(AppConfig.INSTANCE.getRecordKeyThree());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        private Companion() {
        }

        public final String getTAG() {
            return PageRouter.access$getTAG$cp();
        }
    }

    @Override
    public void attach(RouteParams routeParams) {
        Intrinsics.checkNotNullParameter(routeParams, StringDecoder.decode(new byte[0], 145));
        routeParams.setPaging(0, 0, 0, 0);
        routeParams.setEnabled(false);
    }

    @Override
    public Fragment create(ConfigItem configItem) {
        Intrinsics.checkNotNullParameter(configItem, NativeBridge.decodeString(new byte[0], 51));
        EventReporter.INSTANCE.sendMessage(AppConfig.INSTANCE.getStatusKey());
        // The status message goes out before the picker exists, and events the picker later passes
        // to the lambda are reported through applyAction.
        return PickerFragment.FACTORY.create(NativeBridge.decodeString(new byte[0], 36),
                adEventType -> applyAction(adEventType));
    }
}
