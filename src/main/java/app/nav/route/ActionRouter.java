/*
 * Builds a route that shows a picker fragment and reports analytics events for a page. attach sets
 * four paging values from AdCallback on the route parameters and disables the route. create turns
 * the config item into a PageIndex, sends an open event, and gives the picker a callback that
 * passes each picked AdEventType to routeAction. routeAction logs the action, and for STARTED,
 * FINISHED and CLOSED it sends the matching DeviceInfo event key with the same page map.
 */
package app.nav.route;

import com.vhu.x.NativeBridge;

import ads.settings.PageIndex;

import app.config.rule.AdEventType;
import app.cache.base.ValueHolder;
import app.core.runtime.EventReporter;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.device.info.DeviceInfo;
import androidx.fragment.app.Fragment;
import app.session.loader.PathResolver;
import app.ui.base.AdCallback;

public final class ActionRouter extends ValueHolder {

    /**
     * Shared instance that only exposes the class tag.
     */
    public static final RouterHelper helper = new RouterHelper();

    private static final String TAG;

    static {
        // Runs once when the class is initialised, so DeviceInfo.instance must already be set
        // before anything first touches ActionRouter.
        TAG = DeviceInfo.instance.getTag();
    }

    /** Returns the tag. */
    public static final String getTag() {
        return TAG;
    }

    // ── RouterHelper ─────────────────────────────────────────────────────────

    public static final class RouterHelper {

        private RouterHelper() {}

        /** Returns the tag. */
        public final String getTag() {
            return ActionRouter.getTag();
        }
    }

    @Override
    public void attach(RouteParams req) {
        AdCallback paging = AdCallback.instance;

        // getPagingValue is called four times and the results are passed to setPaging in the order
        // top, bottom, left, right.
        int top    = paging.getPagingValue();
        int bottom = paging.getPagingValue();
        int left   = paging.getPagingValue();
        int right  = paging.getPagingValue();

        req.setPaging(top, bottom, left, right);
        req.setEnabled(false);
    }

    /**
     * Reports the open event and returns the picker, which reports each chosen event.
     */
    @Override
    public Fragment create(ConfigItem item) {
        PageIndex page = item.toModel();

        DeviceInfo d = DeviceInfo.instance;
        String   notifTitle   = d.getEventKey();
        // The open event is sent when the picker is built, so it fires once per create call even
        // if the fragment is never shown.
        EventReporter.sendEvent(notifTitle, page.toMap());

        return PickerFragment.FACTORY.create(
                d.getTitleName(),
                (AdEventType type) -> ActionRouter.routeAction(page, type));
    }

    private static final void routeAction(PageIndex pb, AdEventType action) {
        PathResolver.instance.getBaseDir().log(NativeBridge.decode(new byte[]{}, 141) + action);
        // A null action is logged but sends no event.
        if (action != null) {
            switch (action) {
                case STARTED: {
                    DeviceInfo d = DeviceInfo.instance;
                    String   notifTitle  = d.getStartedEventKey();
                    EventReporter.sendEvent(notifTitle, pb.toMap());
                    break;
                }
                case FINISHED: {
                    DeviceInfo d = DeviceInfo.instance;
                    String   notifTitle  = d.getFinishedEventKey();
                    EventReporter.sendEvent(notifTitle, pb.toMap());
                    break;
                }
                case CLOSED: {
                    DeviceInfo d = DeviceInfo.instance;
                    String   notifTitle  = d.getClosedEventKey();
                    EventReporter.sendEvent(notifTitle, pb.toMap());
                    break;
                }
                // Event types other than the three above only produce the log line.
                default:
                    break;
            }
        }
    }
}
